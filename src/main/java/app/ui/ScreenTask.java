/*
 * Runs one step of the word screen for a LetterGridAdapter, and taskId picks the step. Ids 0 to 3
 * reset the word state, play right_step with the paper and true animations, or hide one of those
 * two animations. Id 5 records a wrong answer in preferences, plays wrong_answer and posts ids 6,
 * 7 and 8 to the main thread. Id 4 and the default branch animate the next bar and the retry view
 * and play next_panel. Branches 1, 4, 5 and the default replace the static PlayerHolder.player,
 * and the answer flags live in static AppUtils fields.
 */
package app.ui;

import android.view.View;
import com.pelrirex.R;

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

public final class ScreenTask implements Runnable {

    /**
     * Every branch starts with a null check on this adapter, then reads its views, context,
     * preferences editor or animation helper.
     */
    public final LetterGridAdapter adapter;

    /**
     * Ids 0 to 7 have their own branches. Any other value, such as the 8 posted by id 5, takes the
     * default branch.
     */
    public final int taskId;

    public ScreenTask(LetterGridAdapter adapter, int taskId) {
        this.taskId = taskId;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 0: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.shuffleLetters();
                adapter.filledCount = 0;
                adapter.dropCount = 0;
                adapter.currentWord = "";
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // releasePlayer runs while the field still holds the previous player, before a new
                // one is assigned.
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(adapter.context, R.raw.right_step);
                // A player fresh from MediaPlayer.create is not yet playing, so a successful
                // create takes the first branch. If create returned null, checkNotNull throws
                // NullPointerException. The else branch stops, resets, releases and clears a
                // player that is already playing.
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
                // Both animations are made visible before they play, and tasks 2 and 3 set them
                // back to GONE.
                adapter.paperLottie.setVisibility(View.VISIBLE);
                adapter.trueLottie.setVisibility(View.VISIBLE);
                adapter.paperLottie.playAnimation();
                adapter.trueLottie.playAnimation();
                break;
            }
            case 2: {

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.trueLottie.setVisibility(View.GONE);
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.paperLottie.setVisibility(View.GONE);
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AnimatorSet set = new AnimatorBuilder(15).build(adapter.nextBar);
                AnimationController animHelper = adapter.animHelper;
                // Calling getClass() on a null helper throws NullPointerException before the
                // animator set is assigned.
                animHelper.getClass();
                animHelper.animatorSet = set;
                animHelper.start();
                adapter.nextBar.setVisibility(View.VISIBLE);
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(adapter.context, R.raw.next_panel);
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
                AppUtils.prepareActivity(adapter.context);
                // The retry view is enabled. Then the same helper gets the retry view's animator
                // set in place of the nextBar set and starts again.
                adapter.getSecondHolder().retryView.setEnabled(true);
                AnimatorBuilder retryBuilder = new AnimatorBuilder(15);
                LottieAnimationView retryView = adapter.getSecondHolder().retryView;
                // Throws if the holder's retry view is null, and the message names holder.Re_One.
                Intrinsics.checkNotNullExpressionValue(retryView, "holder.Re_One");
                animHelper.animatorSet = retryBuilder.build(retryView);
                animHelper.start();
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // falseFlag becomes 1 and trueFlag becomes 0. They are saved under F_En8, T_En8
                // and count_false_En8, along with the current falseCountEn8, which this branch
                // does not change.
                AppUtils.falseFlagEn8 = 1;
                AppUtils.trueFlagEn8 = 0;

                // Store progress
                adapter.prefsEditor.putInt("F_En8", AppUtils.falseFlagEn8);
                adapter.prefsEditor.putInt("T_En8", AppUtils.trueFlagEn8);
                adapter.prefsEditor.putInt("count_false_En8", AppUtils.falseCountEn8);
                // apply writes the edits asynchronously, so the sound below does not wait for the
                // write to finish.
                adapter.prefsEditor.apply();
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(adapter.context, R.raw.wrong_answer);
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
                // 7 at 3500 ms, so falseLottie is visible for about 3000 ms. The default branch runs
                // at 4000 ms.
                new android.os.Handler(Looper.getMainLooper()).postDelayed(new ScreenTask(adapter, 6), 500L
                );
                new android.os.Handler(Looper.getMainLooper()).postDelayed(new ScreenTask(adapter, 7), 3500);


                new android.os.Handler(Looper.getMainLooper()).postDelayed(new ScreenTask(adapter, 8), 4000);
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                PlayerHolder.playSound(adapter.context, R.raw.wrong_step);
                PlayerHolder.stopSpeech();
                // The view is made visible before playAnimation, as task 1 does for its views.
                // Task 7 only hides it and does not stop the animation.
                adapter.falseLottie.setVisibility(View.VISIBLE);
                adapter.falseLottie.playAnimation();
                break;
            }

            case 7: {

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.falseLottie.setVisibility(View.GONE);
                break;
            }

            // The same steps as id 4. This branch runs 4000 ms after a wrong answer through id 8,
            // and also for any id outside 0 to 7.
            default: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AnimatorSet set2 = new AnimatorBuilder(15).build(adapter.nextBar);
                AnimationController animHelper = adapter.animHelper;
                animHelper.getClass();
                animHelper.animatorSet = set2;
                animHelper.start();
                adapter.nextBar.setVisibility(View.VISIBLE);
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(adapter.context, R.raw.next_panel);
                // Same player handling as id 1: a fresh player starts and is passed to
                // releaseOnCompletion, and a null from create throws.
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
                AppUtils.prepareActivity(adapter.context);
                adapter.getSecondHolder().retryView.setEnabled(true);
                AnimatorBuilder retryBuilder = new AnimatorBuilder(15);
                LottieAnimationView retryView = adapter.getSecondHolder().retryView;
                Intrinsics.checkNotNullExpressionValue(retryView, "holder.Re_One");
                // Replaces the nextBar set in the shared helper with the retry view's set before
                // starting it again.
                animHelper.animatorSet = retryBuilder.build(retryView);
                animHelper.start();
            }
        }
    }
}
