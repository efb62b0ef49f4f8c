/*
 * Runs one of several feedback steps for a TileAdapter, chosen by the index given at construction,
 * so one class can be posted as many different Runnables. Index 0 clears the word state, 1 plays
 * the right-answer sound and animations, 2 and 3 hide those animations, 5 and 6 show and hide the
 * wrong-answer animation, and 4 or any other value advances to the next panel. Every step reads
 * and writes fields of the owning adapter and the shared PlayerHolder.player. Because it touches
 * views directly, it belongs on the main thread.
 */
package app.ui.screen6;

import animation.AnimationController;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import media.PlayerHolder;
import util.AppUtils;
import android.animation.AnimatorSet;
import android.media.MediaPlayer;
import android.view.View;

import app.animator.AnimatorBuilder;
import app.lesson4.TileAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.R;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the step that run performs and never changes after construction.
     */
    public final int index;
    public final TileAdapter owner;

    public ActionRunnable(TileAdapter owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                // Clears the selection and zeroes the drop and fill counters and the built word,
                // so the next attempt starts from an empty state.
                owner.clearSelection();
                owner.dropCount = 0;
                owner.filledCount = 0;
                owner.currentWord = "";
                return;
            case 1: {
                // The previous player is released first so that PlayerHolder.player holds only the
                // new right_step clip. The clip is then started and passed to
                // ViewUtils.releaseOnCompletion.
                PlayerHolder.releasePlayer();
                MediaPlayer player = MediaPlayer.create(owner.context, R.raw.right_step);
                PlayerHolder.player = player;
                if (player != null && player.isPlaying()) {
                    PlayerHolder.player.stop();
                    PlayerHolder.player.reset();
                    PlayerHolder.player.release();
                    PlayerHolder.player = null;
                } else {
                    PlayerHolder.player.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                // Both success animations are made visible before playAnimation. They stay visible
                // until steps 2 and 3 hide them.
                owner.trueLottie.setVisibility(View.VISIBLE);
                owner.paperLottie.setVisibility(View.VISIBLE);
                owner.trueLottie.playAnimation();
                owner.paperLottie.playAnimation();
                return;
            }
            case 2:
                owner.paperLottie.setVisibility(View.GONE);
                return;
            case 3:
                owner.trueLottie.setVisibility(View.GONE);
                return;
            // Case 4 and the default branch run the same steps: pulse nextPanel, play a sound,
            // hide the system bars, then enable retryButton and pulse it.
            case 4: {
                // The shared animationHelper gets the nextPanel set and is started. The same
                // controller is reused below with a set for retryButton, so its animatorSet field
                // ends up holding that second set.
                AnimatorSet set = new AnimatorBuilder(15).build(owner.nextPanel);
                AnimationController controller = owner.animationHelper;
                controller.animatorSet = set;
                controller.start();
                owner.nextPanel.setVisibility(View.VISIBLE);
                PlayerHolder.releasePlayer();
                MediaPlayer player = MediaPlayer.create(owner.context, R.raw.next_panel);
                PlayerHolder.player = player;
                if (player != null && player.isPlaying()) {
                    PlayerHolder.player.stop();
                    PlayerHolder.player.reset();
                    PlayerHolder.player.release();
                    PlayerHolder.player = null;
                } else {
                    PlayerHolder.player.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                AppUtils.prepareActivity(owner.context);
                // owner.holder must already be assigned here. If it is null, Kotlin's
                // uninitialized-property exception for holder is thrown and none of the later
                // steps run.
                LevelViewHolder holder = (LevelViewHolder) owner.holder;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("holder");
                    throw null;
                }
                // retryButton becomes tappable only after this success step.
                holder.retryButton.setEnabled(true);
                // holder is read again with the same null check instead of reusing the first
                // local.
                AnimatorBuilder builder = new AnimatorBuilder(15);
                LevelViewHolder currentHolder = (LevelViewHolder) owner.holder;
                if (currentHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("holder");
                    throw null;
                }
                LottieAnimationView view = currentHolder.retryButton;
                controller.animatorSet = builder.build(view);
                controller.start();
                return;
            }
            case 5:
                // Plays the wrong_step clip through PlayerHolder.playSound and stops any speech
                // before showing falseLottie.
                PlayerHolder.playSound(owner.context, R.raw.wrong_step);
                PlayerHolder.stopSpeech();
                owner.falseLottie.setVisibility(View.VISIBLE);
                owner.falseLottie.playAnimation();
                return;
            case 6:
                owner.falseLottie.setVisibility(View.GONE);
                return;
            default: {
                // Reached for any index outside 0 to 6, including negative values, so all such
                // values behave exactly like 4.
                AnimatorSet set = new AnimatorBuilder(15).build(owner.nextPanel);
                AnimationController controller = owner.animationHelper;
                controller.animatorSet = set;
                controller.start();
                owner.nextPanel.setVisibility(View.VISIBLE);
                PlayerHolder.releasePlayer();
                MediaPlayer player = MediaPlayer.create(owner.context, R.raw.next_panel);
                PlayerHolder.player = player;
                if (player != null && player.isPlaying()) {
                    PlayerHolder.player.stop();
                    PlayerHolder.player.reset();
                    PlayerHolder.player.release();
                    PlayerHolder.player = null;
                } else {
                    PlayerHolder.player.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                AppUtils.prepareActivity(owner.context);
                LevelViewHolder holder = (LevelViewHolder) owner.holder;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("holder");
                    throw null;
                }
                holder.retryButton.setEnabled(true);
                AnimatorBuilder builder = new AnimatorBuilder(15);
                LevelViewHolder currentHolder = (LevelViewHolder) owner.holder;
                if (currentHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("holder");
                    throw null;
                }
                LottieAnimationView view = currentHolder.retryButton;
                controller.animatorSet = builder.build(view);
                controller.start();
                return;
            }
        }
    }
}
