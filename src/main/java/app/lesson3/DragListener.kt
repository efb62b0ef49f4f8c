/*
 * Scores drag-and-drop answers on five lesson boards, with each event routed by kind to one
 * board's drop logic. On a drop, the code appends the dragged text to the adapter's currentWord
 * and rebuilds speech for it. It then compares the drag label with the target, fills the first
 * matching slot, and counts drops and fills on the adapter. When fills reach the board size, the
 * true counter and flags on AppUtils are raised, a success sound plays and delayed tasks follow.
 * When drops reach that size first, the false counter is raised instead. Tallies live on the
 * adapter, so every listener sharing one adapter shares its counts.
 */
package app.lesson3

import androidx.recyclerview.widget.RecyclerView
import app.animator.AnimatorBuilder
import media.PlayerHolder
import speech.TtsHolder
import util.AppUtils
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.DragEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.pelrirex.R
import app.util.releaseOnCompletion
import app.dialogreset.SpeakRateOnInitListener
import app.lesson4.LessonViewHolder
import app.lesson4.PlaybackTask
import app.lesson4.TileAdapter
import app.ui.ScreenTask
import app.ui.screen6.ActionRunnable
import app.ui.screen6.LevelViewHolder
import app.ui.screen7.LessonTask
import app.ui.screen7.LetterGridAdapter
import app.ui.screen7.*
import dispatch.DispatchRunnable
import java.util.Locale


/**
 * Drop listener for the lesson tiles; [kind] selects which adapter's
 * drop logic handles the event.
 */
class DragListener(
    private val owner: RecyclerView.Adapter<*>,
    private val kind: Int,
) : View.OnDragListener {

    /**
     * Kind picks the board. 0 is the one-slot QuizAdapter board, 1 and 2 are the three-slot and
     * four-slot TileAdapter boards, and 3 is the five-slot LetterGridAdapter board. Every other
     * value, negatives included, goes to the six-slot board. owner must be the adapter type its
     * kind casts to, and view must be a TextView, or the first event throws ClassCastException.
     */
    override fun onDrag(view: View, event: DragEvent): Boolean = when (kind) {
        0 -> handleFirstDrop(view, event)
        1 -> handleSecondDrop(view, event)
        2 -> {
            // This board casts adapter.holder to LevelViewHolder, while kind 1 casts the same
            // TileAdapter field to LessonViewHolder. The holder the adapter holds at drop time
            // must therefore match the board in use.
            val adapter = owner as TileAdapter
            val tile = view as TextView
            when (event.action) {
                // Returning true on ACTION_DRAG_STARTED registers this view for the rest of the
                // drag, ACTION_DROP included. The drag sound starts here and is released on exit,
                // drop or end.
                DragEvent.ACTION_DRAG_STARTED -> { adapter.dragController.playSound(); true }
                // Hover events are accepted and change nothing, so the drag sound keeps playing
                // while the drag moves over the tile.
                DragEvent.ACTION_DRAG_LOCATION, DragEvent.ACTION_DRAG_ENTERED -> true
                DragEvent.ACTION_DROP -> {
                    // Only this board stops adapter.animator and clears its auto-cancel setting
                    // before scoring. The other boards leave any running animator as it is.
                    adapter.animator.cancel()
                    adapter.animator.setAutoCancel(false)
                    adapter.dragController.releasePlayer()
                    // Every drop appends the hint text, right or wrong. A null draggedView appends
                    // the text "null", because Kotlin string concatenation renders null that way.
                    adapter.currentWord = adapter.currentWord + adapter.draggedView?.text
                    // The toast shows the whole accumulated word, not only the new piece. If
                    // currentWord held X and the hint reads Y, the toast reads XY.
                    Toast.makeText(adapter.context, adapter.currentWord, Toast.LENGTH_SHORT).show()
                    try {
                        // Locale.setDefault changes the default locale for the whole process, not
                        // only for this speech step. Any exception thrown in this block is
                        // dropped, so scoring below still runs when TextToSpeech cannot be built.
                        Locale.setDefault(Locale.ENGLISH)
                        Configuration().let { it.setLocale(Locale.ENGLISH) }
                        // The old engine is shut down before the new one is stored, so TtsHolder
                        // keeps one engine at a time. TextToSpeech initialises asynchronously and
                        // reports to its listener, so whatever that listener does with currentWord
                        // happens after this drop has returned.
                        TtsHolder.shutdown()
                        TtsHolder.tts =
                            TextToSpeech(adapter.context,
                                SpeakRateOnInitListener(Locale.ENGLISH, adapter.currentWord))
                    } catch (e: Exception) {
                    }
                    // Counts every drop on this board, right or wrong. filledCount counts only the
                    // slots actually filled, and the gap between the two drives the failure test
                    // below.
                    adapter.dropCount++
                    tile.setTextColor(Color.GREEN)
                    // The clip label carries the expected answer, and the tile's own text is
                    // checked against it. The cast on the next line requires the tile text to be a
                    // String instance.
                    val correct = event.clipDescription.label
                    val tilePictured = tile.text as String
                    if (correct == tilePictured) {
                        // Alpha is reset so the blink starts fully visible. The keyframes 1, 0, 1,
                        // 0, 1 give two blinks and leave the tile visible at the end.
                        tile.alpha = 1f
                        val animatorSet = AnimatorSet()
                        val animator =
                            ObjectAnimator.ofFloat(tile, "alpha", 1f, 0f, 1f, 0f, 1f)
                        animatorSet.playTogether(animator)
                        // animationHelper holds one animator set at a time. This assignment
                        // replaces whatever set it held before start is called.
                        adapter.animationHelper.animatorSet = animatorSet
                        adapter.animationHelper.start()
                        val tileToCheck = tile.text as String
                        // Slots are tried in order, and only the first with matching text is
                        // filled. If two slots share a text, one drop fills only the earlier one.
                        // A matching label with no matching slot leaves filledCount unchanged.
                        if (tileToCheck ==
                            (adapter.holder as LevelViewHolder).slotA.text
                        ) {
                            // The slot takes the text of the holder's matching tile view, tileA
                            // here, not the dragged hint's text. The tile is disabled here and
                            // again after the slot chain.
                            val holder = adapter.holder as LevelViewHolder
                            val overwrite = holder.tileA.text
                            holder.slotA.text = overwrite
                            tile.isEnabled = false
                            adapter.filledCount++
                        } else if (tileToCheck ==
                            (adapter.holder as LevelViewHolder).slotB.text
                        ) {
                            val holder = adapter.holder as LevelViewHolder
                            val overwrite = holder.tileB.text
                            holder.slotB.text = overwrite
                            tile.isEnabled = false
                            adapter.filledCount++
                        } else if (tileToCheck ==
                            (adapter.holder as LevelViewHolder).slotC.text
                        ) {
                            val holder = adapter.holder as LevelViewHolder
                            val overwrite = holder.tileC.text
                            holder.slotC.text = overwrite
                            tile.isEnabled = false
                            adapter.filledCount++
                        } else if (tileToCheck ==
                            (adapter.holder as LevelViewHolder).slotD.text
                        ) {
                            val holder = adapter.holder as LevelViewHolder
                            val overwrite = holder.tileD.text
                            holder.slotD.text = overwrite
                            tile.isEnabled = false
                            adapter.filledCount++
                        }
                        // Success needs exactly four fills. Example: the fourth fill on the fourth
                        // drop gives dropCount 4 and filledCount 4, so this block runs and the
                        // failure test below is false.
                        if (adapter.filledCount == 4) {
                            (adapter.holder as LevelViewHolder).retryButton.isEnabled = false
                            // The pre-increment raises the counter before showing it. A counter at
                            // 2 becomes 3, and the view reads 3. The count lives on AppUtils
                            // rather than on this adapter.
                            adapter.trueCountView.text = (++AppUtils.trueCountEn6).toString()
                            val animatorSet = AnimatorSet()
                            val animator = ObjectAnimator.ofFloat(adapter.trueCountView,
                                "alpha", 1f, 0f, 1f, 0f, 1f)
                            animatorSet.playTogether(animator)
                            // This replaces the tile blink just handed to the helper with a blink
                            // on the true counter.
                            adapter.animationHelper.animatorSet = animatorSet
                            adapter.animationHelper.start()
                            // The true and false flags are set as a pair, so only the true flag is
                            // 1. Both flags and the new count are then written through prefsEditor
                            // under the En6 keys.
                            AppUtils.trueFlagEn6 = 1
                            AppUtils.falseFlagEn6 = 0
                            adapter.prefsEditor.putInt("T_En6", 1)
                            adapter.prefsEditor.putInt("F_En6", AppUtils.falseFlagEn6)
                            adapter.prefsEditor.putInt("count_true_En6", AppUtils.trueCountEn6)
                            adapter.prefsEditor.apply()
                            // Any sound PlayerHolder already holds is released before the success
                            // sound replaces it.
                            PlayerHolder.releasePlayer()
                            val player = MediaPlayer.create(adapter.context, R.raw.genius_sound)
                            PlayerHolder.player = player
                            // MediaPlayer.create returns a prepared player that has not started.
                            // isPlaying is therefore false on this path, and the else branch
                            // starts the sound and has it released on completion.
                            if (PlayerHolder.player?.isPlaying == true) {
                                PlayerHolder.player!!.stop()
                                PlayerHolder.player!!.reset()
                                PlayerHolder.player!!.release()
                                PlayerHolder.player = null
                            } else {
                                PlayerHolder.player!!.start()
                                PlayerHolder.player.releaseOnCompletion(0)
                            }
                            // Delays count from this drop: step 1 at 500 ms, steps 2 and 4 both at
                            // 3000 ms, and step 3 at 5000 ms. The main looper runs messages with
                            // equal due times in posting order, so the steps run in the order 1,
                            // 2, 4, 3.
                            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(adapter, 1), 500)
                            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(adapter, 2), 3000)
                            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(adapter, 3), 5000)
                            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(adapter, 4), 3000)
                        }
                        // Runs for every right-label drop, including one that matched no slot and
                        // left filledCount unchanged.
                        tile.isEnabled = false
                        tile.setTextColor(Color.GREEN)
                    } else {
                        // A wrong drop makes the tile show the dragged hint's text in red. The
                        // tile is disabled and added to selectedTiles, which the failure record
                        // below needs to be non-empty.
                        tile.alpha = 1f
                        tile.text = adapter.draggedView?.text
                        tile.setTextColor(Color.RED)
                        tile.isEnabled = false
                        adapter.selectedTiles.add(tile)
                        // AnimatorBuilder builds the wrong-drop animation for this tile, and it
                        // runs through the same helper as the blinks.
                        val animatorSet = AnimatorBuilder(15).build(tile)
                        adapter.animationHelper.animatorSet = animatorSet
                        adapter.animationHelper.start()
                    }
                    // All four drops are used without four fills. Example: three right and one
                    // wrong give dropCount 4 and filledCount 3, so this branch runs. Four right
                    // give filledCount 4, and it is skipped.
                    if (adapter.dropCount == 4 && adapter.filledCount != 4) {
                        (adapter.holder as LevelViewHolder).retryButton.isEnabled = false
                        // The wrong branch is the only place that adds to selectedTiles, so the
                        // list is empty here only if every drop so far carried the right label.
                        // Example: four right-label drops where one finds no matching slot give
                        // dropCount 4 and filledCount 3. The retry button is disabled, but no
                        // false count is recorded.
                        if (adapter.selectedTiles.size > 0) {
                            // The false counter is pre-incremented and shown the same way as the
                            // true counter. A count at 0 shows 1.
                            adapter.falseCountView.text = (++AppUtils.falseCountEn6).toString()
                            val animatorSet = AnimatorSet()
                            val animator = ObjectAnimator.ofFloat(adapter.falseCountView,
                                "alpha", 1f, 0f, 1f, 0f, 1f)
                            animatorSet.playTogether(animator)
                            adapter.animationHelper.animatorSet = animatorSet
                            adapter.animationHelper.start()
                            // This mirrors the success record: the false flag becomes 1, the true
                            // flag 0, and the false count is saved under its own En6 key.
                            AppUtils.falseFlagEn6 = 1
                            AppUtils.trueFlagEn6 = 0
                            adapter.prefsEditor.putInt("F_En6", 1)
                            adapter.prefsEditor.putInt("T_En6", AppUtils.trueFlagEn6)
                            adapter.prefsEditor.putInt("count_false_En6", AppUtils.falseCountEn6)
                            adapter.prefsEditor.apply()
                            PlayerHolder.releasePlayer()
                            // The error sound is handled the same way as the success sound. The
                            // fresh player is not playing, so it starts and is released on
                            // completion.
                            val player = MediaPlayer.create(adapter.context, R.raw.error_sound)
                            PlayerHolder.player = player
                            if (PlayerHolder.player?.isPlaying == true) {
                                PlayerHolder.player!!.stop()
                                PlayerHolder.player!!.reset()
                                PlayerHolder.player!!.release()
                                PlayerHolder.player = null
                            } else {
                                PlayerHolder.player!!.start()
                                PlayerHolder.player.releaseOnCompletion(0)
                            }
                            // Failure steps 5, 6 and 7 run at 500, 3500 and 4000 ms after the
                            // drop, in that order.
                            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(adapter, 5), 500)
                            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(adapter, 6), 3500)
                            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(adapter, 7), 4000)
                        }
                    }
                    // The redraw request covers both outcomes. Returning true marks the drop as
                    // handled, and the system reports that as the drag result at
                    // ACTION_DRAG_ENDED.
                    view.invalidate()
                    true
                }
                // ACTION_DRAG_ENDED reaches every view that accepted the drag start, so the four
                // tiles are reshuffled once per listening tile, whether or not that tile took the
                // drop.
                DragEvent.ACTION_DRAG_ENDED -> { adapter.shuffleFourTiles(); adapter.dragController.releasePlayer(); true }
                // Leaving the tile stops the drag sound. Entering it again does not restart the
                // sound, because only ACTION_DRAG_STARTED plays it.
                DragEvent.ACTION_DRAG_EXITED -> { adapter.dragController.releasePlayer(); true }
                else -> false
            }
        }
        // Same flow as kind 2, on firstHolder's five slots: dropCount counts drops, filledCount
        // counts fills, and five fills mean success.
        3 -> {
            // This board reads only adapter.firstHolder. dragSound, animHelper and wrongTiles here
            // do the jobs that dragController, animationHelper and selectedTiles do for
            // TileAdapter.
            val adapter = owner as LetterGridAdapter
            val tile = view as TextView
            when (event.action) {
                // Accepting the start registers the view for the drop, and the drag sound starts
                // playing.
                DragEvent.ACTION_DRAG_STARTED -> { adapter.dragSound.playSound(); true }
                DragEvent.ACTION_DRAG_LOCATION, DragEvent.ACTION_DRAG_ENTERED -> true
                DragEvent.ACTION_DROP -> {
                    // Unlike kind 2, this board cancels no animator before scoring.
                    adapter.dragSound.releasePlayer()
                    adapter.currentWord = adapter.currentWord + adapter.draggedView?.text
                    Toast.makeText(adapter.context, adapter.currentWord, Toast.LENGTH_SHORT).show()
                    try {
                        Locale.setDefault(Locale.ENGLISH)
                        Configuration().let { it.setLocale(Locale.ENGLISH) }
                        TtsHolder.shutdown()
                        TtsHolder.tts =
                            TextToSpeech(adapter.context,
                                SpeakRateOnInitListener(Locale.ENGLISH, adapter.currentWord))
                    } catch (e: Exception) {
                    }
                    // Counts every drop; filledCount below counts only the filled slots.
                    adapter.dropCount++
                    tile.setTextColor(Color.GREEN)
                    // The drag label is the expected text and the tile's text is the candidate.
                    // The tile text must be a String instance for the cast.
                    val fixedChecker = event.clipDescription.label
                    val thisTile = tile.text as String
                    if (fixedChecker == thisTile) {
                        tile.setAlpha(1f)
                        val animatorSet = AnimatorSet()
                        val animator =
                            ObjectAnimator.ofFloat(tile, "alpha", 1f, 0f, 1f, 0f, 1f)
                        animatorSet.playTogether(animator)
                        adapter.animHelper.animatorSet = animatorSet
                        adapter.animHelper.start()
                        val tileToCheck = tile.text as String
                        // Slots are tried from A to E. Each fill copies the text of the matching
                        // letter view into the slot, so the slot then shows that letter in place
                        // of its earlier text.
                        if (tileToCheck == adapter.firstHolder.slotA.text) {
                            val correct = adapter.firstHolder.letterA.text
                            adapter.firstHolder.slotA.text = correct
                            tile.isEnabled = false
                            adapter.filledCount++
                        } else if (tileToCheck == adapter.firstHolder.slotB.text) {
                            val correct = adapter.firstHolder.letterB.text
                            adapter.firstHolder.slotB.text = correct
                            tile.isEnabled = false
                            adapter.filledCount++
                        } else if (tileToCheck == adapter.firstHolder.slotC.text) {
                            val correct = adapter.firstHolder.letterC.text
                            adapter.firstHolder.slotC.text = correct
                            tile.isEnabled = false
                            adapter.filledCount++
                        } else if (tileToCheck == adapter.firstHolder.slotD.text) {
                            val correct = adapter.firstHolder.letterD.text
                            adapter.firstHolder.slotD.text = correct
                            tile.isEnabled = false
                            adapter.filledCount++
                        } else if (tileToCheck == adapter.firstHolder.slotE.text) {
                            val correct = adapter.firstHolder.letterE.text
                            adapter.firstHolder.slotE.text = correct
                            tile.isEnabled = false
                            adapter.filledCount++
                        }
                        // Five fills complete this board. Example: fills on drops 1 through 5 give
                        // filledCount 5 at dropCount 5, so success runs and the failure test is
                        // false.
                        if (adapter.filledCount == 5) {
                            adapter.firstHolder.retryView.isEnabled = false
                            // Counts, flags and preference keys for this board all use En7, kept
                            // apart from the other boards' values.
                            adapter.trueCountView.text = (++AppUtils.trueCountEn7).toString()
                            val animatorSet = AnimatorSet()
                            val animator = ObjectAnimator.ofFloat(adapter.trueCountView,
                                "alpha", 1f, 0f, 1f, 0f, 1f)
                            animatorSet.playTogether(animator)
                            adapter.animHelper.animatorSet = animatorSet
                            adapter.animHelper.start()
                            AppUtils.trueFlagEn7 = 1
                            AppUtils.falseFlagEn7 = 0
                            adapter.prefsEditor.putInt("T_En7", 1)
                            adapter.prefsEditor.putInt("F_En7", AppUtils.falseFlagEn7)
                            adapter.prefsEditor.putInt("count_true_En7", AppUtils.trueCountEn7)
                            adapter.prefsEditor.apply()
                            PlayerHolder.releasePlayer()
                            // A newly created MediaPlayer has not started, so the
                            // start-and-release branch is the one taken.
                            val player = MediaPlayer.create(adapter.context, R.raw.genius_sound)
                            PlayerHolder.player = player
                            if (PlayerHolder.player?.isPlaying == true) {
                                PlayerHolder.player!!.stop()
                                PlayerHolder.player!!.reset()
                                PlayerHolder.player!!.release()
                                PlayerHolder.player = null
                            } else {
                                PlayerHolder.player!!.start()
                                PlayerHolder.player.releaseOnCompletion(0)
                            }
                            // The LessonTask steps run in the order 1 at 500 ms, then 2 and 4
                            // (both due at 3000 ms, in posting order), then 3 at 5000 ms.
                            Handler(Looper.getMainLooper()).postDelayed(LessonTask(adapter, 1), 500)
                            Handler(Looper.getMainLooper()).postDelayed(LessonTask(adapter, 2), 3000)
                            Handler(Looper.getMainLooper()).postDelayed(LessonTask(adapter, 3), 5000)
                            Handler(Looper.getMainLooper()).postDelayed(LessonTask(adapter, 4), 3000)
                        }
                        // Right-label drops end green and disabled whether or not a slot matched.
                        tile.isEnabled = false
                        tile.setTextColor(Color.GREEN)
                    } else {
                        tile.setAlpha(1f)
                        // The wrong tile shows the dragged hint in red, is disabled, and joins
                        // wrongTiles, which the failure record needs.
                        tile.text = adapter.draggedView?.text
                        tile.setTextColor(Color.RED)
                        tile.isEnabled = false
                        adapter.wrongTiles.add(tile)
                        val animatorSet = AnimatorBuilder(15).build(tile)
                        adapter.animHelper.animatorSet = animatorSet
                        adapter.animHelper.start()
                    }
                    // Five drops without five fills. An empty wrongTiles list skips the failure record.
                    if (adapter.dropCount == 5 && adapter.filledCount != 5) {
                        // The retry view is disabled here even when wrongTiles is empty and no
                        // false count follows.
                        adapter.firstHolder.retryView.isEnabled = false
                        if (adapter.wrongTiles.size > 0) {
                            adapter.falseCountView.text = (++AppUtils.falseCountEn7).toString()
                            val animatorSet = AnimatorSet()
                            val animator = ObjectAnimator.ofFloat(adapter.falseCountView,
                                "alpha", 1f, 0f, 1f, 0f, 1f)
                            animatorSet.playTogether(animator)
                            adapter.animHelper.animatorSet = animatorSet
                            adapter.animHelper.start()
                            // The failure flags and the false count are saved under the En7 keys,
                            // with the false flag at 1 and the true flag at 0.
                            AppUtils.falseFlagEn7 = 1
                            AppUtils.trueFlagEn7 = 0
                            adapter.prefsEditor.putInt("F_En7", 1)
                            adapter.prefsEditor.putInt("T_En7", AppUtils.trueFlagEn7)
                            adapter.prefsEditor.putInt("count_false_En7", AppUtils.falseCountEn7)
                            adapter.prefsEditor.apply()
                            PlayerHolder.releasePlayer()
                            // The error sound replaces any held player. Being freshly created, it
                            // starts and is released on completion.
                            val player = MediaPlayer.create(adapter.context, R.raw.error_sound)
                            PlayerHolder.player = player
                            if (PlayerHolder.player?.isPlaying == true) {
                                PlayerHolder.player!!.stop()
                                PlayerHolder.player!!.reset()
                                PlayerHolder.player!!.release()
                                PlayerHolder.player = null
                            } else {
                                PlayerHolder.player!!.start()
                                PlayerHolder.player.releaseOnCompletion(0)
                            }
                            // Failure steps 5, 6 and 7 fire at 500, 3500 and 4000 ms after the
                            // drop.
                            Handler(Looper.getMainLooper()).postDelayed(LessonTask(adapter, 5), 500)
                            Handler(Looper.getMainLooper()).postDelayed(LessonTask(adapter, 6), 3500)
                            Handler(Looper.getMainLooper()).postDelayed(LessonTask(adapter, 7), 4000)
                        }
                    }
                    view.invalidate()
                    true
                }
                // Every drag end reshuffles the letters, once for each view that accepted the drag
                // start, and stops the drag sound.
                DragEvent.ACTION_DRAG_ENDED -> { adapter.shuffleLetters(); adapter.dragSound.releasePlayer(); true }
                DragEvent.ACTION_DRAG_EXITED -> { adapter.dragSound.releasePlayer(); true }
                else -> false
            }
        }
        else -> {
            // Six-slot variant on secondHolder. It shares filledCount, dropCount and wrongTiles with
            // kind 3.
            val adapter = owner as LetterGridAdapter
            // view is cast to TextView and owner to LetterGridAdapter, as in kind 3, but this arm
            // reads secondHolder in place of firstHolder.
            val tile = view as TextView
            when (event.action) {
                DragEvent.ACTION_DRAG_STARTED -> { adapter.dragSound.playSound(); true }
                DragEvent.ACTION_DRAG_LOCATION, DragEvent.ACTION_DRAG_ENTERED -> true
                DragEvent.ACTION_DROP -> {
                    adapter.dragSound.releasePlayer()
                    // The hint text is accumulated and spoken the same way as on the other boards,
                    // and exceptions while building speech are dropped.
                    adapter.currentWord = adapter.currentWord + adapter.draggedView?.text
                    Toast.makeText(adapter.context, adapter.currentWord, Toast.LENGTH_SHORT).show()
                    try {
                        Locale.setDefault(Locale.ENGLISH)
                        Configuration().let { it.setLocale(Locale.ENGLISH) }
                        TtsHolder.shutdown()
                        TtsHolder.tts =
                            TextToSpeech(adapter.context,
                                SpeakRateOnInitListener(Locale.ENGLISH, adapter.currentWord))
                    } catch (e: Exception) {
                    }
                    adapter.dropCount++
                    tile.setTextColor(Color.GREEN)
                    // The drag label against the tile text decides the outcome. The tile text must
                    // be a String instance for the cast.
                    val fixedChecker = event.clipDescription.label
                    val thisTile = tile.text as String
                    if (fixedChecker == thisTile) {
                        tile.setAlpha(1f)
                        val animatorSet = AnimatorSet()
                        val animator =
                            ObjectAnimator.ofFloat(tile, "alpha", 1f, 0f, 1f, 0f, 1f)
                        animatorSet.playTogether(animator)
                        adapter.animHelper.animatorSet = animatorSet
                        adapter.animHelper.start()
                        val tileToCheck = tile.text as String
                        // slotA to slotF are filled from letterA to letterF in matching order, and only
                        // the first matching slot takes the drop.
                        if (tileToCheck == adapter.secondHolder.slotA.text) {
                            val holder = adapter.secondHolder
                            val correct = adapter.secondHolder.letterA.text
                            holder.slotA.text = correct
                            tile.isEnabled = false
                            adapter.filledCount++
                        } else if (tileToCheck == adapter.secondHolder.slotB.text) {
                            val holder = adapter.secondHolder
                            val correct = adapter.secondHolder.letterB.text
                            holder.slotB.text = correct
                            tile.isEnabled = false
                            adapter.filledCount++
                        } else if (tileToCheck == adapter.secondHolder.slotC.text) {
                            val holder = adapter.secondHolder
                            val correct = adapter.secondHolder.letterC.text
                            holder.slotC.text = correct
                            tile.isEnabled = false
                            adapter.filledCount++
                        } else if (tileToCheck == adapter.secondHolder.slotD.text) {
                            val holder = adapter.secondHolder
                            val correct = adapter.secondHolder.letterD.text
                            holder.slotD.text = correct
                            tile.isEnabled = false
                            adapter.filledCount++
                        } else if (tileToCheck == adapter.secondHolder.slotE.text) {
                            val holder = adapter.secondHolder
                            val correct = adapter.secondHolder.letterE.text
                            holder.slotE.text = correct
                            tile.isEnabled = false
                            adapter.filledCount++
                        } else if (tileToCheck == adapter.secondHolder.slotF.text) {
                            val holder = adapter.secondHolder
                            val correct = adapter.secondHolder.letterF.text
                            holder.slotF.text = correct
                            tile.isEnabled = false
                            adapter.filledCount++
                        }
                        // Six fills complete this board. Counts, flags and preference keys here
                        // use En8.
                        if (adapter.filledCount == 6) {
                            adapter.secondHolder.retryView.isEnabled = false
                            adapter.trueCountView.text = (++AppUtils.trueCountEn8).toString()
                            val animatorSet = AnimatorSet()
                            val animator = ObjectAnimator.ofFloat(adapter.trueCountView,
                                "alpha", 1f, 0f, 1f, 0f, 1f)
                            animatorSet.playTogether(animator)
                            adapter.animHelper.animatorSet = animatorSet
                            adapter.animHelper.start()
                            AppUtils.trueFlagEn8 = 1
                            AppUtils.falseFlagEn8 = 0
                            adapter.prefsEditor.putInt("T_En8", 1)
                            adapter.prefsEditor.putInt("F_En8", AppUtils.falseFlagEn8)
                            adapter.prefsEditor.putInt("count_true_En8", AppUtils.trueCountEn8)
                            adapter.prefsEditor.apply()
                            PlayerHolder.releasePlayer()
                            // The fresh player has not started, so the else branch starts the
                            // success sound and releases it on completion.
                            val player = MediaPlayer.create(adapter.context, R.raw.genius_sound)
                            PlayerHolder.player = player
                            if (PlayerHolder.player?.isPlaying == true) {
                                PlayerHolder.player!!.stop()
                                PlayerHolder.player!!.reset()
                                PlayerHolder.player!!.release()
                                PlayerHolder.player = null
                            } else {
                                PlayerHolder.player!!.start()
                                PlayerHolder.player.releaseOnCompletion(0)
                            }
                            // The ScreenTask steps run in the order 1, 2, 4, 3: steps 2 and 4 are
                            // both due at 3000 ms and keep their posting order, and step 3 comes
                            // at 5000 ms.
                            Handler(Looper.getMainLooper()).postDelayed(ScreenTask(adapter, 1), 500)
                            Handler(Looper.getMainLooper()).postDelayed(ScreenTask(adapter, 2), 3000)
                            Handler(Looper.getMainLooper()).postDelayed(ScreenTask(adapter, 3), 5000)
                            Handler(Looper.getMainLooper()).postDelayed(ScreenTask(adapter, 4), 3000)
                        }
                        // Right-label drops end green and disabled even when no slot matched.
                        tile.isEnabled = false
                        tile.setTextColor(Color.GREEN)
                    } else {
                        tile.setAlpha(1f)
                        tile.text = adapter.draggedView?.text
                        tile.setTextColor(Color.RED)
                        tile.isEnabled = false
                        // The wrong tile keeps the dragged hint's text in red and joins wrongTiles
                        // before the failure test reads the list.
                        adapter.wrongTiles.add(tile)
                        val animatorSet = AnimatorBuilder(15).build(tile)
                        adapter.animHelper.animatorSet = animatorSet
                        adapter.animHelper.start()
                    }
                    // Six drops without six fills. Example: five fills and one wrong drop give
                    // dropCount 6 and filledCount 5, so this block runs.
                    if (adapter.dropCount == 6 && adapter.filledCount != 6) {
                        adapter.secondHolder.retryView.isEnabled = false
                        // On this board, failure only raises and blinks the false counter and
                        // posts step 5 at 1000 ms. It sets no flags, writes no preferences and
                        // plays no error sound.
                        if (adapter.wrongTiles.size > 0) {
                            adapter.falseCountView.text = (++AppUtils.falseCountEn8).toString()
                            val animatorSet = AnimatorSet()
                            val animator = ObjectAnimator.ofFloat(adapter.falseCountView,
                                "alpha", 1f, 0f, 1f, 0f, 1f)
                            animatorSet.playTogether(animator)
                            adapter.animHelper.animatorSet = animatorSet
                            adapter.animHelper.start()
                            Handler(Looper.getMainLooper()).postDelayed(ScreenTask(adapter, 5), 1000)
                        }
                    }
                    // The redraw request covers both outcomes, and returning true reports the drop
                    // as handled.
                    view.invalidate()
                    true
                }
                // Each drag end reshuffles the letters once per accepting view and stops the drag
                // sound.
                DragEvent.ACTION_DRAG_ENDED -> { adapter.shuffleLetters(); adapter.dragSound.releasePlayer(); true }
                DragEvent.ACTION_DRAG_EXITED -> { adapter.dragSound.releasePlayer(); true }
                else -> false
            }
        }
    }

    /**
     * Three-slot board on TileAdapter's current LessonViewHolder: dropCount counts drops,
     * filledCount counts fills, and three fills mean success. The end of each drag reshuffles the
     * three tiles.
     */
    private fun handleSecondDrop(view: View, event: DragEvent): Boolean {
        // The holder is cast to LessonViewHolder here, so TileAdapter's current holder must be
        // that type while this board is in use.
        val adapter = owner as TileAdapter
        val tile = view as TextView
        return when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> { adapter.dragController.playSound(); true }
            DragEvent.ACTION_DRAG_LOCATION, DragEvent.ACTION_DRAG_ENTERED -> true
            DragEvent.ACTION_DROP -> {
                adapter.dragController.releasePlayer()
                // Each drop appends the dragged hint's text to currentWord, and the toast shows
                // the whole accumulated word.
                adapter.currentWord = adapter.currentWord + adapter.draggedView?.text
                Toast.makeText(adapter.context, adapter.currentWord, Toast.LENGTH_SHORT).show()

                try {
                    Locale.setDefault(Locale.ENGLISH)
                    Configuration().let { it.setLocale(Locale.ENGLISH) }
                    TtsHolder.shutdown()
                    // The old engine is shut down, and a new one is built for the updated word.
                    // Any exception is dropped so scoring continues.
                    TtsHolder.tts = TextToSpeech(adapter.context, SpeakRateOnInitListener(Locale.ENGLISH, adapter.currentWord))
                } catch (e: Exception) {
                }
                adapter.dropCount++
                tile.setTextColor(Color.GREEN)
                // Here alpha is reset to 1 before the branch, so both outcomes start from a fully
                // visible tile.
                val indexCheck = event.clipDescription.label
                val indexHolder = tile.text as String
                tile.alpha = 1f
                if (indexCheck == indexHolder) {
                    val animatorSet = AnimatorSet()
                    // The blink keyframes 1, 0, 1, 0, 1 flash the tile twice and leave it visible.
                    val animator = ObjectAnimator.ofFloat(tile, "alpha", 1f, 0f, 1f, 0f, 1f)
                    animatorSet.playTogether(animator)
                    adapter.animationHelper.animatorSet = animatorSet
                    adapter.animationHelper.start()
                    val chained = tile.text as String
                    // slotA, slotB and slotC take tileA, tileB and
                    // tileC respectively. Only the first matching slot is filled.
                    if (chained == (adapter.holder as LessonViewHolder).slotA.text) {
                        val holder = adapter.holder as LessonViewHolder
                        holder.slotA.text = holder.tileA.text
                        tile.isEnabled = false
                        adapter.filledCount++
                    } else if (chained == (adapter.holder as LessonViewHolder).slotB.text) {
                        val holder = adapter.holder as LessonViewHolder
                        holder.slotB.text = holder.tileB.text
                        tile.isEnabled = false
                        adapter.filledCount++
                    } else if (chained == (adapter.holder as LessonViewHolder).slotC.text) {
                        val holder = adapter.holder as LessonViewHolder
                        holder.slotC.text = holder.tileC.text
                        tile.isEnabled = false
                        adapter.filledCount++
                    }
                    // Three fills complete this board, and its counts and keys use En5. Example:
                    // drops filling A, B and C in turn give filledCount 3 at dropCount 3.
                    if (adapter.filledCount == 3) {
                        (adapter.holder as LessonViewHolder).retryButton.isEnabled = false
                        // The pre-increment shows the raised count. A count at 4 shows 5.
                        adapter.trueCountView.text = (++AppUtils.trueCountEn5).toString()
                        val animatorSet = AnimatorSet()
                        val animator = ObjectAnimator.ofFloat(adapter.trueCountView, "alpha", 1f, 0f, 1f, 0f, 1f)
                        animatorSet.playTogether(animator)
                        adapter.animationHelper.animatorSet = animatorSet
                        adapter.animationHelper.start()
                        // The success flags are set as a pair and saved with the count under the
                        // En5 keys.
                        AppUtils.trueFlagEn5 = 1
                        AppUtils.falseFlagEn5 = 0
                        adapter.prefsEditor.putInt("T_En5", 1)
                        adapter.prefsEditor.putInt("F_En5", AppUtils.falseFlagEn5)
                        adapter.prefsEditor.putInt("count_true_En5", AppUtils.trueCountEn5)
                        adapter.prefsEditor.apply()
                        PlayerHolder.releasePlayer()
                        val player = MediaPlayer.create(adapter.context, R.raw.genius_sound)
                        PlayerHolder.player = player

                        // MediaPlayer.create gives a player that has not started, so the else
                        // branch starts it and releases it on completion.
                        if (PlayerHolder.player?.isPlaying == true) {
                            PlayerHolder.player!!.stop()
                            PlayerHolder.player!!.reset()
                            PlayerHolder.player!!.release()
                            PlayerHolder.player = null
                        } else {
                            PlayerHolder.player!!.start()
                            PlayerHolder.player.releaseOnCompletion(0)
                        }
                        // The PlaybackTask steps run in the order 1, 2, 4, 3: 500 ms, then two
                        // steps at 3000 ms in posting order, then 5000 ms.
                        Handler(Looper.getMainLooper()).postDelayed(PlaybackTask(adapter, 1), 500)
                        Handler(Looper.getMainLooper()).postDelayed(PlaybackTask(adapter, 2), 3000)
                        Handler(Looper.getMainLooper()).postDelayed(PlaybackTask(adapter, 3), 5000)
                        Handler(Looper.getMainLooper()).postDelayed(PlaybackTask(adapter, 4), 3000)
                    }
                    // Right-label drops end green and disabled whether or not a slot matched.
                    tile.isEnabled = false
                    tile.setTextColor(Color.GREEN)
                } else {   // ────── Wrong choice ──────
                    // The wrong tile shows the dragged hint's text in red, is disabled, and joins
                    // selectedTiles before the failure test reads it.
                    tile.text = adapter.draggedView?.text
                    tile.setTextColor(Color.RED)
                    tile.isEnabled = false
                    adapter.selectedTiles.add(tile)
                    val animatorSet = AnimatorBuilder(15).build(tile)
                    adapter.animationHelper.animatorSet = animatorSet
                    adapter.animationHelper.start()
                }
                // Three drops without three fills. Example: two fills and one wrong drop give
                // dropCount 3 and filledCount 2, so this block runs.
                if (adapter.dropCount == 3 && adapter.filledCount != 3) {
                    (adapter.holder as LessonViewHolder).retryButton.isEnabled = false
                    // selectedTiles is empty here only if all three drops carried the right label.
                    // In that case the retry button is disabled but nothing is recorded.
                    if (adapter.selectedTiles.isNotEmpty()) {
                        adapter.falseCountView.text = (++AppUtils.falseCountEn5).toString()
                        val animatorSet = AnimatorSet()
                        val animator = ObjectAnimator.ofFloat(adapter.falseCountView, "alpha", 1f, 0f, 1f, 0f, 1f)
                        animatorSet.playTogether(animator)
                        adapter.animationHelper.animatorSet = animatorSet
                        adapter.animationHelper.start()
                        // The failure flags are set as a pair and saved with the false count under
                        // the En5 keys.
                        AppUtils.falseFlagEn5 = 1
                        AppUtils.trueFlagEn5 = 0
                        adapter.prefsEditor.putInt("F_En5", 1)
                        adapter.prefsEditor.putInt("T_En5", AppUtils.trueFlagEn5)
                        adapter.prefsEditor.putInt("count_false_En5", AppUtils.falseCountEn5)
                        adapter.prefsEditor.apply()
                        PlayerHolder.releasePlayer()
                        val player = MediaPlayer.create(adapter.context, R.raw.error_sound)
                        PlayerHolder.player = player

                        if (PlayerHolder.player?.isPlaying == true) {
                            PlayerHolder.player!!.stop()
                            PlayerHolder.player!!.reset()
                            PlayerHolder.player!!.release()
                            PlayerHolder.player = null
                        } else {
                            PlayerHolder.player!!.start()
                            PlayerHolder.player.releaseOnCompletion(0)
                        }

                        // Failure steps 5, 6 and 7 run at 500, 3500 and 4000 ms after the drop.
                        Handler(Looper.getMainLooper()).postDelayed(PlaybackTask(adapter, 5), 500)

                        Handler(Looper.getMainLooper()).postDelayed(PlaybackTask(adapter, 6), 3500)

                        Handler(Looper.getMainLooper()).postDelayed(PlaybackTask(adapter, 7), 4000)
                    }
                }
                // Returning true reports the drop as handled to the system.
                view.invalidate()
                true
            }
            // Every drag end reshuffles the three tiles, once for each view that accepted the drag
            // start, and stops the drag sound.
            DragEvent.ACTION_DRAG_ENDED -> { adapter.shuffleThreeTiles(); adapter.dragController.releasePlayer(); true }
            DragEvent.ACTION_DRAG_EXITED -> { adapter.dragController.releasePlayer(); true }
            else -> false
        }
    }

    /**
     * One-slot quiz board on QuizAdapter. The drag label is checked against the answer view's tag,
     * not its text. The answer's text is then matched against holder.questionSlot. A single fill
     * counts as success. Failure needs dropCount to be exactly 1 inside the wrong branch, so only
     * a wrong first drop records it. This board keeps no currentWord, builds no speech and does no
     * shuffle.
     */
    private fun handleFirstDrop(view: View, event: DragEvent): Boolean {
        val adapter = owner as QuizAdapter
        val answer = view as TextView
        return when (event.action) {
            // Accepting the start registers this answer for the drop, and the drag sound plays.
            DragEvent.ACTION_DRAG_STARTED -> { adapter.dragController.playSound(); true }
            DragEvent.ACTION_DRAG_LOCATION, DragEvent.ACTION_DRAG_ENTERED -> true
            DragEvent.ACTION_DROP -> {
                adapter.dragController.releasePlayer()
                // Counts drops. The failure test below fires when the first drop is the wrong one
                // (dropCount 1).
                adapter.dropCount++
                val fixedChecker = event.clipDescription.label
                // The answer's tag must be a String, or this cast throws.
                val thisAnswer = answer.tag as String
                if (fixedChecker == thisAnswer) {
                    val animatorSet = AnimatorSet()
                    // The blink keyframes 1, 0, 1, 0, 1 flash the answer twice and leave it
                    // visible.
                    val animator = ObjectAnimator.ofFloat(answer, "alpha", 1f, 0f, 1f, 0f, 1f)
                    animatorSet.playTogether(animator)
                    adapter.animationHelper.animatorSet = animatorSet
                    adapter.animationHelper.start()
                    val chained = answer.text as String
                    // Only a match with questionSlot fills the slot and raises filledCount. Otherwise
                    // a right label still ends with no success recorded.
                    if (chained == adapter.holder.questionSlot.text) {
                        // On a match, questionSlot takes hintText's text, both views are disabled,
                        // and the answer turns green.
                        val holder = adapter.holder
                        holder.questionSlot.text = adapter.holder.hintText.text
                        answer.isEnabled = false
                        adapter.holder.hintText.isEnabled = false
                        adapter.filledCount++
                        answer.setTextColor(Color.GREEN)
                    }
                    // filledCount reaching 1 is success. It is checked only on the right-label
                    // path.
                    if (adapter.filledCount == 1) {
                        adapter.holder.retryButton.isEnabled = false
                        // The pre-increment shows the raised count. A count at 0 shows 1.
                        adapter.trueCountView.text = (++AppUtils.trueCountEn4).toString()
                        val animatorSet = AnimatorSet()
                        val animator = ObjectAnimator.ofFloat(adapter.trueCountView, "alpha", 1f, 0f, 1f, 0f, 1f)
                        animatorSet.playTogether(animator)
                        adapter.animationHelper.animatorSet = animatorSet
                        adapter.animationHelper.start()
                        // The success flags are set as a pair and saved with the count under the
                        // En4 keys.
                        AppUtils.trueFlagEn4 = 1
                        AppUtils.falseFlagEn4 = 0
                        adapter.prefsEditor.putInt("T_En4", 1)
                        adapter.prefsEditor.putInt("F_En4", AppUtils.falseFlagEn4)
                        adapter.prefsEditor.putInt("count_true_En4", AppUtils.trueCountEn4)
                        adapter.prefsEditor.apply()
                        PlayerHolder.releasePlayer()
                        // A fresh player is not playing, so the else branch starts the success
                        // sound and releases it on completion.
                        val player = MediaPlayer.create(adapter.context, R.raw.genius_sound)
                        PlayerHolder.player = player

                        if (PlayerHolder.player?.isPlaying == true) {
                            PlayerHolder.player!!.stop()
                            PlayerHolder.player!!.reset()
                            PlayerHolder.player!!.release()
                            PlayerHolder.player = null
                        } else {
                            PlayerHolder.player!!.start()
                            PlayerHolder.player.releaseOnCompletion(0)
                        }

                        // The ViewAnimationTask steps run in the order 1, 2, 4, 3: steps 2 and 4
                        // share the 3000 ms delay and keep their posting order.
                        Handler(Looper.getMainLooper()).postDelayed(ViewAnimationTask(adapter, 1), 500)

                        Handler(Looper.getMainLooper()).postDelayed(ViewAnimationTask(adapter, 2), 3000)

                        Handler(Looper.getMainLooper()).postDelayed(ViewAnimationTask(adapter, 3), 5000)

                        Handler(Looper.getMainLooper()).postDelayed(ViewAnimationTask(adapter, 4), 3000)
                    }
                } else {
                    // On a wrong drop the answer shows draggedView's text in red, and both it and
                    // hintText are disabled.
                    answer.text = adapter.draggedView?.text
                    answer.setTextColor(Color.RED)
                    answer.isEnabled = false
                    adapter.holder.hintText.isEnabled = false
                    // wrongAnswers gains this answer before the dropCount test, so the loop below
                    // always has at least this entry.
                    adapter.wrongAnswers.add(answer)
                    val animatorSet = AnimatorBuilder(15).build(answer)
                    adapter.animationHelper.animatorSet = animatorSet
                    adapter.animationHelper.start()
                    // dropCount 1 means this first drop was the wrong one. Each wrong answer
                    // gets its own DispatchRunnable at 1300 ms.
                    if (adapter.dropCount == 1) {
                        adapter.holder.retryButton.isEnabled = false
                        for (wrongAnswer in adapter.wrongAnswers) {
                            Handler(Looper.getMainLooper()).postDelayed(
                                DispatchRunnable(adapter, 5, wrongAnswer), 1300,
                            )
                        }
                        // This branch has just added the answer, so the list is never empty here,
                        // and a wrong first drop always records failure.
                        if (adapter.wrongAnswers.size > 0) {
                            adapter.falseCountView.text = (++AppUtils.falseCountEn4).toString()
                            val animatorSet = AnimatorSet()
                            val animator = ObjectAnimator.ofFloat(adapter.falseCountView, "alpha", 1f, 0f, 1f, 0f, 1f)
                            animatorSet.playTogether(animator)
                            adapter.animationHelper.animatorSet = animatorSet
                            adapter.animationHelper.start()
                            // The failure flags are set as a pair and saved with the false count
                            // under the En4 keys.
                            AppUtils.falseFlagEn4 = 1
                            AppUtils.trueFlagEn4 = 0
                            adapter.prefsEditor.putInt("F_En4", 1)
                            adapter.prefsEditor.putInt("T_En4", AppUtils.trueFlagEn4)
                            adapter.prefsEditor.putInt("count_false_En4", AppUtils.falseCountEn4)
                            adapter.prefsEditor.apply()
                            PlayerHolder.releasePlayer()
                            // The error sound replaces any held player. Being freshly created, it
                            // starts and is released on completion.
                            val player = MediaPlayer.create(adapter.context, R.raw.error_sound)
                            PlayerHolder.player = player

                            if (PlayerHolder.player?.isPlaying == true) {
                                PlayerHolder.player!!.stop()
                                PlayerHolder.player!!.reset()
                                PlayerHolder.player!!.release()
                                PlayerHolder.player = null
                            } else {
                                PlayerHolder.player!!.start()
                                PlayerHolder.player.releaseOnCompletion(0)
                            }

                            // Failure steps 5, 6 and 7 run at 500, 3500 and 4000 ms, so the
                            // DispatchRunnable posts at 1300 ms run between steps 5 and 6.
                            Handler(Looper.getMainLooper()).postDelayed(ViewAnimationTask(adapter, 5), 500)

                            Handler(Looper.getMainLooper()).postDelayed(ViewAnimationTask(adapter, 6), 3500)

                            Handler(Looper.getMainLooper()).postDelayed(ViewAnimationTask(adapter, 7), 4000)
                        }
                    }
                }
                // Returning true reports the drop as handled, for right and wrong answers alike.
                view.invalidate()
                true
            }
            // This board has no shuffle. Drag end and exit only release the drag sound.
            DragEvent.ACTION_DRAG_ENDED, DragEvent.ACTION_DRAG_EXITED -> { adapter.dragController.releasePlayer(); true }
            else -> false
        }
    }
}
