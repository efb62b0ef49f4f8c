/*
 * The lateinit fields must be assigned after construction, since reading one earlier throws.
 * adLoaded starts false for every new holder, and this class never changes it.
 */
package app.nativeads

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.ads.nativetemplates.TemplateView

/** The row of one native ad. */
class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var templateSmall: TemplateView
    lateinit var templateMedium: TemplateView
    lateinit var templateCustom: TemplateView
    var adLoaded = false
    lateinit var adContainer: ViewGroup
}
