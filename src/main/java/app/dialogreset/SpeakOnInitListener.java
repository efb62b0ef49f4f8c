/*
 * Speaks a preset text once the shared TtsHolder.tts engine reports initialization, flushing
 * anything already queued.
 */
package app.dialogreset;

import speech.TtsHolder;
import android.speech.tts.TextToSpeech;

import java.util.Locale;



public final class SpeakOnInitListener implements TextToSpeech.OnInitListener {

    public final String text;
    public final Locale locale;

    public SpeakOnInitListener(String text, Locale languageCode) {
        this.locale = languageCode;
        this.text = text;
    }

    @Override
    public final void onInit(int status) {

        String toSpeak = text;
        // On an init error the locale is not set, but a non-empty text is still passed to speak.
        if (status != TextToSpeech.ERROR) {
            TtsHolder.tts.setLanguage(locale);
        }
        // Empty text skips speaking; a null text throws here.
        if (!toSpeak.equals(""))
            TtsHolder.tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null, "");
    }
}
