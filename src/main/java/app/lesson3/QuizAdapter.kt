package app.lesson3

import com.pelrirex.R
import app.util.ViewUtils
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
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.dialogreset.AdController
import animation.AnimationController
import com.airbnb.lottie.LottieAnimationView
import helpers.ActivityContext
import media.PlayerHolder
import app.ui2.DragController
import util.AppUtils


/**
 * Pager adapter for quiz pages. Progress counters and flags live in the "data_En4" preferences,
 * and the context must be an Activity or the cast throws at construction.
 */
class QuizAdapter(
    @JvmField val context: Context,
    private val arrayList: ArrayList<QuestionData>,
    val trueCountView: TextView,
    val falseCountView: TextView,
    private val _currentQuestionNumber: TextView,
    @JvmField val trueLottie: LottieAnimationView,
    @JvmField val paperLottie: LottieAnimationView,
    @JvmField val falseLottie: LottieAnimationView,
    @JvmField val nextPanel: ConstraintLayout,
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Preferences holding the quiz progress
    private val sharedPref = (context as Activity).getSharedPreferences("data_En4", Context.MODE_PRIVATE)

    // Editor for sharedPreferences
    val prefsEditor = sharedPref.edit()
    /**
     * Each bind overwrites this with the most recently bound page; resetGame first points it at the
     * page being reset.
     */
    lateinit var holder: LessonViewHolder
    // The slots filled and the drops made on this page.
    @JvmField var filledCount = 0
    @JvmField var dropCount = 0
    @JvmField val animationHelper = AnimationController(context) // Helper class to handle animation

    // The hint being dragged.
    var draggedView: TextView? = null

    val dragController = DragController(context)

    /**
     * These listeners are created once and shared by every page.
     */
    private val itemLongClickListener = TextDragListener(this, 0)
    private val dragListener = DragListener(this, 0)
    var animator: ObjectAnimator = ObjectAnimator()
    val activityContext = ActivityContext(context, 1)
    // The answers dropped wrongly on this page.
    val wrongAnswers = ArrayList<TextView>()

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val question = arrayList[position]
        holder = (viewHolder as LessonViewHolder)

        holder.textQuestion.text = question.questions1
        holder.textAnswer.text = question.questions2
        _currentQuestionNumber.text = question.number
        // The flags come from preferences, so a flag of 1 left by an earlier session is acted on
        // here.
        AppUtils.trueFlagEn4 = sharedPref.getInt("T_En4", 0)
        AppUtils.falseFlagEn4 = sharedPref.getInt("F_En4", 0)

        // A set flag takes back one counted answer. For example, trueCount 5 with T_En4 = 1 shows
        // 4 and stores the flag as 0.
        if (AppUtils.trueFlagEn4 == 1) {
            val number = AppUtils.trueCountEn4
            AppUtils.trueCountEn4 = number - 1
            trueCountView.text = AppUtils.trueCountEn4.toString()
            AppUtils.trueFlagEn4 = 0
            // Both flags are now 0, so if both were set only the correct count is decremented.
            AppUtils.falseFlagEn4 = AppUtils.trueFlagEn4
        }
        if (AppUtils.falseFlagEn4 == 1) {
            val number = AppUtils.falseCountEn4
            AppUtils.falseCountEn4 = number - 1
            falseCountView.text = AppUtils.falseCountEn4.toString()
            AppUtils.trueFlagEn4 = 0
            AppUtils.falseFlagEn4 = AppUtils.trueFlagEn4
        }
        // Save the counters and flags
        prefsEditor.putInt("count_true_En4", AppUtils.trueCountEn4) // Number of correct answers
        prefsEditor.putInt("count_false_En4", AppUtils.falseCountEn4) // Number of incorrect answers
        prefsEditor.putInt("T_En4", AppUtils.trueFlagEn4) // Correct-answer flag
        prefsEditor.putInt("F_En4", AppUtils.falseFlagEn4) // Incorrect-answer flag

        // apply writes asynchronously; AppUtils already holds the new values for this bind.
        prefsEditor.apply() // Apply the changes to the editor
        // A zero delay still defers the task until after this bind returns.
        Handler(Looper.getMainLooper()).postDelayed(
            ViewAnimationTask(this, 0),
            0
        )

        // The hint text listens for long clicks
        holder.hintText.setOnLongClickListener(itemLongClickListener)
        // The two flex TextViews listen for drag events
        holder.questionSlot.setOnDragListener(dragListener)
        holder.answerSlot.setOnDragListener(dragListener)

        // Flip-in animation for layoutFirst and layoutSecond
        val layoutFirst = holder.layoutFirst
        val animatorSet = AnimatorSet()
        // Creating ObjectAnimators to animate the alpha and rotationX properties of layoutFirst
        val alphaAnimator =
            ObjectAnimator.ofFloat(layoutFirst, "alpha", 0.25f, 0.50f, 0.75f, 1.00f)
        val rotationXAnimator =
            ObjectAnimator.ofFloat(layoutFirst, "rotationX", 90f, -15f, 15f, 0f)
        // Combining the two ObjectAnimators to run them together in the AnimatorSet
        animatorSet.playTogether(alphaAnimator, rotationXAnimator)
        // Each set is started before the helper's animatorSet is replaced, so both layouts
        // animate.
        animationHelper.animatorSet = animatorSet
        animationHelper.start()

        val layoutSecond = holder.layoutSecond
        val animatorSet2 = AnimatorSet()
        val alphaAnimator2 =
            ObjectAnimator.ofFloat(layoutSecond, "alpha", 0.25f, 0.50f, 0.75f, 1.00f)
        val rotationXAnimator2 =
            ObjectAnimator.ofFloat(layoutSecond, "rotationX", 90f, -15f, 15f, 0f)
        animatorSet2.playTogether(alphaAnimator2, rotationXAnimator2)

        animationHelper.animatorSet = animatorSet2
        animationHelper.start() // Executing the animation

        // Runs 100 ms after the flip-in animations have started.
        Handler(Looper.getMainLooper()).postDelayed(
            ViewAnimationTask(this, 8),
            100
        )

        holder.speakButton.setOnClickListener(
            ActionClickListener(this, 0)
        )
        // The position is captured at bind time and is not updated if items move without a rebind.
        holder.retryButton.setOnClickListener(
            DialogClickListener(
                position,
                this,
                0
            )
        )

        holder.resetScoreButton.setOnClickListener(
            ActionClickListener(this, 1)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflate the item layout from the XML resource
        val view = LayoutInflater.from(context).inflate(R.layout.al_list_item_quiz_1_page, parent, false)
        val holder = LessonViewHolder(view)

        // Initialize the views from the layout resource
        holder.textQuestion = view.findViewById(R.id.textQuestionText)
        holder.textAnswer = view.findViewById(R.id.textAnswerText)
        holder.questionSlot = view.findViewById(R.id.textQuestionFlex)
        holder.answerSlot = view.findViewById(R.id.textAnswerFlex)
        holder.hintText = view.findViewById(R.id.textQuestionHint)
        holder.speakButton = view.findViewById(R.id.lottieAnimationFlex)
        holder.resetScoreButton = view.findViewById(R.id.lottieAnimationFlex2)
        holder.retryButton = view.findViewById(R.id.lottieAnimationFlexDialog)

        val card =  view.findViewById<ConstraintLayout>(R.id.cardContainer)

        holder.layoutFirst = view.findViewById(R.id.layoutFirst)
        holder.layoutSecond = view.findViewById(R.id.layoutSecond)

        return holder
    }

    /**
     * Swaps the on-screen positions of the two answer layouts.
     */
    private fun swapRandomLayouts() {
        val views = arrayOfNulls<LinearLayout>(2)
        views[0] = holder.layoutFirst
        views[1] = holder.layoutSecond

        val layouts: List<*> = views.asList()

        // randomPos is 0 or 1. When both picks name the same layout, the positions do not change.
        val randomPos = (Math.random() * (layouts.size)).toInt()
        val randomItem = Math.random() * -1 + 1

        val firstItem = layouts[randomPos] as LinearLayout
        val secondItem = layouts[randomItem.toInt()] as LinearLayout
        // The first position is saved before it is overwritten. Point holds ints, so any
        // fractional offset is dropped.
        val point = Point(firstItem.x.toInt(), firstItem.y.toInt())
        firstItem.x = secondItem.x
        firstItem.y = secondItem.y
        secondItem.x = point.x.toFloat()
        secondItem.y = point.y.toFloat()
    }

    companion object {
        /**
         * Clears the current page's answers and rebinds every page.
         */
        @JvmStatic
        fun resetGame(adapter: QuizAdapter, position: Int) {
            // The page at position, the one the retry was bound with, is the one reset.
            adapter.recyclerView.findViewHolderForAdapterPosition(position)?.let { adapter.holder = it as LessonViewHolder }
            // A new player replaces PlayerHolder.player on every call.
            PlayerHolder.releasePlayer()
            val efectoLarga = MediaPlayer.create(adapter.context, R.raw.silencio_metalico2)
            PlayerHolder.player = efectoLarga
            if (PlayerHolder.player != null && PlayerHolder.player!!.isPlaying) {
                PlayerHolder.player!!.stop()
                PlayerHolder.player!!.reset()
                PlayerHolder.player!!.release()
                PlayerHolder.player = null
            } else {
                PlayerHolder.player!!.start()
                ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
            }
            // Dismiss the current dialogue
            adapter.nextPanel.visibility = View.GONE
            adapter.holder.questionSlot.isEnabled = true
            adapter.holder.questionSlot.text = ""
            adapter.holder.answerSlot.isEnabled = true
            adapter.holder.answerSlot.text = ""
            adapter.holder.hintText.isEnabled = true
            adapter.filledCount = 0
            adapter.dropCount = 0
            adapter.swapRandomLayouts()

            // Reset the correct-answer flag
            AppUtils.trueFlagEn4 = 0

            // Reset the incorrect-answer flag
            AppUtils.falseFlagEn4 = 0

            adapter.animator.cancel()
            adapter.animator.setAutoCancel(false)
            AdController(
                adapter.context,
                adapter.recyclerView,
                adapter.nextPanel,
                position
            ).updateVideoState()
            // Rebinding replays the flip animations and the flag handling in onBindViewHolder.
            adapter.notifyDataSetChanged()
        }
    }

    /** Clears the two targets of the page just bound and lets its hint be dragged again. */
    fun resetViews() {
        holder.questionSlot.isEnabled = true
        holder.questionSlot.text = ""
        holder.answerSlot.isEnabled = true
        holder.answerSlot.text = ""
        holder.hintText.isEnabled = true
    }
}
