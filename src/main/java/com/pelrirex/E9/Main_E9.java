/*
 * A screen with a text field and a speak button. Each tap builds a fresh TextToSpeech engine in
 * the shared TtsHolder, and its init listener speaks the typed text in English. Back goes to Home,
 * and leaving the screen stops and shuts down the engine and releases the shared player.
 */
package com.pelrirex.E9;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.WindowCompat;

import com.pelrirex.AHome.Home;
import com.pelrirex.R;

import java.util.Locale;

import app.dialogreset.SpeakRateOnInitListener;
import dispatch.BaseActivity;
import media.PlayerHolder;
import speech.TtsHolder;
import util.AppUtils;

/** The English reader: it speaks, in English, whatever the user types. */
public class Main_E9 extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_e9);
        // With decor fitting turned off, the layout draws under the system bars, which
        // prepareActivity then hides.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        AppUtils.prepareActivity(this);
        final EditText textE9 = findViewById(R.id.text_E9);
        // Each tap starts the one speech engine again, in place of the one before; it speaks the
        // text once it is ready.
        findViewById(R.id.speak_E9).setOnClickListener(view -> {
            TtsHolder.shutdown();
            // The text is read at tap time, so each tap speaks what the field holds then.
            TtsHolder.tts = new TextToSpeech(this,
                    new SpeakRateOnInitListener(Locale.ENGLISH, textE9.getText().toString()));
        });
        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed; it replaces the default finish with goHome.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                goHome();
            }
        });
    }

    public final void goHome() {
        // A failure while releasing is swallowed so that Home still starts.
        try {
            if (PlayerHolder.player != null) PlayerHolder.player.release();
            PlayerHolder.player = null;
        } catch (Exception e) {
        }
        startActivity(new Intent(this, Home.class));
        finish();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The field keeps the shut-down engine afterwards; the next tap replaces it.
        if (TtsHolder.tts != null) {
            TtsHolder.tts.stop();
            TtsHolder.tts.shutdown();
        }
        try {
            if (PlayerHolder.player != null) PlayerHolder.player.release();
            PlayerHolder.player = null;
        } catch (Exception e) {
        }
    }
}
