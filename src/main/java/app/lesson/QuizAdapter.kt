/*
 * Drives a RecyclerView quiz in one of two layouts chosen by mode: mode 0 binds three radio
 * options per LessonData item, and any other mode binds a nine-letter typing pad per ScreenData
 * item. Binding fills the views, loads the per-round true and false flags from SharedPreferences,
 * applies them to the counters in AppUtils and saves the result through one shared editor. It also
 * wires click listeners that call back into this adapter. The companion functions play the correct
 * or mistake sound through PlayerHolder, animate feedback, shuffle button positions and reset a
 * round, then call notifyDataSetChanged to rebind every row. The code touches views and posts to
 * Handlers on the main looper, so it belongs on the UI thread.
 */
package app.lesson

import com.pelrirex.R
import animation.AnimationController
import app.animator.AnimatorBuilder
import app.util.ViewUtils
import media.PlayerHolder
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.ads.tk
import java.util.ArrayList
import java.util.Locale
import java.util.Random
import speech.TtsHolder
import app.dialogreset.SpeakRateOnInitListener
import helpers.ActivityContext
import util.AppUtils
import kotlin.jvm.internal.Ref.BooleanRef
import app.home.LevelMenuClickListener
import app.quiz.ClickDispatcher
import app.lesson2.ActionRunnable
import app.lesson2.DictateClickListener
import app.lesson2.LetterClickListener
import app.lesson2.ScreenData
import app.lesson2.TextHolder

/**
 * The counter, number, Lottie and panel views are passed in by the hosting screen and are not part
 * of any row. Each bind writes the current item's number and the running counts into them, so
 * every newly bound row overwrites what the previous row showed.
 */
class QuizAdapter(
    @JvmField
    val context: Context,
    @JvmField
    val items: ArrayList<*>,
    @JvmField
    val trueCountView: TextView,
    @JvmField
    val falseCountView: TextView,
    @JvmField
    val numberView: TextView,
    @JvmField
    val trueLottie: LottieAnimationView,
    @JvmField
    val paperLottie: LottieAnimationView,
    @JvmField
    val falseLottie: LottieAnimationView,
    @JvmField
    val nextPanel: ConstraintLayout,
    view: RecyclerView,
    @JvmField
    val mode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object
    {
        // Mistake feedback for the radio quiz. It replaces whatever PlayerHolder held with a new
        // player for R.raw.mistake, starts it with release on completion, and fades optionThree to
        // alpha 0 over 1000 ms. A main-looper post after the same 1000 ms then sets the view GONE,
        // so it is removed only once the fade has run. resetRadioRound restores both the alpha and
        // the visibility.
        @JvmStatic
        fun toggleSoundAndFade(holder: LessonViewHolder, adapter: QuizAdapter) {
            PlayerHolder.releasePlayer()
            val mediaPlayer = MediaPlayer.create(adapter.context, R.raw.mistake)
            PlayerHolder.player = mediaPlayer
            // A player just returned by create has not been started, so the start branch is the
            // usual path. The stop, reset and release path also clears PlayerHolder.player.
            if (mediaPlayer != null && mediaPlayer.isPlaying)
            {
                PlayerHolder.player!!.stop()
                PlayerHolder.player!!.reset()
                PlayerHolder.player!!.release()
                PlayerHolder.player = null
            }
            else {
                PlayerHolder.player!!.start()
                ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
            }
            val targetView = holder.optionThree
            targetView.animate().alpha(0f).setDuration(1000L)
            Handler(Looper.getMainLooper()).postDelayed({
                targetView.visibility = View.GONE
            }, 1000L)
        }

        // Correct-answer feedback. It handles the sound the same way with R.raw.correct, then
        // enables and shows feedbackText and runs the set built by AnimatorBuilder(15) on it. The
        // shared animationRunner holds one set at a time, so this assignment replaces whatever set
        // it held before.
        @JvmStatic
        fun toggleSoundAndShow(holder: LessonViewHolder, adapter: QuizAdapter) {
            PlayerHolder.releasePlayer()
            val mediaPlayer = MediaPlayer.create(
                adapter.context,
                R.raw.correct
            )
            PlayerHolder.player = mediaPlayer
            if (mediaPlayer?.isPlaying == true) {
                PlayerHolder.player!!.stop()
                PlayerHolder.player!!.reset()
                PlayerHolder.player!!.release()
                PlayerHolder.player = null
            }
            else {
                PlayerHolder.player!!.start()
                ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
            }
            holder.feedbackText.isEnabled = true
            val targetView = holder.feedbackText
            targetView.visibility = View.VISIBLE
            val animationHelper = AnimatorBuilder(15)
            val animatorSet = animationHelper.build(targetView)
            adapter.animationRunner.animatorSet = animatorSet
            adapter.animationRunner.start()
        }

        // Sets the animator to swing back and forth every 300 ms forever. ArgbEvaluator is needed
        // when the animator moves a color int such as textColor, because plain int interpolation
        // would blend the packed value and pass through unrelated colors. The animator keeps
        // running until something calls cancel on it.
        @JvmStatic
        fun startLoopAnimation(animator: ObjectAnimator) {
            animator.interpolator = LinearInterpolator()
            animator.duration = 300L
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.REVERSE
            animator.setEvaluator(ArgbEvaluator())
            val animatorSet = AnimatorSet().apply {
                play(animator)
            }
            animatorSet.start()
        }

        // Swaps the on-screen x and y of two option buttons, twice, so answer positions differ
        // between rounds while each text stays with its button.
        @JvmStatic
        fun shuffleRadioButtons(animator: ObjectAnimator, holder: LessonViewHolder, adapter: QuizAdapter) {
            val radioButtons = arrayListOf(holder.optionTwo, holder.optionThree, holder.optionOne)
            // Two rounds of swapping the positions of two buttons
            var round = 0
            do {
                val index1 = (Math.random() * radioButtons.size).toInt()
                // Math.random() * 0 + 2 is always 2.0, so the second pick is always
                // radioButtons[2], which is optionOne. index1 falls in 0..2, and a roll of 2 swaps
                // optionOne with itself, which leaves that round's layout unchanged.
                val index2 = (Math.random() * 0 + 2).toInt()
                val button1 = radioButtons[index1]
                val button2 = radioButtons[index2]
                // Point stores ints, so a fractional coordinate is truncated; for example, an x of
                // 12.7f comes back as 12f.
                val point = Point(button1.x.toInt(), button1.y.toInt())
                button1.x = button2.x
                button1.y = button2.y
                button2.x = point.x.toFloat()
                button2.y = point.y.toFloat()
            } while (++round < 2)
            animator.cancel()
        }

        // Starts a new attempt in text mode after a wrong answer. It plays the mistake sound,
        // hides the dictate button and the next panel, and re-arms the letter and delete views. It
        // then clears the typed text, restores white text colors, hides dolfView and sets its
        // animation to dolf.json. Finally it shuffles the letter pad, zeroes the En3 flags and
        // rebinds all rows.
        @JvmStatic
        fun resetTextRound(adapter: QuizAdapter, holder: TextHolder, list: ArrayList<View>) {
            PlayerHolder.releasePlayer()
            val mediaPlayer = MediaPlayer.create(adapter.context, R.raw.mistake)
            PlayerHolder.player = mediaPlayer
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer.apply {
                    stop()
                    reset()
                    release()
                    PlayerHolder.player = null
                }
            } else {
                PlayerHolder.player!!.start()
                ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
            }
            // Scaling to 0 hides the button while it keeps its place in the layout. Making it
            // unclickable stops taps on the hidden button. onLetterTyped brings it back once the
            // text is non-empty.
            holder.dictateButton.animate().scaleX(0f).scaleY(0f).setDuration(1000)
            holder.dictateButton.isClickable = false
            adapter.nextPanel.visibility = View.GONE
            val listRef = list
            // Every view in the list becomes clickable again, and each gets its own animator set;
            // every assignment replaces the runner's current set before start().
            for (item in listRef) {
                item.isClickable = true
                val builder = AnimatorBuilder(17)
                val animatorSet = builder.build(item)
                adapter.animationRunner.animatorSet = animatorSet
                adapter.animationRunner.start()
            }
            val textView = holder.editText
            val text = textView.text
            // subSequence(0, 0) is always empty, so savedText ends up as the empty string whatever
            // was typed.
            textView.text = text.subSequence(0, 0).toString()
            adapter.savedText = textView.text.toString()
            textView.setText("")
            textView.setTextColor(Color.WHITE)
            textView.visibility = View.VISIBLE
            holder.textViewD.setTextColor(Color.WHITE)
            val dolfView = holder.dolfView
            dolfView.visibility = View.GONE
            dolfView.setAnimation("dolf.json")
            shuffleLetterLine(holder)
            AppUtils.trueFlagEn3 = 0
            AppUtils.falseFlagEn3 = 0
            // This commits whatever put calls are already staged on the shared editor. The cleared
            // flags above live in AppUtils and are not put here.
            adapter.prefsEditor.apply()
            // Rebinding makes onBindViewHolder read T_En3 and F_En3 from prefs again and reattach
            // every listener.
            adapter.notifyDataSetChanged()
        }
        
        // Exchanges the positions of two of the nine letter buttons, twice. The first index spans
        // 0..8. The second is (random*3+5).toInt(), which gives 5..7, so it always picks btn6,
        // btn7 or btn8. For example, random values 0.1 and 0.9 give indices 0 and 7, which swaps
        // btn1 with btn8. When both picks land on the same index, that round changes nothing.
        @JvmStatic
        fun shuffleLetterLine(holder: TextHolder) {
            val views = arrayOf(
                holder.btn1, holder.btn2, holder.btn3, holder.btn4, holder.btn5,
                holder.btn6, holder.btn7, holder.btn8, holder.btn9
            )
            val viewGroup = views.toList()
            val mutableList = viewGroup.toMutableList()
            
            // Two rounds of swapping the positions of two buttons
            var round = 0
            do {
                val randomIndex = (Math.random() * mutableList.size).toInt()
                val otherRandomIndex = (Math.random() * 3 + 5).toInt()
                val view1 = mutableList[randomIndex]
                val view2 = mutableList[otherRandomIndex]
                val tempPos = Point(view1.x.toInt(), view1.y.toInt())
                view1.x = view2.x
                view1.y = view2.y
                view2.x = tempPos.x.toFloat()
                view2.y = tempPos.y.toFloat()
            } while (++round < 2)
        }

        // Runs after the typed text changes. It shuffles the pad so the next letter must be found
        // again, then rebuilds the speech engine for the current text. Last, it shows or hides the
        // dictate button depending on whether any text is present.
        @JvmStatic
        fun onLetterTyped(adapter: QuizAdapter, holder: TextHolder) {
            shuffleLetterLine(holder)
            val context = adapter.context
            val textView = holder.editText
            val spokenText = textView.text.toString()
            try {
                val locale = Locale.ENGLISH
                // Locale.setDefault changes the default for the whole process, so later
                // locale-dependent formatting anywhere in the app also uses English.
                Locale.setDefault(locale)
                Configuration().setLocale(locale)
                // The previous engine is shut down before the new one is stored, so TtsHolder
                // never holds two engines. The listener gets the engine's init callback along with
                // the locale and the text as it stood at this moment.
                TtsHolder.shutdown()
                TtsHolder.tts = TextToSpeech(context, SpeakRateOnInitListener(locale, spokenText))
            } catch (e: Exception) {
                // Errors while creating the speech engine are ignored
            }
            val dictateButton = holder.dictateButton
            // For example, after one letter is typed the length is 1, so the button grows to full
            // size over 1000 ms and accepts taps. After the last letter is deleted, it shrinks to
            // 0 and stops accepting taps.
            if (textView.text.length > 0) {
                dictateButton.isClickable = true
                dictateButton.animate().scaleX(1f).scaleY(1f).setDuration(1000L)
            } else {
                dictateButton.isClickable = false
                dictateButton.animate().scaleX(0f).scaleY(0f).setDuration(1000L)
            }
        }

        // Starts a new attempt in radio mode. It plays the mistake sound, stops the given animator
        // and undoes the changes the two feedback paths make. It then shuffles the button
        // positions, zeroes the En2 flags and rebinds all rows.
        @JvmStatic
        fun resetRadioRound(animator: ObjectAnimator, holder: LessonViewHolder, adapter: QuizAdapter) {
            PlayerHolder.releasePlayer()
            val mediaPlayer = MediaPlayer.create(adapter.context, R.raw.mistake)
            PlayerHolder.player = mediaPlayer
            if (mediaPlayer != null && mediaPlayer.isPlaying) {
                PlayerHolder.player!!.stop()
                PlayerHolder.player!!.reset()
                PlayerHolder.player!!.release()
                PlayerHolder.player = null
            }
            else {
                PlayerHolder.player!!.start()
                ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
            }
            animator.cancel()
            // With auto-cancel off, starting another ObjectAnimator on the same target and
            // property leaves this one in place instead of cancelling it.
            animator.setAutoCancel(false)
            adapter.nextPanel.visibility = View.GONE
            holder.optionOne.setTextColor(Color.WHITE)
            holder.optionTwo.setTextColor(Color.WHITE)
            holder.optionThree.setTextColor(Color.WHITE)
            holder.optionOne.isClickable = true
            holder.optionTwo.isClickable = true
            holder.optionThree.isClickable = true
            holder.optionOne.isChecked = false
            holder.optionTwo.isChecked = false
            holder.optionThree.isChecked = false
            // optionThree needs its alpha and visibility restored because toggleSoundAndFade fades
            // it to 0 and sets it GONE.
            holder.optionThree.alpha = 1.0f
            holder.optionThree.visibility = View.VISIBLE
            // Reverses toggleSoundAndShow, which enables and shows feedbackText.
            holder.feedbackText.isEnabled = false
            holder.feedbackText.visibility = View.INVISIBLE
            holder.optionGroup.clearCheck()
            // shuffleRadioButtons cancels the same animator again; calling cancel on an animator
            // that has already ended does nothing.
            shuffleRadioButtons(animator, holder, adapter)
            AppUtils.trueFlagEn2 = 0
            AppUtils.falseFlagEn2 = 0
            // The zeroed flags live only in AppUtils. The rebind below reads T_En2 and F_En2 from
            // prefs again.
            adapter.prefsEditor.apply()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * One controller serves the whole adapter. Each bind or feedback call assigns its own set and
     * starts it, so the latest assignment wins.
     */
    @JvmField
    val animationRunner = AnimationController(context)
    /**
     * Starts as "" in mode 1 and as the Activity otherwise. resetTextRound replaces it with the
     * cleared text.
     */
    @JvmField
    var savedText: Any? = null
    @JvmField
    val contextHelper: ActivityContext
    @JvmField
    val randomizer: tk
    /**
     * Opened in init from data_En3 in mode 1 and from data_En2 otherwise. It keeps the per-round
     * flags and running counts across rebinds.
     */
    @JvmField
    val prefs: SharedPreferences
    /**
     * A single editor created once and reused. Puts staged by the bind code and by the reset
     * methods pile up on it until the next apply.
     */
    @JvmField
    val prefsEditor: SharedPreferences.Editor

    /**
     * Both branches cast context to Activity, so the adapter requires an Activity; any other
     * Context throws ClassCastException here. init picks the En3 file only when mode is 1, while
     * the binding and inflating code branch on mode != 0.
     */
    init {
        when (mode) {
            1 -> {
                savedText = ""
                prefs = (context as Activity).getSharedPreferences("data_En3", Context.MODE_PRIVATE)
                prefsEditor = prefs.edit()
                contextHelper = ActivityContext(this.context, 1)
                randomizer = tk(11, 0)
            }
            else -> {
                savedText = context as Activity
                prefs = (context).getSharedPreferences("data_En2", Context.MODE_PRIVATE)
                prefsEditor = prefs.edit()
                contextHelper = ActivityContext(this.context, 1)
                randomizer = tk(11, 0)
            }
        }
    }

    /**
     * Both branches return items.size, so the count does not depend on mode.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> {
                items.size
            }
            else -> {
                items.size
            }
        }
    }

    /**
     * Binds by mode. Any non-zero mode treats the holder as a TextHolder and the item as
     * ScreenData. Mode 0 treats them as a LessonViewHolder and LessonData. An item of the wrong
     * type throws ClassCastException at the cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            mode != 0 -> {
                val textHolder = holder as TextHolder
                val item = items[position] as ScreenData
                textHolder.textViewD.text = item.word
                textHolder.editText.setText("")
                textHolder.btn1.text = item.text1
                textHolder.btn2.text = item.text2
                textHolder.btn3.text = item.text3
                textHolder.btn4.text = item.text4
                textHolder.btn5.text = item.text5
                textHolder.btn6.text = item.text6
                textHolder.btn7.text = item.text7
                textHolder.btn8.text = item.text8
                textHolder.btn9.text = item.text9
                numberView.text = item.number

                // Loads the flags saved by the last round; a flag of 1 takes one off its counter.
                // The true block zeroes both flags, so the false block is skipped when both were
                // 1. For example, with trueCountEn3 at 5, falseCountEn3 at 3 and both flags at 1,
                // the counts become 4 and 3.
                AppUtils.trueFlagEn3 = prefs.getInt("T_En3", 0)
                AppUtils.falseFlagEn3 = prefs.getInt("F_En3", 0)

                if (AppUtils.trueFlagEn3 == 1) {
                    AppUtils.trueCountEn3 -= 1
                    trueCountView.text = AppUtils.trueCountEn3.toString()
                    AppUtils.trueFlagEn3 = 0
                    AppUtils.falseFlagEn3 = 0
                }
                if (AppUtils.falseFlagEn3 == 1) {
                    AppUtils.falseCountEn3 -= 1
                    falseCountView.text = AppUtils.falseCountEn3.toString()
                    AppUtils.trueFlagEn3 = 0
                    AppUtils.falseFlagEn3 = 0
                }

                // The counts and the now-zero flags are written back together, so a later bind
                // does not subtract for the same round again.
                prefsEditor.putInt("count_true_En3", AppUtils.trueCountEn3)
                prefsEditor.putInt("count_false_En3", AppUtils.falseCountEn3)
                prefsEditor.putInt("T_En3", AppUtils.trueFlagEn3)
                prefsEditor.putInt("F_En3", AppUtils.falseFlagEn3)
                prefsEditor.apply()

                // Even with a delay of 0, ActionRunnable runs only after this bind has returned
                // and the message queue reaches it.
                Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(this, textHolder), 0)

                textHolder.speakerLottie.setOnClickListener(
                    DictateClickListener(this, textHolder, 1)
                )
                // btn1 to btn8 pass their own number as the last argument, while btn9 passes 0.
                textHolder.btn1.setOnClickListener (
                    LetterClickListener(this, item, textHolder, 1)
                )
                textHolder.btn2.setOnClickListener (
                    LetterClickListener(this, item, textHolder, 2)
                )
                textHolder.btn3.setOnClickListener (
                    LetterClickListener(this, item, textHolder, 3)
                )
                textHolder.btn4.setOnClickListener (
                    LetterClickListener(this, item, textHolder, 4)
                )
                textHolder.btn5.setOnClickListener (
                    LetterClickListener(this, item, textHolder, 5)
                )
                textHolder.btn6.setOnClickListener (
                    LetterClickListener(this, item, textHolder, 6)
                )
                textHolder.btn7.setOnClickListener (
                    LetterClickListener(this, item, textHolder, 7)
                )
                textHolder.btn8.setOnClickListener (
                    LetterClickListener(this, item, textHolder, 8)
                )
                textHolder.btn9.setOnClickListener (
                    LetterClickListener(this, item, textHolder, 0)
                )
                // The delete button shares DictateClickListener with the speaker; this one passes
                // 0 and the speaker passes 1.
                textHolder.deleteButton.setOnClickListener(
                    DictateClickListener(this, textHolder, 0)
                )

                // Built but not started here; it is handed to RewardClickListener.
                val alertAnimator = ObjectAnimator.ofInt(textHolder.editText, "textColor", Color.BLUE, Color.RED)

                textHolder.textViewD.visibility = View.GONE
                val bearView = textHolder.dolfView
                bearView.visibility = View.GONE

                // A mutable boolean held by reference, so BearToggleClickListener can read and
                // change it from one click of dolfView to the next. It is set to true again on
                // every bind.
                val revealOnClick = BooleanRef()
                revealOnClick.element = true

                bearView.setOnClickListener(
                    BearToggleClickListener(this, revealOnClick, textHolder, 1)
                )

                // Ten views, the nine letters plus the delete button, which resetTextRound makes
                // clickable again.
                val buttonList = arrayListOf<View>(
                    textHolder.btn1, textHolder.btn2, textHolder.btn3, textHolder.btn4,
                    textHolder.btn5, textHolder.btn6, textHolder.btn7, textHolder.btn8,
                    textHolder.btn9, textHolder.deleteButton
                )
                
                textHolder.dictateButton.setOnClickListener(
                    RewardClickListener(textHolder, buttonList, this, alertAnimator)
                )

                // The text branch passes 1 to AdGateClickListener where the radio branch passes 0,
                // and ClickDispatcher gets 3 here and 1 there.
                textHolder.retryLottie.setOnClickListener(
                    AdGateClickListener(position, this, textHolder, buttonList, 1)
                )

                textHolder.resetLottie.setOnClickListener(
                    ClickDispatcher(3, this)
                )
            }
            else -> {
                val lessonHolder = holder as LessonViewHolder
                val lessonData = items[position] as LessonData
                lessonHolder.optionOne.text = lessonData.text1
                lessonHolder.optionTwo.text = lessonData.text2
                lessonHolder.optionThree.text = lessonData.text3
                numberView.text = lessonData.number

                // Same flag handling as the text branch, using the En2 keys and counters.
                AppUtils.trueFlagEn2 = prefs.getInt("T_En2", 0)
                AppUtils.falseFlagEn2 = prefs.getInt("F_En2", 0)

                if (AppUtils.trueFlagEn2 == 1) {
                    AppUtils.trueCountEn2 -= 1
                    trueCountView.text = AppUtils.trueCountEn2.toString()
                    AppUtils.trueFlagEn2 = 0
                    AppUtils.falseFlagEn2 = 0
                }
                if (AppUtils.falseFlagEn2 == 1) {
                    AppUtils.falseCountEn2 -= 1
                    falseCountView.text = AppUtils.falseCountEn2.toString()
                    AppUtils.trueFlagEn2 = 0
                    AppUtils.falseFlagEn2 = 0
                }

                prefsEditor.putInt("count_true_En2", AppUtils.trueCountEn2)
                prefsEditor.putInt("count_false_En2", AppUtils.falseCountEn2)
                prefsEditor.putInt("T_En2", AppUtils.trueFlagEn2)
                prefsEditor.putInt("F_En2", AppUtils.falseFlagEn2)
                prefsEditor.apply()

                // Each option picks one of five drawables on its own, so two or all three options
                // can share a background. For example, picks 0, 0 and 4 give option_btn_1,
                // option_btn_1 and option_btn_5.
                val backgrounds = arrayListOf(
                    R.drawable.option_btn_1,
                    R.drawable.option_btn_2,
                    R.drawable.option_btn_3,
                    R.drawable.option_btn_4,
                    R.drawable.option_btn_5
                )
                
                backgrounds[Random().nextInt(backgrounds.size)]
                lessonHolder.optionOne.setBackgroundResource(backgrounds[Random().nextInt(backgrounds.size)])
                lessonHolder.optionTwo.setBackgroundResource(backgrounds[Random().nextInt(backgrounds.size)])
                lessonHolder.optionThree.setBackgroundResource(backgrounds[Random().nextInt(backgrounds.size)])

                val colorAnimator = ObjectAnimator.ofInt(
                    lessonHolder.optionOne, "textColor", 
                    Color.BLACK, Color.GREEN
                )
                colorAnimator.cancel()

                // Posted with a 300 ms delay, while the second LessonRunnable below has a 100 ms
                // delay, so that one runs first.
                Handler(Looper.getMainLooper()).postDelayed(LessonRunnable( 
                    lessonHolder, this, colorAnimator, 0
                ), 300)

                lessonHolder.speakerLottie.setOnClickListener(SpeakOnClickListener(
                    0,lessonHolder, this
                ))

                // The group enters by fading from 0.25 to full alpha while rotating about X from
                // 90 through -15 and 15 to 0. Both animations play together on the shared runner.
                val buttonGroup = lessonHolder.optionGroup
                val animatorSet = AnimatorSet()
                
                val alphaAnim = ObjectAnimator.ofFloat(buttonGroup, "alpha", 0.25f, 0.5f, 0.75f, 1f)
                val rotationAnim = ObjectAnimator.ofFloat(buttonGroup, "rotationX", 90f, -15f, 15f, 0f)
                
                animatorSet.playTogether(alphaAnim, rotationAnim)
                
                animationRunner.animatorSet = animatorSet
                animationRunner.start()

                Handler(Looper.getMainLooper()).postDelayed(LessonRunnable(
                    colorAnimator, lessonHolder, this
                ), 100)

                lessonHolder.optionOne.setOnClickListener(SpeakOnClickListener(
                    1,lessonHolder, this
                ))
                lessonHolder.optionTwo.setOnClickListener(SpeakOnClickListener(
                    2,lessonHolder, this
                ))
                lessonHolder.optionThree.setOnClickListener(SpeakOnClickListener(
                    3,lessonHolder, this
                ))

                // The listener reads answered through the reference, so setting it to false after
                // the listener is created still reaches that listener.
                val answered = BooleanRef()
                lessonHolder.feedbackText.setOnClickListener(
                    RewardClickListener(lessonHolder, answered, colorAnimator, this, 0) 
                )
                answered.element = false

                lessonHolder.starAnimation.setOnClickListener(
                    LevelMenuClickListener(position, lessonHolder, this)
                )

                lessonHolder.retryLottie.setOnClickListener(
                   AdGateClickListener(position, this, colorAnimator, lessonHolder, 0)
                )

                lessonHolder.resetLottie.setOnClickListener(
                    ClickDispatcher(1,this)
                )
            }
        }
    }

    /**
     * Inflates by mode, matching onBindViewHolder. Mode 0 builds a LessonViewHolder from
     * item_quiz_true_or_false_final, and any other mode builds a TextHolder from
     * item_quiz_enterprint. Each holder's fields are filled by view id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            mode != 0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_quiz_enterprint, parent, false)
                val textHolder = TextHolder(view)
                textHolder.editText = view.findViewById(R.id.editText)
                textHolder.textViewD = view.findViewById(R.id.textViewD)
                // In the text layout, the dictate button is the view with id feedbackText, the
                // same id the radio layout uses for its feedbackText.
                textHolder.dictateButton = view.findViewById(R.id.feedbackText)
                textHolder.dolfView = view.findViewById(R.id.dolfView)
                textHolder.resetLottie = view.findViewById(R.id.progress_animation)
                // In both layouts, resetLottie, retryLottie and speakerLottie come from
                // progress_animation, answerText and check_animation, and the bind code sets its
                // listeners on them.
                textHolder.retryLottie = view.findViewById(R.id.answerText)
                textHolder.speakerLottie = view.findViewById(R.id.check_animation)
                val lottie1 = view.findViewById<View>(R.id.lottie1) as LottieAnimationView
                val constraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout)
                textHolder.btn1 = view.findViewById(R.id.btn_1)
                textHolder.btn2 = view.findViewById(R.id.btn_2)
                textHolder.btn3 = view.findViewById(R.id.btn_3)
                textHolder.btn4 = view.findViewById(R.id.btn_4)
                textHolder.btn5 = view.findViewById(R.id.btn_5)
                textHolder.btn6 = view.findViewById(R.id.btn_6)
                textHolder.btn7 = view.findViewById(R.id.btn_7)
                textHolder.btn8 = view.findViewById(R.id.btn_8)
                textHolder.btn9 = view.findViewById(R.id.btn_9)
                textHolder.deleteButton = view.findViewById(R.id.button1)

                textHolder
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_quiz_true_or_false_final, parent, false)
                val lessonHolder = LessonViewHolder(view)
                // These casts require the views to be a RadioButton, RadioGroup, TextView and
                // LottieAnimationView. A view of another type throws ClassCastException.
                lessonHolder.optionOne = view.findViewById<View>(R.id.optionButton1) as RadioButton
                lessonHolder.optionTwo = view.findViewById<View>(R.id.optionButton2) as RadioButton
                lessonHolder.optionThree = view.findViewById<View>(R.id.optionButton3) as RadioButton
                lessonHolder.optionGroup = view.findViewById<View>(R.id.optionGroup) as RadioGroup
                lessonHolder.feedbackText = view.findViewById<View>(R.id.feedbackText) as TextView
                lessonHolder.resetLottie = view.findViewById<View>(R.id.progress_animation) as LottieAnimationView
                lessonHolder.retryLottie = view.findViewById<View>(R.id.answerText) as LottieAnimationView
                lessonHolder.starAnimation = view.findViewById<View>(R.id.star_animation) as LottieAnimationView
                val constraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout)
                lessonHolder.speakerLottie = view.findViewById(R.id.check_animation)

                lessonHolder
            }
        }
    }
}
