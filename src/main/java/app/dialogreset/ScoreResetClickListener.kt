package app.dialogreset

import helpers.ActivityContext
import android.app.AlertDialog
import android.content.SharedPreferences
import android.app.Activity
import android.view.View
import util.AppUtils.trueCountEn2 as countTrueEn2
import util.AppUtils.falseCountEn2 as countFalseEn2
import util.AppUtils.trueFlagEn2 as tEn2
import util.AppUtils.falseFlagEn2 as fEn2
import util.AppUtils.trueCountEn3 as countTrueEn3
import util.AppUtils.falseCountEn3 as countFalseEn3
import util.AppUtils.trueFlagEn3 as tEn3
import util.AppUtils.falseFlagEn3 as fEn3
import util.AppUtils.trueCountEn4 as countTrueEn4
import util.AppUtils.falseCountEn4 as countFalseEn4
import util.AppUtils.trueFlagEn4 as tEn4
import util.AppUtils.falseFlagEn4 as fEn4
import util.AppUtils.trueCountEn5 as countTrueEn5
import util.AppUtils.falseCountEn5 as countFalseEn5
import util.AppUtils.trueFlagEn5 as tEn5
import util.AppUtils.falseFlagEn5 as fEn5
import util.AppUtils.trueCountEn6 as countTrueEn6
import util.AppUtils.falseCountEn6 as countFalseEn6
import util.AppUtils.trueFlagEn6 as tEn6
import util.AppUtils.falseFlagEn6 as fEn6
import util.AppUtils.trueCountEn7 as countTrueEn7
import util.AppUtils.falseCountEn7 as countFalseEn7
import util.AppUtils.trueFlagEn7 as tEn7
import util.AppUtils.falseFlagEn7 as fEn7
import util.AppUtils.trueCountEn8 as countTrueEn8
import util.AppUtils.falseCountEn8 as countFalseEn8
import util.AppUtils.trueFlagEn8 as tEn8
import util.AppUtils.falseFlagEn8 as fEn8

    /** Resets the counters of one unit, clears the preferences and restarts the activity. */
    class ScoreResetClickListener(
        val dialog: AlertDialog,
        val editor: SharedPreferences.Editor,
        val activityContext: ActivityContext, val index :Int
    ) : View.OnClickListener {

        // The cast runs on every access, so activityContext.context must be an Activity or every
        // click throws ClassCastException.
        private val activity: Activity
            get() = activityContext.context as Activity

        // The index picks the unit: 0 is En8, 1 is En5, 2 is En4, 3 is En2, 4 is En7, 5 is En6,
        // and any other value, negative included, is En3. Each branch repeats the same steps for
        // its own unit.
        override fun onClick(v: View?) {
            when(index) {
                0 -> {
                    // Disabling the view first makes a repeat tap do nothing while the restart
                    // runs. The runnable is posted to run 400 ms later.
                    if (v != null) {
                        v.isEnabled = false
                        v.postDelayed(DelayedEnableRunnable(v, 8), 400)
                    }
                    // The dialog is dismissed before the activity finishes, so it is not left on a
                    // closing window.
                    dialog.dismiss()
                    // These counters live outside the activity and outlast the restart, so they
                    // are zeroed here as well as in storage.
                    countTrueEn8 = 0
                    countFalseEn8 = 0
                    tEn8 = 0
                    fEn8 = 0
                    editor.putInt("count_true_En8", 0)
                    editor.putInt("count_false_En8", countFalseEn8)
                    editor.putInt("T_En8", tEn8)
                    editor.putInt("F_En8", fEn8)
                    // The editor applies clear() before the puts, whatever the call order. The
                    // stored file ends with only these four zeroed keys, and every other
                    // preference is dropped.
                    editor.clear().apply()
                    // The intent is read before finish() so the same launch intent restarts this
                    // screen.
                    val intent = activity.intent
                    activity.finish()
                    // Passing 0, 0 after finish() and again after startActivity() turns off the
                    // close and open animations, so the reload looks like it happens in place.
                    activity.overridePendingTransition(0, 0)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(0, 0)
                }
                1 ->{
                    if (v != null) {
                        v.isEnabled = false
                        v.postDelayed(DelayedEnableRunnable(v, 2), 400)
                    }
                    dialog.dismiss()
                    countTrueEn5 = 0
                    countFalseEn5 = 0
                    tEn5 = 0
                    fEn5 = 0
                    editor.putInt("count_true_En5", 0)
                    editor.putInt("count_false_En5", countFalseEn5)
                    editor.putInt("T_En5", tEn5)
                    editor.putInt("F_En5", fEn5)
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
                    countTrueEn4 = 0
                    countFalseEn4 = 0
                    tEn4 = 0
                    fEn4 = 0
                    editor.putInt("count_true_En4", 0)
                    editor.putInt("count_false_En4", countFalseEn4)
                    editor.putInt("T_En4", tEn4)
                    editor.putInt("F_En4", fEn4)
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
                    countTrueEn2 = 0
                    countFalseEn2 = 0
                    tEn2 = 0
                    fEn2 = 0
                    editor.putInt("count_true_En2", 0)
                    editor.putInt("count_false_En2", countFalseEn2)
                    editor.putInt("T_En2", tEn2)
                    editor.putInt("F_En2", fEn2)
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
                    countTrueEn7 = 0
                    countFalseEn7 = 0
                    tEn7 = 0
                    fEn7 = 0
                    editor.putInt("count_true_En7", 0)
                    editor.putInt("count_false_En7", countFalseEn7)
                    editor.putInt("T_En7", tEn7)
                    editor.putInt("F_En7", fEn7)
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
                    countTrueEn6 = 0
                    countFalseEn6 = 0
                    tEn6 = 0
                    fEn6 = 0
                    editor.putInt("count_true_En6", 0)
                    editor.putInt("count_false_En6", countFalseEn6)
                    editor.putInt("T_En6", tEn6)
                    editor.putInt("F_En6", fEn6)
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
                    countTrueEn3 = 0
                    countFalseEn3 = 0
                    tEn3 = 0
                    fEn3 = 0
                    editor.putInt("count_true_En3", 0)
                    editor.putInt("count_false_En3", countFalseEn3)
                    editor.putInt("T_En3", tEn3)
                    editor.putInt("F_En3", fEn3)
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
