/*
 * Subclasses supply onTap, and the fields start at 0 and false.
 */
package app.gesture

/** What TouchDragListener drives in its tap mode: the time and state of the last tap. */
abstract class TapHandler {
    var lastTime = 0L
    var pressed = false

    abstract fun onTap()
}
