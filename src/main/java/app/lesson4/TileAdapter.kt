/*
 * Runs a letter-tile spelling exercise inside a RecyclerView, in one of two modes chosen by type.
 * Type 0 binds three tiles and three slots from LetterRecord items, and any other type binds four
 * of each from ItemData items. Each bind does several things: it wires the shared long-click and
 * drag listeners, applies any pending right or wrong flag from SharedPreferences to the shared
 * AppUtils counters and saves them back, and plays entrance animations. The companion restart
 * functions reset the tiles, the slots and the round fields on whichever holder was bound last,
 * shuffle the tiles and then call notifyDataSetChanged. Any bind must happen before the shuffle or
 * restart calls, because they read the lateinit holder.
 */
package app.lesson4

import animation.AnimationController
import app.util.ViewUtils
import helpers.ActivityContext
import media.PlayerHolder
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelrirex.R
import util.AppUtils.falseCountEn5
import util.AppUtils.falseCountEn6
import util.AppUtils.falseFlagEn5
import util.AppUtils.falseFlagEn6
import util.AppUtils.trueFlagEn5
import util.AppUtils.trueFlagEn6
import util.AppUtils.trueCountEn5
import util.AppUtils.trueCountEn6
import app.dialogreset.AdController
import app.lesson3.DialogClickListener
import app.lesson3.DragListener
import app.lesson3.TextDragListener
import app.ui.screen6.ActionRunnable
import app.ui.screen6.ItemData
import app.ui.screen6.LevelViewHolder
import app.ui.screen6.ScreenClickListener
import app.ui2.DragController
import com.airbnb.lottie.LottieAnimationView


/**
 * The type value is tested two ways. The constructor checks whether it is 1 to pick the
 * preferences file and the listener mode, while onCreateViewHolder and onBindViewHolder check
 * whether it is 0 to pick the layout and holder class. arrayList is kept by reference, so later
 * changes to that list show up in getItemCount.
 */
class TileAdapter(context: Context,arrayList: ArrayList<Any>,trueCountView: TextView, falseCountView: TextView,titleView: TextView,trueLottie: LottieAnimationView,paperLottie: LottieAnimationView,falseLottie: LottieAnimationView,nextPanel: ConstraintLayout,recyclerView: RecyclerView,private val type: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every bind overwrites this with its holder, so with several items it refers to the last one
     * bound. Before the first bind, reading it throws UninitializedPropertyAccessException.
     */
    lateinit var holder: RecyclerView.ViewHolder
    /**
     * One instance serves every tile of every bound row. It is built with this adapter and mode 1,
     * or mode 2 when type is 1.
     */
    private val longClickListener: TextDragListener
    /**
     * One instance serves every slot of every bound row. Its mode number matches the one given to
     * the long-click listener.
     */
    private val dragListener: DragListener

    /**
     * Each element is cast per position in onBindViewHolder: to LetterRecord for type 0, otherwise
     * to ItemData. An element of the other class throws ClassCastException.
     */
    private val items: ArrayList<Any>
    /**
     * Each bind passes it two AnimatorSets in turn through animatorSet, calling start() after each
     * one.
     */
    @JvmField
    val animationHelper: AnimationController
    /**
     * The bind writes the false counter here after decrementing it.
     */
    val falseCountView: TextView
    /**
     * The bind writes the true counter here after decrementing it.
     */
    val trueCountView: TextView
    private val titleView: TextView
    @JvmField
    val trueLottie: LottieAnimationView
    @JvmField
    val paperLottie: LottieAnimationView
    @JvmField
    val falseLottie: LottieAnimationView
    /**
     * The restart functions set this to GONE and also pass it to AdController.
     */
    @JvmField
    val nextPanel: ConstraintLayout
    /**
     * Only read when building the AdController in the restart functions.
     */
    private val recyclerView: RecyclerView
    // The word spelled by the drops so far.
    @JvmField
    var currentWord: String

    /**
     * Starts empty and is emptied by clearSelection; nothing in this class adds to it.
     */
    val selectedTiles: ArrayList<Any>
    val dragController: DragController
    val activityContext: ActivityContext
    /**
     * The editor is created once in init and reused by every bind. Each bind puts four ints and
     * calls apply().
     */
    val prefsEditor: SharedPreferences.Editor
    /**
     * Holds the data_En5 or data_En6 file that init picked.
     */
    private val prefs: SharedPreferences
    // The slots filled so far this round.
    @JvmField
    var filledCount: Int
    // The drops so far this round, right or wrong.
    @JvmField
    var dropCount: Int
    /**
     * init casts this to Activity, so a Context that is not an Activity throws ClassCastException
     * while the adapter is being built.
     */
    @JvmField
    val context: Context
    /**
     * Has no target or property here; the restart functions only cancel it and turn its
     * auto-cancel off.
     */
    val animator: ObjectAnimator
    /**
     * Starts as null; nothing in this class assigns it.
     */
    var draggedView: TextView?

    init {
        this.dropCount = 0
        this.filledCount = 0
        this.currentWord = ""
        this.selectedTiles = ArrayList<Any>()
        this.draggedView = null
        this.animator = ObjectAnimator()
        // Type 1 goes to the else branch, with data_En6 and mode 2. Any other value, 0 and 2
        // included, takes this branch with data_En5 and mode 1.
        if (type != 1) {
            this.context = context
            this.items = arrayList
            this.trueCountView = trueCountView
            this.falseCountView = falseCountView
            this.titleView = titleView
            this.trueLottie = trueLottie
            this.paperLottie = paperLottie
            this.falseLottie = falseLottie
            this.nextPanel = nextPanel
            this.recyclerView = recyclerView
            // The preferences are looked up on the Activity in private mode, so only this app can
            // read the file.
            val activity: Activity = this.context as Activity
            val preferences = activity.getSharedPreferences("data_En5", Context.MODE_PRIVATE)
            this.prefs = preferences
            // edit() runs once here and not per bind, so every bind in this adapter writes through
            // the same editor.
            this.prefsEditor = preferences.edit()
            this.animationHelper = AnimationController(context)
            this.dragController = DragController(context)
            this.activityContext = ActivityContext(this.context, 1)
            this.longClickListener = TextDragListener(this, 1)
            this.dragListener = DragListener(this, 1)
        } else {
            this.context = context
            this.items = arrayList
            this.trueCountView = trueCountView
            this.falseCountView = falseCountView
            this.titleView = titleView
            this.trueLottie = trueLottie
            this.paperLottie = paperLottie
            this.falseLottie = falseLottie
            this.nextPanel = nextPanel
            this.recyclerView = recyclerView
            this.dragController = DragController(context)
            val activity: Activity = this.context as Activity
            val preferences = activity.getSharedPreferences("data_En6", Context.MODE_PRIVATE)
            this.prefs = preferences
            this.prefsEditor = preferences.edit()
            this.animationHelper = AnimationController(this.context)
            this.activityContext = ActivityContext(this.context, 1)
            this.longClickListener = TextDragListener(this, 2)
            this.dragListener = DragListener(this, 2)
        }
    }


    /**
     * An empty list means no bind ever runs, so holder stays unset and the shuffle and restart
     * functions would throw.
     */
    override fun getItemCount(): Int = this.items.size

    /**
     * Casts holder to LevelViewHolder, so it only works after a bind with type other than
     * 0.
     */
    fun shuffleFourTiles() {
        val viewHolder: LevelViewHolder = this.holder as LevelViewHolder
        // The order of this list fixes which index stands for which tile: 0 is tileA and 3 is
        // tileD.
        val views: ArrayList<TextView> = arrayListOf(viewHolder.tileA, viewHolder.tileB, viewHolder.tileC, viewHolder.tileD)
        var i = 0
        // Swaps the screen positions of a random tile and the last tile, twice
        do {
            // Math.random() is in [0, 1), so this gives 0 to 3. For example, 0.6 × 4 = 2.4
            // truncates to 2, which is tileC.
            val nextInt: Int = (Math.random() * views.size).toInt()
            // Math.random() is always below 1, so (Math.random() * 1).toInt() is always 0 and this
            // index is always 3 (tileD). When nextInt also lands on 3, that pass swaps tileD with
            // itself and nothing moves.
            val nextInt2 = 3 + (Math.random() * 1).toInt()
            val textView1 = views[nextInt]
            val textView2: TextView = views[nextInt2]
            // Storing the coordinates in a Point drops fractions. An x of 10.7 is saved as 10, so
            // the other tile lands at 10.0.
            val point = Point(textView1.x.toInt(), textView1.y.toInt())
            // setX and setY change translation, not layout position. The swap therefore lasts
            // until the translation is changed again; a rebind sets only text and does not undo
            // it.
            textView1.setX(textView2.x)
            textView1.setY(textView2.y)
            textView2.setX(point.x.toFloat())
            textView2.setY(point.y.toFloat())
            i++
        } while (i != 2)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val falseCountView: TextView = this.falseCountView
        val trueCountView: TextView = this.trueCountView
        val textview: TextView = titleView
        val itemsList: ArrayList<Any> = this.items
        val animationController: AnimationController = this.animationHelper
        val mode: Int = this.type
        val edit: SharedPreferences.Editor = this.prefsEditor
        val prefs: SharedPreferences = this.prefs
        val slotListener: DragListener = this.dragListener
        val tileListener: TextDragListener = this.longClickListener
        // Only 0 selects the three-tile layout; every other type uses the four-tile branch.
        when (mode) {
            0 -> {
                // This cast matches because onCreateViewHolder uses the same type test to build a
                // LessonViewHolder.
                val lessonViewHolder: LessonViewHolder = viewHolder as LessonViewHolder
                val item: LetterRecord = itemsList.get(position) as LetterRecord
                this.holder = lessonViewHolder
                lessonViewHolder.tileA.text = item.letterA.toString()
                lessonViewHolder.tileB.text = item.letterB.toString()
                lessonViewHolder.tileC.text = item.letterC.toString()
                // The slots get the same letters as the tiles, in item order A, B, C. The restart
                // functions set slot alpha to 0, which hides these letters.
                lessonViewHolder.slotA.text = item.letterA.toString()
                lessonViewHolder.slotB.text = item.letterB.toString()
                lessonViewHolder.slotC.text = item.letterC.toString()

                textview.setText(item.number)
                // The same listener instance goes on every tile, so the listener itself must tell
                // which view fired.
                lessonViewHolder.tileA.setOnLongClickListener(tileListener)
                lessonViewHolder.tileB.setOnLongClickListener(tileListener)
                lessonViewHolder.tileC.setOnLongClickListener(tileListener)
                lessonViewHolder.slotA.setOnDragListener(slotListener)
                lessonViewHolder.slotB.setOnDragListener(slotListener)
                lessonViewHolder.slotC.setOnDragListener(slotListener)

                // getInt returns 0 when a key is absent, so a fresh install changes no counter.
                val trueFlag = prefs.getInt("T_En5", 0)
                trueFlagEn5 = trueFlag;
                val falseFlag = prefs.getInt("F_En5", 0)
                falseFlagEn5 = falseFlag;
                // Both flags are cleared inside this block, so the false check below cannot also
                // run in the same bind. With T_En5 = 1 and F_En5 = 1, only trueCountEn5 drops by one.
                if (trueFlagEn5 == 1) {
                    // For example, with trueCountEn5 at 5 and T_En5 stored as 1, the view shows 4,
                    // and 4 with both flags at 0 is saved below.
                    --trueCountEn5
                    trueCountView.text = "" + trueCountEn5
                    trueFlagEn5 = 0
                    falseFlagEn5 = 0
                }
                if (falseFlagEn5 == 1) {
                    --falseCountEn5
                    falseCountView.text = "" + falseCountEn5
                    trueFlagEn5 = 0
                    falseFlagEn5 = 0
                }

                // The cleared flags are saved back as 0, so the next bind does not decrement again
                // unless something stores 1 first. apply() updates memory at once and writes to
                // disk in the background.
                edit.putInt("count_true_En5", trueCountEn5)
                edit.putInt("count_false_En5", falseCountEn5)
                edit.putInt("T_En5", trueFlagEn5)
                edit.putInt("F_En5", falseFlagEn5)
                edit.apply()


                // A zero delay still posts to the main queue, so PlaybackTask runs after this bind
                // returns, not inside it.
                Handler(Looper.getMainLooper()).postDelayed(PlaybackTask(
                    this, 0), 0L)

                // Mode 0 of ActionClickListener goes on the speak button, and mode 1 goes on the
                // reset-score button further down.
                val listener: ActionClickListener = ActionClickListener(this, 0)
                val m: LessonViewHolder = lessonViewHolder
                m.speakButton.setOnClickListener(listener as View.OnClickListener)
                val tileRow: LinearLayout = m.tileRow
                // Alpha steps from 0.25 to 1 while rotationX swings from 90 through -15 and 15 to
                // 0, and playTogether runs the two at once.
                val animator = AnimatorSet()
                val alphaAnimator = ObjectAnimator.ofFloat(tileRow, "alpha", 0.25f, 0.5f, 0.75f, 1.0f)
                val flipAnimator = ObjectAnimator.ofFloat(tileRow, "rotationX", 90f, -15f, 15f, 0f)
                animator.playTogether(alphaAnimator, flipAnimator)
                // start() follows each assignment directly, so the tile row's set is started
                // before animatorSet is replaced by the slot row's set.
                animationController.animatorSet = animator
                animationController.start()
                val slotRow: LinearLayout = m.slotRow
                val animator2 = AnimatorSet()
                val alphaAnimator2 = ObjectAnimator.ofFloat(slotRow, "alpha", 0.25f, 0.5f, 0.75f, 1.0f)
                val flipAnimator2 = ObjectAnimator.ofFloat(slotRow, "rotationX", 90f, -15f, 15f, 0f)
                animator2.playTogether(alphaAnimator2, flipAnimator2)
                animationController.animatorSet = animator2
                animationController.start()
                val retryButton: LottieAnimationView = m.retryButton
                // The current position is handed to this listener; the four-tile branch passes
                // mode 2 instead of 1.
                val retryListener: DialogClickListener = DialogClickListener(
                    position, this, 1)
                retryButton.setOnClickListener(retryListener as View.OnClickListener)
                val resetScoreButton: LottieAnimationView = m.resetScoreButton
                val listener2: ActionClickListener = ActionClickListener(this, 1)
                resetScoreButton.setOnClickListener(listener2 as View.OnClickListener)
            }
            else -> {
                // Reached for every type except 0, so items must be ItemData and the holder a
                // LevelViewHolder.
                val holder: LevelViewHolder = viewHolder as LevelViewHolder
                val item: ItemData = itemsList.get(position) as ItemData
                this.holder = holder
                holder.tileA.setText(item.letterA.toString())
                holder.tileB.setText(item.letterB.toString())
                holder.tileC.setText(item.letterC.toString())
                holder.tileD.setText(item.letterD.toString())
                holder.slotA.setText(item.letterA.toString())
                holder.slotB.setText(item.letterB.toString())
                holder.slotC.setText(item.letterC.toString())
                holder.slotD.setText(item.letterD.toString())
                textview.setText(item.number)
                // As in the three-tile branch, tileA to tileD get the long-click listener and slotA to
                // slotD, showing the same letters, get the drag listener.
                holder.tileA.setOnLongClickListener(tileListener)
                holder.tileB.setOnLongClickListener(tileListener)
                holder.tileC.setOnLongClickListener(tileListener)
                holder.tileD.setOnLongClickListener(tileListener)
                holder.slotA.setOnDragListener(slotListener)
                holder.slotB.setOnDragListener(slotListener)
                holder.slotC.setOnDragListener(slotListener)
                holder.slotD.setOnDragListener(slotListener)

                // The same pending-flag handling as the three-tile branch, but with the En6 keys
                // and counters.
                val trueFlag = prefs.getInt("T_En6", 0)
                trueFlagEn6 = trueFlag;
                val falseFlag = prefs.getInt("F_En6", 0)
                falseFlagEn6 = falseFlag;
                // Same rule as the En5 branch: if both flags are 1, only trueCountEn6 is
                // decremented, and the flags are written back as 0.
                if (trueFlagEn6 == 1) {
                    --trueCountEn6
                    trueCountView.text = "" + trueCountEn6
                    trueFlagEn6 = 0
                    falseFlagEn6 = 0
                }
                if (falseFlagEn6 == 1) {
                    --falseCountEn6
                    falseCountView.text = "" + falseCountEn6
                    trueFlagEn6 = 0
                    falseFlagEn6 = 0
                }

                edit.putInt("count_true_En6", trueCountEn6)
                edit.putInt("count_false_En6", falseCountEn6)
                edit.putInt("T_En6", trueFlagEn6)
                edit.putInt("F_En6", falseFlagEn6)
                edit.apply()


                // ActionRunnable with mode 0 is posted at zero delay, just as PlaybackTask is in
                // the three-tile branch, so it also runs after this bind returns.
                Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(
                    this, 0), 0L)

                // Mode 0 of ScreenClickListener goes on the speak button, and mode 1 goes on the
                // reset-score button below.
                val listener: ScreenClickListener = ScreenClickListener(this, 0)
                holder.speakButton.setOnClickListener(listener as View.OnClickListener)
                val tileRow: LinearLayout = holder.tileRow
                val animatorSet = AnimatorSet()
                val fadeIn = ObjectAnimator.ofFloat(tileRow, "alpha", 0.25f, 0.5f, 0.75f, 1.0f)
                val rotateX = ObjectAnimator.ofFloat(tileRow, "rotationX", 90f, -15f, 15f, 0f)
                animatorSet.playTogether(fadeIn, rotateX)
                animationController.animatorSet = animatorSet
                animationController.start()
                val slotRow: LinearLayout = holder.slotRow
                val animatorSet2 = AnimatorSet()
                val fadeIn2 = ObjectAnimator.ofFloat(slotRow, "alpha", 0.25f, 0.5f, 0.75f, 1.0f)
                val rotateX2 = ObjectAnimator.ofFloat(slotRow, "rotationX", 90f, -15f, 15f, 0f)
                animatorSet2.playTogether(fadeIn2, rotateX2)
                animationController.animatorSet = animatorSet2
                animationController.start()
                val retryButton: LottieAnimationView = holder.retryButton
                // DialogClickListener gets the position and mode 2, where the three-tile branch
                // passes 1.
                val listener2: DialogClickListener = DialogClickListener(position, this, 2)
                retryButton.setOnClickListener(listener2 as View.OnClickListener)
                val resetScoreButton: LottieAnimationView = holder.resetScoreButton
                val listener3: ScreenClickListener = ScreenClickListener(this, 1)
                resetScoreButton.setOnClickListener(listener3 as View.OnClickListener)
            }

        }

    }


    /**
     * viewType is ignored; the layout and holder class depend only on type, using the same 0 test
     * as onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (this.type) {
            0 -> {
                // attachToRoot is false because RecyclerView adds the item view itself. The parent
                // is still passed so the layout params resolve against it.
                val layoutInflater: View = LayoutInflater.from(this.context).inflate(R.layout.lesson3_items4, parent, false)
                val viewHolder: LessonViewHolder = LessonViewHolder(layoutInflater)
                viewHolder.tileA = layoutInflater.findViewById<View>(R.id.tv_a) as TextView
                viewHolder.tileB = layoutInflater.findViewById<View>(R.id.tv_b) as TextView
                viewHolder.tileC = layoutInflater.findViewById<View>(R.id.tv_c) as TextView
                viewHolder.slotA = layoutInflater.findViewById<View>(R.id.t_a) as TextView
                viewHolder.slotB = layoutInflater.findViewById<View>(R.id.t_b) as TextView
                viewHolder.slotC = layoutInflater.findViewById<View>(R.id.t_c) as TextView
                viewHolder.speakButton = layoutInflater.findViewById<View>(R.id.lottie_animationview) as LottieAnimationView
                viewHolder.tileRow = layoutInflater.findViewById<View>(R.id.text_layout) as LinearLayout
                viewHolder.slotRow = layoutInflater.findViewById<View>(R.id.next_layout) as LinearLayout
                layoutInflater.findViewById<View>(R.id.cardview_bottom) as CardView
                // The typed findViewById needs no cast, and the result is null if the id is absent
                // from the layout.
                viewHolder.resetScoreButton = layoutInflater.findViewById<LottieAnimationView>(R.id.lottie1)
                viewHolder.retryButton = layoutInflater.findViewById<LottieAnimationView>(R.id.one_lottie)
                layoutInflater.findViewById<ConstraintLayout>(R.id.root_id)
                viewHolder
            }

            else -> {
                val layoutInflater: View = LayoutInflater.from(this.context).inflate(R.layout.screen_items5, parent, false)
                val viewHolder = LevelViewHolder(layoutInflater)
                viewHolder.tileA = layoutInflater.findViewById<View>(R.id.tv_a) as TextView
                viewHolder.tileB = layoutInflater.findViewById<View>(R.id.tv_b) as TextView
                viewHolder.tileC = layoutInflater.findViewById<View>(R.id.tv_c) as TextView
                viewHolder.tileD = layoutInflater.findViewById<View>(R.id.tv_d) as TextView
                viewHolder.slotA = layoutInflater.findViewById<View>(R.id.t_a) as TextView
                viewHolder.slotB = layoutInflater.findViewById<View>(R.id.t_b) as TextView
                viewHolder.slotC = layoutInflater.findViewById<View>(R.id.t_c) as TextView
                viewHolder.slotD = layoutInflater.findViewById<View>(R.id.t_d) as TextView
                viewHolder.speakButton = layoutInflater.findViewById<View>(R.id.lottie_animationview) as LottieAnimationView
                viewHolder.tileRow = layoutInflater.findViewById<View>(R.id.text_layout) as LinearLayout
                viewHolder.slotRow = layoutInflater.findViewById<View>(R.id.next_layout) as LinearLayout
                viewHolder.resetScoreButton = layoutInflater.findViewById<LottieAnimationView>(R.id.lottie1)
                viewHolder.retryButton = layoutInflater.findViewById<LottieAnimationView>(R.id.one_lottie)
                layoutInflater.findViewById<View>(R.id.trans_one_lottie) as LottieAnimationView
                layoutInflater.findViewById<ConstraintLayout>(R.id.root_id)
                viewHolder
            }

        }
    }

    fun shuffleThreeTiles() {
        // Works only after a bind with type 0; otherwise this cast throws ClassCastException.
        val holder: LessonViewHolder = this.holder as LessonViewHolder
        val views = arrayListOf<TextView>(holder.tileA, holder.tileB, holder.tileC)
        // Swaps the screen positions of a random tile and the last tile, twice
        for (i in 0..1) {
            // Gives 0 to 2. For example, 0.5 × 3 = 1.5 truncates to 1, which is tileB.
            val indexA = (Math.random() * views.size).toInt()
            // Math.random() * 0 is 0, so this index is always 2 (tileC). When indexA is also 2,
            // that pass changes nothing.
            val indexB = (2 + Math.random() * 0).toInt()
            val viewA = views[indexA]
            val viewB = views[indexB]
            // As in shuffleFourTiles, fractional coordinates are truncated before being moved to
            // the other tile.
            val tempPosition = Point(viewA.x.toInt(), viewA.y.toInt())
            viewA.x = viewB.x
            viewA.y = viewB.y
            viewB.x = tempPosition.x.toFloat()
            viewB.y = tempPosition.y.toFloat()
        }
    }

    companion object {
        @JvmStatic
        fun restartThreeTiles(adapter: TileAdapter, position: Int) {
            // Releases any earlier player first, so the new click sound does not leave the old
            // player holding resources.
            PlayerHolder.releasePlayer()
            // MediaPlayer.create returns null when the player cannot be made. The sound is then
            // skipped, but the reset below still runs.
            val mp: MediaPlayer? = MediaPlayer.create(adapter.context, R.raw.btn_click)
            PlayerHolder.player = mp
            if(mp != null && mp.isPlaying){
                PlayerHolder.player!!.stop()
                PlayerHolder.player!!.reset()
                PlayerHolder.player!!.release()
                PlayerHolder.player = null
            }else if (mp != null) {
                PlayerHolder.player!!.start()
                ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
            }
            adapter.nextPanel.visibility = android.view.View.GONE

            val lessonHolder = adapter.holder as LessonViewHolder

            // Alpha 0 hides the slots, while isEnabled true keeps them active for the next round.
            lessonHolder.slotA.isEnabled = true
            lessonHolder.slotA.alpha = 0f
            lessonHolder.slotB.isEnabled = true
            lessonHolder.slotB.alpha = 0f
            lessonHolder.slotC.isEnabled = true
            lessonHolder.slotC.alpha = 0f

            // The tiles are made fully visible and enabled again, which undoes whatever state the
            // last round left them in.
            lessonHolder.tileA.isEnabled = true
            lessonHolder.tileA.alpha = 1f
            lessonHolder.tileB.isEnabled = true
            lessonHolder.tileB.alpha = 1f
            lessonHolder.tileC.isEnabled = true
            lessonHolder.tileC.alpha = 1f

            // Clearing the word and both counts makes the next drop start a fresh round from zero.
            adapter.currentWord = ""
            adapter.filledCount = 0
            adapter.dropCount = 0
            // Shuffles adapter.holder, the same holder reset above, so the new positions apply to
            // the tiles just re-enabled.
            adapter.shuffleThreeTiles()

            // Only the in-memory flags are cleared, not the preferences. The rebind caused by
            // notifyDataSetChanged reads T_En5 and F_En5 again and overwrites these values.
            trueFlagEn5 = 0
            falseFlagEn5 = 0
            // Cancelling ends any run of the shared animator, and setAutoCancel(false) leaves it
            // without automatic cancelling of other animators on the same target.
            adapter.animator.cancel()
            adapter.animator.setAutoCancel(false)
            val adController = AdController(
                adapter.context,
                adapter.recyclerView,
                adapter.nextPanel,
                position
            )
            adController.updateVideoState()
            // Rebinding every item reruns onBindViewHolder, which replays the entrance animations,
            // re-posts the runnable and re-applies any stored flags. The shuffled translations
            // stay in place because bind sets only text.
            adapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun restartFourTiles(adapter: TileAdapter, position: Int) {
            PlayerHolder.releasePlayer()
            val mp: MediaPlayer? = MediaPlayer.create(adapter.context, R.raw.btn_click)
            PlayerHolder.player = mp
            if(mp != null && mp.isPlaying){
                PlayerHolder.player!!.stop()
                PlayerHolder.player!!.reset()
                PlayerHolder.player!!.release()
                PlayerHolder.player = null
            }else if (mp != null) {
                PlayerHolder.player!!.start()
                ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
            }
            adapter.nextPanel.visibility = android.view.View.GONE

            val screenHolder = adapter.holder as LevelViewHolder

            screenHolder.slotA.isEnabled = true
            screenHolder.slotA.alpha = 0f
            screenHolder.slotB.isEnabled = true
            screenHolder.slotB.alpha = 0f
            screenHolder.slotC.isEnabled = true
            screenHolder.slotC.alpha = 0f
            screenHolder.slotD.isEnabled = true
            screenHolder.slotD.alpha = 0f

            screenHolder.tileA.isEnabled = true
            screenHolder.tileA.alpha = 1f
            screenHolder.tileB.isEnabled = true
            screenHolder.tileB.alpha = 1f
            screenHolder.tileC.isEnabled = true
            screenHolder.tileC.alpha = 1f
            screenHolder.tileD.isEnabled = true
            screenHolder.tileD.alpha = 1f

            adapter.currentWord = ""
            adapter.filledCount = 0
            adapter.dropCount = 0
            // Uses the four-tile shuffle, which casts adapter.holder to LevelViewHolder as the
            // reset above did.
            adapter.shuffleFourTiles()

            // As in the three-tile restart, the next bind reloads T_En6 and F_En6 from preferences
            // over these cleared values.
            trueFlagEn6 = 0
            falseFlagEn6 = 0
            adapter.animator.cancel()
            adapter.animator.setAutoCancel(false)
            val adController = AdController(
                adapter.context,
                adapter.recyclerView,
                adapter.nextPanel,
                position
            )
            adController.updateVideoState()
            adapter.notifyDataSetChanged()
        }
    }

    /** Empties the tiles picked this round. */
    fun clearSelection() = selectedTiles.clear()
}
