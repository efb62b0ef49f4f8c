/*
 * Gives sound and animation feedback for QuizAdapter one step at a time, with the action choosing
 * the step. Steps 0, 3 and 5 release the static PlayerHolder.player, create and start a new one,
 * then show and play a Lottie view. Steps 1, 2 and 4 only set a view to GONE. The player is one
 * shared static field, so starting a sound step ends the handling of whichever sound was set
 * before. Negative action values also take the default arm.
 */
package app.lesson;

import com.pelrirex.R;
import app.util.ViewUtils;
import media.PlayerHolder;
import android.media.MediaPlayer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;


/**
 * Runnable for one sound-and-animation step of the quiz adapter. Action values above 5 fall into
 * the default, which only hides falseLottie.
 */
public final class LessonSoundTask implements Runnable {

    /**
     * Switch key; values 0 to 5 have their own arms.
     */
    public final int action;
    /**
     * Read on each run, so a step acts on the adapter's context and Lottie fields as they are at
     * run time.
     */
    public final QuizAdapter owner;
    public LessonSoundTask(QuizAdapter owner, int action) {
        this.action = action;
        this.owner = owner;

    }
    @Override
    public final void run() {
        int i = this.action;
        QuizAdapter owner = this.owner;
        switch (i) {
            case 0:

                // Throws, labelled this$0, when owner is null, before any sound work starts.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The old shared player goes to releasePlayer before the static reference is
                // replaced.
                PlayerHolder.releasePlayer();
                // create returns null if the resource cannot be opened; that null skips the if
                // branch, and checkNotNull in the else branch throws.
                PlayerHolder.player = MediaPlayer.create(owner.context, R.raw.right_answer);
                // A player that reports playing is stopped, reset, released and cleared; otherwise
                // it is started and passed to ViewUtils.releaseOnCompletion with 0.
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
                // Case 0 is the only step that shows trueLottie and paperLottie; cases 1 and 2 hide
                // them again.
                owner.paperLottie.setVisibility(View.VISIBLE);
                owner.trueLottie.setVisibility(View.VISIBLE);
                // playAnimation runs after both views were made visible, so neither animation
                // starts on a hidden view.
                owner.paperLottie.playAnimation();
                owner.trueLottie.playAnimation();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // GONE, unlike INVISIBLE, also drops the view from layout.
                owner.trueLottie.setVisibility(View.GONE);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.paperLottie.setVisibility(View.GONE);

                break;
            // Cases 3 and 5 run the same steps with the same sound. Case 4 and the default hide
            // falseLottie again.
            case 3:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(owner.context, R.raw.wrong_answer);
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
                // falseLottie is shown only after the sound handling, so a throw from checkNotNull
                // above leaves it hidden.
                owner.falseLottie.setVisibility(View.VISIBLE);
                owner.falseLottie.playAnimation();
                break;
            case 4:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.falseLottie.setVisibility(View.GONE);

                break;
            case 5:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                PlayerHolder.releasePlayer();
                // Same null case as case 0: a failed create throws in the else branch before
                // falseLottie is shown.
                PlayerHolder.player = MediaPlayer.create(owner.context, R.raw.wrong_answer);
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
                owner.falseLottie.setVisibility(View.VISIBLE);
                owner.falseLottie.playAnimation();

                break;

            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.falseLottie.setVisibility(View.GONE);

                break;


        }

    }}
