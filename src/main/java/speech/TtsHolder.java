/*
 * Holds the app's single TextToSpeech reference in a static field; screens assign it and stop it
 * directly.
 */
package speech;

import android.speech.tts.TextToSpeech;

/** The app's one speech engine. Each speaker creates it here, and each screen stops it. */
public final class TtsHolder {
    public static TextToSpeech tts;

    /** Shuts down the engine made before, so that a new one is the only engine bound. */
    public static void shutdown() {
        if (tts != null) {
            // The field is not cleared here; the caller assigns the replacement.
            tts.shutdown();
        }
    }
}
