/*
 * Changes one view of a LessonViewHolder when run. Action 0 hides optionThree with INVISIBLE,
 * which keeps its layout space. Every other action sets feedbackText's alpha to 0, which leaves
 * its visibility unchanged.
 */
package app.lesson;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedViewAction implements Runnable {
    public final int action;
    public final LessonViewHolder holder;
    public DelayedViewAction(LessonViewHolder holder, int action) {
        this.action = action;
        this.holder =holder;

    }
    @Override
    public final void run() {
        int i = this.action;
        LessonViewHolder holder=this.holder;
        switch (i) {
            case 0:

                Intrinsics.checkNotNullParameter(holder, "$holder");
                holder.optionThree.setVisibility(View.INVISIBLE);
                break;
            default:
                Intrinsics.checkNotNullParameter(holder, "$holder");
                holder.feedbackText.setAlpha(0f);
                break;


        }

    }}
