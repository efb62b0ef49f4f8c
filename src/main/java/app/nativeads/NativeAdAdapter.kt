package app.nativeads

import com.pelrirex.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * Wraps another adapter and inserts an ad row after every config.interval items, mapping each
 * position between this list and the wrapped adapter with the arithmetic below.
 */
class NativeAdAdapter(val config: AdConfig) :
    AdapterWrapper(config.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>) {

    override fun getItemCount(): Int {
        val count = adapter.itemCount
        // There is one ad per full group of interval items, so 7 items with interval 3 give 7 + 2
        // = 9 rows; interval must be above zero.
        return count + (count / config.interval)
    }

    override fun getItemViewType(position: Int): Int {
        // Every (interval + 1)-th position is an ad: with interval 3, these are positions 3 and 7.
        if ((position + 1) % (config.interval + 1) == 0) {
            return 900
        }

        // Subtracts the ads that come before this position: with interval 3, position 6 maps to 6
        // - 7/4 = item 5. The wrapped adapter must not use 900 as a view type, or its rows would
        // be built as ads.
        val itemPos = position - ((position + 1) / (config.interval + 1))
        return adapter.getItemViewType(itemPos)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 900) {
            val adViewHolder = holder as AdViewHolder

            // adLoaded becomes true only in the success callback, so after a failed load the next
            // bind tries again; forceReload requests a new ad on every bind.
            if (config.forceReload || !adViewHolder.adLoaded) {
                val context = adViewHolder.adContainer.context
                // The !! throws if no ad unit id is configured.
                val builder = AdLoader.Builder(context, config.adUnitId!!)
                // The ad goes to the first visible template, so templateCustom gets it whenever
                // config.template is neither "small" nor "medium".
                builder.forNativeAd { unifiedNativeAd: NativeAd ->
                    // Show the ad.
                    if (adViewHolder.templateSmall.visibility == View.VISIBLE) {
                        adViewHolder.templateSmall.setNativeAd(unifiedNativeAd)
                    } else if (adViewHolder.templateMedium.visibility == View.VISIBLE) {
                        adViewHolder.templateMedium.setNativeAd(unifiedNativeAd)
                    } else {
                        adViewHolder.templateCustom.setNativeAd(unifiedNativeAd)
                    }
                    adViewHolder.adLoaded = true
                }
                builder.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        // Load failures are ignored.
                    }
                })
                builder.withNativeAdOptions(
                    NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .build())

                builder.build().loadAd(
                    AdRequest.Builder()
                        .build()
                )
            }
        } else {
            // Uses the same position mapping as getItemViewType.
            val itemPos = position - ((position + 1) / (config.interval + 1))
            adapter.onBindViewHolder(holder, itemPos)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 900) {
            val inflater = LayoutInflater.from(parent.context)
            val itemView = inflater.inflate(config.layoutRes, parent, false)
            val adContainer = itemView.findViewById<ViewGroup>(config.containerId)
            // The template layout is inflated without attaching and then added here, so the
            // template lookups below find it inside itemView.
            adContainer.addView(
                inflater.inflate(
                    R.layout.layout_admob_ad,
                    parent,
                    false
                ) as LinearLayout
            )
            AdViewHolder(itemView).apply {
                templateSmall = itemView.findViewById(R.id.my_templatesmall)
                templateCustom = itemView.findViewById(R.id.my_templatecustom)
                templateMedium = itemView.findViewById(R.id.my_templatemedium)
                adLoaded = false
                // This lookup uses R.id.adContainer, not config.containerId, and its context is
                // the one the ad load uses.
                this.adContainer = itemView.findViewById(R.id.adContainer)
                // Only the template that the config names shows the ad.
                templateSmall.visibility = if (config.template == "small") View.VISIBLE else View.GONE
                // templateCustom's visibility is left as its layout sets it.
                templateMedium.visibility = if (config.template == "medium") View.VISIBLE else View.GONE
            }
        } else {
            adapter.onCreateViewHolder(parent, viewType)
        }
    }
}
