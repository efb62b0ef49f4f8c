// Stand-in for the User Messaging Platform SDK's task that starts a pending form action.
package V1;

public final class m_2 implements Runnable {
    public final s1.n_2 action;

    public m_2(s1.n_2 action, int kind) {
        this.action = action;
    }

    @Override
    public void run() {
        action.started = true;
    }
}
