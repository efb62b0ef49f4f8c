/*
 * Caches every view of one spelling row so a round can be bound without searching the row again:
 * the typed answer, the target word, the check and delete buttons, three Lottie controls and nine
 * letter tiles. Each property has a Kotlin non-null type and is filled from findViewById, so the
 * row layout must contain every id or building the holder fails. @JvmField turns each property
 * into a plain public field that Java code can read and overwrite directly.
 */
package app.lesson2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.pelrirex.R

/**
 * The row of lesson 3 (QuizAdapter mode 1, layout item_quiz_enterprint): the typed word, the word
 * to spell, the nine letter tiles, the delete button, the check button and the Lotties.
 *
 * The views are looked up here, once per row; QuizAdapter.onCreateViewHolder assigns the same
 * views again.
 */
class TextHolder(view: View) : RecyclerView.ViewHolder(view) {
    /** The typed answer (id editText). */
    @JvmField var editText: TextView = view.findViewById(R.id.editText)

    /** The word to spell, shown once the round is solved (id textViewD). */
    @JvmField var textViewD: TextView = view.findViewById(R.id.textViewD)

    /** The check button (id feedbackText). */
    @JvmField var dictateButton: TextView = view.findViewById(R.id.feedbackText)

    /** The bear/dolphin result Lottie (id dolfView). */
    @JvmField var dolfView: LottieAnimationView = view.findViewById(R.id.dolfView)

    /** Reset scores (id progress_animation). */
    @JvmField var resetLottie: LottieAnimationView = view.findViewById(R.id.progress_animation)

    /**
     * Retry (id answerText): disabled while an answer is judged and re-enabled with the Next
     * panel, as the retry Lottie of lesson 2.
     */
    @JvmField var retryLottie: LottieAnimationView = view.findViewById(R.id.answerText)

    /** Speaker (id check_animation). */
    @JvmField var speakerLottie: LottieAnimationView = view.findViewById(R.id.check_animation)

    /** Deletes the last typed letter (id button1). */
    @JvmField var deleteButton: TextView = view.findViewById(R.id.button1)
    /**
     * btn1 to btn9 are the nine letter tiles, each bound to the id with the same number, btn_1 to
     * btn_9.
     */
    @JvmField var btn1: TextView = view.findViewById(R.id.btn_1)
    @JvmField var btn2: TextView = view.findViewById(R.id.btn_2)
    @JvmField var btn3: TextView = view.findViewById(R.id.btn_3)
    @JvmField var btn4: TextView = view.findViewById(R.id.btn_4)
    @JvmField var btn5: TextView = view.findViewById(R.id.btn_5)
    @JvmField var btn6: TextView = view.findViewById(R.id.btn_6)
    @JvmField var btn7: TextView = view.findViewById(R.id.btn_7)
    @JvmField var btn8: TextView = view.findViewById(R.id.btn_8)
    @JvmField var btn9: TextView = view.findViewById(R.id.btn_9)
}
