package media;

import android.content.Context;
import android.media.MediaPlayer;

import app.util.ViewUtils;
import speech.TtsHolder;

/** The app's one shared MediaPlayer: each sound replaces it, and it is released on completion. */
public class PlayerHolder {
    public static MediaPlayer player;

    /** Plays the raw sound rawId; a player that is still playing is torn down instead. */
    public static void playSound(Context context, int rawId) {
        player = MediaPlayer.create(context, rawId);
        if (player != null && player.isPlaying()) {
            player.stop();
            player.reset();
            player.release();
            player = null;
        } else if (player != null) {
            player.start();
            ViewUtils.setupPlayer(player, 0);
        }
    }

    /** Stops the speech engine, so that a feedback sound or the next screen is not spoken over. */
    public static void stopAll() {
        if (TtsHolder.tts != null) {
            TtsHolder.tts.stop();
        }
    }

    // Lesson 4's screens call playSound and stopAll under these names.
    public static void play(Context context, int rawId) {
        playSound(context, rawId);
    }

    public static void beforeExit() {
        stopAll();
    }

    public static void afterPlay() {
        stopAll();
    }
}
