package app.quiz

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.TileClickListener
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.pelrirex.R
import com.google.android.material.card.MaterialCardView
import animation.AnimationController


/**
 * Shows Arabic text, English text, a count and a voice image for each ItemData. Tapping the image
 * is handled by TileClickListener type 1 with this adapter.
 */
class CardAdapter(
    context: Context,
    arrayList: ArrayList<ItemData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context
    /**
     * items is a var, so the list can be replaced. getItemCount() reads its size on each call.
     */
    var items: ArrayList<ItemData> = arrayList
    val helper = AnimationController(context)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as ItemViewHolder
        val item = items[position]

        h.arabicTextView.text = item.getTextA()
        h.englishTextView.text = item.getTextE()
        h.countTextView.text = item.getTextCount()

        val imageId = item.getImageE()
        // getImageE must return a drawable resource id.
        h.imageView.setImageResource(imageId)

        h.imageView.setOnClickListener(TileClickListener(h, 1, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_h, parent, false)
        val holder = ItemViewHolder(view)

        val manAnimation = view.findViewById<LottieAnimationView>(R.id.man)
        holder.arabicTextView = view.findViewById<View>(R.id.item_text_1) as TextView
        holder.englishTextView = view.findViewById<View>(R.id.item_text_2) as TextView
        holder.countTextView = view.findViewById<View>(R.id.item_text_3) as TextView
        holder.imageView = view.findViewById<View>(R.id.voice) as ImageView

        val cardLayout = view.findViewById<View>(R.id.card_view) as MaterialCardView
        return holder
    }
}
