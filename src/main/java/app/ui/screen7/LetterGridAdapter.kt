package app.ui.screen7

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
import app.ui.ResultViewHolder
import app.ui.ScreenTask
import app.ui.ViewClickListener
import app.ui.DataE8
import app.ui2.DragController
import com.airbnb.lottie.LottieAnimationView
import media.PlayerHolder


class LetterGridAdapter(
    @JvmField
    val context: Context,
    val letters: ArrayList<out Any>,
    val trueCountView: TextView,
    val falseCountView: TextView,
    val titleView: TextView,
    val giftView: LottieAnimationView,
    val resetView: LottieAnimationView,
    val retryView: LottieAnimationView,
    val screen7RootLayout: ConstraintLayout,
    val recyclerView: RecyclerView,
    val mode: Int // 0 = En7, 1 = En8
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var holder: RecyclerView.ViewHolder
    val shuffler: DragController = DragController(context)
    @JvmField
    var firstPick = 0
    @JvmField
    var secondPick = 0
    lateinit var textView : TextView

    @JvmField
    var currentWord = ""

    val items = ArrayList<Any>()
    /**
     * This throws if nothing has been bound yet, or if the last holder came from the other mode.
     * Only mode 0 binds a LessonViewHolder.
     */
    fun getFirstHolder(): LessonViewHolder {
        return holder as LessonViewHolder
    }
    fun getSecondHolder(): ResultViewHolder {
        return holder as ResultViewHolder
    }

    /**
     * The cast requires the adapter to be built with an Activity context, or construction throws.
     * Mode 1 reads and writes "data_En8" and any other mode uses "data_En7", so the two modes keep
     * separate counters.
     */
    val prefs = (context as Activity).getSharedPreferences(if (mode == 1) "data_En8" else "data_En7", Context.MODE_PRIVATE)
    /**
     * One editor is shared by every bind. Each onBindViewHolder stages its four values here and
     * applies them together.
     */
    @JvmField
    val prefsEditor = prefs.edit()
    @JvmField
    val animHelper = AnimationController(context)
    val itemHelper = ActivityContext(context, 1)
    val longClickListener = TextDragListener(this, if (mode == 1) 4 else 3)
    val dragListener = DragListener(this, if (mode == 1) 4 else 3)
    val animator = ObjectAnimator()

    override fun getItemCount(): Int = when (mode) {
        0 -> letters.size
        else -> letters.size
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(2131492900, parent, false)
                val viewHolder = LessonViewHolder(view)
                viewHolder.textView1 = view.findViewById<View>(2131296894) as TextView
                viewHolder.textView2 = view.findViewById<View>(2131296897) as TextView
                viewHolder.textView3 = view.findViewById<View>(2131296899) as TextView
                viewHolder.textView4 = view.findViewById<View>(2131296901) as TextView
                viewHolder.textView5 = view.findViewById<View>(2131296903) as TextView
                viewHolder.textView6 = view.findViewById<View>(2131296895) as TextView
                viewHolder.textView7 = view.findViewById<View>(2131296898) as TextView
                viewHolder.textView8 = view.findViewById<View>(2131296900) as TextView
                viewHolder.textView9 = view.findViewById<View>(2131296902) as TextView
                viewHolder.textView10 = view.findViewById<View>(2131296904) as TextView
                viewHolder.animationView1 = view.findViewById<View>(2131296405) as LottieAnimationView
                viewHolder.layoutRow1 = view.findViewById<View>(2131296586) as LinearLayout
                viewHolder.layoutRow2 = view.findViewById<View>(2131296587) as LinearLayout
                viewHolder.animationView2 = view.findViewById(2131296264)
                viewHolder.animationView3 = view.findViewById(2131296265)
                // looked up but not kept
                val extraAnimationView = view.findViewById<View>(2131296410) as LottieAnimationView
                val itemLayout = view.findViewById<ConstraintLayout>(2131296443)
                viewHolder
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(2131492901, parent, false)
                val viewHolder = ResultViewHolder(view)
                viewHolder.tvA0 = view.findViewById<View>(2131296894) as TextView
                viewHolder.tvB0 = view.findViewById<View>(2131296897) as TextView
                viewHolder.tvC0 = view.findViewById<View>(2131296899) as TextView
                viewHolder.tvD0 = view.findViewById<View>(2131296901) as TextView
                viewHolder.tvE0 = view.findViewById<View>(2131296903) as TextView
                viewHolder.tvF0 = view.findViewById<View>(2131296905) as TextView
                viewHolder.tvG0 = view.findViewById<View>(2131296895) as TextView
                viewHolder.tvH0 = view.findViewById<View>(2131296898) as TextView
                viewHolder.tvI0 = view.findViewById<View>(2131296900) as TextView
                viewHolder.tvJ0 = view.findViewById<View>(2131296902) as TextView
                viewHolder.tvK0 = view.findViewById<View>(2131296904) as TextView
                viewHolder.tvL0 = view.findViewById<View>(2131296906) as TextView
                viewHolder.animGift = view.findViewById<View>(2131296405) as LottieAnimationView
                viewHolder.layoutLeft = view.findViewById<View>(2131296586) as LinearLayout
                viewHolder.layoutRight = view.findViewById<View>(2131296587) as LinearLayout
                viewHolder.animStar = view.findViewById(2131296264)
                viewHolder.animRetry = view.findViewById(2131296265)
                // looked up but not kept
                val extraAnimationView = view.findViewById<View>(2131296410) as LottieAnimationView
                val itemLayout = view.findViewById<ConstraintLayout>(2131296443)
                viewHolder
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val item = letters[position] as LessonRecord
                // Only the most recently bound holder is kept. shuffleLetters acts on that row,
                // whichever position it came from; both resets first take their own row.
                this.holder = holder as LessonViewHolder
                getFirstHolder().textView1.text = item.slotA.toString()
                getFirstHolder().textView2.text = item.slotB.toString()
                getFirstHolder().textView3.text = item.slotC.toString()
                getFirstHolder().textView4.text = item.slotD.toString()
                getFirstHolder().textView5.text = item.slotE.toString()
                // The second row of five repeats the first row's letters in the same order. These
                // are the drop targets, and the resets hide them with alpha 0 until a letter is
                // dropped.
                getFirstHolder().textView6.text = item.slotA.toString()
                getFirstHolder().textView7.text = item.slotB.toString()
                getFirstHolder().textView8.text = item.slotC.toString()
                getFirstHolder().textView9.text = item.slotD.toString()
                getFirstHolder().textView10.text = item.slotE.toString()
                titleView.text = item.number
                getFirstHolder().textView1.setOnLongClickListener(longClickListener)
                getFirstHolder().textView2.setOnLongClickListener(longClickListener)
                getFirstHolder().textView3.setOnLongClickListener(longClickListener)
                getFirstHolder().textView4.setOnLongClickListener(longClickListener)
                getFirstHolder().textView5.setOnLongClickListener(longClickListener)
                getFirstHolder().textView6.setOnDragListener(dragListener)
                getFirstHolder().textView7.setOnDragListener(dragListener)
                getFirstHolder().textView8.setOnDragListener(dragListener)
                getFirstHolder().textView9.setOnDragListener(dragListener)
                getFirstHolder().textView10.setOnDragListener(dragListener)
                // A pending flag is reloaded from prefs on every bind. The in-memory values set by
                // resetBoard are overwritten here, so the stored value is the one that counts.
                AppUtils.trueFlagEn7 = prefs.getInt("T_En7", 0)
                AppUtils.falseFlagEn7 = prefs.getInt("F_En7", 0)
                // A pending flag undoes one point, and then both flags are cleared. For example,
                // count_true_En7 = 5 with T_En7 = 1 shows 4 and stores T = 0, F = 0. If both flags
                // are 1, only the true count drops, because this block clears F_En7 before the
                // next check.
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
                // Counts and flags are written back even when neither flag was set. Every bind
                // rewrites all four keys.
                prefsEditor.putInt("count_true_En7", AppUtils.trueCountEn7)
                prefsEditor.putInt("count_false_En7", AppUtils.falseCountEn7)
                prefsEditor.putInt("T_En7", AppUtils.trueFlagEn7)
                prefsEditor.putInt("F_En7", AppUtils.falseFlagEn7)
                prefsEditor.apply()

                // With a zero delay the task runs on the main thread after the current bind
                // returns, once the holder fields above are set.
                Handler(Looper.getMainLooper()).postDelayed(LessonTask(this, 0), 0)

                getFirstHolder().animationView1.setOnClickListener(Screen7ClickListener(this, 0))

                val row1 = getFirstHolder().layoutRow1
                val animatorSet1 = AnimatorSet()
                // Both rows use the same animation: the fade goes from 0.25 to 1 while the row
                // tips from 90° through −15° and 15° to rest at 0°.
                val alpha1 = ObjectAnimator.ofFloat(row1, "alpha", 0.25f, 0.5f, 0.75f, 1f)
                val rotate1 = ObjectAnimator.ofFloat(row1, "rotationX", 90f, -15f, 15f, 0f)
                animatorSet1.playTogether(alpha1, rotate1)
                // animHelper holds one set at a time. It is reassigned before each play() call, so
                // row 2's set replaces row 1's.
                animHelper.animatorSet = animatorSet1
                animHelper.start()

                val row2 = getFirstHolder().layoutRow2
                val animatorSet2 = AnimatorSet()
                val alpha2 = ObjectAnimator.ofFloat(row2, "alpha", 0.25f, 0.5f, 0.75f, 1f)
                val rotate2 = ObjectAnimator.ofFloat(row2, "rotationX", 90f, -15f, 15f, 0f)
                animatorSet2.playTogether(alpha2, rotate2)
                animHelper.animatorSet = animatorSet2
                animHelper.start()

                getFirstHolder().animationView3.setOnClickListener(DialogClickListener(position, this,3))
                getFirstHolder().animationView2.setOnClickListener(Screen7ClickListener(this, 1))
            }
            else -> {
                val item = letters[position] as DataE8
                this.holder = holder as ResultViewHolder
                getSecondHolder().tvA0.text = item.tvA0.toString()
                getSecondHolder().tvB0.text = item.tvB0.toString()
                getSecondHolder().tvC0.text = item.tvC0.toString()
                getSecondHolder().tvD0.text = item.tvD0.toString()
                getSecondHolder().tvE0.text = item.tvE0.toString()
                getSecondHolder().tvF0.text = item.tvF0.toString()
                // tvG0–tvL0 repeat tvA0–tvF0 as the drop targets for the six draggable letters.
                getSecondHolder().tvG0.text = item.tvA0.toString()
                getSecondHolder().tvH0.text = item.tvB0.toString()
                getSecondHolder().tvI0.text = item.tvC0.toString()
                getSecondHolder().tvJ0.text = item.tvD0.toString()
                getSecondHolder().tvK0.text = item.tvE0.toString()
                getSecondHolder().tvL0.text = item.tvF0.toString()
                titleView.text = item.number
                getSecondHolder().tvA0.setOnLongClickListener(longClickListener)
                getSecondHolder().tvB0.setOnLongClickListener(longClickListener)
                getSecondHolder().tvC0.setOnLongClickListener(longClickListener)
                getSecondHolder().tvD0.setOnLongClickListener(longClickListener)
                getSecondHolder().tvE0.setOnLongClickListener(longClickListener)
                getSecondHolder().tvF0.setOnLongClickListener(longClickListener)
                getSecondHolder().tvG0.setOnDragListener(dragListener)
                getSecondHolder().tvH0.setOnDragListener(dragListener)
                getSecondHolder().tvI0.setOnDragListener(dragListener)
                getSecondHolder().tvJ0.setOnDragListener(dragListener)
                getSecondHolder().tvK0.setOnDragListener(dragListener)
                getSecondHolder().tvL0.setOnDragListener(dragListener)
                // This mirrors the mode 0 rule using the En8 keys. A pending T_En8 decrements only
                // the true count and clears both flags.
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

                Handler(Looper.getMainLooper()).postDelayed(ScreenTask(this, 0), 0)
                getSecondHolder().animGift.setOnClickListener(ViewClickListener(this, 0))

                val left = getSecondHolder().layoutLeft
                val animSetLeft = AnimatorSet()
                val fadeLeft = ObjectAnimator.ofFloat(left, "alpha", 0.25f, 0.5f, 0.75f, 1f)
                val spinLeft = ObjectAnimator.ofFloat(left, "rotationX", 90f, -15f, 15f, 0f)
                animSetLeft.playTogether(fadeLeft, spinLeft)
                animHelper.animatorSet = animSetLeft
                animHelper.start()

                val right = getSecondHolder().layoutRight
                val animSetRight = AnimatorSet()
                val fadeRight = ObjectAnimator.ofFloat(right, "alpha", 0.25f, 0.5f, 0.75f, 1f)
                val spinRight = ObjectAnimator.ofFloat(right, "rotationX", 90f, -15f, 15f, 0f)
                animSetRight.playTogether(fadeRight, spinRight)
                animHelper.animatorSet = animSetRight
                animHelper.start()

                getSecondHolder().animRetry.setOnClickListener(DialogClickListener(position, this, 4))
                getSecondHolder().animStar.setOnClickListener(ViewClickListener(this, 1))
            }
        }
    }

    /**
     * This only moves views on screen. Each round swaps the x/y of two source letters, and the
     * item data and the letters' order in the holder stay as they are.
     */
    fun shuffleLetters() {
        when (mode) {
            0 -> {
                val views = arrayOf(
                    getFirstHolder().textView1,
                    getFirstHolder().textView2,
                    getFirstHolder().textView3,
                    getFirstHolder().textView4,
                    getFirstHolder().textView5
                )

                val mutableViews = arrayListOf(*views)

                val rounds = 2
                repeat(rounds) {
                    // The index ranges over 0..4. When it equals 3 the view swaps with itself and
                    // that round changes nothing.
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
                    getSecondHolder().tvA0,
                    getSecondHolder().tvB0,
                    getSecondHolder().tvC0,
                    getSecondHolder().tvD0,
                    getSecondHolder().tvE0,
                    getSecondHolder().tvF0
                )

                val mutableViews = arrayListOf(*views)

                val rounds = 2
                repeat(rounds) {
                    // The index ranges over 0..5 and the partner is tvE0 or tvF0. Matching indices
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
        @JvmStatic
        fun resetBoard(adapter: LetterGridAdapter, position: Int) {
            adapter.recyclerView.findViewHolderForAdapterPosition(position)?.let { adapter.holder = it }
            // A new player replaces whatever PlayerHolder held before. If create returns null, the
            // !! below throws.
            PlayerHolder.releasePlayer()
            PlayerHolder.player = MediaPlayer.create(adapter.context, 2131755025)
            if (PlayerHolder.player?.isPlaying == true) {
                PlayerHolder.player!!.stop()
                PlayerHolder.player!!.reset()
                PlayerHolder.player!!.release()
                PlayerHolder.player = null
            } else {
                PlayerHolder.player!!.start()
                ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
            }

            // The targets are enabled but left invisible (alpha 0), while the five source letters
            // go back to enabled and fully opaque. The board then starts again with every letter
            // available to drag.
            adapter.screen7RootLayout.visibility = View.GONE
            adapter.getFirstHolder().textView6.isEnabled = true
            adapter.getFirstHolder().textView7.isEnabled = true
            adapter.getFirstHolder().textView8.isEnabled = true
            adapter.getFirstHolder().textView9.isEnabled = true
            adapter.getFirstHolder().textView10.isEnabled = true
            adapter.getFirstHolder().textView6.alpha = 0f
            adapter.getFirstHolder().textView7.alpha = 0f
            adapter.getFirstHolder().textView8.alpha = 0f
            adapter.getFirstHolder().textView9.alpha = 0f
            adapter.getFirstHolder().textView10.alpha = 0f
            adapter.getFirstHolder().textView1.isEnabled = true
            adapter.getFirstHolder().textView2.isEnabled = true
            adapter.getFirstHolder().textView3.isEnabled = true
            adapter.getFirstHolder().textView4.isEnabled = true
            adapter.getFirstHolder().textView5.isEnabled = true
            adapter.getFirstHolder().textView1.alpha = 1f
            adapter.getFirstHolder().textView2.alpha = 1f
            adapter.getFirstHolder().textView3.alpha = 1f
            adapter.getFirstHolder().textView4.alpha = 1f
            adapter.getFirstHolder().textView5.alpha = 1f
            // This clears the in-progress word and both pick indices, so the next drag starts from
            // an empty state.
            adapter.currentWord = ""
            adapter.firstPick = 0
            adapter.secondPick = 0
            // Only the in-memory flags are cleared here. The next bind reloads T_En7/F_En7 from
            // prefs.
            AppUtils.trueFlagEn7 = 0
            AppUtils.falseFlagEn7 = 0
            // The shuffle runs after the alpha/enabled reset, so the letters move while fully
            // visible.
            adapter.shuffleLetters()
            adapter.animator.cancel()
            adapter.animator.setAutoCancel(false)
            // position is passed through unchanged and identifies the item being reset.
            val updater = AdController(adapter.context, adapter.recyclerView, adapter.screen7RootLayout, position)
            updater.updateVideoState()
            // The rebind reapplies the text, listeners and row animations, and reruns the
            // pending-flag check against prefs.
            adapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun resetBoardAlt(adapter: LetterGridAdapter, position: Int) {
            adapter.recyclerView.findViewHolderForAdapterPosition(position)?.let { adapter.holder = it }
            PlayerHolder.releasePlayer()
            PlayerHolder.player = MediaPlayer.create(adapter.context, 2131755025)
            if (PlayerHolder.player?.isPlaying == true) {
                PlayerHolder.player!!.stop()
                PlayerHolder.player!!.reset()
                PlayerHolder.player!!.release()
                PlayerHolder.player = null
            } else {
                PlayerHolder.player!!.start()
                ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
            }

            adapter.screen7RootLayout.visibility = View.GONE
            // As in mode 0, the six targets are re-enabled but hidden, and the six sources are
            // restored to full opacity.
            adapter.getSecondHolder().tvG0.isEnabled = true
            adapter.getSecondHolder().tvH0.isEnabled = true
            adapter.getSecondHolder().tvI0.isEnabled = true
            adapter.getSecondHolder().tvJ0.isEnabled = true
            adapter.getSecondHolder().tvK0.isEnabled = true
            adapter.getSecondHolder().tvL0.isEnabled = true
            adapter.getSecondHolder().tvG0.alpha = 0f
            adapter.getSecondHolder().tvH0.alpha = 0f
            adapter.getSecondHolder().tvI0.alpha = 0f
            adapter.getSecondHolder().tvJ0.alpha = 0f
            adapter.getSecondHolder().tvK0.alpha = 0f
            adapter.getSecondHolder().tvL0.alpha = 0f
            adapter.getSecondHolder().tvA0.isEnabled = true
            adapter.getSecondHolder().tvB0.isEnabled = true
            adapter.getSecondHolder().tvC0.isEnabled = true
            adapter.getSecondHolder().tvD0.isEnabled = true
            adapter.getSecondHolder().tvE0.isEnabled = true
            adapter.getSecondHolder().tvF0.isEnabled = true
            adapter.getSecondHolder().tvA0.alpha = 1f
            adapter.getSecondHolder().tvB0.alpha = 1f
            adapter.getSecondHolder().tvC0.alpha = 1f
            adapter.getSecondHolder().tvD0.alpha = 1f
            adapter.getSecondHolder().tvE0.alpha = 1f
            adapter.getSecondHolder().tvF0.alpha = 1f
            adapter.currentWord = ""
            adapter.firstPick = 0
            adapter.secondPick = 0
            adapter.shuffleLetters()
            AppUtils.trueFlagEn8 = 0
            AppUtils.falseFlagEn8 = 0
            adapter.animator.cancel()
            adapter.animator.setAutoCancel(false)
            val updater = AdController(adapter.context, adapter.recyclerView, adapter.screen7RootLayout, position)
            updater.updateVideoState()
            adapter.notifyDataSetChanged()
        }
    }

    // DragListener and TextDragListener reach these parts under these names.
    @get:JvmName("firstHolderView")
    val firstHolder get() = getFirstHolder()
    @get:JvmName("secondHolderView")
    val secondHolder get() = getSecondHolder()
    val animationHelper get() = animHelper
    var draggedView: TextView?
        get() = if (::textView.isInitialized) textView else null
        set(value) { textView = value!! }
    var hintView: TextView?
        get() = draggedView
        set(value) { draggedView = value }

    // LessonTask and ScreenTask name the success, paper and wrong-answer Lotties and the Next bar
    // by their part in a round.
    @JvmField
    val animViewA: LottieAnimationView = giftView
    @JvmField
    val animViewB: LottieAnimationView = resetView
    @JvmField
    val animViewC: LottieAnimationView = retryView
    @JvmField
    val rootLayout: ConstraintLayout = screen7RootLayout
}
