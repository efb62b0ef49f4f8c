// Stand-in for a provider of the User Messaging Platform (consent) SDK's component graph.
package app.sdk;

public interface ComponentProvider {
    Object get();
}
