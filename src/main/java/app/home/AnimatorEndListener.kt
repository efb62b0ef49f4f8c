/*
 * Turns the end of an animation into a screen change. The type 0 branch starts a fresh activity of
 * the same class as extra from the adapter's context, then finishes that context. The other branch
 * starts Prof, finishes the splash screen, and then gives the layout held by the Lazy a
 * ClickDispatcher type 10 click listener, which performs the same Prof launch.
 */
package app.home

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import app.quiz.ClickDispatcher
import com.pelrirex.Prof
import com.pelrirex.SplashScreen

/**
 * Only onAnimationEnd acts. Type 0 needs owner to be a HomeAdapter and extra an Activity. Any
 * other type needs a SplashScreen and a Lazy, or the casts throw.
 */
class AnimatorEndListener(private val owner: Any, private val type: Int, private val extra: Any) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (type == 0) {
            val adapter = owner as HomeAdapter
            val activityContext = adapter.context
            // Only the runtime class of extra is used, so a new instance of that activity type is
            // started, not the object passed in.
            val intent = Intent(activityContext, (extra as Activity).javaClass)
            (adapter.context as Activity).startActivity(intent)
            (adapter.context as Activity).finish()
        } else {
            val activity = owner as SplashScreen
            val mainClass = Prof::class.java
            val intent = Intent(activity, mainClass)
            activity.startActivity(intent)
            activity.finish()

            // Reading value builds the layout if it has not been built yet; the click listener is
            // attached after finish() has already been called.
            val layout = (extra as Lazy<*>).value as ConstraintLayout
            val listener = ClickDispatcher(10, activity)
            layout.setOnClickListener(listener)
        }
    }
}
