package speech;

import android.speech.tts.TextToSpeech;

/** The app's one speech engine. Each speaker creates it here, and each screen stops it. */
public final class TtsHolder {
    public static TextToSpeech tts;
}
