/*
 * Runs one step of the quiz feedback on a QuizAdapter, picked by kind. Kind 0 and any value
 * outside 0 to 7 reset the views. Kind 1 plays the right_step sound and shows two animations,
 * which kinds 2 and 3 hide one at a time. Kind 5 plays wrong_step and shows a failure animation
 * that kind 6 hides, and kinds 4 and 7 reveal and pulse the next panel and the retry button.
 * Sounds go through the single static PlayerHolder.player, so each new sound releases the previous
 * one first.
 */
package app.lesson3;

import app.animator.AnimatorBuilder;
import app.util.ViewUtils;
import util.AppUtils;
import android.animation.AnimatorSet;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import animation.AnimationController;
import media.PlayerHolder;
import com.pelrirex.R;

public final class ViewAnimationTask implements Runnable {

    public final int kind;
    public final QuizAdapter adapter;

    public ViewAnimationTask(QuizAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        QuizAdapter adapter = this.adapter;
        switch (this.kind) {
            case 0:
                adapter.resetViews();
                // Kind 0 differs from the default branch only by zeroing filledCount and
                // dropCount.
                adapter.filledCount = 0;
                adapter.dropCount = 0;
                return;
            case 1: {
                // The shared player slot is released before a new player is created, so only one
                // sound plays at a time.
                PlayerHolder.releasePlayer();
                MediaPlayer player = MediaPlayer.create(adapter.context, R.raw.right_step);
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
                LottieAnimationView paperLottie = adapter.paperLottie;
                paperLottie.setVisibility(View.VISIBLE);
                LottieAnimationView trueLottie = adapter.trueLottie;
                trueLottie.setVisibility(View.VISIBLE);
                paperLottie.playAnimation();
                trueLottie.playAnimation();
                return;
            }
            // Kinds 2 and 3 each hide one of the two views that kind 1 showed.
            case 2:
                adapter.trueLottie.setVisibility(View.GONE);
                return;
            case 3:
                adapter.paperLottie.setVisibility(View.GONE);
                return;
            case 4:
            case 7: {
                // Pulse the view, play the sound and enable the holder's retryButton view.
                AnimatorBuilder builder = new AnimatorBuilder(15);
                View nextPanel = adapter.nextPanel;
                AnimatorSet set = builder.build(nextPanel);
                AnimationController controller = adapter.animationHelper;
                // The controller holds one animator set at a time, so the pulse is started here
                // before the retryButton pulse replaces it below.
                controller.animatorSet = set;
                controller.start();
                // nextPanel is made visible after its pulse has already started.
                nextPanel.setVisibility(View.VISIBLE);
                Context context = adapter.context;
                PlayerHolder.releasePlayer();
                MediaPlayer player = MediaPlayer.create(context, R.raw.next_panel);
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
                // prepareActivity runs before retryButton is enabled and animated.
                AppUtils.prepareActivity(context);
                // retryButton must already be assigned on the holder, since the holder's
                // constructor leaves it null.
                adapter.getHolder().retryButton.setEnabled(true);
                // A new AnimatorBuilder is made for the second view rather than reusing builder.
                AnimatorBuilder builder1 = new AnimatorBuilder(15);
                LottieAnimationView view = adapter.getHolder().retryButton;
                controller.animatorSet = builder1.build(view);
                controller.start();
                return;
            }
            case 5: {
                // Unlike kind 1, this sound goes through playSound, and any speech is stopped.
                PlayerHolder.playSound(adapter.context, R.raw.wrong_step);
                PlayerHolder.stopSpeech();
                LottieAnimationView falseLottie = adapter.falseLottie;
                falseLottie.setVisibility(View.VISIBLE);
                falseLottie.playAnimation();
                return;
            }
            case 6:
                adapter.falseLottie.setVisibility(View.GONE);
                return;
            // Any kind outside 0 to 7 only resets the views and leaves the counters as they were.
            default:
                adapter.resetViews();
                return;
        }
    }
}
