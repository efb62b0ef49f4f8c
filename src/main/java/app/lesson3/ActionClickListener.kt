/*
 * Handles taps for a QuizAdapter in one of two ways, picked by mode. Mode 0 reads the question
 * text aloud through a new shared TextToSpeech engine. Any other mode opens a score-reset dialog
 * and plays a sound through the shared MediaPlayer. Both branches release the engine or player
 * held in a shared holder before they put a new one there.
 */
package app.lesson3

import android.content.Context
import app.util.ViewUtils
import media.PlayerHolder
import speech.TtsHolder
import android.view.View
import app.dialogreset.DialogDismissListener
import app.dialogreset.ScoreResetClickListener
import app.dialogreset.SpeakRateOnInitListener
import com.pelrirex.R


/**
 * owner supplies the context, view holder and activity context. Any mode other than 0 takes the
 * dialog branch.
 */
class ActionClickListener(
    val owner: QuizAdapter,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val ctx = owner.context
                // The word is read before the engine is built, so SpeakRateOnInitListener receives
                // the text shown at the moment of the tap.
                val word = owner.holder.textQuestion.text.toString()
                try {
                    val locale = java.util.Locale.ENGLISH
                    java.util.Locale.setDefault(locale)
                    android.content.res.Configuration().setLocale(locale)
                    // The old engine is shut down before a new one replaces it in TtsHolder. Any
                    // exception in this setup is swallowed, and the button animation below still
                    // plays.
                    TtsHolder.shutdown()
                    TtsHolder.tts = android.speech.tts.TextToSpeech(
                        ctx,
                        SpeakRateOnInitListener(locale, word),
                    )
                } catch (e: Exception) {
                }
                owner.holder.speakButton.playAnimation()
            }
            else -> {
                v?.postDelayed(ViewUtils.delayedTask(v, false, v, 12), 400L)
                val quiz = owner
                val activity = quiz.activityContext.context as android.app.Activity
                val builder = android.app.AlertDialog.Builder(
                    quiz.activityContext.context,
                    R.style.Theme_EnglishGC_Dialog,
                )
                val prefs = activity.getSharedPreferences("data_En4", Context.MODE_PRIVATE).edit()
                val dialogView = activity.layoutInflater.inflate(R.layout.dialog_d4_game, null)
                val btnCancel = lazy { dialogView.findViewById<android.widget.Button>(R.id.button_canal) }
                val btnRestart = lazy { dialogView.findViewById<android.widget.Button>(R.id.button_restart) }
                builder.setView(dialogView)
                val alert = builder.create()
                alert.show()
                // Both buttons get their listeners only after show(). The restart listener
                // receives the preferences editor already opened above.
                btnRestart.value.setOnClickListener(ScoreResetClickListener(alert, prefs, quiz.activityContext, 2))
                btnCancel.value.setOnClickListener(DialogDismissListener(alert, 2))
                PlayerHolder.releasePlayer()
                PlayerHolder.player = android.media.MediaPlayer.create(owner.context, R.raw.el_d5)
                val mp = PlayerHolder.player
                if (mp != null && mp.isPlaying) {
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
