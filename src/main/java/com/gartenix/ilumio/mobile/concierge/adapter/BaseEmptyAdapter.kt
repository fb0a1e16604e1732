/*
 * Base RecyclerView adapter that shows one empty-view row when it has no items and otherwise
 * leaves holder creation, binding and view types to subclasses; getItemViewType picks the case and
 * the create and bind methods route on it.
 */
package com.gartenix.ilumio.mobile.concierge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.ilumio.mobile.concierge.R
import kotlin.math.max

abstract class BaseEmptyAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @LayoutRes
   protected open val TYPE_EMPTY = R.layout.view_empty

    protected var items: MutableList<T> = ArrayList()

    /**
     * Clears then copies, so later changes to the caller's list are not seen; null leaves the
     * adapter empty.
     */
    fun update(newItems: List<T>?) {
        items.clear()
        newItems?.let { items.addAll(newItems) }
        notifyDataSetChanged()
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_EMPTY -> BaseViewHolder.EmptyViewHolder(LayoutInflater.from(parent.context).inflate(TYPE_EMPTY, parent, false))
            else -> createNonEmptyViewHolder(parent, viewType)
        }
    }

    abstract fun createNonEmptyViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    abstract fun onNonEmptyBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int)
    abstract fun getNonEmptyItemViewType(position: Int): Int

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaseViewHolder.EmptyViewHolder -> {
                holder.emptyBind()
            }
            else -> {
                onNonEmptyBindViewHolder(holder, position)
            }
        }
    }

    // At least one row, so the empty view is shown when there are no items.
    override fun getItemCount(): Int {
        return max(items.size, 1)
    }

    final override fun getItemViewType(position: Int): Int {
        return when (items.size) {
            // With no items the count is 1 and position 0 is TYPE_EMPTY; with 3 items, positions 0
            // to 2 go to the subclass.
            0 -> TYPE_EMPTY
            else -> getNonEmptyItemViewType(position)
        }
    }
}
