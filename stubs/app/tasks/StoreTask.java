// Stand-in for the User Messaging Platform SDK's task that writes or clears a key in stores.
package app.tasks;

import app.remote.KeyValueStore;

public final class StoreTask implements Runnable {
    public final String operation;
    public final String key;
    public final KeyValueStore[] stores;

    public StoreTask(String operation, String key, KeyValueStore[] stores, int kind, int flags) {
        this.operation = operation;
        this.key = key;
        this.stores = stores;
    }

    @Override
    public void run() {
    }
}
