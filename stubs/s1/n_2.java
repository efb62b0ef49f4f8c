// Stand-in for the User Messaging Platform SDK's pending form action.
package s1;

public final class n_2 {
    public boolean started;
}
