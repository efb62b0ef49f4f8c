/*
 * Handles clicks inside a tile adapter in one of two modes chosen by kind. Kind 0 joins the text
 * of the holder's three tiles, hands it to a new text-to-speech engine and starts a button
 * animation through the adapter's shared animation helper. Any other kind opens a dialog whose two
 * buttons reset the score or dismiss it, then plays a short sound. The speech engine and the media
 * player are kept in process-wide holders, so each click releases the previous instance before
 * storing a new one.
 */
package app.lesson4

import app.animator.AnimatorBuilder
import app.util.ViewUtils
import media.PlayerHolder
import speech.TtsHolder
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import app.dialogreset.DialogDismissListener
import app.dialogreset.ScoreResetClickListener
import app.dialogreset.SpeakRateOnInitListener
import app.lesson.ButtonFinder
import com.pelrirex.R
import java.util.Locale

/**
 * kind 0 selects the speech branch; every other value, negatives included, takes the dialog
 * branch.
 */
class ActionClickListener(
    val outer: TileAdapter,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The cast requires the adapter's current holder to be a LessonViewHolder. Tiles
                // reading "c", "a" and "t" fold into "cat", which the init listener receives
                // together with the locale.
                val vh = outer.holder as LessonViewHolder
                // TTS
                val text = listOf<TextView>(vh.tileA, vh.tileB, vh.tileC)
                    .fold("") { acc, tv -> "$acc${tv.text}" }
                val ttsCtx = outer.context

                try {
                    val locale = Locale.ENGLISH
                    Locale.setDefault(locale)
                    Configuration().setLocale(locale)
                    // The held engine is shut down before a new one is created, so repeated taps
                    // keep only one engine. Any exception in this block is swallowed, so the
                    // animation below still runs.
                    TtsHolder.shutdown()
                    TtsHolder.tts = TextToSpeech(ttsCtx, SpeakRateOnInitListener(locale, text))
                } catch (e: Exception) {
                }

                val animatorSet = AnimatorBuilder(15).build(vh.speakButton)
                val animationHelper = outer.animationHelper
                animationHelper.animatorSet = animatorSet
                animationHelper.start()
            }
            else -> {
                // The delayed task runs 400 ms later on the view's own message queue; with a null
                // view it is skipped.
                view?.postDelayed(ViewUtils.delayedTask(view, false, view, 15), 400)

                val helper = outer.activityContext
                val prefs = (helper.context as Activity).getSharedPreferences("data_En5", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                val activity = helper.context as Activity

                val dialogBuilder = AlertDialog.Builder(helper.context, R.style.WrapContentDialog)
                val dialogView: View = activity.layoutInflater.inflate(R.layout.alert_dialogue, null)

                // lazy defers each button lookup until value is first read, which happens only
                // after the dialog has been shown.
                val btnResetScore = lazy(ButtonFinder(dialogView, 15))
                val btnDismiss = lazy(ButtonFinder(dialogView, 14))

                dialogBuilder.setView(dialogView)
                val finalAlert: AlertDialog = dialogBuilder.create()
                finalAlert.show()

                // إعادة تعيين النقاط
                btnResetScore.value.setOnClickListener(ScoreResetClickListener(finalAlert, editor, helper, 1))

                // إغلاق النافذة
                btnDismiss.value.setOnClickListener(DialogDismissListener(finalAlert, 1))

                // تشغيل الصوت
                PlayerHolder.releasePlayer()
                PlayerHolder.player = MediaPlayer.create(outer.context, R.raw.swipe)
                if (PlayerHolder.player?.isPlaying == true) {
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
