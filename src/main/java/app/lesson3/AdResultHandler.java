/*
 * Routes two unrelated callbacks through one object whose three fields are fixed at construction.
 * As a rewarded-ad listener it uses kind to choose the adapter type that owner is cast to, and
 * which of that adapter's static reset helpers receives argument. As an accessibility command it
 * ignores kind, casts owner to SideSheetBehavior and applies argument as the sheet state,
 * deferring the change while a layout pass is pending. The creator must pair each use with an
 * owner of the matching type, or the cast on that path throws ClassCastException.
 */
package app.lesson3;

import app.util.ViewUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import app.ui.screen7.LetterGridAdapter;
import java.lang.ref.WeakReference;
import app.lesson4.TileAdapter;

public final class AdResultHandler implements OnUserEarnedRewardListener, AccessibilityViewCommand {

    /**
     * Read only by onUserEarnedReward: 0 calls QuizAdapter.resetGame, 1
     * TileAdapter.restartThreeTiles, 2 TileAdapter.restartFourTiles, 3
     * LetterGridAdapter.resetBoard, and any other value LetterGridAdapter.resetBoardAlt.
     */
    public final int kind;
    public final Object owner;
    /**
     * Passed unchanged to the reset helper on the ad path; on the accessibility path it is the
     * target sheet state.
     */
    public final int argument;

    public AdResultHandler(Object owner, int argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onUserEarnedReward(RewardItem p0) {
        int i = this.argument;
        Object obj = this.owner;
        switch (this.kind) {
            case 0: {
                QuizAdapter quizAdapter = (QuizAdapter) obj;
                Log.d("TAG", p0.toString());
                Log.d("TAG", "حصل المستخدم على المكافأة.");
                QuizAdapter.resetGame(quizAdapter, i);
                return;
            }
            case 1: {
                TileAdapter tileAdapter = (TileAdapter) obj;
                Log.d("TAG", p0.toString());
                Log.d("TAG", "حصل المستخدم على المكافأة.");
                TileAdapter.restartThreeTiles(tileAdapter, i);
                return;
            }
            case 2: {
                TileAdapter tileAdapter2 = (TileAdapter) obj;
                Log.d("TAG", p0.toString());
                Log.d("TAG", "حصل المستخدم على المكافأة.");
                TileAdapter.restartFourTiles(tileAdapter2, i);
                return;
            }
            case 3: {
                LetterGridAdapter letterGridAdapter = (LetterGridAdapter) obj;
                Log.d("TAG", p0.toString());
                Log.d("TAG", "حصل المستخدم على المكافأة.");
                LetterGridAdapter.resetBoard(letterGridAdapter, i);
                return;
            }
            // Every kind outside 0 to 3, negatives included, lands here.
            default: {
                LetterGridAdapter letterGridAdapter2 = (LetterGridAdapter) obj;
                Log.d("TAG", p0.toString());
                Log.d("TAG", "حصل المستخدم على المكافأة.");
                LetterGridAdapter.resetBoardAlt(letterGridAdapter2, i);
                return;
            }
        }
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return onSetState(view);
    }

    /**
     * The side sheet's own setState, for the sheet view the action runs on. The sheet's view
     * reference and its internal settling are not public, so the view passed in stands for the
     * one and the public setState for the other.
     */
    public final boolean onSetState(View view) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.owner;
        int i = this.argument;
        // Dragging and settling states are refused before any view work: argument 1 throws with
        // STATE_DRAGGING in the message, and 2 throws with STATE_SETTLING.
        if (i == 1 || i == 2) {
            throw new IllegalArgumentException(ViewUtils.appendAndBuild(new StringBuilder("STATE_"), i == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference reference = new WeakReference<>(view);
        // get() is null only when the view passed in is null, and then the state is set directly
        // at the end.
        if (reference != null && reference.get() != null) {
            View child = (View) reference.get();
            Runnable task = () -> sideSheetBehavior.setState(i);
            ViewParent parent = child.getParent();
            // Defer the state change while a layout pass is pending on an attached view.
            if (parent != null && parent.isLayoutRequested()) {
                // When the child is detached, the task runs at once here instead of being posted,
                // the same as when no layout is pending.
                if (child.isAttachedToWindow()) {
                    child.post(task);
                    return true;
                }
            }
            task.run();
            return true;
        }
        sideSheetBehavior.setState(i);
        return true;
    }
}
