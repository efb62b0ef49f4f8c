package app.lesson2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView

/**
 * The row of lesson 3 (QuizAdapter mode 1): the typed word, the word to spell, the nine letter
 * tiles, the speaker, the check button and the Lotties. Kotlin callers also name some views
 * differently; those names read and write the same views.
 */
class TextHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var editText__Dictate: TextView
    lateinit var textView_D_visible: TextView
    lateinit var dictateButton: TextView
    lateinit var lottieView: LottieAnimationView
    lateinit var lottieOne: LottieAnimationView
    lateinit var lottieTwo: LottieAnimationView
    lateinit var lottieThree: LottieAnimationView
    lateinit var speakerButton: TextView
    lateinit var btn1: TextView
    lateinit var btn2: TextView
    lateinit var btn3: TextView
    lateinit var btn4: TextView
    lateinit var btn5: TextView
    lateinit var btn6: TextView
    lateinit var btn7: TextView
    lateinit var btn8: TextView
    lateinit var btn9: TextView

    var editText: TextView
        get() = editText__Dictate
        set(value) { editText__Dictate = value }
    var textViewD: TextView
        get() = textView_D_visible
        set(value) { textView_D_visible = value }
    var dolfView: LottieAnimationView
        get() = lottieView
        set(value) { lottieView = value }
    val answerPanel: TextView get() = dictateButton
    val checkButton: TextView get() = dictateButton
    val feedbackText: TextView get() = dictateButton
}
