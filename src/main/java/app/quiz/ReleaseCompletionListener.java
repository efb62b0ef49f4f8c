/*
 * When playback completes, releases the finished MediaPlayer and clears the shared ObjectRef that
 * held it.
 */
package app.quiz;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.media.MediaPlayer;

import com.pelrirex.E1.Main_E1;



public final class ReleaseCompletionListener implements MediaPlayer.OnCompletionListener {

    public final Ref.ObjectRef mediaHolder;

    public ReleaseCompletionListener(Ref.ObjectRef mediaHolder) {
        this.mediaHolder = mediaHolder;
    }

    public final void onCompletion(MediaPlayer mp) {
        Ref.ObjectRef state = this.mediaHolder;
        int key = Main_E1.initialValue;
        Intrinsics.checkNotNullParameter(state, "$s1");
        mp.release();
        // Clearing the holder after release leaves code sharing the holder with null rather than a
        // released player.
        state.element = null;
    }
}
