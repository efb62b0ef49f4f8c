/*
 * Dismisses an AlertDialog when a view is clicked, first disabling the clicked view and scheduling
 * a DelayedEnableRunnable to enable it again 400 ms later, so repeated taps in that window are
 * ignored.
 */
package app.dialogreset;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Selects which mode is handed to DelayedEnableRunnable (for example 0 gives 1, 1 gives 9,
     * anything above 5 gives 12); since that runnable enables the view in every mode, all branches
     * behave the same.
     */
    public final int mode;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        switch (this.mode) {
            case 0:
                // A null view skips the debounce, but the dialog is still dismissed.
                if (view != null) {
                    view.setEnabled(false);
                    // postDelayed queues the runnable on the view's message queue, so the
                    // re-enable happens on the UI thread 400 ms later, after the dismiss below has
                    // already run.
                    view.postDelayed(new DelayedEnableRunnable(view, 1), 400L);
                }
                alertDialog.dismiss();
                return;
            case 1:
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new DelayedEnableRunnable(view, 9), 400L);
                }
                alertDialog.dismiss();
                return;
            case 2:
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new DelayedEnableRunnable(view, 4), 400L);
                }
                alertDialog.dismiss();
                return;
            case 3:
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new DelayedEnableRunnable(view, 10), 400L);
                }
                alertDialog.dismiss();
                return;
            case 4:
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new DelayedEnableRunnable(view, 7), 400L);
                }
                alertDialog.dismiss();
                return;
            case 5:
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new DelayedEnableRunnable(view, 5), 400L);
                }
                alertDialog.dismiss();
                return;
            default:
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new DelayedEnableRunnable(view, 12), 400L);
                }
                alertDialog.dismiss();
                return;
        }
    }
}
