package app.backpress

import androidx.activity.OnBackPressedCallback
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.pelrirex.E2.Finshh_E2
import com.pelrirex.E3.Finshh_E3
import com.pelrirex.E4.Finshh_E4
import com.pelrirex.E5.Finshh_E5
import com.pelrirex.E6.Finshh_E6
import com.pelrirex.E7.Finshh_E7
import com.pelrirex.E8.Finshh_E8

/**
 * The constructor used decides the target: mode 0 always holds a FragmentManager, and every other mode holds
 * the Context passed in.
 */
class BackPressHandler : OnBackPressedCallback {

    val mode: Int
    val target: Any

    /**
     * This constructor always sets mode 0, so the FragmentManager cast in the mode 0 branch always holds for
     * it.
     */
    constructor(manager: FragmentManager) : super(false) {
        mode = 0
        target = manager
    }

    /**
     * The mode decides the cast in handleOnBackPressed(). Modes 1-7 need the matching Finshh screen,
     * and any other mode needs an Activity. A mismatch throws ClassCastException.
     */
    constructor(context: Context, mode: Int) : super(true) {
        this.mode = mode
        target = context
    }


    /**
     * Handles the back press. Mode 0 drives the FragmentManager given to the first constructor,
     * modes 1-7 hand the press to the matching Finshh screen, any other mode finishes the activity.
     */
    override fun handleOnBackPressed() {
        when (mode) {
            0 -> {
                val manager = target as FragmentManager
                manager.executePendingTransactions()
                if (manager.backStackEntryCount > 0) {
                    manager.popBackStackImmediate()
                } else {
                    isEnabled = false
                }
            }
            // Modes are one below the screen number: mode 1 drives Finshh_E2 and mode 7 drives
            // Finshh_E8.
            1 -> {
                Log.i("TAG", "handleOnBackPressed: Exit")
                (target as Finshh_E2).handleExit()
            }
            2 -> {
                Log.i("TAG", "handleOnBackPressed: Exit")
                (target as Finshh_E3).handleExit()
            }
            3 -> {
                Log.i("TAG", "handleOnBackPressed: Exit")
                (target as Finshh_E4).handleExit()
            }
            4 -> {
                Log.i("TAG", "handleOnBackPressed: Exit")
                (target as Finshh_E5).handleExit()
            }
            5 -> {
                Log.i("TAG", "handleOnBackPressed: Exit")
                (target as Finshh_E6).handleExit()
            }
            6 -> {
                Log.i("TAG", "handleOnBackPressed: Exit")
                (target as Finshh_E7).returnHome()
            }
            7 -> {
                Log.i("TAG", "handleOnBackPressed: Exit")
                (target as Finshh_E8).openHomeAndFinish()
            }
            else -> {
                val activity = target as Activity
                activity.finish()
                activity.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }


}
