/*
 * Keeps one static MediaPlayer for the whole app. playSound releases the held player before
 * creating the next and hands completion to ViewUtils, and stopSpeech halts the shared speech
 * engine.
 */
package media;

import android.content.Context;
import android.media.MediaPlayer;

import app.util.ViewUtils;
import speech.TtsHolder;

/**
 * The app's one shared MediaPlayer: each sound releases the one before and replaces it, and it is
 * released on completion.
 */
public class PlayerHolder {
    public static MediaPlayer player;

    /** Plays the raw sound rawId in place of the sound before. */
    public static void playSound(Context context, int rawId) {
        releasePlayer();
        // MediaPlayer.create returns null when the sound cannot be prepared; then nothing plays
        // and the field stays null.
        player = MediaPlayer.create(context, rawId);
        // If the new player already reports playing, it is torn down and cleared rather than
        // started.
        if (player != null && player.isPlaying()) {
            player.stop();
            player.reset();
            player.release();
            player = null;
        } else if (player != null) {
            player.start();
            ViewUtils.releaseOnCompletion(player, 0);
        }
    }

    /** Releases the player before, which also stops it, so a new one neither leaks nor overlaps it. */
    public static void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** Stops the speech engine, so that a feedback sound or the next screen is not spoken over. */
    public static void stopSpeech() {
        if (TtsHolder.tts != null) {
            // stop, not shutdown, so the engine stays bound and can speak again.
            TtsHolder.tts.stop();
        }
    }
}
