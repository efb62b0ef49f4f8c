// Stand-in for the User Messaging Platform SDK's key-value store of consent data.
package app.remote;

public interface KeyValueStore {
}
