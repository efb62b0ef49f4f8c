/*
 * Handles clicks for a five-letter screen, choosing its behaviour by the kind given at
 * construction. Kind 0 joins the five letter texts of the adapter's first holder, speaks the word
 * through a new English text-to-speech engine and animates the speak view. Any other kind
 * schedules a delayed view task, shows a dialog whose two buttons get ScoreResetClickListener and
 * DialogDismissListener with the "data_En7" preferences, and handles the dialog sound through
 * PlayerHolder.
 */
package app.ui.screen7

import com.pelrirex.R

import app.animator.AnimatorBuilder
import app.util.ViewUtils
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Button
import app.dialogreset.DialogDismissListener
import app.dialogreset.ScoreResetClickListener
import app.dialogreset.SpeakRateOnInitListener
import app.lesson.ButtonFinder
import media.PlayerHolder
import speech.TtsHolder
import java.util.Locale

class Screen7ClickListener(
    val adapter: LetterGridAdapter,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Kind 0 means speak; any other value opens the dialog branch.
        when (kind) {
            0 -> {
                // The letters are always read from firstHolder, whatever view was clicked.
                val texts = listOf(
                    adapter.firstHolder.letterA,
                    adapter.firstHolder.letterB,
                    adapter.firstHolder.letterC,
                    adapter.firstHolder.letterD,
                    adapter.firstHolder.letterE
                )
                // The texts are concatenated without separators, e.g. "h", "o", "u", "s", "e"
                // become "house".
                val word = texts.joinToString("") { it.text }
                val context = adapter.context
                // Speak the word with an English text-to-speech engine
                try {
                    val locale = Locale.ENGLISH
                    // The default locale is replaced for the entire process, not only for this
                    // engine.
                    Locale.setDefault(locale)
                    Configuration().setLocale(locale)
                    // The old engine in the shared holder is shut down first so only one stays
                    // alive.
                    TtsHolder.shutdown()
                    // The engine starts asynchronously; the word and locale travel to the init
                    // listener, which speaks once initialization is reported.
                    TtsHolder.tts = TextToSpeech(context, SpeakRateOnInitListener(locale, word))
                } catch (e: Exception) {
                }
                // Because setup exceptions are caught and ignored above, the animation runs even
                // if speech fails.
                adapter.animHelper.setAnim(
                    AnimatorBuilder(15).build(adapter.firstHolder.speakView)
                )
                adapter.animHelper.start()
            }

            else -> {
                // The delayed task is posted for 400 ms on the clicked view and skipped when the
                // view is null.
                if (view != null) {
                    view.postDelayed(ViewUtils.delayedTask(view, false, view, 20), 400L)
                }
                val helper = adapter.itemHelper
                // The preferences editor is created here but only passed to the reset listener,
                // which decides what to write.
                val editor = (helper.context as Activity).getSharedPreferences("data_En7", Context.MODE_PRIVATE).edit()
                val activity = helper.context as Activity
                val builder = AlertDialog.Builder(helper.context, R.style.RoundedCornersDialog)
                val dialogView = activity.layoutInflater.inflate(R.layout.custom_progress_hint_dialog, null)
                // These delegates defer each ButtonFinder lookup in the dialog view until the
                // first use, which comes after show().
                val resetButton by lazy(ButtonFinder(dialogView, 19))
                val cancelButton by lazy(ButtonFinder(dialogView, 18))
                builder.setView(dialogView)
                val dialog = builder.create()
                dialog.show()
                (resetButton as Button).setOnClickListener(ScoreResetClickListener(dialog, editor, helper, 4))
                (cancelButton as Button).setOnClickListener(DialogDismissListener(dialog, 4))
                // Stop the sound if it is playing, otherwise start it
                PlayerHolder.releasePlayer()
                val player = MediaPlayer.create(adapter.context, R.raw.dialog_sound)
                // The player is stored in PlayerHolder, whose releasePlayer() is called just
                // before each creation here.
                PlayerHolder.player = player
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
