/*
 * Runnable that performs one step action on a LetterGridAdapter, chosen by the fixed actionIndex
 * given at construction. Each case reads or writes the adapter's public fields, and the sound
 * cases replace the static PlayerHolder.player shared with other screens. Cases 1 and 5 show and
 * play an animation, while cases 2, 3 and 6 hide those views again. This lets the views be hidden
 * separately from when they were shown.
 */
package app.ui.screen7;

import android.view.View;
import com.pelrirex.R;

import animation.AnimationController;
import app.animator.AnimatorBuilder;
import app.util.ViewUtils;
import media.PlayerHolder;
import util.AppUtils;
import android.animation.AnimatorSet;
import android.media.MediaPlayer;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;






public final class LessonTask implements Runnable {
    public final int actionIndex;
    public final LetterGridAdapter adapter;

    public LessonTask(LetterGridAdapter adapter, int actionIndex) {
        this.actionIndex = actionIndex;
        this.adapter = adapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionIndex;
        LetterGridAdapter adapter = this.adapter;
        // Case 4 and the default branch run identical steps, so any index of 7 or more, or below
        // 0, behaves like 4.
        switch (i) {
            case 0:
                // checkNotNullParameter throws before any field is touched if the adapter is null.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.shuffleLetters();
                // Counters and the built word are cleared after shuffling, so the next round
                // starts with filledCount and dropCount at 0 and an empty currentWord.
                adapter.filledCount = 0;
                adapter.dropCount = 0;
                adapter.currentWord = "";
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The previous shared player is released before the reference is replaced with the
                // right_step player.
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(adapter.context, R.raw.right_step);
                MediaPlayer mediaPlayer = PlayerHolder.player;
                // A player just returned by create has not been started, so the else branch is the
                // usual path: start() plays the sound and the player is passed to
                // ViewUtils.releaseOnCompletion with 0.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    MediaPlayer mediaPlayer2 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer2);
                    mediaPlayer2.stop();
                    MediaPlayer mediaPlayer3 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer3);
                    mediaPlayer3.reset();
                    MediaPlayer mediaPlayer4 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer4);
                    mediaPlayer4.release();
                    PlayerHolder.player = null;
                } else {
                    MediaPlayer mediaPlayer5 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer5);
                    mediaPlayer5.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                // Both views are made visible (0 is View.VISIBLE) before playAnimation() is called on them.
                // Cases 2 and 3 set them back to View.GONE (8).
                adapter.paperLottie.setVisibility(View.VISIBLE);
                adapter.trueLottie.setVisibility(View.VISIBLE);
                adapter.paperLottie.playAnimation();
                adapter.trueLottie.playAnimation();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Only trueLottie is hidden here, because paperLottie has its own case.
                adapter.trueLottie.setVisibility(View.GONE);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.paperLottie.setVisibility(View.GONE);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // A new AnimatorSet from AnimatorBuilder(15) is built for nextBar. It is assigned
                // to the adapter's shared AnimationController, replacing whatever set it held, and
                // then started.
                AnimatorSet animatorSet = new AnimatorBuilder(15).build(adapter.nextBar);
                AnimationController animationController = adapter.animHelper;
                // Calling getClass() on animHelper throws at once if the controller is null,
                // before the set is assigned.
                animationController.getClass();
                animationController.animatorSet = animatorSet;
                animationController.start();
                adapter.nextBar.setVisibility(View.VISIBLE);
                PlayerHolder.releasePlayer();
                // The next_panel sound is created and started the same way as right_step in case
                // 1.
                PlayerHolder.player = MediaPlayer.create(adapter.context, R.raw.next_panel);
                MediaPlayer mediaPlayer6 = PlayerHolder.player;
                if (mediaPlayer6 != null && mediaPlayer6.isPlaying()) {
                    MediaPlayer mediaPlayer7 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer7);
                    mediaPlayer7.stop();
                    MediaPlayer mediaPlayer8 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer8);
                    mediaPlayer8.reset();
                    MediaPlayer mediaPlayer9 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer9);
                    mediaPlayer9.release();
                    PlayerHolder.player = null;
                } else {
                    MediaPlayer mediaPlayer10 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer10);
                    mediaPlayer10.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                AppUtils.prepareActivity(adapter.context);
                // retryView of the first holder is re-enabled before it is animated.
                adapter.getFirstHolder().retryView.setEnabled(true);
                LottieAnimationView lottieAnimationView = adapter.getFirstHolder().retryView;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "holder.Re_One");
                // The controller is reused, so the nextBar set assigned earlier in this case is
                // replaced by the retryView set. Only the last assignment remains in animatorSet.
                animationController.animatorSet = new AnimatorBuilder(15).build(lottieAnimationView);
                animationController.start();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Plays wrong_step through playSound instead of the create and start steps used by
                // cases 1 and 4, then calls stopSpeech before falseLottie is shown.
                PlayerHolder.playSound(adapter.context, R.raw.wrong_step);
                PlayerHolder.stopSpeech();
                adapter.falseLottie.setVisibility(View.VISIBLE);
                adapter.falseLottie.playAnimation();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Hides falseLottie again after case 5 made it visible.
                adapter.falseLottie.setVisibility(View.GONE);
                return;
            default:
                // Same steps as case 4, reached by index 7 and every other index not listed above.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AnimatorSet animatorSet2 = new AnimatorBuilder(15).build(adapter.nextBar);
                AnimationController animationController2 = adapter.animHelper;
                animationController2.getClass();
                animationController2.animatorSet = animatorSet2;
                animationController2.start();
                adapter.nextBar.setVisibility(View.VISIBLE);
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(adapter.context, R.raw.next_panel);
                MediaPlayer mediaPlayer11 = PlayerHolder.player;
                if (mediaPlayer11 != null && mediaPlayer11.isPlaying()) {
                    MediaPlayer mediaPlayer12 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer12);
                    mediaPlayer12.stop();
                    MediaPlayer mediaPlayer13 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer13);
                    mediaPlayer13.reset();
                    MediaPlayer mediaPlayer14 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer14);
                    mediaPlayer14.release();
                    PlayerHolder.player = null;
                } else {
                    MediaPlayer mediaPlayer15 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer15);
                    mediaPlayer15.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                AppUtils.prepareActivity(adapter.context);
                adapter.getFirstHolder().retryView.setEnabled(true);
                LottieAnimationView lottieAnimationView2 = adapter.getFirstHolder().retryView;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "holder.Re_One");
                animationController2.animatorSet = new AnimatorBuilder(15).build(lottieAnimationView2);
                animationController2.start();
                return;
        }
    }
}
