/*
 * Function0 actions for the Prof screen, one per index. invoke switches on index. The view cases
 * call findIconView or findLayoutView, which switch on the same index again to choose the view id.
 * Case 2 releases the shared PlayerHolder player, then runs the press-twice-to-exit check using
 * the toast and lastTime fields on Prof. Callers must cast invoke's result by index, since it may
 * be an ImageView, a LinearLayout or Unit.
 */
package app.dialogreset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import media.PlayerHolder;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pelrirex.Prof;
import com.pelrirex.R;

import dispatch.BaseActivity;
import kotlin.jvm.internal.Intrinsics;


/**
 * Index picks the action. 2 handles the back press, 0, 1 and 3 look up an ImageView, and 4, 5, 6
 * and any other value look up a LinearLayout.
 */
public final class ProfLambda extends Lambda implements Function0 {
    public final int index;
    public final Prof activity;

    public ProfLambda(Prof prof, int index) {
        // Lambda's arity is 0, matching the no-argument invoke of Function0.
        super(0);
        this.index = index;
        this.activity = prof;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return findIconView();
            case 1:
                return findIconView();
            case 2:
                // Any sound is released before the exit prompt. Errors from release are swallowed,
                // and the holder is still cleared afterwards.
                try {
                    MediaPlayer mediaPlayer = PlayerHolder.player;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    // Runs only if release returns normally. If release throws, the catch skips
                    // this line and PlayerHolder.player keeps its old reference.
                    PlayerHolder.player = null;
                } catch (Exception unused) {
                }

                Prof prof = this.activity;

                // A new long Toast replaces prof.toast on every press. Its text asks the user to
                // press again to close the app.
                Toast makeText = Toast.makeText(prof, ".اضغط مرة أخرى لغلق التطبيق", Toast.LENGTH_LONG);
                // Kotlin's null check on the platform result: a null Toast throws with this
                // message instead of being stored.
                Intrinsics.checkNotNullExpressionValue(makeText, "makeText(this, \".اضغط مر…طبيق\", Toast.LENGTH_LONG)");
                prof.toast = makeText;

                // A second back press within two seconds closes the app.
                if (prof.lastTime + 2000 > System.currentTimeMillis()) {
                    // finishAffinity closes this task's activities, then System.exit ends the
                    // process.
                    prof.finishAffinity();
                    System.exit(0);
                    Toast toast = prof.toast;
                    if (toast != null) {
                        toast.cancel();
                    } else {
                        // This call always throws, naming backToast as the unset property, so the
                        // throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("backToast");
                        throw null;
                    }
                } else {
                    // Reached on a first press, or on one more than two seconds after the last.
                    // The new toast is shown and the app stays open.
                    Toast toast2 = prof.toast;
                    if (toast2 != null) {
                        toast2.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("backToast");
                        throw null;
                    }
                }
                // The time is updated on every press, so the window counts from the latest press.
                // Presses at 0 ms and 1500 ms exit, since 0 + 2000 > 1500. A second press at 2500
                // ms only shows the toast again.
                prof.lastTime = System.currentTimeMillis();
                // Unit is the result of the back-press case, so callers of case 2 get no view.
                return Unit.INSTANCE;
            case 3:
                return findIconView();
            // Cases 4 to 6 and default all call findLayoutView, which picks the id from the stored
            // index.
            case 4:
                return findLayoutView();
            case 5:
                return findLayoutView();
            case 6:
                return findLayoutView();
            default:
                return findLayoutView();
        }
    }

    /**
     * Indexes 0 and 1 each have their own ImageView id. 3 and any other value fall to the last id.
     */
    public final ImageView findIconView() {
        int index = this.index;
        BaseActivity activity = this.activity;
        switch (index) {
            case 0:
                // findViewById returns null when the layout has no such id, and the cast lets that
                // null through to the caller.
                return (ImageView) activity.findViewById(R.id.img_left);
            case 1:
                return (ImageView) activity.findViewById(R.id.img_right);
            default:
                return (ImageView) activity.findViewById(R.id.tvPortrait);
        }
    }

    /**
     * Indexes 4, 5 and 6 each have their own LinearLayout id. Any other value falls to the last
     * id.
     */
    public final LinearLayout findLayoutView() {
        int index = this.index;
        BaseActivity activity = this.activity;
        switch (index) {
            case 4:
                // As in findIconView, a missing id gives null rather than an exception here.
                return (LinearLayout) activity.findViewById(R.id.category_1);
            case 5:
                return (LinearLayout) activity.findViewById(R.id.category_2);
            case 6:
                return (LinearLayout) activity.findViewById(R.id.category_3);
            default:
                return (LinearLayout) activity.findViewById(R.id.category_4);
        }
    }
}
