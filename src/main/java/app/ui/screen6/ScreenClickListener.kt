/*
 * Handles clicks for one screen, choosing its behaviour by the kind fixed at construction. Kind 0
 * joins the four tile texts into a word, has a new text-to-speech engine speak it in English and
 * animates the speak button. Any other kind posts a delayed view task, opens a dialog whose two
 * buttons get ScoreResetClickListener and DialogDismissListener, and handles the dialog sound
 * through the shared PlayerHolder.
 */
package app.ui.screen6

import app.animator.AnimatorBuilder
import app.util.ViewUtils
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
import app.lesson4.TileAdapter
import media.PlayerHolder
import speech.TtsHolder
import java.util.Locale
import com.pelrirex.R

class ScreenClickListener(
    val screen: TileAdapter,
    val kind: Int
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        // Only 0 selects speaking; every other value, including negatives, opens the dialog.
        when (kind) {
            0 -> {
                // The adapter's holder must be a LevelViewHolder, or each cast here throws
                // ClassCastException.
                val texts = listOf(
                    (screen.holder as LevelViewHolder).tileA, (screen.holder as LevelViewHolder).tileB,
                    (screen.holder as LevelViewHolder).tileC, (screen.holder as LevelViewHolder).tileD
                )
                // The texts are joined with no separator, so tiles "c", "a", "k", "e" give "cake".
                val word = texts.joinToString("") { it.text }
                val context = screen.context
                // Speak the word with an English text-to-speech engine
                try {
                    val locale = Locale.ENGLISH
                    // This changes the default locale for the whole process, not just for speech.
                    Locale.setDefault(locale)
                    Configuration().setLocale(locale)
                    // Any previous engine is shut down before the shared holder is given a new
                    // one.
                    TtsHolder.shutdown()
                    // TextToSpeech initializes asynchronously, so the word and locale go to the
                    // init listener, which runs once the engine is ready.
                    TtsHolder.tts = TextToSpeech(context, SpeakRateOnInitListener(locale, word))
                } catch (e: Exception) {
                }
                // Any exception while setting up speech is swallowed above, so this animation
                // still runs.
                screen.animationHelper.setAnim(
                    AnimatorBuilder(15).build((screen.holder as LevelViewHolder).speakButton)
                )
                screen.animationHelper.start()
            }

            else -> {
                // The task runs 400 ms later on the view's message queue; it is skipped when no
                // view was passed.
                if (view != null) {
                    view.postDelayed(ViewUtils.delayedTask(view, false, view, 18), 400L)
                }
                val helper = screen.activityContext
                // The editor for "data_En6" is only handed to the reset listener; nothing is
                // written here.
                val editor = (helper.context as Activity).getSharedPreferences("data_En6", android.content.Context.MODE_PRIVATE).edit()
                val activity = helper.context as Activity
                val builder = AlertDialog.Builder(helper.context, R.style.RoundedCornersDialog)
                val dialogView = activity.layoutInflater.inflate(R.layout.custom_progress_hint_dialog, null)
                // ButtonFinder acts as a lazy initializer, so each lookup in the inflated dialog
                // view runs on first use below.
                val startButton by lazy(ButtonFinder(dialogView, 17))
                val cancelButton by lazy(ButtonFinder(dialogView, 16))
                builder.setView(dialogView)
                val dialog = builder.create()
                dialog.show()
                (startButton as Button).setOnClickListener(ScoreResetClickListener(dialog, editor, helper, 5))
                (cancelButton as Button).setOnClickListener(DialogDismissListener(dialog, 5))
                // Stop the sound if it is playing, otherwise start it
                PlayerHolder.releasePlayer()
                val player = MediaPlayer.create(screen.context, R.raw.dialog_sound)
                // The new player is kept in the shared PlayerHolder, whose releasePlayer() runs
                // before every new player is created here.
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
