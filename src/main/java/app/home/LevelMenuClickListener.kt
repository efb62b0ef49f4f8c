/*
 * Routes every click through one onClick that branches on kind. For a level row it plays a tap
 * sound, then opens the stage, or its finish screen once saved progress has reached the stage's
 * item count, and records homePosition and nextLevel. For an online quiz item from level 2 up, it
 * shows a reward dialog when an ad is loaded, otherwise toggles at once, and requests an
 * interstitial. For the retry dialogs it dismisses the dialog, then shows the rewarded ad with an
 * AdResultHandler or resets the board at once. State is shared through PlayerHolder.player and the
 * AppUtils fields rewardedAd, homePosition and nextLevel.
 */
package app.home

import media.PlayerHolder
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.Button
import util.AppUtils.homePosition
import util.AppUtils.isOnline
import util.AppUtils.nextLevel
import util.AppUtils.rewardedAd
import util.AppUtils.showInterstitial
import app.lesson.BearToggleClickListener
import app.lesson.ButtonFinder
import app.lesson.LessonViewHolder
import app.lesson.QuizAdapter
import app.lesson3.AdResultHandler
import app.lesson4.TileAdapter
import app.ui.screen7.LetterGridAdapter
import app.util.ViewUtils
import androidx.recyclerview.widget.RecyclerView
import com.pelrirex.E1.Main_E1
import com.pelrirex.E2.Finshh_E2
import com.pelrirex.E2.Main_E2
import com.pelrirex.E3.Finshh_E3
import com.pelrirex.E3.Main_E3
import com.pelrirex.E4.Finshh_E4
import com.pelrirex.E4.Main_E4
import com.pelrirex.E5.Finshh_E5
import com.pelrirex.E5.Main_E5
import com.pelrirex.E6.Finshh_E6
import com.pelrirex.E6.Main_E6
import com.pelrirex.E7.Finshh_E7
import com.pelrirex.E7.Main_E7
import com.pelrirex.E8.Finshh_E8
import com.pelrirex.E8.Main_E8
import com.pelrirex.E9.Main_E9
import com.pelrirex.R

/**
 * Click handler whose behaviour is chosen by kind. Kind 0 opens a level from the level list and
 * kind 1 handles a quiz item. Kinds 2 and above come from a dialog and either show a rewarded ad
 * or reset a board. holder and owner are stored untyped and cast back inside onClick, so each kind
 * must be built with the types its branch expects.
 */
class LevelMenuClickListener : View.OnClickListener {
    /**
     * 0 and 1 come from the first two constructors, while the third takes any value. onClick sends
     * everything other than 0 to 5, negatives included, to the last branch.
     */
    val kind: Int
    val holder: Any
    /**
     * The list position for kind 0 and the lesson level for kind 1. For the dialog kinds it is a
     * value passed unchanged to AdResultHandler or to the reset helper.
     */
    val level: Int

    /**
     * A HomeAdapter, a QuizAdapter or an AlertDialog, depending on kind. The dialog kinds dismiss
     * it before anything else runs.
     */
    val owner: Any

    /**
     * Always kind 1. holder and owner are later cast back to LessonViewHolder and QuizAdapter.
     */
    constructor(level: Int, holder: LessonViewHolder, owner: QuizAdapter) {
        this.kind = 1
        this.level = level
        this.owner = owner
        this.holder = holder
    }

    /**
     * Always kind 0, with owner and holder later cast back to HomeAdapter and LevelViewHolder.
     */
    constructor(owner: HomeAdapter, level: Int, holder: LevelViewHolder) {
        this.kind = 0
        this.owner = owner
        this.level = level
        this.holder = holder
    }

    /**
     * The caller picks the kind. holder is typed as an adapter here, but onClick casts it to
     * app.lesson3.QuizAdapter for kind 2, to TileAdapter for kinds 3 and 4, and to
     * LetterGridAdapter for 5 and above. A mismatched pair throws ClassCastException on click.
     */
    constructor(owner: AlertDialog, holder: RecyclerView.Adapter<*>, level: Int, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.holder = holder
        this.level = level
    }

    override fun onClick(v: View?) {
        when (this.kind) {
            0 -> {
                // These casts throw ClassCastException before anything is posted or played if the
                // listener was built with other types.
                val owner = owner as HomeAdapter
                val holder = holder as LevelViewHolder
                // Posted before any branch runs, so it still fires 400 ms later even when a branch
                // below returns early.
                v?.postDelayed(ViewUtils.delayedTask(v, false, v, 1), 400L)

                // Used for the sound here and, for levels 1 to 7, cast to the Activity that opens
                // the next screen.
                val context: Context = owner.context

                // The old player is handed to releasePlayer before a new one is stored, so
                // PlayerHolder keeps only the newest reference.
                PlayerHolder.releasePlayer()
                // MediaPlayer.create returns null when the sound cannot be prepared, and the !! in
                // the else branch then throws NullPointerException.
                PlayerHolder.player = MediaPlayer.create(context, R.raw.stap)

                // A player just returned by create is prepared but not started, so the else branch
                // is the usual path: start the sound, then pass the player to releaseOnCompletion
                // with 0.
                if (PlayerHolder.player != null && PlayerHolder.player?.isPlaying == true) {
                    PlayerHolder.player?.stop()
                    PlayerHolder.player?.reset()
                    PlayerHolder.player?.release()
                    PlayerHolder.player = null
                } else {
                    PlayerHolder.player!!.start()
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
                }

                // level is the zero-based position in the list. Each branch records it as
                // homePosition and level + 1 as nextLevel. Levels 0 and 8 open directly, while 1
                // to 7 first check saved progress.
                when (level) {
                    0 -> {
                        HomeAdapter.startLevel(owner, holder, Main_E1())
                        homePosition = 0
                        nextLevel = 1
                    }

                    1 -> {

                        // owner.context must be an Activity here, because it is also used to
                        // finish the current screen.
                        val prefs = (context as Activity).getSharedPreferences(
                            "data_En2", Context.MODE_PRIVATE
                        )
                        // Progress is stored under "d1" in a separate preferences file per stage,
                        // and a missing key counts as 0. Once the stored value reaches the stage's
                        // item count, the stage counts as done. For example, with 10 items a
                        // stored 10 opens the finish screen instead of the lesson.
                        val seen = prefs.getInt("d1", 0)
                        // The check is seen < total, so a stored value above the count also counts
                        // as done. With 10 words, a stored 11 opens Finshh_E2 just as 10 does,
                        // while 9 opens Main_E2.
                        val total = app.lesson.VocabularyLists.allWords.size

                        if (seen < total) {
                            HomeAdapter.startLevel(owner, holder, Main_E2())
                            homePosition = 1
                            nextLevel = 2
                        } else {
                            // homePosition and nextLevel keep their previous values on this path.
                            val intent = Intent(context, Finshh_E2::class.java)
                            context.startActivity(intent)
                            // context.finish compiles because the as Activity cast above
                            // smart-casts the local context. A context that is not an Activity has
                            // already thrown at that cast.
                            context.finish()
                            // Returning here skips restoreScroll, since this screen has just been
                            // finished.
                            return
                        }
                    }

                    // Levels 1 to 7 repeat one pattern: level n reads key d1 from data_En(n+1) and
                    // compares it with that stage's list. So level 2 uses data_En3 and
                    // app.lesson2's words, and level 7 uses data_En8.
                    2 -> {

                        val prefs = (context as Activity).getSharedPreferences(
                            "data_En3", Context.MODE_PRIVATE
                        )
                        val seen = prefs.getInt("d1", 0)
                        val total = app.lesson2.WordLists.words.size

                        if (seen < total) {
                            HomeAdapter.startLevel(owner, holder, Main_E3())
                            homePosition = 2
                            nextLevel = 3
                        } else {
                            val intent = Intent(context, Finshh_E3::class.java)
                            context.startActivity(intent)
                            context.finish()
                            return
                        }
                    }

                    3 -> {

                        val prefs = (context as Activity).getSharedPreferences(
                            "data_En4",
                            Context.MODE_PRIVATE
                        )
                        val seen = prefs.getInt("d1", 0)
                        val total = app.lesson3.WordLists.wordList.size

                        if (seen < total) {
                            HomeAdapter.startLevel(owner, holder, Main_E4())
                            homePosition = 3
                            nextLevel = 4
                        } else {
                            val intent = Intent(context, Finshh_E4::class.java)
                            context.startActivity(intent)
                            context.finish()
                            return
                        }
                    }

                    4 -> {

                        val prefs = (context as Activity).getSharedPreferences(
                            "data_En5",
                            Context.MODE_PRIVATE
                        )
                        val seen = prefs.getInt("d1", 0)
                        val total = app.lesson4.LessonConstants.firstLetters.size

                        if (seen < total) {
                            HomeAdapter.startLevel(owner, holder, Main_E5())
                            homePosition = 4
                            nextLevel = 5
                        } else {
                            val intent = Intent(context, Finshh_E5::class.java)
                            context.startActivity(intent)
                            context.finish()
                            return
                        }
                    }

                    5 -> {
                        val prefs = (context as Activity).getSharedPreferences(
                            "data_En6",
                            Context.MODE_PRIVATE
                        )
                        val seen = prefs.getInt("d1", 0)
                        val total = app.ui.screen6.PhraseTables.letterA.size

                        if (seen < total) {
                            HomeAdapter.startLevel(owner, holder, Main_E6())
                            homePosition = 5
                            nextLevel = 6
                        } else {
                            val intent = Intent(context, Finshh_E6::class.java)
                            context.startActivity(intent)
                            context.finish()
                            return
                        }
                    }

                    6 -> {
                        val prefs = (context as Activity).getSharedPreferences(
                            "data_En7",
                            Context.MODE_PRIVATE
                        )
                        val seen = prefs.getInt("d1", 0)
                        val total = app.ui.screen7.LetterTables.letterSetA.size

                        if (seen < total) {
                            HomeAdapter.startLevel(owner, holder, Main_E7())
                            homePosition = 6
                            nextLevel = 7
                        } else {
                            val intent = Intent(context, Finshh_E7::class.java)
                            context.startActivity(intent)
                            context.finish()
                            return
                        }
                    }

                    7 -> {
                        val prefs = (context as Activity).getSharedPreferences(
                            "data_En8",
                            Context.MODE_PRIVATE
                        )
                        val seen = prefs.getInt("d1", 0)
                        val total = app.ui.AnimationTables.letterSetA.size

                        if (seen < total) {
                            HomeAdapter.startLevel(owner, holder, Main_E8())
                            homePosition = 7
                            nextLevel = 8
                        } else {
                            val intent = Intent(context, Finshh_E8::class.java)
                            context.startActivity(intent)
                            context.finish()
                            return
                        }
                    }

                    // nextLevel becomes 9, one past the last level this when handles. Any level
                    // past 8 returns without opening anything.
                    8 -> {
                        HomeAdapter.startLevel(owner, holder, Main_E9())
                        homePosition = 8
                        nextLevel = 9
                    }

                    else -> return
                }

                // Reached only when levels 0 to 8 open a lesson. Unknown levels and finished
                // stages return before this.
                owner.restoreScroll()
            }

            1 -> {
                // These casts hold only for a listener built by the first constructor.
                val owner = owner as QuizAdapter
                val holder = holder as LessonViewHolder

                // Same 400 ms delayed action as kind 0, with 4 as its last argument.
                v?.postDelayed(ViewUtils.delayedTask(v, false, v, 4), 400L)

                // Levels 0 and 1 skip all ad handling. From level 2 there are three paths. Online
                // with an ad loaded, the reward dialog is shown and an interstitial is requested.
                // Online without an ad, the item toggles and an interstitial is requested.
                // Offline, the item only toggles, so level 3 offline toggles at once.
                if (level >= 2) {
                    // Connectivity is checked again for the offline branch below, so the two
                    // checks read it at different moments.
                    if (isOnline(owner.context)) {
                        // With a rewarded ad loaded, the toggle waits for the dialog's button
                        // through BearToggleClickListener. Without one it happens at once.
                        if (rewardedAd != null) {
                            val builder = AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme)
                            val inflater = (owner.context as Activity).layoutInflater
                            val dialogView = inflater.inflate(R.layout.dialog_reward_ad, null)
                            // The lookup is wrapped in lazy, so it runs only when buttonRef.value
                            // is first read, after the dialog is shown.
                            val finder = ButtonFinder(dialogView, 1)
                            val buttonRef = lazy(finder)

                            builder.setView(dialogView)
                            val dialog = builder.create()
                            dialog.show()


                            // The cast needs the lookup to yield a Button from the inflated
                            // dialog_reward_ad view.
                            val btn = buttonRef.value as Button
                            btn.setOnClickListener(
                                BearToggleClickListener(dialog, owner, holder, 0)
                            )
                        } else {

                            QuizAdapter.toggleSoundAndFade(holder, owner)
                        }

                        // Requested on every online click from level 2 up, whether or not the
                        // reward dialog was shown.
                        showInterstitial(owner.context)

                    }
                    // Offline, the ad path is skipped and the toggle runs directly.
                    if (!isOnline(owner.context)) {
                        QuizAdapter.toggleSoundAndFade(holder, owner)
                    }
                }

                // Exactly one of level >= 2 and level < 2 holds, so this never adds a second
                // toggle to the block above.
                if (level < 2) {
                    QuizAdapter.toggleSoundAndFade(holder, owner)
                }
            }

            2 -> {
                val dialog = owner as AlertDialog
                // This is the QuizAdapter from app.lesson3, a different class from the app.lesson
                // QuizAdapter of kind 1. Its static resetGame takes the same level.
                val adapter = holder as app.lesson3.QuizAdapter

                // Dismissed first, so the dialog is closed whichever path follows.
                dialog.dismiss()

                // Read once into a local so the null check and the call use the same instance.
                val reward = rewardedAd
                // On this path nothing is reset here. Any reset is left to the AdResultHandler
                // built with the same adapter and level.
                if (reward != null) {
                    // show needs an Activity, so adapter.context is cast to one and throws
                    // ClassCastException if it is not.
                    val activity = adapter.context as Activity
                    // AdResultHandler receives the adapter, the level and an index that differs
                    // per kind: 0 here, and 1 to 4 in the branches below.
                    reward.show(activity, AdResultHandler(adapter, level, 0))
                } else {
                    // Debug log under the tag TAG saying the rewarded ad was not ready yet.
                    Log.d("TAG", "الإعلان بمكافأة لم يكن جاهزًا بعد.")
                    // Without a loaded ad, the reset runs immediately instead of waiting for an ad
                    // result.
                    app.lesson3.QuizAdapter.resetGame(adapter, level)
                }
            }

            // Kinds 3 and 4 share TileAdapter and differ only in ad index and reset: kind 3 uses 1
            // with restartThreeTiles, kind 4 uses 2 with restartFourTiles.
            3 -> {
                val dialog = owner as AlertDialog
                val adapter = holder as TileAdapter

                dialog.dismiss()

                val reward = rewardedAd
                if (reward != null) {
                    val activity = adapter.context as Activity
                    reward.show(activity, AdResultHandler(adapter, level, 1))
                } else {
                    Log.d("TAG", "الإعلان بمكافأة لم يكن جاهزًا بعد.")
                    TileAdapter.restartThreeTiles(adapter, level)
                }
            }

            4 -> {
                val dialog = owner as AlertDialog
                val adapter = holder as TileAdapter

                dialog.dismiss()

                val reward = rewardedAd
                if (reward != null) {
                    val activity = adapter.context as Activity
                    reward.show(activity, AdResultHandler(adapter, level, 2))
                } else {
                    Log.d("TAG", "الإعلان بمكافأة لم يكن جاهزًا بعد.")
                    TileAdapter.restartFourTiles(adapter, level)
                }
            }

            // Kind 5 and the last branch share LetterGridAdapter: ad index 3 with resetBoard here,
            // and 4 with resetBoardAlt there.
            5 -> {
                val dialog = owner as AlertDialog
                val adapter = holder as LetterGridAdapter

                dialog.dismiss()
                val reward = rewardedAd
                if (reward != null) {
                    val activity = adapter.context as Activity
                    reward.show(activity, AdResultHandler(adapter, level, 3))
                } else {
                    Log.d("TAG", "الإعلان بمكافأة لم يكن جاهزًا بعد.")
                    LetterGridAdapter.resetBoard(adapter, level)
                }
            }

            else -> {
                // Reached for kind 6 and above and for negative kinds, all of which come only from
                // the third constructor.
                val dialog = owner as AlertDialog
                val adapter = holder as LetterGridAdapter

                dialog.dismiss()

                val reward = rewardedAd
                if (reward != null) {
                    val activity = adapter.context as Activity
                    reward.show(activity, AdResultHandler(adapter, level, 4))
                } else {
                    Log.d("TAG", "الإعلان بمكافأة لم يكن جاهزًا بعد.")
                    LetterGridAdapter.resetBoardAlt(adapter, level)
                }
            }
        }
    }
}
