// Stand-in for the User Messaging Platform SDK's instruction to write (2) or clear (3) a key.
package app.remote;

public final class StorageAction {
    public final int type;
    public final String key;

    public StorageAction(int type, String key) {
        this.type = type;
        this.key = key;
    }
}
