/*
 * Delayed UI steps for a TileAdapter lesson card, chosen by mode. Mode 0 clears the current
 * attempt; 1 plays the right-step sound and shows the true and paper animations, and 2 and 3 hide
 * them; 5 plays the wrong-step sound and shows the false animation, and 6 hides it; 4 and every
 * other mode slide in the next panel, play its sound and re-enable and animate the retry button.
 * All state lives on the adapter or in the single global player of PlayerHolder.
 */
package app.lesson4;

import animation.AnimationController;
import app.animator.AnimatorBuilder;
import app.util.ViewUtils;
import media.PlayerHolder;
import util.AppUtils;
import android.animation.AnimatorSet;
import android.media.MediaPlayer;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;
import com.pelrirex.R;






public final class PlaybackTask implements Runnable {
    // selects which delayed UI step runs
    public final int mode;
    /**
     * Owner whose counters, views, holder and animationHelper every mode reads or writes; it must
     * be non-null.
     */
    public final TileAdapter adapter;

    public PlaybackTask(TileAdapter adapter, int n) {
        this.mode = n;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TileAdapter tiles = this.adapter;
                // Throws with a this$0 message when the adapter is null, before any state changes.
                Intrinsics.checkNotNullParameter(tiles, "this$0");

                // Selection is cleared first, then both counts go to 0 and currentWord is emptied,
                // so the next input starts from zero.
                tiles.clearSelection();
                tiles.dropCount = 0;
                tiles.filledCount = 0;
                tiles.currentWord = "";
                break;

            case 1: {
                TileAdapter owner = this.adapter;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // Releasing first keeps PlayerHolder to one player, so the right-step sound cuts
                // off any earlier sound.
                PlayerHolder.releasePlayer();
                MediaPlayer mediaPlayer9 = MediaPlayer.create(owner.context, R.raw.right_step);
                PlayerHolder.player = mediaPlayer9;
                // A new player that is not yet playing is started and released when done;
                // otherwise it is torn down and the slot left null.
                if (mediaPlayer9 == null || !mediaPlayer9.isPlaying()) {
                    MediaPlayer mediaPlayer = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer);
                    mediaPlayer.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                } else {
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
                }
                // Both views are made visible before play so the animations show; modes 2 and 3
                // hide them again later.
                owner.trueLottie.setVisibility(View.VISIBLE);
                owner.paperLottie.setVisibility(View.VISIBLE);
                owner.trueLottie.playAnimation();
                owner.paperLottie.playAnimation();
                break;
            }
            case 2: {
                TileAdapter owner = this.adapter;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                owner.paperLottie.setVisibility(View.GONE);
                break;
            }
            case 3: {
                TileAdapter owner = this.adapter;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                owner.trueLottie.setVisibility(View.GONE);
                break;
            }
            case 4: {
                TileAdapter owner = this.adapter;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // The builder's argument 15 is passed as given; the resulting set animates
                // nextPanel.
                AnimatorSet animatorSet2 = new AnimatorBuilder(15).build(owner.nextPanel);
                AnimationController animationController2 = owner.animationHelper;
                animationController2.getClass();
                // Replacing the shared set before start means any set stored earlier is dropped
                // from the controller.
                animationController2.animatorSet = animatorSet2;
                animationController2.start();
                // Visibility is set after start, so the animator is already running when the panel
                // appears.
                owner.nextPanel.setVisibility(View.VISIBLE);
                PlayerHolder.releasePlayer();
                MediaPlayer create2 = MediaPlayer.create(owner.context, R.raw.next_panel);
                PlayerHolder.player = create2;
                if (create2 == null || !create2.isPlaying()) {
                    MediaPlayer mediaPlayer5 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer5);
                    mediaPlayer5.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                } else {
                    MediaPlayer mediaPlayer6 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer6);
                    mediaPlayer6.stop();
                    MediaPlayer mediaPlayer7 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer7);
                    mediaPlayer7.reset();
                    MediaPlayer mediaPlayer8 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer8);
                    mediaPlayer8.release();
                    PlayerHolder.player = null;
                }
                AppUtils.prepareActivity(owner.context);
                LessonViewHolder holder = (LessonViewHolder) owner.holder;
                // Raises Kotlin's lateinit error naming holder if no holder was bound yet.
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("holder");
                    throw null;
                }
                // Re-enabled before its animation so the retry button is usable again once shown.
                holder.retryButton.setEnabled(true);
                // A second builder with the same argument, used for the retry button.
                AnimatorBuilder animatorBuilder = new AnimatorBuilder(15);
                LessonViewHolder holder2 = (LessonViewHolder) owner.holder;
                if (holder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("holder");
                    throw null;
                }
                LottieAnimationView reOne = holder2.retryButton;
                Intrinsics.checkNotNullExpressionValue(reOne, "holder.Re_One");
                // The controller's animatorSet is overwritten again, so after this it holds the
                // retryButton set rather than the nextPanel set.
                animationController2.animatorSet = animatorBuilder.build(reOne);
                animationController2.start();
                break;
            }
            case 5: {
                TileAdapter owner = this.adapter;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // The wrong-step sound starts, then any ongoing speech is stopped so it does not
                // overlap.
                PlayerHolder.playSound(owner.context, R.raw.wrong_step);
                PlayerHolder.stopSpeech();
                owner.falseLottie.setVisibility(View.VISIBLE);
                owner.falseLottie.playAnimation();
                break;
            }
            case 6: {
                TileAdapter owner = this.adapter;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // Only hides the view; the animation started in mode 5 is not cancelled here.
                owner.falseLottie.setVisibility(View.GONE);
                break;
            }
            default:
                // Runs the same steps as mode 4 line for line, so a change to one usually belongs
                // in both.
                TileAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");

                AnimatorSet animatorSet4 = new AnimatorBuilder(15).build(adapter.nextPanel);
                AnimationController animationController4 = adapter.animationHelper;
                animationController4.getClass();
                animationController4.animatorSet = animatorSet4;
                animationController4.start();
                adapter.nextPanel.setVisibility(View.VISIBLE);
                PlayerHolder.releasePlayer();
                MediaPlayer create3 = MediaPlayer.create(adapter.context, R.raw.next_panel);
                PlayerHolder.player = create3;
                if (create3 == null || !create3.isPlaying()) {
                    MediaPlayer mediaPlayer10 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer10);
                    mediaPlayer10.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                } else {
                    MediaPlayer mediaPlayer11 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer11);
                    mediaPlayer11.stop();
                    MediaPlayer mediaPlayer12 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer12);
                    mediaPlayer12.reset();
                    MediaPlayer mediaPlayer13 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer13);
                    mediaPlayer13.release();
                    PlayerHolder.player = null;
                }
                AppUtils.prepareActivity(adapter.context);
                LessonViewHolder holder3 = (LessonViewHolder) adapter.holder;
                if (holder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("holder");
                    throw null;
                }
                holder3.retryButton.setEnabled(true);
                AnimatorBuilder animatorBuilder5 = new AnimatorBuilder(15);
                LessonViewHolder holder4 = (LessonViewHolder) adapter.holder;
                if (holder4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("holder");
                    throw null;
                }
                LottieAnimationView reOne5 = holder4.retryButton;
                Intrinsics.checkNotNullExpressionValue(reOne5, "holder.Re_One");
                animationController4.animatorSet = animatorBuilder5.build(reOne5);
                animationController4.start();
                break;
        }
    }
}
