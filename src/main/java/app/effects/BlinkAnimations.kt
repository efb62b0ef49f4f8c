/*
 * Returns an unstarted set holding one alpha animator through 1, 0, 1, 0, 1, with no duration set
 * here.
 */
package app.effects

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/** Two blinks of a view, ending fully shown. */
object BlinkAnimations {
    @JvmStatic
    fun blink(view: View): AnimatorSet {
        val set = AnimatorSet()
        set.play(ObjectAnimator.ofFloat(view, "alpha", 1f, 0f, 1f, 0f, 1f))
        return set
    }
}
