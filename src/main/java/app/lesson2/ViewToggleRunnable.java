/*
 * Runs one step of a quiz adapter's answer-feedback animations, with the step chosen by mode. Mode
 * 0 plays the right_answer clip and shows and plays the paper and true animations, which modes 1
 * and 2 hide again. Mode 3 plays the wrong_step sound, stops speech and shows the false animation,
 * which any other mode hides. Each instance performs a single step.
 */
package app.lesson2;

import android.view.View;
import com.pelrirex.R;
import kotlin.jvm.internal.Intrinsics;
import media.PlayerHolder;
import android.media.MediaPlayer;

import app.lesson.QuizAdapter;
import app.util.ViewUtils;

public final class ViewToggleRunnable implements Runnable {
    public final int mode;
    public final QuizAdapter owner;

    public ViewToggleRunnable(QuizAdapter quizAdapter, int mode) {
        this.mode = mode;
        this.owner = quizAdapter;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        QuizAdapter quizAdapter = this.owner;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(quizAdapter, "this$0");
                // The shared player is released before right_answer is created. A new player that
                // is not playing is started and released on completion, while one already playing
                // is stopped, reset, released and cleared.
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(quizAdapter.context, R.raw.right_answer);
                MediaPlayer mediaPlayer = PlayerHolder.player;
                if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                    MediaPlayer mediaPlayer2 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer2);
                    mediaPlayer2.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                } else {
                    MediaPlayer mediaPlayer3 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer3);
                    mediaPlayer3.stop();
                    MediaPlayer mediaPlayer4 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer4);
                    mediaPlayer4.reset();
                    MediaPlayer mediaPlayer5 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer5);
                    mediaPlayer5.release();
                    PlayerHolder.player = null;
                }
                quizAdapter.paperLottie.setVisibility(View.VISIBLE);
                quizAdapter.trueLottie.setVisibility(View.VISIBLE);
                quizAdapter.paperLottie.playAnimation();
                quizAdapter.trueLottie.playAnimation();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(quizAdapter, "this$0");
                quizAdapter.trueLottie.setVisibility(View.GONE);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(quizAdapter, "this$0");
                quizAdapter.paperLottie.setVisibility(View.GONE);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(quizAdapter, "this$0");
                // Unlike mode 0, this mode plays its sound through PlayerHolder.playSound, and
                // stopSpeech is then called.
                PlayerHolder.playSound(quizAdapter.context, R.raw.wrong_step);
                PlayerHolder.stopSpeech();
                quizAdapter.falseLottie.setVisibility(View.VISIBLE);
                quizAdapter.falseLottie.playAnimation();
                return;
            default:
                // Any mode outside 0 to 3, including negatives, lands here and hides falseLottie.
                Intrinsics.checkNotNullParameter(quizAdapter, "this$0");
                quizAdapter.falseLottie.setVisibility(View.GONE);
                return;
        }
    }
}
