package app.util

import android.media.MediaPlayer

/** ViewUtils.releaseOnCompletion, called on the player itself. */
fun MediaPlayer?.releaseOnCompletion(mode: Int) = ViewUtils.releaseOnCompletion(this, mode)
