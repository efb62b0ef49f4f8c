package app.nativeads

import androidx.recyclerview.widget.RecyclerView

/**
 * How NativeAdAdapter places ads: one after every [interval] rows of [adapter], each in the
 * container [containerId] of the layout [layoutRes], shown with the template named [template]
 * ("small", "medium" or another name for the custom one).
 */
class AdConfig(
    val adapter: RecyclerView.Adapter<*>,
    val interval: Int,
    val forceReload: Boolean,
    val adUnitId: String?,
    val layoutRes: Int,
    val containerId: Int,
    val template: String
)
