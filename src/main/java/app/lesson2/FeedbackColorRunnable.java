/*
 * Stops an animator and then sets the answer field's text colour: green in mode 0 and red in any
 * other mode.
 */
package app.lesson2;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ObjectAnimator;
import android.graphics.Color;



public final class FeedbackColorRunnable implements Runnable {
    public final int mode;
    public final ObjectAnimator animator;
    public final TextHolder holder;

    public FeedbackColorRunnable(ObjectAnimator objectAnimator, TextHolder textHolder, int mode) {
        this.mode = mode;
        this.animator = objectAnimator;
        this.holder = textHolder;
    }

    @Override
    public final void run() {
        TextHolder textHolder = this.holder;
        ObjectAnimator objectAnimator = this.animator;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(textHolder, "$holder");
                // The animator is cancelled before the colour is set, so it has stopped running by
                // the time the field takes its fixed colour.
                objectAnimator.cancel();
                textHolder.editText.setTextColor(Color.GREEN);
                return;
            default:
                Intrinsics.checkNotNullParameter(textHolder, "$holder");
                objectAnimator.cancel();
                textHolder.editText.setTextColor(Color.RED);
                return;
        }
    }
}
