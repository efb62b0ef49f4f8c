package app.lesson3

import app.util.ViewUtils
import android.app.AlertDialog
import android.view.View
import util.AppUtils.interstitialAd
import util.AppUtils.isOnline
import util.AppUtils.loadRewardedAd
import app.dialogreset.UrlPagerAdapter
import com.pelrirex.R
import app.home.RestartTask
import app.lesson4.TileAdapter
import app.ui.screen7.LetterGridAdapter


/**
 * One listener covers every restart button. The mode decides which adapter type the target is cast
 * to and which reset routine runs. A target of the wrong type for its mode throws
 * ClassCastException. Any mode above 4 instead opens a store link chosen by level.
 */
class DialogClickListener(
    val level: Int,
    val target: Any,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val adapter = target as QuizAdapter
                // Each mode passes its own code to clickRunnable, and it runs 400 ms after the
                // click.
                v?.postDelayed(ViewUtils.delayedTask(v, false, v, 11), 400L)
                // When online with a loaded interstitial, a menu dialog is shown instead of
                // resetting. When online without one, or when offline, the game resets at once.
                if (level >= 2) {
                    if (isOnline(adapter.context)) {
                        if (interstitialAd != null) {
                            val builder = AlertDialog.Builder(adapter.context, R.style.Theme_EnglishGC_Dialog)
                            val dialogView = (adapter.context as android.app.Activity).layoutInflater.inflate(R.layout.dialog_menu_game, null)
                            val btnNo = lazy { dialogView.findViewById<android.widget.Button>(R.id.button_nonemenu) }
                            builder.setView(dialogView)
                            val dialog = builder.create()
                            dialog.show()
                            // The "no" button gets the dialog, the adapter, the level and a
                            // per-game mode of 2 to 6, so it can close the dialog and act on the
                            // right game.
                            btnNo.value.setOnClickListener(RestartTask(dialog, adapter, level, 2))
                        } else {
                            QuizAdapter.resetGame(adapter, level)
                        }
                        // A new ad is requested on every online restart, whether or not one was
                        // shown.
                        loadRewardedAd(adapter.context)
                    }
                    if (!isOnline(adapter.context)) {
                        QuizAdapter.resetGame(adapter, level)
                    }
                }
                // Levels 0 and 1 reset here, without the ad menu.
                if (level < 2) {
                    QuizAdapter.resetGame(adapter, level)
                }
            }
            // Modes 1 and 2 both drive a TileAdapter. Mode 1 restarts the three-tile board and
            // mode 2 the four-tile board.
            1 -> {
                val adapter = target as TileAdapter
                v?.postDelayed(ViewUtils.delayedTask(v, false, v, 14), 400L)
                if (level >= 2) {
                    if (isOnline(adapter.context)) {
                        if (interstitialAd != null) {
                            val builder = AlertDialog.Builder(adapter.context, R.style.Theme_EnglishGC_Dialog)
                            val dialogView = (adapter.context as android.app.Activity).layoutInflater.inflate(R.layout.dialog_menu_game, null)
                            val btnNo = lazy { dialogView.findViewById<android.widget.Button>(R.id.button_nonemenu) }
                            builder.setView(dialogView)
                            val dialog = builder.create()
                            dialog.show()
                            btnNo.value.setOnClickListener(RestartTask(dialog, adapter, level, 3))
                        } else {
                            TileAdapter.restartThreeTiles(adapter, level)
                        }
                        loadRewardedAd(adapter.context)
                    }
                    if (!isOnline(adapter.context)) {
                        TileAdapter.restartThreeTiles(adapter, level)
                    }
                }
                if (level < 2) {
                    TileAdapter.restartThreeTiles(adapter, level)
                }
            }
            2 -> {
                val adapter = target as TileAdapter
                v?.postDelayed(ViewUtils.delayedTask(v, false, v, 17), 400L)
                if (level >= 2) {
                    if (isOnline(adapter.context)) {
                        if (interstitialAd != null) {
                            val builder = AlertDialog.Builder(adapter.context, R.style.Theme_EnglishGC_Dialog)
                            val dialogView = (adapter.context as android.app.Activity).layoutInflater.inflate(R.layout.dialog_menu_game, null)
                            val btnNo = lazy { dialogView.findViewById<android.widget.Button>(R.id.button_nonemenu) }
                            builder.setView(dialogView)
                            val dialog = builder.create()
                            dialog.show()
                            btnNo.value.setOnClickListener(RestartTask(dialog, adapter, level, 4))
                        } else {
                            TileAdapter.restartFourTiles(adapter, level)
                        }
                        loadRewardedAd(adapter.context)
                    }
                    if (!isOnline(adapter.context)) {
                        TileAdapter.restartFourTiles(adapter, level)
                    }
                }
                if (level < 2) {
                    TileAdapter.restartFourTiles(adapter, level)
                }
            }
            // Modes 3 and 4 both drive a LetterGridAdapter. Mode 3 uses resetBoard and mode 4 uses
            // resetBoardAlt.
            3 -> {
                val adapter = target as LetterGridAdapter
                v?.postDelayed(ViewUtils.delayedTask(v, false, v, 21), 400L)
                if (level >= 2) {
                    if (isOnline(adapter.context)) {
                        if (interstitialAd != null) {
                            val builder = AlertDialog.Builder(adapter.context, R.style.Theme_EnglishGC_Dialog)
                            val dialogView = (adapter.context as android.app.Activity).layoutInflater.inflate(R.layout.dialog_menu_game, null)
                            val btnNo = lazy { dialogView.findViewById<android.widget.Button>(R.id.button_nonemenu) }
                            builder.setView(dialogView)
                            val dialog = builder.create()
                            dialog.show()
                            btnNo.value.setOnClickListener(RestartTask(dialog, adapter, level, 5))
                        } else {
                            LetterGridAdapter.resetBoard(adapter, level)
                        }
                        loadRewardedAd(adapter.context)
                    }
                    if (!isOnline(adapter.context)) {
                        LetterGridAdapter.resetBoard(adapter, level)
                    }
                }
                if (level < 2) {
                    LetterGridAdapter.resetBoard(adapter, level)
                }
            }
            4 -> {
                val adapter = target as LetterGridAdapter
                v?.postDelayed(ViewUtils.delayedTask(v, false, v, 24), 400L)
                if (level >= 2) {
                    if (isOnline(adapter.context)) {
                        if (interstitialAd != null) {
                            val builder = AlertDialog.Builder(adapter.context, R.style.Theme_EnglishGC_Dialog)
                            val dialogView = (adapter.context as android.app.Activity).layoutInflater.inflate(R.layout.dialog_menu_game, null)
                            val btnNo = lazy { dialogView.findViewById<android.widget.Button>(R.id.button_nonemenu) }
                            builder.setView(dialogView)
                            val dialog = builder.create()
                            dialog.show()
                            btnNo.value.setOnClickListener(RestartTask(dialog, adapter, level, 6))
                        } else {
                            LetterGridAdapter.resetBoardAlt(adapter, level)
                        }
                        loadRewardedAd(adapter.context)
                    }
                    if (!isOnline(adapter.context)) {
                        LetterGridAdapter.resetBoardAlt(adapter, level)
                    }
                }
                if (level < 2) {
                    LetterGridAdapter.resetBoardAlt(adapter, level)
                }
            }
            else -> {
                val adapter = target as UrlPagerAdapter
                // Levels 0 to 14 map in order to 15 store pages, so level 4 opens app05. Any other
                // level returns without opening anything.
                val url = when (level) {
                    0 -> "https://play.google.com/store/apps/details?id=com.example.app01"
                    1 -> "https://play.google.com/store/apps/details?id=com.example.app02"
                    2 -> "https://play.google.com/store/apps/details?id=com.example.app03"
                    3 -> "https://play.google.com/store/apps/details?id=com.example.app04"
                    4 -> "https://play.google.com/store/apps/details?id=com.example.app05"
                    5 -> "https://play.google.com/store/apps/details?id=com.example.app06"
                    6 -> "https://play.google.com/store/apps/details?id=com.example.app07"
                    7 -> "https://play.google.com/store/apps/details?id=com.example.app08"
                    8 -> "https://play.google.com/store/apps/details?id=com.example.app09"
                    9 -> "https://play.google.com/store/apps/details?id=com.example.app10"
                    10 -> "https://play.google.com/store/apps/details?id=com.example.app11"
                    11 -> "https://play.google.com/store/apps/details?id=com.example.app12"
                    12 -> "https://play.google.com/store/apps/details?id=com.example.app13"
                    13 -> "https://play.google.com/store/apps/details?id=com.example.app14"
                    14 -> "https://play.google.com/store/apps/details?id=com.example.app15"
                    else -> return
                }
                adapter.openUrl(url)
            }
        }
    }
}
