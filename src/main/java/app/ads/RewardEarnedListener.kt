/*
 * Hands the earned reward to a static QuizAdapter reset helper chosen by kind, passing the adapter
 * along. first and second are untyped and cast back on reward, so kind 1 needs an ObjectAnimator
 * and a LessonViewHolder, and every other kind, not only 2, needs a TextHolder and a view list.
 */
package app.ads

import android.animation.ObjectAnimator
import android.view.View
import com.google.android.gms.ads.OnUserEarnedRewardListener
import app.lesson.LessonViewHolder
import app.lesson.QuizAdapter
import app.lesson2.TextHolder
import com.google.android.gms.ads.rewarded.RewardItem

/** The reward of a lesson's retry offer: kind 1 resets lesson 2's round, kind 2 lesson 3's. */
class RewardEarnedListener(
    private val adapter: QuizAdapter,
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : OnUserEarnedRewardListener {
    @Suppress("UNCHECKED_CAST")
    override fun onUserEarnedReward(reward: RewardItem) {
        if (kind == 1) {
            QuizAdapter.resetRadioRound(first as ObjectAnimator, second as LessonViewHolder, adapter)
        } else {
            QuizAdapter.resetTextRound(adapter, first as TextHolder, second as ArrayList<View>)
        }
    }
}
