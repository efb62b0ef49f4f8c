/*
 * Handles taps on a quiz row. Action 0 reads the first option's text aloud in English and plays
 * the speaker animation; every other action calls QuizAdapter.toggleSoundAndShow.
 */
package app.lesson;

import android.content.Context;
import android.content.res.Configuration;
import android.speech.tts.TextToSpeech;
import android.view.View;

import java.util.Locale;

import app.dialogreset.SpeakRateOnInitListener;

import speech.TtsHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SpeakOnClickListener implements View.OnClickListener {
    /**
     * 0 selects speech; 1, 2 and any other value all lead to the same toggle call.
     */
    public final int action;
    public final LessonViewHolder holder;
    public final QuizAdapter owner;

    public SpeakOnClickListener(int action, LessonViewHolder holder, QuizAdapter owner) {
        this.action = action;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LessonViewHolder holder = this.holder;
        QuizAdapter owner = this.owner;

        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");

                Context context = owner.context;
                String text = holder.optionOne.getText().toString();

                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(text, "textView");

                try {
                    Locale locale = Locale.ENGLISH;
                    // Changes the default locale for the whole process, not only for this speech
                    // request.
                    Locale.setDefault(locale);
                    Configuration config = new Configuration();
                    config.setLocale(locale);
                    TtsHolder.shutdown();
                    // TextToSpeech initializes asynchronously, so the text and locale travel with
                    // the listener, which receives onInit once the engine is ready.
                    TtsHolder.tts = new TextToSpeech(context, new SpeakRateOnInitListener(locale, text));
                } catch (Exception ignored) {
                }

                // Plays whether or not speech setup succeeded, since exceptions above are
                // swallowed.
                holder.speakerLottie.playAnimation();
                return;
            }
            case 1:
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");

                QuizAdapter.toggleSoundAndShow(holder, owner);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");

                QuizAdapter.toggleSoundAndShow(holder, owner);
        }
    }
}
