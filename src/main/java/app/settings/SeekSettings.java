/*
 * All fields are public and start null, so the owner must assign editor before editor() is called.
 * The Lazy then builds the editor on first use and returns that same one afterwards.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Lazy;

/**
 * Lesson 1's speech settings: the screen (context), its speed animation, and the "data_Seek"
 * preferences with their one editor.
 */
public final class SeekSettings {
    public Context context;
    public LottieAnimationView animation;
    public Lazy<SharedPreferences> prefs;
    public Lazy<SharedPreferences.Editor> editor;

    /** The one editor of "data_Seek", made on first use. */
    public final SharedPreferences.Editor editor() {
        return editor.getValue();
    }
}
