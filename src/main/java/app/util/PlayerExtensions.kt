package app.util

import android.media.MediaPlayer

/** ViewUtils.setupPlayer, called on the player itself. */
fun MediaPlayer?.setPlayer(mode: Int) = ViewUtils.setupPlayer(this, mode)
