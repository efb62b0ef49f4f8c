/*
 * Handles the tap that restarts a quiz round: depending on level and connection it either offers a
 * rewarded ad through a dialog or has QuizAdapter reset the round at once. The $case value decides
 * how the two captured holder values are cast: an ObjectAnimator and a LessonViewHolder for case
 * 0, a TextHolder and a list of views otherwise. When the dialog is shown, its button gets a
 * RewardClickListener carrying the same objects, and the round goes on from there; every other
 * path resets the round here.
 */
package app.lesson

import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.pelrirex.R
import app.lesson2.TextHolder
import java.util.ArrayList
import util.AppUtils
/**
 * Starts the next round; from [level] 2 on, a connected device is first offered a rewarded ad.
 * [`$case`] 0 handles the radio round, any other value the dictation round.
 */
class AdGateClickListener(val level: Int, val `this$0`: RecyclerView.Adapter<*>, val `$holder`: Any?, val `$holder2`: Any?, val `$case`: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Although typed as RecyclerView.Adapter, this must be a QuizAdapter or the cast throws.
        val adapter = `this$0` as QuizAdapter

        when (`$case`) {
            0 -> {
                val animator = `$holder` as ObjectAnimator
                val holder = `$holder2` as LessonViewHolder
                // Posted before any branch runs, so it fires 400 ms after every tap, whether a
                // dialog opens or the round resets.
                v?.postDelayed(ViewUtils.delayedTask(v, false, v, 6), 400)
                // Worked cases: level 1 reaches only the reset at the end; level 3, online with a
                // loaded ad, shows the dialog; level 3 online without an ad, or offline, resets at
                // once.
                if (level >= 2) {
                    if (AppUtils.isOnline(adapter.context)) {
                        if (AppUtils.rewardedAd != null) {
                            val builder: AlertDialog.Builder =
                                AlertDialog.Builder(adapter.context, R.style._20dpRound)
                            // The adapter's context must be an Activity to supply a
                            // layoutInflater; any other context makes this cast throw.
                            val inflater: LayoutInflater = (adapter.context as Activity).layoutInflater
                            val dialogView: View = inflater.inflate(R.layout.reward_dialog, null)
                            val buttonLookup = ButtonFinder(dialogView, 0)
                            // The lookup first runs on the value read after show(), and its result
                            // must be a Button or the cast below throws.
                            val rewardButton = lazy(buttonLookup)
                            builder.setView(dialogView)
                            val rewardDialog = builder.create()
                            rewardDialog.show()

                            (rewardButton.value as Button).setOnClickListener(RewardClickListener(rewardDialog, adapter, animator, holder))
                        } else QuizAdapter.resetRadioRound(animator, holder, adapter)
                        // A new ad is requested whenever the device is online, whether or not one
                        // was just offered, so a later restart may find one ready.
                        AppUtils.loadRewardedAd(adapter.context)
                    }
                    if (!AppUtils.isOnline(adapter.context))
                        QuizAdapter.resetRadioRound(animator, holder, adapter)
                }
                if (level < 2) QuizAdapter.resetRadioRound(animator, holder, adapter)
            }
            else -> {
                val holder = `$holder` as TextHolder
                val list = `$holder2` as ArrayList<View>

                v?.postDelayed(ViewUtils.delayedTask(v, false, v, 8), 400)

                if (level >= 2) {
                    if (AppUtils.isOnline(adapter.context)) {
                        if (AppUtils.rewardedAd != null) {
                            val builder: AlertDialog.Builder =
                                AlertDialog.Builder(adapter.context, R.style._20dpRound)
                            val inflater: LayoutInflater =
                                (adapter.context as Activity).layoutInflater
                            val dialogView: View = inflater.inflate(R.layout.reward_dialog, null)
                            val buttonLookup = ButtonFinder(dialogView, 2)
                            val rewardButton = lazy(buttonLookup)
                            builder.setView(dialogView)
                            // Typed as Dialog, but builder.create() returns an AlertDialog; case 3
                            // sends the tap to the last branch of RewardClickListener, which casts
                            // it back and reads the adapter, holder and list from the next three
                            // slots.
                            val rewardDialog: Dialog = builder.create()
                            rewardDialog.show()
                            (rewardButton.value as Button)
                                .setOnClickListener(RewardClickListener(rewardDialog, adapter, holder, list, 3))
                        } else
                            QuizAdapter.resetTextRound(adapter, holder, list)
                        AppUtils.loadRewardedAd(adapter.context)
                    }
                    if (!AppUtils.isOnline(adapter.context))
                        QuizAdapter.resetTextRound(adapter, holder, list)
                }
                if (level < 2) QuizAdapter.resetTextRound(adapter, holder, list)
            }
        }

    }
}
