// Stand-in for the User Messaging Platform SDK's reference to a consent form in a response.
package app.remote;

public final class FormReference {
    public final String payload;
    public final String id;

    public FormReference(String payload, String id) {
        this.payload = payload;
        this.id = id;
    }
}
