// Stand-in for the User Messaging Platform SDK's consent form view: o the pending action, n its
// handler, a(event, payload) a message to the form.
package V1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class n_2 extends View {
    public final s1.n_2 o = new s1.n_2();
    public final Handler n = new Handler(Looper.getMainLooper());
    public String lastEvent;

    public n_2(Context context) {
        super(context);
    }

    public void a(String event, String payload) {
        lastEvent = event;
    }
}
