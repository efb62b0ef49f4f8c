/*
 * Once the rewarded ad reports the reward, runs QuizAdapter.toggleSoundAndFade for the row holder
 * and adapter given at construction; the reward's type and amount are never read.
 */
package app.reward

import com.google.android.gms.ads.OnUserEarnedRewardListener
import app.lesson.LessonViewHolder
import app.lesson.QuizAdapter
import com.google.android.gms.ads.rewarded.RewardItem

/** The reward of lesson 2's 50/50 offer: the help is given. */
class RoundRewardListener(private val adapter: QuizAdapter, private val holder: LessonViewHolder) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        QuizAdapter.toggleSoundAndFade(holder, adapter)
    }
}
