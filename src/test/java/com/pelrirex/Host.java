/*
 * Helpers the tests share to drive Robolectric. start builds, creates and shows an activity; idle
 * advances the paused main looper's clock so that posted and delayed work runs; next, released and
 * spoken read back what the app started, freed or said.
 */
package com.pelrirex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;

import speech.TtsHolder;

/** The host's part in the tests: sounds that play, an engine that speaks, time that passes. */
public final class Host {
    public static void sounds() {
        // Every data source gets 500 ms of media with no preparation delay; Robolectric's shadow
        // player rejects a source it has no media info for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    public static <T extends Activity> T start(Class<T> type) {
        return shown(Robolectric.buildActivity(type).setup().get());
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return shown(Robolectric.buildActivity(type, intent).setup().get());
    }

    /** The system shows the started activity's window, which lets its animations run. */
    public static <T extends Activity> T shown(T activity) {
        // The provider is registered only after setup, so it covers sources set from here on; a
        // test that needs it during creation calls sounds first.
        sounds();
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        idle(0);
        return activity;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next screen the activity started, or null. */
    public static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // started screen in turn.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** Whether the app has let go of this player: released, it neither plays nor holds the device. */
    public static boolean released(MediaPlayer player) {
        return shadowOf(player).getState() == ShadowMediaPlayer.State.END;
    }

    /** What the app's one speech engine said last, once the engine has come up. */
    public static String spoken() {
        idle(100);
        ShadowTextToSpeech engine = shadowOf(TtsHolder.tts);
        // When nothing has been spoken after 100 ms, a successful init is delivered by hand so
        // that any speech waiting on start-up goes out, and the text is then read again.
        if (engine.getLastSpokenText() == null) {
            engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        return engine.getLastSpokenText();
    }
}
