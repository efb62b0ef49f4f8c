/*
 * Handles two unrelated taps, chosen by $case, and casts its three captured values differently in
 * each. In case 0 the reward dialog is closed and the loaded rewarded ad is shown with a
 * RoundRewardListener; with no ad, the round goes on through QuizAdapter.toggleSoundAndFade. In
 * the other case a tap sound plays through the shared PlayerHolder, and a BooleanRef shared with
 * whoever built the listener decides whether the input field or the revealed text is shown,
 * flipping on every tap.
 */
package app.lesson

import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import media.PlayerHolder
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import com.pelrirex.R
import app.lesson2.TextHolder
import app.reward.RoundRewardListener
import kotlin.jvm.internal.Ref.BooleanRef
import com.google.android.gms.ads.rewarded.RewardedAd
import util.AppUtils
/**
 * [`$case`] 0 handles the reward dialog button of the radio round;
 * any other value toggles between the dictation field and the revealed text.
 */
class BearToggleClickListener(private val `this$0`: Any?, private val `$holder`: Any?, private val `$lottieHolder`: RecyclerView.ViewHolder?, val `$case`: Int) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (`$case`) {
            0 -> {
                val rewardDialog: Dialog = `this$0` as AlertDialog
                val adapter = `$holder` as QuizAdapter
                val holder = `$lottieHolder` as LessonViewHolder
                // Dismissed before the ad check, so the dialog closes even when no ad is ready.
                rewardDialog.dismiss()

                // Read once into a local so the null check and the show call use the same ad
                // object.
                val rewardedAd: RewardedAd? = AppUtils.rewardedAd
                if (rewardedAd != null) {
                    rewardedAd.show(
                        adapter.context as Activity,
                        RoundRewardListener(adapter, holder)
                    )
                } else {
                    Log.d("TAG", "الإعلان بمكافأة لم يكن جاهزًا بعد.")
                    QuizAdapter.toggleSoundAndFade(holder, adapter)
                }
            }
            else -> {
                val adapter = `this$0` as QuizAdapter
                val visible = `$holder` as BooleanRef
                val holder = `$lottieHolder` as TextHolder

                PlayerHolder.releasePlayer()
                // The previous player is released first so sounds never overlap; a player just
                // returned by MediaPlayer.create has not been started, so the start branch below
                // is the one taken.
                PlayerHolder.player = MediaPlayer.create(adapter.context, R.raw.tap_animals)
                // هنا نتحقق مما إذا كان الميديا بلاير يعمل
                if (PlayerHolder.player?.isPlaying == true) {
                    PlayerHolder.player!!.stop()
                    PlayerHolder.player!!.reset()
                    PlayerHolder.player!!.release()
                    PlayerHolder.player = null
                } else {
                    // إذا لم يكن يعمل، يتم تشغيله
                    PlayerHolder.player!!.start()
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
                }
                // Example: if element is true on this tap, the text is revealed in green and
                // element becomes false, so the next tap brings the input field back.
                when (visible.element) {
                    true -> {
                        // INVISIBLE keeps the field's space in the layout, while the other branch
                        // hides the text view with GONE, which frees its space.
                        holder.editText.visibility = View.INVISIBLE
                        holder.textViewD.visibility = View.VISIBLE
                        holder.textViewD.setTextColor(Color.GREEN)
                        holder.dolfView.setAnimation("bear-true.json")
                        holder.dolfView.playAnimation()
                        visible.element = false
                    }
                    else -> {
                        // عملية تشغيل assets json
                        holder.textViewD.visibility = View.GONE
                        holder.editText.visibility = View.VISIBLE
                        holder.dolfView.setAnimation("bear-false.json")
                        holder.dolfView.playAnimation()
                        visible.element = true
                    }
                }
            }
        }
    }
}
