/*
 * Static helpers that hold no state: each call works only on what is passed in. They hand a player
 * to MediaCompletionListener or a view pair to DelayedEnableRunnable, or finish a StringBuilder.
 */
package app.util;

import android.media.MediaPlayer;
import android.view.View;

import app.dialogreset.DelayedEnableRunnable;
import app.dialogreset.MediaCompletionListener;

/** Player and tap helpers shared by every screen. */
public final class ViewUtils {
    /** Releases the started player when it completes (mode 0 also clears the shared player). */
    public static void releaseOnCompletion(MediaPlayer player, int mode) {
        // A null player, as MediaPlayer.create gives on failure, is skipped without error.
        if (player != null) {
            player.setOnCompletionListener(new MediaCompletionListener(mode));
        }
    }

    /** The last step of a data class's toString: appends value and suffix, returns the text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        // Example: a builder holding "Topic(id=" with value 10 and suffix ")" returns
        // "Topic(id=10)".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Sets the tapped view's enabled state (false debounces it) and returns the runnable that
     * enables target again; callers post it 400 ms later.
     */
    public static Runnable delayedTask(View view, boolean enabled, View target, int mode) {
        // view changes now; target changes only when the returned runnable runs, and the two may
        // be different views.
        view.setEnabled(enabled);
        return new DelayedEnableRunnable(target, mode);
    }
}
