/*
 * Starts a drag-and-drop of a long-pressed TextView for the quiz, tile and letter-grid adapters.
 * Each branch records the view as the adapter's draggedView and packs a label into plain-text
 * ClipData. It then starts the system drag with a DragZoomShadowBuilder shadow. Finally it plays a
 * squash-and-stretch scale animation through the adapter's own animation helper.
 */
package app.lesson3

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipDescription
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialogreset.DragZoomShadowBuilder
import app.lesson4.TileAdapter
import app.ui.screen7.LetterGridAdapter

/**
 * owner must be the adapter type that mode expects: QuizAdapter for 0, TileAdapter for 1 and 2,
 * and LetterGridAdapter for every other value. Otherwise the cast fails.
 */
class TextDragListener(
    val owner: RecyclerView.Adapter<*>,
    val mode: Int
) : View.OnLongClickListener {

    /**
     * Every branch returns true, so the long press is consumed and no ordinary click follows it.
     */
    override fun onLongClick(view: View?): Boolean {
        when (mode) {
            0 -> {
                val adapter = owner as QuizAdapter
                // view is cast to TextView, so a null or non-text view throws here before any drag
                // starts.
                adapter.draggedView = view as TextView
                // Mode 0 uses the view's tag, not its visible text, as the clip label and item.
                // The tag must be a CharSequence, because the next line casts it without the safe
                // operator.
                val item = ClipData.Item(adapter.draggedView?.tag as? CharSequence)
                val dragData = ClipData(adapter.draggedView?.tag as CharSequence, arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), item)
                val dragShadow = DragZoomShadowBuilder(view)
                // The drag carries no local state, so the dragged view is reachable only through
                // the adapter's draggedView.
                view!!.startDragAndDrop(dragData, dragShadow, null, 0)
                val t = adapter.draggedView!!
                val set = AnimatorSet()
                // scaleX and scaleY move in opposite directions at each keyframe: 1.25 wide with
                // 0.75 tall, then 0.75 with 1.25, then 1.15 with 0.85, and back to 1. The text
                // wobbles while its area stays near constant.
                val anim1 = ObjectAnimator.ofFloat(t, "scaleX", 1f, 1.25f, 0.75f, 1.15f, 1f)
                val anim2 = ObjectAnimator.ofFloat(t, "scaleY", 1f, 0.75f, 1.25f, 0.85f, 1f)
                set.playTogether(anim1, anim2)
                // The set is stored on the helper before start is called, so start runs this newly
                // built set.
                adapter.animationHelper.animatorSet = set
                adapter.animationHelper.start()
                return true
            }
            1 -> {
                val adapter = owner as TileAdapter
                adapter.draggedView = view as TextView
                // Tile and grid modes use the displayed text instead. text.toString() never yields
                // null, so the cast on the next line cannot fail.
                val item = ClipData.Item(adapter.draggedView?.text.toString() as? CharSequence)
                val dragData = ClipData(adapter.draggedView?.text.toString() as CharSequence, arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), item)
                val dragShadow = DragZoomShadowBuilder(view)
                view!!.startDragAndDrop(dragData, dragShadow, null, 0)
                val t = adapter.draggedView!!
                val set = AnimatorSet()
                val anim1 = ObjectAnimator.ofFloat(t, "scaleX", 1f, 1.25f, 0.75f, 1.15f, 1f)
                val anim2 = ObjectAnimator.ofFloat(t, "scaleY", 1f, 0.75f, 1.25f, 0.85f, 1f)
                set.playTogether(anim1, anim2)
                adapter.animationHelper.animatorSet = set
                adapter.animationHelper.start()
                return true
            }
            2 -> {
                val adapter = owner as TileAdapter
                adapter.draggedView = view as TextView
                val item = ClipData.Item(adapter.draggedView?.text.toString() as? CharSequence)
                val dragData = ClipData(adapter.draggedView?.text.toString() as CharSequence, arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), item)
                val dragShadow = DragZoomShadowBuilder(view)
                view!!.startDragAndDrop(dragData, dragShadow, null, 0)
                val t = adapter.draggedView!!
                val set = AnimatorSet()
                val anim1 = ObjectAnimator.ofFloat(t, "scaleX", 1f, 1.25f, 0.75f, 1.15f, 1f)
                val anim2 = ObjectAnimator.ofFloat(t, "scaleY", 1f, 0.75f, 1.25f, 0.85f, 1f)
                set.playTogether(anim1, anim2)
                adapter.animationHelper.animatorSet = set
                adapter.animationHelper.start()
                return true
            }
            3 -> {
                val adapter = owner as LetterGridAdapter
                adapter.draggedView = view as TextView
                val item = ClipData.Item(adapter.draggedView?.text.toString() as? CharSequence)
                val dragData = ClipData(adapter.draggedView?.text.toString() as CharSequence, arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), item)
                val dragShadow = DragZoomShadowBuilder(view)
                view!!.startDragAndDrop(dragData, dragShadow, null, 0)
                val t = adapter.draggedView!!
                val set = AnimatorSet()
                val anim1 = ObjectAnimator.ofFloat(t, "scaleX", 1f, 1.25f, 0.75f, 1.15f, 1f)
                val anim2 = ObjectAnimator.ofFloat(t, "scaleY", 1f, 0.75f, 1.25f, 0.85f, 1f)
                set.playTogether(anim1, anim2)
                // LetterGridAdapter exposes its helper as animHelper, while the other adapters use
                // animationHelper. The flow is otherwise the same.
                adapter.animHelper.animatorSet = set
                adapter.animHelper.start()
                return true
            }
            else -> {
                val adapter = owner as LetterGridAdapter
                adapter.draggedView = view as TextView
                val item = ClipData.Item(adapter.draggedView?.text.toString() as? CharSequence)
                val dragData = ClipData(adapter.draggedView?.text.toString() as CharSequence, arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), item)
                val dragShadow = DragZoomShadowBuilder(view)
                view!!.startDragAndDrop(dragData, dragShadow, null, 0)
                val t = adapter.draggedView!!
                val set = AnimatorSet()
                val anim1 = ObjectAnimator.ofFloat(t, "scaleX", 1f, 1.25f, 0.75f, 1.15f, 1f)
                val anim2 = ObjectAnimator.ofFloat(t, "scaleY", 1f, 0.75f, 1.25f, 0.85f, 1f)
                set.playTogether(anim1, anim2)
                adapter.animHelper.animatorSet = set
                adapter.animHelper.start()
                return true
            }
        }
    }
}
