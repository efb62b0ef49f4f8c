/*
 * Pages through a list of drawable resource ids, with one ImageView per page, and hands each tap
 * to DialogClickListener with the page position and this adapter. openUrl plays a click sound and
 * then opens a URL through an ACTION_VIEW intent from the hosting Activity, so context must be an
 * Activity.
 */
package app.dialogreset

import androidx.viewpager.widget.PagerAdapter
import media.PlayerHolder
import app.util.ViewUtils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.lesson3.DialogClickListener
import com.pelrirex.R

class UrlPagerAdapter(
    val context: Context,
    val items: List<*>?
) : PagerAdapter() {

    fun openUrl(url: String?) {
        PlayerHolder.releasePlayer()
        PlayerHolder.player = MediaPlayer.create(context, R.raw.prof_click)
        if (PlayerHolder.player != null && PlayerHolder.player!!.isPlaying) {
            PlayerHolder.player!!.stop()
            PlayerHolder.player!!.reset()
            PlayerHolder.player!!.release()
            PlayerHolder.player = null
        } else {
            PlayerHolder.player!!.start()
            ViewUtils.releaseOnCompletion(PlayerHolder.player, 0)
        }
        val activity = context as Activity
        // Zero transitions both before and after the launch suppress the switch animation.
        activity.overridePendingTransition(0, 0)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // Throws ActivityNotFoundException if no installed app handles the URL.
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    /**
     * A null list shows no pages.
     */
    override fun getCount(): Int = items?.size ?: 0

    /**
     * instantiateItem returns the page view itself as the key, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    /** Each page shows its image; a tap opens that page's store link. */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(context)
        // Items must be Int resource ids; any other type fails this cast.
        image.setImageResource(items!![position] as Int)
        image.setOnClickListener(DialogClickListener(position, this, 5))
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
