/*
 * Presents a finite collection as a list of Int.MAX_VALUE rows so it can be scrolled without end.
 * Each framework callback is final and passes its adapter position through getRealPosition before
 * reaching the overridable hooks that subclasses implement.
 */
package com.gartenix.ilumio.mobile.concierge.ui.adapter.infinite

import androidx.recyclerview.widget.RecyclerView
import com.gartenix.ilumio.mobile.concierge.ui.adapter.infinite.utils.getRealPosition
import com.gartenix.ilumio.mobile.concierge.ui.adapter.infinite.utils.getStartPosition

abstract class InfiniteAdapter<T, VH : RecyclerView.ViewHolder>(protected val items: Collection<T>) : RecyclerView.Adapter<VH>() {

    /**
     * Recomputed on every read from the item count and the inflated itemCount; with no items both
     * arguments are 0.
     */
    val startPosition: Int get() = getStartPosition(items.size, itemCount)

    // Reports an effectively endless list; adapter positions are mapped back onto the real items.
    final override fun getItemCount(): Int = if (items.isNotEmpty()) Int.MAX_VALUE else 0

    final override fun getItemId(position: Int): Long = getItemIdentifier(getRealPosition(position, items))

    final override fun onBindViewHolder(holder: VH, position: Int) {
        onBindingViewHolder(holder, getRealPosition(position, items))
    }

    final override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        onBindingViewHolder(holder, getRealPosition(position, items), payloads)
    }

    final override fun getItemViewType(position: Int): Int = getViewItemType(getRealPosition(position, items))

    /**
     * The default forwards to RecyclerView's base payload binding, which calls the two-argument
     * onBindViewHolder above with the already mapped position.
     */
    open fun onBindingViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    open fun getItemIdentifier(position: Int): Long = 0L

    open fun getViewItemType(position: Int): Int = 0

    abstract fun onBindingViewHolder(holder: VH, position: Int)
}
