/*
 * Handles taps on a dictation item's two controls, chosen by mode. Mode 0 plays a tap sound
 * through the shared PlayerHolder player, eases the dictate button back to full size and removes
 * the last character from the answer field, copying the result into the adapter's savedText. Any
 * other mode speaks the item's textViewD text by replacing the shared TtsHolder engine, then plays
 * the dolf animation.
 */
package app.lesson2;

import com.pelrirex.R;
import kotlin.jvm.internal.Intrinsics;
import media.PlayerHolder;
import speech.TtsHolder;
import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import app.dialogreset.SpeakRateOnInitListener;
import app.lesson.QuizAdapter;
import app.util.ViewUtils;

import java.util.Locale;

public final class DictateClickListener implements View.OnClickListener {
    public final int mode;
    public final QuizAdapter adapter;
    public final TextHolder holder;

    public DictateClickListener(QuizAdapter quizAdapter, TextHolder textHolder, int mode) {
        this.mode = mode;
        this.adapter = quizAdapter;
        this.holder = textHolder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TextHolder textHolder = this.holder;
        QuizAdapter quizAdapter = this.adapter;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(quizAdapter, "this$0");
                Intrinsics.checkNotNullParameter(textHolder, "$holder");
                // The previous shared player is released before letter_tap is created. A new
                // player that is not playing is started and released on completion, while one
                // already playing is stopped, reset, released and cleared.
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(quizAdapter.context, R.raw.letter_tap);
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
                TextView editText = textHolder.editText;
                Intrinsics.areEqual(editText.getText(), textHolder.textViewD.getText());
                // Scales the dictate button to 1.0 on both axes over 1000 ms, undoing any
                // enlargement.
                textHolder.dictateButton.animate().scaleX(1.0f).scaleY(1.0f).setDuration(1000);
                CharSequence text = editText.getText();
                Intrinsics.checkNotNullExpressionValue(text, "holder.editText__Dictate.text");
                // An empty field is left as it is, so a tap then only plays the sound. Otherwise
                // one character is cut: "cat" becomes "ca", and "ca" is stored in savedText.
                if (text.length() > 0) {
                    CharSequence currentText = editText.getText();
                    Intrinsics.checkNotNullExpressionValue(currentText, "holder.editText__Dictate.text");
                    // drop the last typed character
                    editText.setText(currentText.subSequence(0, editText.getText().length() - 1).toString());
                    quizAdapter.savedText = editText.getText().toString();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(quizAdapter, "this$0");
                Intrinsics.checkNotNullParameter(textHolder, "$holder");
                Context context = quizAdapter.context;
                String spokenText = textHolder.textViewD.getText().toString();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(spokenText, "textView");
                try {
                    // Locale.setDefault changes the default locale for the whole process, not just
                    // for this speech request.
                    Locale.setDefault(Locale.ENGLISH);
                    Configuration configuration = new Configuration();
                    Locale locale = Locale.ENGLISH;
                    configuration.setLocale(locale);
                    // Any earlier engine is shut down before a new TextToSpeech is built. Its init
                    // listener receives the English locale and the text read from textViewD.
                    TtsHolder.shutdown();
                    TtsHolder.tts = new TextToSpeech(context, new SpeakRateOnInitListener(locale, spokenText));
                } catch (Exception ignored) {
                }
                // Exceptions raised while setting up speech are swallowed above, so the dolf
                // animation plays whether or not the engine was created.
                textHolder.dolfView.playAnimation();
                return;
        }
    }
}
