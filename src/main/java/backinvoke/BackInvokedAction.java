/*
 * Routes a platform back gesture to the same exit path as the older back-press handling, building
 * a new BackPressHandler for the screen on each gesture.
 */
package backinvoke;

import android.content.Context;
import android.window.OnBackInvokedCallback;

import app.backpress.BackPressHandler;

/**
 * The API 33 back callback of a results screen. kind numbers the screens as ClickDispatcher does
 * (6 = Finshh_E5, 7 = Finshh_E6; 3 to 9 are E2 to E8); a back gesture leaves the screen the way
 * BackPressHandler does on older versions, whose modes 1 to 7 are the same screens.
 */
public class BackInvokedAction implements OnBackInvokedCallback {
    public final int kind;
    public final Context screen;

    public BackInvokedAction(int kind, Context screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onBackInvoked() {
        // kind minus 2 turns the screen number into the handler's mode: kind 6 (Finshh_E5) gives
        // mode 4, and kind 3 gives mode 1.
        new BackPressHandler(screen, kind - 2).handleOnBackPressed();
    }
}
