package app.dialogreset;

import android.view.View;

import app.checks.Checks;

/**
 * Re-enables a view that was disabled to debounce taps. Every mode, including unknown values, does
 * the same: check that the view is not null, then enable it.
 */
public final class DelayedEnableRunnable implements Runnable {
    public final View view;
    public final int mode;

    /**
     * The view is strongly referenced until the runnable runs or is removed from the view's queue.
     */
    public DelayedEnableRunnable(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        switch (this.mode) {
            case 0:
                Checks.checkParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 1:
                Checks.checkParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 2:
                Checks.checkParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 3:
                Checks.checkParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 4:
                Checks.checkParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 5:
                Checks.checkParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 6:
                Checks.checkParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 7:
                Checks.checkParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 8:
                Checks.checkParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 9:
                Checks.checkParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 10:
                Checks.checkParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 11:
                Checks.checkParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 12:
                Checks.checkParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            default:
                Checks.checkParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
        }
    }
}
