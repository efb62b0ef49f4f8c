package app.util;

import android.media.MediaPlayer;
import android.view.View;

import app.dialogreset.DelayedEnableRunnable;
import app.dialogreset.MediaCompletionListener;

/** Player and tap helpers shared by every screen. */
public final class ViewUtils {
    /** Releases the started player when it completes (mode 0 also clears the shared player). */
    public static void setupPlayer(MediaPlayer player, int mode) {
        if (player != null) {
            player.setOnCompletionListener(new MediaCompletionListener(mode));
        }
    }

    /** The last step of a data class's toString: appends value and suffix, returns the text. */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Sets the tapped view's enabled state (false debounces it) and returns the runnable that
     * enables target again; callers post it 400 ms later.
     */
    public static Runnable delayedTask(View view, boolean enabled, View target, int mode) {
        view.setEnabled(enabled);
        return new DelayedEnableRunnable(target, mode);
    }

    // The screens call the two helpers above under these names too.
    public static void setVolume(MediaPlayer player, int mode) {
        setupPlayer(player, mode);
    }

    public static void attachCompletion(MediaPlayer player, int mode) {
        setupPlayer(player, mode);
    }

    public static void handlePlayer(MediaPlayer player, int mode) {
        setupPlayer(player, mode);
    }

    public static void onPlayerStarted(MediaPlayer player, int mode) {
        setupPlayer(player, mode);
    }

    public static void seekTo(MediaPlayer player, int mode) {
        setupPlayer(player, mode);
    }

    public static void setLooping(MediaPlayer player, int mode) {
        setupPlayer(player, mode);
    }

    public static void configurePlayer(MediaPlayer player, int mode) {
        setupPlayer(player, mode);
    }

    public static void applyToPlayer(MediaPlayer player, int mode) {
        setupPlayer(player, mode);
    }

    public static void trackPlayer(MediaPlayer player, int mode) {
        setupPlayer(player, mode);
    }

    public static void watchPlayer(MediaPlayer player, int mode) {
        setupPlayer(player, mode);
    }

    public static void preparePlayer(MediaPlayer player, int mode) {
        setupPlayer(player, mode);
    }

    public static void afterStart(MediaPlayer player, int mode) {
        setupPlayer(player, mode);
    }

    public static void setCompletionListener(MediaPlayer player, int mode) {
        setupPlayer(player, mode);
    }

    public static Runnable delayedAction(View view, boolean enabled, View target, int mode) {
        return delayedTask(view, enabled, target, mode);
    }

    public static Runnable clickRunnable(View view, boolean enabled, View target, int mode) {
        return delayedTask(view, enabled, target, mode);
    }

    public static Runnable pressAnimation(View view, boolean enabled, View target, int mode) {
        return delayedTask(view, enabled, target, mode);
    }

    public static Runnable createRunnable(View view, boolean enabled, View target, int mode) {
        return delayedTask(view, enabled, target, mode);
    }

    public static Runnable createTask(View view, boolean enabled, View target, int mode) {
        return delayedTask(view, enabled, target, mode);
    }

    public static Runnable createViewTask(View view, boolean enabled, View target, int mode) {
        return delayedTask(view, enabled, target, mode);
    }

    public static Runnable delayedRunnable(View view, boolean enabled, View target, int mode) {
        return delayedTask(view, enabled, target, mode);
    }

    public static Runnable makeRestoreTask(View view, boolean enabled, View target, int mode) {
        return delayedTask(view, enabled, target, mode);
    }

    public static Runnable makeRunnable(View view, boolean enabled, View target, int mode) {
        return delayedTask(view, enabled, target, mode);
    }

    public static Runnable createViewRunnable(View view, boolean enabled, View target, int mode) {
        return delayedTask(view, enabled, target, mode);
    }

    public static Runnable createClickAction(View view, boolean enabled, View target, int mode) {
        return delayedTask(view, enabled, target, mode);
    }

    /** DataE8's toString calls appendAndBuild by this name. */
    public static String appendSuffix(StringBuilder builder, String value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    // appendAndBuild under the names LessonData (lesson 2) and ScreenData (lesson 3) call it.
    public static String finishString(StringBuilder builder, String value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendValue(StringBuilder builder, String value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /** appendAndBuild for a value of any type (Lesson 4's data classes call it so). */
    public static String appendAll(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
