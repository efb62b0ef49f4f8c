/*
 * Zeroes four score values for one unit, saves them and relaunches the current activity without
 * animation. The index given at construction picks the unit, and every branch runs the same steps
 * in the same order. It disables the clicked view for a moment and dismisses the dialog. It then
 * zeroes the shared util.AppUtils fields, writes the zeros and clears the editor, and finally
 * finishes and restarts the activity. The activity is looked up through ActivityContext each time
 * it is used, not stored.
 */
package app.dialogreset

import helpers.ActivityContext
import android.app.AlertDialog
import android.content.SharedPreferences
import android.app.Activity
import android.view.View
import util.AppUtils.trueCountEn2
import util.AppUtils.falseCountEn2
import util.AppUtils.trueFlagEn2
import util.AppUtils.falseFlagEn2
import util.AppUtils.trueCountEn3
import util.AppUtils.falseCountEn3
import util.AppUtils.trueFlagEn3
import util.AppUtils.falseFlagEn3
import util.AppUtils.trueCountEn4
import util.AppUtils.falseCountEn4
import util.AppUtils.trueFlagEn4
import util.AppUtils.falseFlagEn4
import util.AppUtils.trueCountEn5
import util.AppUtils.falseCountEn5
import util.AppUtils.trueFlagEn5
import util.AppUtils.falseFlagEn5
import util.AppUtils.trueCountEn6
import util.AppUtils.falseCountEn6
import util.AppUtils.trueFlagEn6
import util.AppUtils.falseFlagEn6
import util.AppUtils.trueCountEn7
import util.AppUtils.falseCountEn7
import util.AppUtils.trueFlagEn7
import util.AppUtils.falseFlagEn7
import util.AppUtils.trueCountEn8
import util.AppUtils.falseCountEn8
import util.AppUtils.trueFlagEn8
import util.AppUtils.falseFlagEn8
    /** Resets the counters of one unit, clears the preferences and restarts the activity. */
    class ScoreResetClickListener(
        val dialog: AlertDialog,
        val editor: SharedPreferences.Editor,
        val activityContext: ActivityContext, val index :Int
    ) : View.OnClickListener {

        /**
         * The cast runs on every read; if the context is not an Activity, the first restart step
         * throws ClassCastException after the counters and preferences have already been reset.
         */
        private val activity: Activity
            get() = activityContext.context as Activity

        /**
         * Index to unit, traced from the branches: 0 resets En8, 1 En5, 2 En4, 3 En2, 4 En7, 5
         * En6, and any other value, negatives included, resets En3. A null view skips only the
         * disable step; the reset and restart still run.
         */
        override fun onClick(v: View?) {
            when(index) {
                0 -> {
                    // While disabled the view ignores taps, so a quick second tap cannot start a
                    // second reset; the runnable receives the view and a per-branch number and
                    // runs 400 ms later on the view's message queue.
                    if (v != null) {
                        v.isEnabled = false
                        v.postDelayed(DelayedEnableRunnable(v, 8), 400)
                    }
                    dialog.dismiss()
                    trueCountEn8 = 0
                    falseCountEn8 = 0
                    trueFlagEn8 = 0
                    falseFlagEn8 = 0
                    // The keys are count_true_, count_false_, T_ and F_ plus the unit suffix; each
                    // put writes 0 because the fields were just zeroed.
                    editor.putInt("count_true_En8", 0)
                    editor.putInt("count_false_En8", falseCountEn8)
                    editor.putInt("T_En8", trueFlagEn8)
                    editor.putInt("F_En8", falseFlagEn8)
                    // SharedPreferences.Editor performs clear() before the puts at commit,
                    // whatever the call order, so afterwards the preferences hold only these four
                    // zero entries and every other key is removed; apply() writes to disk
                    // asynchronously.
                    editor.clear().apply()
                    // The intent is read before finish() so the new instance starts from the same
                    // launch intent, extras included.
                    val intent = activity.intent
                    activity.finish()
                    // Passing 0, 0 turns off the exit and enter animations so the restart looks
                    // like an in-place refresh; the call follows both finish() and startActivity()
                    // to cover each transition.
                    activity.overridePendingTransition(0, 0)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(0, 0)
                }
                // Same steps as index 0, with the En5 fields and keys; only the unit and the
                // number handed to the runnable differ between branches.
                1 ->{
                    if (v != null) {
                        v.isEnabled = false
                        v.postDelayed(DelayedEnableRunnable(v, 2), 400)
                    }
                    dialog.dismiss()
                    trueCountEn5 = 0
                    falseCountEn5 = 0
                    trueFlagEn5 = 0
                    falseFlagEn5 = 0
                    editor.putInt("count_true_En5", 0)
                    editor.putInt("count_false_En5", falseCountEn5)
                    editor.putInt("T_En5", trueFlagEn5)
                    editor.putInt("F_En5", falseFlagEn5)
                    editor.clear().apply()
                    val intent = activity.intent
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(0, 0)
                }
                2 -> {
                    if (v != null) {
                        v.isEnabled = false
                        v.postDelayed(DelayedEnableRunnable(v, 0), 400)
                    }
                    dialog.dismiss()
                    trueCountEn4 = 0
                    falseCountEn4 = 0
                    trueFlagEn4 = 0
                    falseFlagEn4 = 0
                    editor.putInt("count_true_En4", 0)
                    editor.putInt("count_false_En4", falseCountEn4)
                    editor.putInt("T_En4", trueFlagEn4)
                    editor.putInt("F_En4", falseFlagEn4)
                    editor.clear().apply()
                    val intent = activity.intent
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(0, 0)
                }
                3 ->{
                    if (v != null) {
                        v.isEnabled = false
                        v.postDelayed(DelayedEnableRunnable(v, 3), 400)
                    }
                    dialog.dismiss()
                    trueCountEn2 = 0
                    falseCountEn2 = 0
                    trueFlagEn2 = 0
                    falseFlagEn2 = 0
                    editor.putInt("count_true_En2", 0)
                    editor.putInt("count_false_En2", falseCountEn2)
                    editor.putInt("T_En2", trueFlagEn2)
                    editor.putInt("F_En2", falseFlagEn2)
                    editor.clear().apply()
                    val intent = activity.intent
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(0, 0)
                }
                4 -> {
                    if (v != null) {
                        v.isEnabled = false
                        v.postDelayed(DelayedEnableRunnable(v, 13), 400)
                    }
                    dialog.dismiss()
                    trueCountEn7 = 0
                    falseCountEn7 = 0
                    trueFlagEn7 = 0
                    falseFlagEn7 = 0
                    editor.putInt("count_true_En7", 0)
                    editor.putInt("count_false_En7", falseCountEn7)
                    editor.putInt("T_En7", trueFlagEn7)
                    editor.putInt("F_En7", falseFlagEn7)
                    editor.clear().apply()
                    val intent = activity.intent
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(0, 0)
                }
                5 ->{
                    if (v != null) {
                        v.isEnabled = false
                        v.postDelayed(DelayedEnableRunnable(v, 6), 400)
                    }
                    dialog.dismiss()
                    trueCountEn6 = 0
                    falseCountEn6 = 0
                    trueFlagEn6 = 0
                    falseFlagEn6 = 0
                    editor.putInt("count_true_En6", 0)
                    editor.putInt("count_false_En6", falseCountEn6)
                    editor.putInt("T_En6", trueFlagEn6)
                    editor.putInt("F_En6", falseFlagEn6)
                    editor.clear().apply()
                    val intent = activity.intent
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(0, 0)
                }
                else -> {
                    if (v != null) {
                        v.isEnabled = false
                        v.postDelayed(DelayedEnableRunnable(v, 11), 400)
                    }
                    dialog.dismiss()
                    trueCountEn3 = 0
                    falseCountEn3 = 0
                    trueFlagEn3 = 0
                    falseFlagEn3 = 0
                    editor.putInt("count_true_En3", 0)
                    editor.putInt("count_false_En3", falseCountEn3)
                    editor.putInt("T_En3", trueFlagEn3)
                    editor.putInt("F_En3", falseFlagEn3)
                    // The in-memory En3 fields are already zero before the relaunch, so a new
                    // instance would read zeros from either the fields or the preferences.
                    editor.clear().apply()
                    val intent = activity.intent
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(0, 0)
                }
            }


        }

    }
