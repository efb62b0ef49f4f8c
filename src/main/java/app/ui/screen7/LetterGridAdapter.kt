/*
 * Binds word rows of a letter drag-and-drop exercise into a RecyclerView: mode 0 shows five
 * letters per row, and any other mode shows six. Each bind writes the item's letters into
 * draggable letter views and matching slot views, and attaches the shared long-click and drag
 * listeners. It also settles the stored right and wrong counters through SharedPreferences and
 * AppUtils, and plays an entry flip on both rows of the item. shuffleLetters, the listeners and
 * the two companion resets all reach the row through the single holder field, so they act on the
 * last bound row unless a reset first looks up its own. A reset restores the row's enabled and
 * alpha state, clears the drag counters, shuffles, and then calls notifyDataSetChanged, which runs
 * the bind path again.
 */
package app.ui.screen7

import com.pelrirex.R

import animation.AnimationController
import app.util.ViewUtils
import helpers.ActivityContext
import util.AppUtils
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.dialogreset.AdController
import app.lesson3.DialogClickListener
import app.lesson3.DragListener
import app.lesson3.TextDragListener
import app.ui.SixLetterViewHolder
import app.ui.ScreenTask
import app.ui.ViewClickListener
import app.ui.DataE8
import app.ui2.DragController
import com.airbnb.lottie.LottieAnimationView
import media.PlayerHolder


/**
 * The context must be an Activity, because prefs casts it at construction. trueCountView,
 * falseCountView and progressView sit outside the rows and are shared by every bind. Mode 0
 * selects five-letter rows and the En7 keys, while any other value selects six-letter rows and the
 * En8 keys. The prefs file itself is data_En8 only when mode is exactly 1.
 */
class LetterGridAdapter(
    @JvmField
    val context: Context,
    val letters: ArrayList<out Any>,
    val trueCountView: TextView,
    val falseCountView: TextView,
    val progressView: TextView,
    @JvmField
    val trueLottie: LottieAnimationView,
    @JvmField
    val paperLottie: LottieAnimationView,
    @JvmField
    val falseLottie: LottieAnimationView,
    @JvmField
    val nextBar: ConstraintLayout,
    val recyclerView: RecyclerView,
    val mode: Int // 0 = En7, 1 = En8
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every bind and both resets assign this field. Reading it before the first bind throws
     * UninitializedPropertyAccessException. The getters below cast it, so getFirstHolder throws
     * ClassCastException when a six-letter holder is stored, and getSecondHolder throws when a
     * five-letter holder is stored.
     */
    lateinit var holder: RecyclerView.ViewHolder
    val dragSound: DragController = DragController(context)
    /**
     * filledCount, dropCount and currentWord hold the drag progress of the current row; both
     * resets set the counts to 0 and currentWord to an empty string before rebinding.
     */
    @JvmField
    var filledCount = 0
    @JvmField
    var dropCount = 0
    var draggedView: TextView? = null

    @JvmField
    var currentWord = ""

    val wrongTiles = ArrayList<Any>()
    fun getFirstHolder(): LessonViewHolder {
        return holder as LessonViewHolder
    }
    fun getSecondHolder(): SixLetterViewHolder {
        return holder as SixLetterViewHolder
    }

    /**
     * Chosen once at construction, so changing mode afterwards would not switch the file.
     */
    val prefs = (context as Activity).getSharedPreferences(if (mode == 1) "data_En8" else "data_En7", Context.MODE_PRIVATE)
    /**
     * One editor is reused by every bind. apply updates the in-memory preferences at once and
     * writes to disk in the background, so frequent rebinds do not block the main thread.
     */
    @JvmField
    val prefsEditor = prefs.edit()
    @JvmField
    val animHelper = AnimationController(context)
    val itemHelper = ActivityContext(context, 1)
    /**
     * One instance of each listener serves every letter and slot of every row, and each receives
     * this adapter; the number passed is 4 when mode is 1 and 3 otherwise.
     */
    val longClickListener = TextDragListener(this, if (mode == 1) 4 else 3)
    val dragListener = DragListener(this, if (mode == 1) 4 else 3)
    /**
     * A bare ObjectAnimator with no target or values set here; the resets cancel it and switch
     * auto-cancel off.
     */
    val animator = ObjectAnimator()

    /**
     * Both branches return letters.size, so the row count does not depend on mode.
     */
    override fun getItemCount(): Int = when (mode) {
        0 -> letters.size
        else -> letters.size
    }

    /**
     * viewType is ignored: mode alone chooses the layout, so every row of one adapter uses the
     * same holder class. If a required id is missing from the layout, findViewById returns null
     * and the non-null cast throws NullPointerException.
     */
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_letters_e7, parent, false)
                val viewHolder = LessonViewHolder(view)
                viewHolder.letterA = view.findViewById<View>(R.id.letter_a) as TextView
                viewHolder.letterB = view.findViewById<View>(R.id.letter_b) as TextView
                viewHolder.letterC = view.findViewById<View>(R.id.letter_c) as TextView
                viewHolder.letterD = view.findViewById<View>(R.id.letter_d) as TextView
                viewHolder.letterE = view.findViewById<View>(R.id.letter_e) as TextView
                viewHolder.slotA = view.findViewById<View>(R.id.slot_a) as TextView
                viewHolder.slotB = view.findViewById<View>(R.id.slot_b) as TextView
                viewHolder.slotC = view.findViewById<View>(R.id.slot_c) as TextView
                viewHolder.slotD = view.findViewById<View>(R.id.slot_d) as TextView
                viewHolder.slotE = view.findViewById<View>(R.id.slot_e) as TextView
                viewHolder.speakView = view.findViewById<View>(R.id.btn_speak) as LottieAnimationView
                viewHolder.layoutRow1 = view.findViewById<View>(R.id.layout_row1) as LinearLayout
                viewHolder.layoutRow2 = view.findViewById<View>(R.id.layout_row2) as LinearLayout
                viewHolder.resetView = view.findViewById(R.id.Re_Reset)
                viewHolder.retryView = view.findViewById(R.id.Re_One)
                // looked up but not kept
                val starView = view.findViewById<View>(R.id.btn_star) as LottieAnimationView
                val itemLayout = view.findViewById<ConstraintLayout>(R.id.con_item)
                viewHolder
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_letters_e8, parent, false)
                val viewHolder = SixLetterViewHolder(view)
                viewHolder.letterA = view.findViewById<View>(R.id.letter_a) as TextView
                viewHolder.letterB = view.findViewById<View>(R.id.letter_b) as TextView
                viewHolder.letterC = view.findViewById<View>(R.id.letter_c) as TextView
                viewHolder.letterD = view.findViewById<View>(R.id.letter_d) as TextView
                viewHolder.letterE = view.findViewById<View>(R.id.letter_e) as TextView
                viewHolder.letterF = view.findViewById<View>(R.id.letter_f) as TextView
                viewHolder.slotA = view.findViewById<View>(R.id.slot_a) as TextView
                viewHolder.slotB = view.findViewById<View>(R.id.slot_b) as TextView
                viewHolder.slotC = view.findViewById<View>(R.id.slot_c) as TextView
                viewHolder.slotD = view.findViewById<View>(R.id.slot_d) as TextView
                viewHolder.slotE = view.findViewById<View>(R.id.slot_e) as TextView
                viewHolder.slotF = view.findViewById<View>(R.id.slot_f) as TextView
                viewHolder.speakView = view.findViewById<View>(R.id.btn_speak) as LottieAnimationView
                viewHolder.layoutRow1 = view.findViewById<View>(R.id.layout_row1) as LinearLayout
                viewHolder.layoutRow2 = view.findViewById<View>(R.id.layout_row2) as LinearLayout
                viewHolder.resetView = view.findViewById(R.id.Re_Reset)
                viewHolder.retryView = view.findViewById(R.id.Re_One)
                // looked up but not kept
                val starView = view.findViewById<View>(R.id.btn_star) as LottieAnimationView
                val itemLayout = view.findViewById<ConstraintLayout>(R.id.con_item)
                viewHolder
            }
        }
    }

    /**
     * Fills the row, wires its listeners, settles the counters, schedules the per-row task and
     * starts the row animations. The same steps run again on every rebind, including the rebind
     * after each reset.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                // The list is typed loosely, so an element of the wrong class for this mode fails
                // here with ClassCastException.
                val item = letters[position] as LessonRecord
                // Only the most recently bound holder is kept. shuffleLetters acts on that row,
                // whichever position it came from; both resets first take their own row.
                this.holder = holder as LessonViewHolder
                getFirstHolder().letterA.text = item.letterA.toString()
                getFirstHolder().letterB.text = item.letterB.toString()
                getFirstHolder().letterC.text = item.letterC.toString()
                getFirstHolder().letterD.text = item.letterD.toString()
                getFirstHolder().letterE.text = item.letterE.toString()
                getFirstHolder().slotA.text = item.letterA.toString()
                getFirstHolder().slotB.text = item.letterB.toString()
                getFirstHolder().slotC.text = item.letterC.toString()
                getFirstHolder().slotD.text = item.letterD.toString()
                getFirstHolder().slotE.text = item.letterE.toString()
                // progressView is shared, so after several rows bind it shows the number of
                // whichever row bound last.
                progressView.text = item.number
                getFirstHolder().letterA.setOnLongClickListener(longClickListener)
                getFirstHolder().letterB.setOnLongClickListener(longClickListener)
                getFirstHolder().letterC.setOnLongClickListener(longClickListener)
                getFirstHolder().letterD.setOnLongClickListener(longClickListener)
                getFirstHolder().letterE.setOnLongClickListener(longClickListener)
                getFirstHolder().slotA.setOnDragListener(dragListener)
                getFirstHolder().slotB.setOnDragListener(dragListener)
                getFirstHolder().slotC.setOnDragListener(dragListener)
                getFirstHolder().slotD.setOnDragListener(dragListener)
                getFirstHolder().slotE.setOnDragListener(dragListener)
                // Flags are loaded from prefs, replacing whatever AppUtils held. Clearing both
                // flags inside the first if makes the second test false, so one bind decrements at
                // most one counter. Example: T_En7=1, F_En7=1 and trueCountEn7=5 give a shown and
                // saved true count of 4, an unchanged false count, and both flags saved as 0.
                AppUtils.trueFlagEn7 = prefs.getInt("T_En7", 0)
                AppUtils.falseFlagEn7 = prefs.getInt("F_En7", 0)
                if (AppUtils.trueFlagEn7 == 1) {
                    // The prefix decrement changes AppUtils first, so the shown number and the
                    // number saved below are the same.
                    trueCountView.text = (--AppUtils.trueCountEn7).toString()
                    AppUtils.trueFlagEn7 = 0
                    AppUtils.falseFlagEn7 = 0
                }
                if (AppUtils.falseFlagEn7 == 1) {
                    falseCountView.text = (--AppUtils.falseCountEn7).toString()
                    AppUtils.trueFlagEn7 = 0
                    AppUtils.falseFlagEn7 = 0
                }
                // Writing the cleared flags back means the same stored flag is not applied again
                // on the next bind.
                prefsEditor.putInt("count_true_En7", AppUtils.trueCountEn7)
                prefsEditor.putInt("count_false_En7", AppUtils.falseCountEn7)
                prefsEditor.putInt("T_En7", AppUtils.trueFlagEn7)
                prefsEditor.putInt("F_En7", AppUtils.falseFlagEn7)
                prefsEditor.apply()

                // With a delay of 0, the task still runs on a later pass of the main looper, after
                // this bind has returned.
                Handler(Looper.getMainLooper()).postDelayed(LessonTask(this, 0), 0)

                // Screen7ClickListener receives 0 for the speak button here and 1 for the reset
                // button below.
                getFirstHolder().speakView.setOnClickListener(Screen7ClickListener(this, 0))

                // Each row starts at a quarter alpha and 90 degrees rotationX, then swings past
                // level to -15 and 15 degrees before resting at 0 as alpha reaches 1.
                val row1 = getFirstHolder().layoutRow1
                val animatorSet1 = AnimatorSet()
                val alpha1 = ObjectAnimator.ofFloat(row1, "alpha", 0.25f, 0.5f, 0.75f, 1f)
                val rotate1 = ObjectAnimator.ofFloat(row1, "rotationX", 90f, -15f, 15f, 0f)
                animatorSet1.playTogether(alpha1, rotate1)
                // Each set is assigned and started before the next replaces it, so
                // animHelper.animatorSet holds the second row's set once bind ends.
                animHelper.animatorSet = animatorSet1
                animHelper.start()

                val row2 = getFirstHolder().layoutRow2
                val animatorSet2 = AnimatorSet()
                val alpha2 = ObjectAnimator.ofFloat(row2, "alpha", 0.25f, 0.5f, 0.75f, 1f)
                val rotate2 = ObjectAnimator.ofFloat(row2, "rotationX", 90f, -15f, 15f, 0f)
                animatorSet2.playTogether(alpha2, rotate2)
                animHelper.animatorSet = animatorSet2
                animHelper.start()

                // The position is captured at bind time; notifyDataSetChanged rebinds the row, so
                // the listener is replaced with a fresh position after each reset.
                getFirstHolder().retryView.setOnClickListener(DialogClickListener(position, this,3))
                getFirstHolder().resetView.setOnClickListener(Screen7ClickListener(this, 1))
            }
            else -> {
                val item = letters[position] as DataE8
                this.holder = holder as SixLetterViewHolder
                getSecondHolder().letterA.text = item.letterA.toString()
                getSecondHolder().letterB.text = item.letterB.toString()
                getSecondHolder().letterC.text = item.letterC.toString()
                getSecondHolder().letterD.text = item.letterD.toString()
                getSecondHolder().letterE.text = item.letterE.toString()
                getSecondHolder().letterF.text = item.letterF.toString()
                // slotA–slotF repeat letterA–letterF as the drop targets for the six draggable letters.
                getSecondHolder().slotA.text = item.letterA.toString()
                getSecondHolder().slotB.text = item.letterB.toString()
                getSecondHolder().slotC.text = item.letterC.toString()
                getSecondHolder().slotD.text = item.letterD.toString()
                getSecondHolder().slotE.text = item.letterE.toString()
                getSecondHolder().slotF.text = item.letterF.toString()
                progressView.text = item.number
                getSecondHolder().letterA.setOnLongClickListener(longClickListener)
                getSecondHolder().letterB.setOnLongClickListener(longClickListener)
                getSecondHolder().letterC.setOnLongClickListener(longClickListener)
                getSecondHolder().letterD.setOnLongClickListener(longClickListener)
                getSecondHolder().letterE.setOnLongClickListener(longClickListener)
                getSecondHolder().letterF.setOnLongClickListener(longClickListener)
                getSecondHolder().slotA.setOnDragListener(dragListener)
                getSecondHolder().slotB.setOnDragListener(dragListener)
                getSecondHolder().slotC.setOnDragListener(dragListener)
                getSecondHolder().slotD.setOnDragListener(dragListener)
                getSecondHolder().slotE.setOnDragListener(dragListener)
                getSecondHolder().slotF.setOnDragListener(dragListener)
                // The same once-only settling as in the mode 0 branch, using the En8 flags, counts
                // and keys.
                AppUtils.trueFlagEn8 = prefs.getInt("T_En8", 0)
                AppUtils.falseFlagEn8 = prefs.getInt("F_En8", 0)
                if (AppUtils.trueFlagEn8 == 1) {
                    trueCountView.text = (--AppUtils.trueCountEn8).toString()
                    AppUtils.trueFlagEn8 = 0
                    AppUtils.falseFlagEn8 = 0
                }
                if (AppUtils.falseFlagEn8 == 1) {
                    falseCountView.text = (--AppUtils.falseCountEn8).toString()
                    AppUtils.trueFlagEn8 = 0
                    AppUtils.falseFlagEn8 = 0
                }
                prefsEditor.putInt("count_true_En8", AppUtils.trueCountEn8)
                prefsEditor.putInt("count_false_En8", AppUtils.falseCountEn8)
                prefsEditor.putInt("T_En8", AppUtils.trueFlagEn8)
                prefsEditor.putInt("F_En8", AppUtils.falseFlagEn8)
                prefsEditor.apply()

                // The same deferred start as in mode 0, with ScreenTask in place of LessonTask.
                Handler(Looper.getMainLooper()).postDelayed(ScreenTask(this, 0), 0)
                getSecondHolder().speakView.setOnClickListener(ViewClickListener(this, 0))

                val row1 = getSecondHolder().layoutRow1
                val animatorSet1 = AnimatorSet()
                val alpha1 = ObjectAnimator.ofFloat(row1, "alpha", 0.25f, 0.5f, 0.75f, 1f)
                val rotate1 = ObjectAnimator.ofFloat(row1, "rotationX", 90f, -15f, 15f, 0f)
                animatorSet1.playTogether(alpha1, rotate1)
                animHelper.animatorSet = animatorSet1
                animHelper.start()

                val row2 = getSecondHolder().layoutRow2
                val animatorSet2 = AnimatorSet()
                val alpha2 = ObjectAnimator.ofFloat(row2, "alpha", 0.25f, 0.5f, 0.75f, 1f)
                val rotate2 = ObjectAnimator.ofFloat(row2, "rotationX", 90f, -15f, 15f, 0f)
                animatorSet2.playTogether(alpha2, rotate2)
                animHelper.animatorSet = animatorSet2
                animHelper.start()

                getSecondHolder().retryView.setOnClickListener(DialogClickListener(position, this, 4))
                getSecondHolder().resetView.setOnClickListener(ViewClickListener(this, 1))
            }
        }
    }

    /**
     * Rearranges the letters of the stored holder's row by exchanging on-screen x and y between
     * pairs of letter views. The text and the slots are left alone. Positions left by earlier
     * shuffles are the starting point, because nothing here or in the bind path restores them.
     */
    fun shuffleLetters() {
        when (mode) {
            0 -> {
                val views = arrayOf(
                    getFirstHolder().letterA,
                    getFirstHolder().letterB,
                    getFirstHolder().letterC,
                    getFirstHolder().letterD,
                    getFirstHolder().letterE
                )

                val mutableViews = arrayListOf(*views)

                // Two rounds can cancel out. If both rounds pick the same view, the second swap
                // undoes the first. If a round picks letterD itself, it swaps nothing. A shuffle
                // can therefore leave the row unchanged.
                val rounds = 2
                repeat(rounds) {
                    // Example: Math.random() = 0.5 gives index 2 (letterC), and the partner is
                    // always index 3 (letterD), so letterC and letterD exchange places.
                    val randomIndex = (Math.random() * mutableViews.size).toInt()
                    val randomOffset = (Math.random() * 1 + 3) // always 3 after toInt()
                    val firstView = mutableViews[randomIndex]
                    val secondView = mutableViews[randomOffset.toInt()]

                    // Swap positions
                    val tempPoint = Point(firstView.x.toInt(), firstView.y.toInt())
                    firstView.x = secondView.x
                    firstView.y = secondView.y
                    secondView.x = tempPoint.x.toFloat()
                    secondView.y = tempPoint.y.toFloat()
                }
            }
            else -> {
                val views = arrayOf(
                    getSecondHolder().letterA,
                    getSecondHolder().letterB,
                    getSecondHolder().letterC,
                    getSecondHolder().letterD,
                    getSecondHolder().letterE,
                    getSecondHolder().letterF
                )

                val mutableViews = arrayListOf(*views)

                // As in mode 0, two rounds that pick the same view restore the original layout.
                val rounds = 2
                repeat(rounds) {
                    // The index ranges over 0..5 and the partner is letterE or letterF. Matching indices
                    // make that round a no-op.
                    val randomIndex = (Math.random() * mutableViews.size).toInt()
                    val randomOffset = (Math.random() * 2 + 4) // 4 or 5
                    val firstView = mutableViews[randomIndex]
                    val secondView = mutableViews[randomOffset.toInt()]

                    // Swap positions
                    val tempPoint = Point(firstView.x.toInt(), firstView.y.toInt())
                    firstView.x = secondView.x
                    firstView.y = secondView.y
                    secondView.x = tempPoint.x.toFloat()
                    secondView.y = tempPoint.y.toFloat()
                }
            }
        }
    }

    companion object {
        /**
         * Restores a five-letter row and rebinds. It calls getFirstHolder, so it only works for
         * mode 0; resetBoardAlt is the six-letter counterpart.
         */
        @JvmStatic
        fun resetBoard(adapter: LetterGridAdapter, position: Int) {
            // If the row at position is not laid out, the lookup returns null and holder stays on
            // the last bound row, so the steps below change that row instead.
            adapter.recyclerView.findViewHolderForAdapterPosition(position)?.let { adapter.holder = it }
            PlayerHolder.releasePlayer()
            // Any earlier clip is released first, so only the reset sound plays.
            PlayerHolder.player = MediaPlayer.create(adapter.context, R.raw.board_reset)
            // MediaPlayer.create returns a prepared player that is not yet playing, so after a
            // successful create the start branch is the one taken.
            if (PlayerHolder.player?.isPlaying == true) {
                PlayerHolder.player!!.stop()
                PlayerHolder.player!!.reset()
                PlayerHolder.player!!.release()
                PlayerHolder.player = null
            } else {
                PlayerHolder.player!!.start()
                ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
            }

            // Hiding nextBar returns the screen to its unanswered state until the row is completed
            // again.
            adapter.nextBar.visibility = View.GONE
            adapter.getFirstHolder().slotA.isEnabled = true
            adapter.getFirstHolder().slotB.isEnabled = true
            adapter.getFirstHolder().slotC.isEnabled = true
            adapter.getFirstHolder().slotD.isEnabled = true
            adapter.getFirstHolder().slotE.isEnabled = true
            // Slots become fully transparent but stay enabled, and alpha 0 does not make them
            // GONE, so they still take part in drag events.
            adapter.getFirstHolder().slotA.alpha = 0f
            adapter.getFirstHolder().slotB.alpha = 0f
            adapter.getFirstHolder().slotC.alpha = 0f
            adapter.getFirstHolder().slotD.alpha = 0f
            adapter.getFirstHolder().slotE.alpha = 0f
            adapter.getFirstHolder().letterA.isEnabled = true
            adapter.getFirstHolder().letterB.isEnabled = true
            adapter.getFirstHolder().letterC.isEnabled = true
            adapter.getFirstHolder().letterD.isEnabled = true
            adapter.getFirstHolder().letterE.isEnabled = true
            adapter.getFirstHolder().letterA.alpha = 1f
            adapter.getFirstHolder().letterB.alpha = 1f
            adapter.getFirstHolder().letterC.alpha = 1f
            adapter.getFirstHolder().letterD.alpha = 1f
            adapter.getFirstHolder().letterE.alpha = 1f
            adapter.currentWord = ""
            adapter.filledCount = 0
            adapter.dropCount = 0
            // Only the in-memory flags are cleared here; the rebind triggered below reloads them
            // from prefs.
            AppUtils.trueFlagEn7 = 0
            AppUtils.falseFlagEn7 = 0
            // The shuffle runs on holder, so it affects whichever row the lookup above left there.
            adapter.shuffleLetters()
            // Cancelling and turning off auto-cancel affect only this adapter's own animator, not
            // the row animations started in bind.
            adapter.animator.cancel()
            adapter.animator.setAutoCancel(false)
            val updater = AdController(adapter.context, adapter.recyclerView, adapter.nextBar, position)
            updater.updateVideoState()
            // The rebind runs onBindViewHolder for the visible rows. That rewrites their text and
            // listeners, settles the counters from prefs, posts the row task again and replays the
            // flip, and it moves holder to the last row bound.
            adapter.notifyDataSetChanged()
        }

        /**
         * The six-letter counterpart of resetBoard; it calls getSecondHolder, so it only works
         * when mode is not 0.
         */
        @JvmStatic
        fun resetBoardAlt(adapter: LetterGridAdapter, position: Int) {
            adapter.recyclerView.findViewHolderForAdapterPosition(position)?.let { adapter.holder = it }
            PlayerHolder.releasePlayer()
            PlayerHolder.player = MediaPlayer.create(adapter.context, R.raw.board_reset)
            if (PlayerHolder.player?.isPlaying == true) {
                PlayerHolder.player!!.stop()
                PlayerHolder.player!!.reset()
                PlayerHolder.player!!.release()
                PlayerHolder.player = null
            } else {
                PlayerHolder.player!!.start()
                ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
            }

            adapter.nextBar.visibility = View.GONE
            adapter.getSecondHolder().slotA.isEnabled = true
            adapter.getSecondHolder().slotB.isEnabled = true
            adapter.getSecondHolder().slotC.isEnabled = true
            adapter.getSecondHolder().slotD.isEnabled = true
            adapter.getSecondHolder().slotE.isEnabled = true
            adapter.getSecondHolder().slotF.isEnabled = true
            adapter.getSecondHolder().slotA.alpha = 0f
            adapter.getSecondHolder().slotB.alpha = 0f
            adapter.getSecondHolder().slotC.alpha = 0f
            adapter.getSecondHolder().slotD.alpha = 0f
            adapter.getSecondHolder().slotE.alpha = 0f
            adapter.getSecondHolder().slotF.alpha = 0f
            adapter.getSecondHolder().letterA.isEnabled = true
            adapter.getSecondHolder().letterB.isEnabled = true
            adapter.getSecondHolder().letterC.isEnabled = true
            adapter.getSecondHolder().letterD.isEnabled = true
            adapter.getSecondHolder().letterE.isEnabled = true
            adapter.getSecondHolder().letterF.isEnabled = true
            adapter.getSecondHolder().letterA.alpha = 1f
            adapter.getSecondHolder().letterB.alpha = 1f
            adapter.getSecondHolder().letterC.alpha = 1f
            adapter.getSecondHolder().letterD.alpha = 1f
            adapter.getSecondHolder().letterE.alpha = 1f
            adapter.getSecondHolder().letterF.alpha = 1f
            adapter.currentWord = ""
            adapter.filledCount = 0
            adapter.dropCount = 0
            // Unlike resetBoard, this shuffles before the En8 flags are cleared; neither step
            // reads what the other sets, so the order makes no difference.
            adapter.shuffleLetters()
            AppUtils.trueFlagEn8 = 0
            AppUtils.falseFlagEn8 = 0
            adapter.animator.cancel()
            adapter.animator.setAutoCancel(false)
            val updater = AdController(adapter.context, adapter.recyclerView, adapter.nextBar, position)
            updater.updateVideoState()
            // As in resetBoard, the rebind reloads the En8 flags from prefs and replays the bind
            // for the visible rows.
            adapter.notifyDataSetChanged()
        }
    }

    // Kotlin callers (DragListener, the click listeners) read the bound holder as a property.
    @get:JvmName("firstHolderView")
    val firstHolder get() = getFirstHolder()
    /**
     * Without these JvmName settings, firstHolder and secondHolder would compile to
     * getFirstHolder() and getSecondHolder(), the same JVM signatures as the functions above, and
     * the class would not compile.
     */
    @get:JvmName("secondHolderView")
    val secondHolder get() = getSecondHolder()
}
