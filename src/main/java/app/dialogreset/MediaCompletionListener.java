/*
 * Releases a MediaPlayer when its playback completes.
 */
package app.dialogreset;

import media.PlayerHolder;
import android.media.MediaPlayer;




public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;

    public MediaCompletionListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                // Mode 0 also clears the shared PlayerHolder.player, so code that checks it sees
                // no player instead of a released one; the other modes only release.
                mediaPlayer.release();
                PlayerHolder.player = null;
                return;
            case 1:
                mediaPlayer.release();
                return;
            case 2:
                mediaPlayer.release();
                return;
            default:
                mediaPlayer.release();
                return;
        }
    }
}
