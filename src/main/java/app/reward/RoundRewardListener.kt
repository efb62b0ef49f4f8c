package app.reward

import ads.ResultCallback
import app.lesson.LessonViewHolder
import app.lesson.QuizAdapter
import com.google.android.gms.internal.ads.Nu

/** The reward of lesson 2's 50/50 offer: the help is given. */
class RoundRewardListener(private val adapter: QuizAdapter, private val holder: LessonViewHolder) : ResultCallback {
    override fun onAdResult(reward: Nu) {
        QuizAdapter.toggleSoundAndFade(holder, adapter)
    }
}
