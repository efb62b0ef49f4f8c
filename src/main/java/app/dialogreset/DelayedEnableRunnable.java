package app.dialogreset;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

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
    public DelayedEnableRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setEnabled(true);
                return;
        }
    }
}
