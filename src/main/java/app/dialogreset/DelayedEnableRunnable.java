/*
 * Posted by DialogDismissListener 400 ms after a clicked view is disabled, and run on that view's
 * thread to turn the view back on.
 */
package app.dialogreset;

import android.view.View;

/**
 * Re-enables a view that was disabled to debounce taps. Every mode, including unknown values, does
 * the same: enable the view.
 */
public final class DelayedEnableRunnable implements Runnable {
    public final View view;
    /**
     * Chosen by the caller, but run never acts on it: a mode of 1 and a mode of 12 both end in
     * setEnabled(true).
     */
    public final int mode;

    public DelayedEnableRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        // The view is held in a final field, so the posted task keeps a reference to it until it
        // runs.
        View view = this.view;
        switch (this.mode) {
            case 0:
                view.setEnabled(true);
                return;
            case 1:
                view.setEnabled(true);
                return;
            case 2:
                view.setEnabled(true);
                return;
            case 3:
                view.setEnabled(true);
                return;
            case 4:
                view.setEnabled(true);
                return;
            case 5:
                view.setEnabled(true);
                return;
            case 6:
                view.setEnabled(true);
                return;
            case 7:
                view.setEnabled(true);
                return;
            case 8:
                view.setEnabled(true);
                return;
            case 9:
                view.setEnabled(true);
                return;
            case 10:
                view.setEnabled(true);
                return;
            case 11:
                view.setEnabled(true);
                return;
            case 12:
                view.setEnabled(true);
                return;
            // Any mode outside 0 to 12, including negatives, still enables the view, so a new mode
            // needs no new case.
            default:
                view.setEnabled(true);
                return;
        }
    }
}
