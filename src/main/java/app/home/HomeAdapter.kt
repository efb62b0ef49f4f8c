/*
 * Fills the home screen's level list from HomeData rows and keeps the saved level and scroll
 * position in step with the AppUtils globals. onCreateViewHolder fills the LevelViewHolder fields
 * from item_level. Each onBindViewHolder reloads both values from preferences, highlights the row
 * whose number matches nextLevel, and writes both values back. restoreScroll scrolls to the saved
 * position. startLevel plays a press sound and starts the row's start animation, whose end is
 * handled by AnimatorEndListener type 0.
 */
package app.home

import app.util.ViewUtils
import dispatch.BaseActivity
import media.PlayerHolder
import util.AppUtils
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrirex.R
import animation.AnimationController


/**
 * Binds HomeData rows. The scroll position AppUtils.homePosition and the current level AppUtils.nextLevel are kept in the
 * "data_Home" preferences under "pos_Home" and "x1_Home".
 */
class HomeAdapter(
    val context: Context,
    val items: ArrayList<HomeData>,
    val recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The cast requires the adapter to be built with an Activity context; any other Context throws
     * ClassCastException when the adapter is constructed.
     */
    val prefs: SharedPreferences =
        (context as Activity).getSharedPreferences("data_Home", Context.MODE_PRIVATE)
    /**
     * This one editor is shared by every bind and by restoreScroll; each apply() commits whatever
     * has been put on it so far.
     */
    val prefsEditor: SharedPreferences.Editor = prefs.edit()
    val animationController = AnimationController(context)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder as LevelViewHolder
        val item = items[position]

        // ربط النصوص
        row.titleText.text = item.firstText
        row.subtitleText.text = item.secondText

        val number = item.number
        row.countText.text = number

        // الحفظ من SharedPreferences
        AppUtils.homePosition = prefs.getInt("pos_Home", AppUtils.homePosition)
        // The stored value wins, and the in-memory AppUtils value is only the default for a
        // missing key, so a change to nextLevel that was made but not saved is overwritten on the
        // next bind.
        AppUtils.nextLevel = prefs.getInt("x1_Home", AppUtils.nextLevel)

        // Writing the values just read back out keeps both keys present in the file after the
        // first bind.
        prefsEditor.putInt("pos_Home", AppUtils.homePosition)
        prefsEditor.putInt("x1_Home", AppUtils.nextLevel)
        prefsEditor.apply()

        // This parses the number text set just above, so a row whose number is not a plain integer
        // throws NumberFormatException here. For example, number "3" with nextLevel 3 is the
        // highlighted row.
        val levelValue = row.countText.text.toString().toInt()

        // Only the row whose number equals AppUtils.nextLevel shows the end animation and takes its click. Rows
        // are recycled, so the else branch must hide what an earlier bind may have shown.
        if (AppUtils.nextLevel == levelValue) {
            row.endAnimation.apply {
                visibility = View.VISIBLE
                playAnimation()
                // Only the highlighted row gets this listener. A recycled view that no longer
                // matches keeps the old listener, but the view is GONE, so it cannot receive taps.
                setOnClickListener(TileClickListener(row, 0, this@HomeAdapter))
            }
        } else {
            row.endAnimation.apply {
                visibility = View.GONE
            }
            // labelText is only ever hidden in this adapter, so a holder whose labelText was
            // hidden by one bind keeps it hidden for every later row.
            row.labelText.visibility = View.GONE
            row.endAnimation.cancelAnimation()
        }

        prefsEditor.putInt("pos_Home", AppUtils.homePosition)
        prefsEditor.putInt("x1_Home", AppUtils.nextLevel)
        prefsEditor.apply()

        // Every row, highlighted or not, gets a LevelMenuClickListener on its container with its
        // adapter position.
        val listener = LevelMenuClickListener(this, position, row)
        row.container.setOnClickListener(listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_level, parent, false)

        val holder = LevelViewHolder(view)

        // Each lookup is cast to a non-null type, so item_level must contain all these ids, or the
        // cast fails when the view holder is created.
        holder.titleText = view.findViewById<View>(R.id.text) as TextView
        holder.subtitleText = view.findViewById<View>(R.id.second_text) as TextView
        holder.countText = view.findViewById<View>(R.id.count) as TextView
        holder.startAnimation = view.findViewById(R.id.LottieAnimationView)
        holder.endAnimation = view.findViewById(R.id.animationMan)
        holder.labelText = view.findViewById<View>(R.id.t) as TextView
        holder.container = view.findViewById(R.id.container)

        return holder
    }

    /**
     * layoutManager must be set before this runs, or the !! throws. The list scrolls to the saved
     * position AppUtils.homePosition.
     */
    fun restoreScroll() {
        val scroller: RecyclerView.SmoothScroller = SnapToStartScroller(context)
        // The target is the in-memory homePosition at call time and is not re-read from
        // preferences here, so it depends on a bind or other code having loaded it first.
        scroller.targetPosition = AppUtils.homePosition

        // startSmoothScroll hands the scroller to the attached layout manager, which animates
        // toward targetPosition.
        recyclerView.layoutManager!!.startSmoothScroll(scroller)

        // The values saved are the same ones used as the scroll target.
        prefsEditor.putInt("pos_Home", AppUtils.homePosition)
        prefsEditor.putInt("x1_Home", AppUtils.nextLevel)
        prefsEditor.apply()
    }

    companion object {
        fun startLevel(
            adapter: HomeAdapter,
            holder: LevelViewHolder,
            activity: BaseActivity
        ) {

            val resourceId = R.raw.press
            PlayerHolder.releasePlayer()
            // A freshly created MediaPlayer is prepared but not started. The isPlaying test below
            // is therefore false, and the else branch starts the press sound. If create returns
            // null, the !! in that branch throws.
            PlayerHolder.player = MediaPlayer
                .create(adapter.context, resourceId)

            // Toggle the play/stop state
            if (PlayerHolder.player?.isPlaying == true) {
                PlayerHolder.player!!.stop()
                PlayerHolder.player!!.reset()
                PlayerHolder.player!!.release()
                PlayerHolder.player = null
            } else {
                PlayerHolder.player!!.start()
                ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
            }
            // The start animation is shown and played, and the end animation is stopped, before
            // the end listener is attached.
            holder.startAnimation.visibility = View.VISIBLE
            holder.startAnimation.playAnimation()
            holder.endAnimation.cancelAnimation()

            // The listener is added, not set, so listeners added by earlier calls on the same
            // holder stay attached as well.
            holder.startAnimation
                .addAnimatorListener(
                    AnimatorEndListener(
                        adapter,
                        0, activity
                    )
                )
        }
    }
}
