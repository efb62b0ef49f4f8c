// Stand-in for the User Messaging Platform SDK's bundle of consent components, itself a store.
package app.components;

import app.remote.KeyValueStore;

public class ComponentBundle implements KeyValueStore {
    public Object infoStore;
    public Object executorHolder;
    public Object store;
}
