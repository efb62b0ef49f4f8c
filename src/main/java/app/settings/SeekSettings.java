package app.settings;

import android.content.SharedPreferences;

import kotlin.Lazy;

/**
 * Lesson 1's speech settings: the screen (context), its speed animation, and the "data_Seek"
 * preferences with their one editor.
 */
public final class SeekSettings {
    public Object context;
    public Object animation;
    public Object prefs;
    public Object editor;

    /** The one editor of "data_Seek", made on first use. */
    public final SharedPreferences.Editor editor() {
        return (SharedPreferences.Editor) ((Lazy) editor).getValue();
    }
}
