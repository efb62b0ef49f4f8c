/*
 * Applies one of two touch behaviours chosen by mode. Mode 0 drags the touched view around a
 * ConstraintLayout by rewriting its margins. Any other mode times ACTION_UP events so a TapHandler
 * can tell whether this tap followed the previous one within 300 ms.
 */
package app.dialogreset

import app.gesture.TapHandler

import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

class TouchDragListener(val mode: Int, val target: Any) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                val layout = target as ConstraintLayout
                val rawX = event.rawX.toInt()
                val rawY = event.rawY.toInt()
                // The drag offsets are shared top-level state
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        val lp = view.layoutParams as ConstraintLayout.LayoutParams
                        // Records the finger's distance from the view's margins; for example,
                        // leftMargin 100 touched at rawX 150 gives an offset of 50.
                        dragOffsetX = rawX - lp.leftMargin
                        dragOffsetY = rawY - lp.topMargin
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val lp = view.layoutParams as ConstraintLayout.LayoutParams
                        // Keeps the grab point under the finger: moving to rawX 230 sets
                        // leftMargin to 180. Zeroing the right and bottom margins leaves left and
                        // top alone to decide the position.
                        lp.leftMargin = rawX - dragOffsetX
                        lp.topMargin = rawY - dragOffsetY
                        lp.rightMargin = 0
                        lp.bottomMargin = 0
                        view.layoutParams = lp
                    }
                }
                layout.invalidate()
                // Consuming the event keeps later MOVE events coming to this listener.
                return true
            }
            else -> {
                val controller = target as TapHandler
                if (event.action == MotionEvent.ACTION_UP) {
                    val now = System.currentTimeMillis()
                    val diff = now - controller.lastTime
                    // For example, lastTime 1000 and an UP at 1200 give a diff of 200, inside the
                    // window, so pressed stays true from the prior tap; a negative diff counts as
                    // outside.
                    val inWindow = diff in 0L..300L
                    if (!inWindow) {
                        controller.pressed = false
                    }
                    // onTap sees pressed as true only for the second of two quick taps; pressed
                    // and lastTime are then set for the next tap.
                    controller.onTap()
                    controller.pressed = true
                    controller.lastTime = System.currentTimeMillis()
                }
                // Returning false leaves the event unconsumed.
                return false
            }
        }
    }
}
