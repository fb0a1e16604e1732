package com.gartenix.ilumio.mobile.concierge.adapter

import android.view.View
import butterknife.ButterKnife
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of the app's lists; typed rows override bind.
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        ButterKnife.bind(this, itemView)
    }

    open fun bind(item: T) {}

    /**
     * The row shown when a list has no items (layout view_empty, which carries its own text).
     */
    class EmptyViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {
        fun emptyBind() {
            itemView.visibility = View.VISIBLE
        }
    }
}
