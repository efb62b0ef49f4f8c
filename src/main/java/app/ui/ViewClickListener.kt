/*
 * Handles clicks for a letter grid through two modes that share global holders for the speech
 * engine and the media player. Mode 0 joins the text of six letter views and speaks it with a new
 * TextToSpeech engine, with English set as the default locale, then pulses the speak view. Other
 * modes post a delayed task on the clicked view, open a dialog with reset and cancel buttons tied
 * to the data_En8 preferences, and play a sound.
 */
package app.ui

import android.content.Context
import app.animator.AnimatorBuilder
import media.PlayerHolder
import speech.TtsHolder
import android.app.Activity
import android.app.AlertDialog
import android.content.res.Configuration
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Button
import app.dialogreset.DialogDismissListener
import app.dialogreset.ScoreResetClickListener
import app.dialogreset.SpeakRateOnInitListener
import app.lesson.ButtonFinder
import app.ui.screen7.LetterGridAdapter
import app.util.ViewUtils
import java.util.Locale

class ViewClickListener(
    private val adapter: LetterGridAdapter,
    private val mode: Int
) : View.OnClickListener {

    // Mode 0 reads the six letters aloud; any other mode shows the reset dialog and plays a sound.
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The letters are joined with no separator, so views showing A, B, C, D, E and F
                // give "ABCDEF", which goes to the init listener with the locale.
                val combined = listOf(adapter.secondHolder.letterA, adapter.secondHolder.letterB, adapter.secondHolder.letterC, adapter.secondHolder.letterD, adapter.secondHolder.letterE, adapter.secondHolder.letterF).joinToString("") { it.text.toString() }
                val ctx = adapter.context

                try {
                    val locale = Locale.ENGLISH
                    // This changes the default locale for the whole process, not only for this
                    // engine.
                    Locale.setDefault(locale)
                    val config = Configuration()
                    config.setLocale(locale)
                    // The engine in the shared holder is shut down before it is replaced, so each
                    // click creates a new engine.
                    TtsHolder.shutdown()
                    TtsHolder.tts = TextToSpeech(ctx, SpeakRateOnInitListener(locale, combined))
                } catch (e: Exception) {
                    // ignore
                }

                // The speak button pulses even if the speech setup above threw.
                val set = AnimatorBuilder(15).build(adapter.secondHolder.speakView)
                adapter.animHelper.animatorSet = set
                adapter.animHelper.start()
            }

            else -> {
                if (v != null) {
                    // The task is posted to run 400 ms later on the clicked view.
                    ViewUtils.delayedTask(v, false, v, 23).let { it ->
                        v.postDelayed(it, 400)
                    }
                }

                var helper = adapter.itemHelper
                // The editor is opened before the dialog exists and handed to the reset listener.
                // The cast requires the helper's context to be an Activity, or it throws
                // ClassCastException.
                val prefs = (helper.context as Activity).getSharedPreferences("data_En8", Context.MODE_PRIVATE).edit()

                AlertDialog.Builder(helper.context, com.pelrirex.R.style.RoundedCornersDialog).apply {
                    val view = (helper.context as Activity).layoutInflater.inflate(
                        com.pelrirex.R.layout.custom_progress_hint_dialog,
                        null
                    )
                    // Both buttons are looked up lazily, on first use after dlg.show(), once the
                    // dialog shows the inflated view.
                    val resetButton: Button by lazy(ButtonFinder(view, 21))
                    val cancelButton: Button by lazy(ButtonFinder(view, 20))
                    setView(view)

                    create().also { dlg ->
                        dlg.show()
                        resetButton.setOnClickListener(ScoreResetClickListener(dlg, prefs, helper, 0))
                        cancelButton.setOnClickListener(DialogDismissListener(dlg, 0))
                    }
                }

                // Any earlier player in the holder is released before the new one takes its place.
                PlayerHolder.releasePlayer()
                val player = MediaPlayer.create(adapter.context, com.pelrirex.R.raw.meow_sound)
                PlayerHolder.player = player
                // A player just returned by MediaPlayer.create has not started yet, so the usual
                // path is the else branch, which starts it and asks for its release when playback
                // completes.
                if (player != null && player.isPlaying) {
                    PlayerHolder.player!!.stop()
                    PlayerHolder.player!!.reset()
                    PlayerHolder.player!!.release()
                    PlayerHolder.player = null
                } else {
                    PlayerHolder.player!!.start()
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
                }
            }
        }
    }
}
