/*
 * Works like SpeakOnInitListener but also sets the speech rate on the shared TtsHolder.tts engine,
 * speaking the text with QUEUE_FLUSH once initialization reports.
 */
package app.dialogreset;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import speech.TtsHolder;

public final class SpeakRateOnInitListener implements TextToSpeech.OnInitListener {

    public final Locale locale;
    /**
     * Fixed at 1.0F by the constructor, the normal speech rate.
     */
    public final float speechRate;
    public final String text;

    public SpeakRateOnInitListener(Locale languageCode, String text){
        this.locale = languageCode;
        this.speechRate = 1.0F;
        this.text = text;
    }

    @Override
    public final void onInit(int status) {
        String toSpeak = text;
        // Language and rate are applied only when status is not ERROR; a non-empty text is spoken
        // either way.
        if (status != TextToSpeech.ERROR) {
            TtsHolder.tts.setLanguage(locale);
            TtsHolder.tts.setSpeechRate(speechRate);
        }
        if (!toSpeak.equals(""))
            TtsHolder.tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null, "");
    }
}
