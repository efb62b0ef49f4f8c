/*
 * Reveals owner.nextPanel and re-arms the holder's retryLottie in one pass on the calling thread.
 * Each run pulses nextPanel through the adapter's shared AnimationController and makes the panel
 * visible. It then swaps the static PlayerHolder.player for a new next_panel player and calls
 * AppUtils.prepareActivity with the adapter's context. Last, it enables retryLottie and gives the
 * controller a second animator set for it. owner and holder are fixed at construction and read on
 * every run. The controller and PlayerHolder.player are shared, so each run replaces whatever
 * animator set and player they held before.
 */
package app.lesson;

import com.pelrirex.R;
import app.animator.AnimatorBuilder;
import app.util.ViewUtils;
import media.PlayerHolder;
import util.AppUtils;
import android.animation.AnimatorSet;
import android.media.MediaPlayer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import animation.AnimationController;


/**
 * Runnable for the step after an answer. Actions 0, 1 and any other value all run the same
 * sequence: animate and show layout, play the sound, call prepareActivity, enable retryLottie, then animate it.
 */
public final class AnimatedStepTask implements Runnable {
    /**
     * Switch key read once per run(); no value is rejected, and negative values reach the default
     * arm.
     */
    public final int action;
    /**
     * Source of animationRunner, nextPanel and context; its fields are read when run() executes,
     * not when the task is built.
     */
    public final QuizAdapter owner;
    /**
     * Holder whose retryLottie is enabled and animated last in each arm.
     */
    public final LessonViewHolder holder;
     /**
      * Stores the references only; a null owner or holder is first detected inside run().
      */
     public AnimatedStepTask(int action, LessonViewHolder holder,QuizAdapter owner) {
         this.action = action;
         this.owner = owner;
         this.holder = holder;
     }

    @Override
    public final void run() {
        int i = this.action;
        QuizAdapter owner = this.owner;
        LessonViewHolder holder=this.holder;
        switch (i) {
            case 0:

                // checkNotNullParameter throws, labelled this$0 or $holder, when a reference is
                // null, so a bad task fails before any view or sound is touched.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                AnimationController animationController = owner.animationRunner;
                AnimatorSet animatorSet = new AnimatorBuilder(15).build(owner.nextPanel);
                // getClass() throws NullPointerException when animationRunner is null, so a
                // missing controller fails here before animatorSet is touched.
                animationController.getClass();
                // animatorSet is overwritten again at the end of this branch, so the last set the
                // controller receives is the one built for retryLottie.
                animationController.animatorSet = animatorSet;
                animationController.start();

                owner.nextPanel.setVisibility(View.VISIBLE);
                // releasePlayer runs before the static field is overwritten, so it receives the
                // previous PlayerHolder.player while the reference still exists.
                PlayerHolder.releasePlayer();
                // MediaPlayer.create returns null when the resource cannot be opened; that null
                // makes the if-test false, and checkNotNull in the else branch then throws
                // NullPointerException.
                PlayerHolder.player = MediaPlayer.create(owner.context, R.raw.next_panel);
                // A new player that reports playing is stopped, reset, released and the field
                // cleared; otherwise it is started and passed to ViewUtils.releaseOnCompletion
                // with 0. Each step rereads the static field rather than holding a local.
                if (PlayerHolder.player != null && PlayerHolder.player.isPlaying()) {
                    MediaPlayer mediaPlayer = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer);
                    mediaPlayer.stop();
                    MediaPlayer mediaPlayer2 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer2);
                    mediaPlayer2.reset();
                    MediaPlayer mediaPlayer3 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer3);
                    mediaPlayer3.release();
                    PlayerHolder.player = null;
                } else {
                    MediaPlayer mediaPlayer = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer);
                    mediaPlayer.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                // prepareActivity is reached on both sound branches, after the player work is
                // done.
                AppUtils.prepareActivity(owner.context);

                // retryLottie is enabled only after the sound has been started in this branch.
                holder.retryLottie.setEnabled(true);

                AnimationController animationController4 = owner.animationRunner;
                AnimatorSet animatorSet4 = new AnimatorBuilder(15)
                        .build(holder.retryLottie);
                animationController4.getClass();
                animationController4.animatorSet = animatorSet4;
                animationController4.start();

                break;
            // Case 1 repeats case 0 statement for statement, so any change to the sequence has to
            // be made in all three arms to keep the actions alike.
            case 1:

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                AnimationController animationController2 = owner.animationRunner;
                AnimatorSet animatorSet2 = new AnimatorBuilder(15).build(owner.nextPanel);
                animationController2.getClass();
                animationController2.animatorSet = animatorSet2;
                animationController2.start();

                owner.nextPanel.setVisibility(View.VISIBLE);
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(owner.context, R.raw.next_panel);
                // Same create-then-check handling as case 0, including the throw when create
                // returns null.
                if (PlayerHolder.player != null && PlayerHolder.player.isPlaying()) {
                    MediaPlayer mediaPlayer4 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer4);
                    mediaPlayer4.stop();
                    MediaPlayer mediaPlayer5 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer5);
                    mediaPlayer5.reset();
                    MediaPlayer mediaPlayer6 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer6);
                    mediaPlayer6.release();
                    PlayerHolder.player = null;
                } else {
                    MediaPlayer mediaPlayer4 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer4);
                    mediaPlayer4.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                AppUtils.prepareActivity(owner.context);

                holder.retryLottie.setEnabled(true);

                AnimationController animationController5 = owner.animationRunner;
                AnimatorSet animatorSet5 = new AnimatorBuilder(15)
                        .build(holder.retryLottie);
                animationController5.getClass();
                animationController5.animatorSet = animatorSet5;
                animationController5.start();

                break;
            // Third copy of the sequence, taken by every action other than 0 and 1.
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                AnimationController animationController6 = owner.animationRunner;
                AnimatorSet animatorSet3 = new AnimatorBuilder(15).build(owner.nextPanel);
                animationController6.getClass();
                animationController6.animatorSet = animatorSet3;
                animationController6.start();

                owner.nextPanel.setVisibility(View.VISIBLE);
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(owner.context, R.raw.next_panel);
                // The player handling matches the other two arms, so the shared player ends up
                // either started or cleared.
                if (PlayerHolder.player != null && PlayerHolder.player.isPlaying()) {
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
                    MediaPlayer mediaPlayer7 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer7);
                    mediaPlayer7.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                }
                AppUtils.prepareActivity(owner.context);

                holder.retryLottie.setEnabled(true);

                AnimationController animationController7 = owner.animationRunner;
                AnimatorSet animatorSet7 = new AnimatorBuilder(15)
                        .build(holder.retryLottie);
                animationController7.getClass();
                animationController7.animatorSet = animatorSet7;
                animationController7.start();

                break;


        }
    }}
