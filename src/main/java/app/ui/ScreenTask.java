package app.ui;

import animation.AnimationController;
import media.PlayerHolder;
import util.AppUtils;
import android.animation.AnimatorSet;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;

import app.animator.AnimatorBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.ui.screen7.LetterGridAdapter;
import app.util.ViewUtils;

/**
 * One Runnable covers several screen actions, and taskId picks which one runs. Case 5 posts itself
 * again with ids 6, 7 and 8. Id 8, and any id without a case, runs the default branch.
 */
public final class ScreenTask implements Runnable {

    public final LetterGridAdapter screen;

    public final int taskId;

    public ScreenTask(LetterGridAdapter screen, int taskId) {
        this.taskId = taskId;
        this.screen = screen;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 0: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // Starts a fresh round: the letters are reshuffled, and both picks and the current
                // word are cleared.
                screen.shuffleLetters();
                screen.firstPick = 0;
                screen.secondPick = 0;
                screen.currentWord = "";
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // A freshly created player has not been started, so the start branch runs. The
                // other branch stops, resets and releases the player, then clears the shared
                // reference.
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(screen.context, 2131755026);
                if (PlayerHolder.player == null || !PlayerHolder.player.isPlaying()) {
                    Intrinsics.checkNotNull(PlayerHolder.player);
                    PlayerHolder.player.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                } else {
                    Intrinsics.checkNotNull(PlayerHolder.player);
                    PlayerHolder.player.stop();
                    Intrinsics.checkNotNull(PlayerHolder.player);
                    PlayerHolder.player.reset();
                    Intrinsics.checkNotNull(PlayerHolder.player);
                    PlayerHolder.player.release();
                    PlayerHolder.player = null;
                }
                // 0 is View.VISIBLE. Both views are shown before their animations start.
                screen.animViewB.setVisibility(0);
                screen.animViewA.setVisibility(0);
                screen.animViewB.playAnimation();
                screen.animViewA.playAnimation();
                break;
            }
            case 2: {

                Intrinsics.checkNotNullParameter(screen, "this$0");
                // 8 is View.GONE.
                screen.animViewA.setVisibility(8);
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.animViewB.setVisibility(8);
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // Case 4 and the default branch run the same steps, so a change to one belongs in
                // the other.
                AnimatorSet set = new AnimatorBuilder(15).build(screen.rootLayout);
                AnimationController animHelper = screen.animHelper;
                animHelper.getClass();
                // The animator is assigned before start() so this set runs. It is reassigned below
                // to the retry view's animation and started again.
                animHelper.animatorSet = set;
                animHelper.start();
                screen.rootLayout.setVisibility(0);
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(screen.context, 2131755016);
                if (PlayerHolder.player == null || !PlayerHolder.player.isPlaying()) {
                    Intrinsics.checkNotNull(PlayerHolder.player);
                    PlayerHolder.player.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                } else {
                    Intrinsics.checkNotNull(PlayerHolder.player);
                    PlayerHolder.player.stop();
                    Intrinsics.checkNotNull(PlayerHolder.player);
                    PlayerHolder.player.reset();
                    Intrinsics.checkNotNull(PlayerHolder.player);
                    PlayerHolder.player.release();
                    PlayerHolder.player = null;
                }
                AppUtils.prepareActivity(screen.context);
                // The retry view is enabled before its entry animation begins.
                screen.getSecondHolder().animRetry.setEnabled(true);
                AnimatorBuilder exitBuilder = new AnimatorBuilder(15);
                LottieAnimationView Remove2 = screen.getSecondHolder().animRetry;
                Intrinsics.checkNotNullExpressionValue(Remove2, "holder.Re_One");
                animHelper.animatorSet = exitBuilder.build(Remove2);
                animHelper.start();
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // The two flags and countFalseEn8 are written with a single apply.
                AppUtils.falseFlagEn8 = 1;
                AppUtils.trueFlagEn8 = 0;

                // Store progress
                screen.prefsEditor.putInt("F_En8", AppUtils.falseFlagEn8);
                screen.prefsEditor.putInt("T_En8", AppUtils.trueFlagEn8);
                screen.prefsEditor.putInt("count_false_En8", AppUtils.falseCountEn8);
                screen.prefsEditor.apply();
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(screen.context, 2131755011);
                if (PlayerHolder.player == null || !PlayerHolder.player.isPlaying()) {
                    Intrinsics.checkNotNull(PlayerHolder.player);
                    PlayerHolder.player.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                } else {
                    Intrinsics.checkNotNull(PlayerHolder.player);
                    PlayerHolder.player.stop();
                    Intrinsics.checkNotNull(PlayerHolder.player);
                    PlayerHolder.player.reset();
                    Intrinsics.checkNotNull(PlayerHolder.player);
                    PlayerHolder.player.release();
                    PlayerHolder.player = null;
                }
                // Follow-ups are timed from now on the main thread. Task 6 runs at 500 ms and task
                // 7 at 3500 ms, so animViewC is visible for about 3000 ms. The default branch runs
                // at 4000 ms.
                new android.os.Handler(Looper.getMainLooper()).postDelayed(new ScreenTask(screen, 6), 500L
                );
                new android.os.Handler(Looper.getMainLooper()).postDelayed(new ScreenTask(screen, 7), 3500);


                new android.os.Handler(Looper.getMainLooper()).postDelayed(new ScreenTask(screen, 8), 4000);
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                PlayerHolder.playSound(screen.context, 2131755017);
                PlayerHolder.stopSpeech();
                // Shown here and hidden by task 7.
                screen.animViewC.setVisibility(0);
                screen.animViewC.playAnimation();
                break;
            }

            case 7: {

                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.animViewC.setVisibility(8);
                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                AnimatorSet set2 = new AnimatorBuilder(15).build(screen.rootLayout);
                AnimationController animHelper = screen.animHelper;
                animHelper.getClass();
                animHelper.animatorSet = set2;
                animHelper.start();
                screen.rootLayout.setVisibility(0);
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(screen.context, 2131755016);
                if (PlayerHolder.player == null || !PlayerHolder.player.isPlaying()) {
                    Intrinsics.checkNotNull(PlayerHolder.player);
                    PlayerHolder.player.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                } else {
                    Intrinsics.checkNotNull(PlayerHolder.player);
                    PlayerHolder.player.stop();
                    Intrinsics.checkNotNull(PlayerHolder.player);
                    PlayerHolder.player.reset();
                    Intrinsics.checkNotNull(PlayerHolder.player);
                    PlayerHolder.player.release();
                    PlayerHolder.player = null;
                }
                AppUtils.prepareActivity(screen.context);
                screen.getSecondHolder().animRetry.setEnabled(true);
                AnimatorBuilder editBuilder = new AnimatorBuilder(15);
                LottieAnimationView Re_One = screen.getSecondHolder().animRetry;
                Intrinsics.checkNotNullExpressionValue(Re_One, "holder.Re_One");
                animHelper.animatorSet = editBuilder.build(Re_One);
                animHelper.start();
            }
        }
    }
}
