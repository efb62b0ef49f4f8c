/*
 * Delegates count, view types, creation and binding to the wrapped adapter, so a subclass can
 * override only the calls it wants to change.
 */
package app.nativeads

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Passes every call and every change of the wrapped adapter through. */
open class AdapterWrapper(val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only onChanged is overridden, so a whole-data notification of the wrapped adapter becomes
     * notifyDataSetChanged here. The observer keeps a reference to this wrapper for as long as it
     * stays registered.
     */
    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
        })
    }

    override fun getItemCount(): Int = adapter.itemCount

    override fun getItemViewType(position: Int): Int = adapter.getItemViewType(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        adapter.onBindViewHolder(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapter.onCreateViewHolder(parent, viewType)
}
