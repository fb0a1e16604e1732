/*
 * Shows a tree of ListItem as a flat RecyclerView list in which each parent row is followed by its
 * visible descendants at higher levels. Tapping a category row inserts its direct children, items
 * first then subcategories, or removes every following deeper row. Subclasses supply the view
 * holders and fill items, and category binding must go through onBindCategoryViewHolder for the
 * tap handling to exist.
 */
package com.gartenix.ilumio.mobile.concierge.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.ilumio.mobile.concierge.ui.R

/**
 * Adapter with nested groups and items, supporting hierarchical expand/collapse functionality
 * and multiple view types.
 */
abstract class NestedExpandableAdapter<TItem> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Currently visible rows in display order; expand and collapse edit it in place.
     */
    protected var items = ArrayList<ListItem<TItem>>()

    /**
     * Any view type other than CATEGORY_VIEW_TYPE gets an item holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType != CATEGORY_VIEW_TYPE) onCreateItemViewHolder(parent) else onCreateGroupViewHolder(parent)

    protected abstract fun onCreateGroupViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    protected abstract fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * Example: root at 2 with level 0, rows 3–4 at levels 1–2, row 5 at level 0: positionEnd is 5
     * and two rows are removed. With no shallower row, removal runs to the end of the list.
     */
    private fun collapseCategory(position: Int, rootModel: ListItem<TItem>) {
        val positionStart = position + 1
        var positionEnd = items.size

        for (i in positionStart until items.size) {
            val listItem = items[i]
            if (listItem.level <= rootModel.level) {
                positionEnd = i
                break
            } else {
                // The child objects are shared with the tree, so resetting them makes a later
                // expand show them closed, matching that their own children are gone.
                if (listItem.state == ExpandState.OPENED) {
                    listItem.state = ExpandState.CLOSED
                }
            }
        }

        if (positionEnd != -1) {
            val removeCount = positionEnd - positionStart
            items.subList(positionStart, positionEnd).clear()
            notifyItemRangeRemoved(positionStart, removeCount)
            notifyItemRangeChanged(positionStart, removeCount)
            // Rebinding from the root onward refreshes the position tags of rows that shifted up.
            notifyItemRangeChanged(position, items.size - position)
        }

        rootModel.state = ExpandState.CLOSED
    }

    /**
     * Example: root at 2 with two items and one subcategory puts the items at 3–4 and the
     * subcategory at 5; only direct children are inserted.
     */
    private fun expandCategory(rootModel: ListItem<TItem>, position: Int) {
        val children = ArrayList<ListItem<TItem>>()
        children.addAll(rootModel.items)
        children.addAll(rootModel.subcategories)
        items.addAll(position + 1, children)
        notifyItemRangeInserted(position + 1, children.size)
        notifyItemRangeChanged(position + children.size, items.size - (position + children.size))
        // Rebinding from the root onward keeps the stored position tags equal to the new indices.
        notifyItemRangeChanged(position, items.size - position)
        rootModel.state = ExpandState.OPENED
    }

    override fun getItemCount() =
        items.size

    override fun getItemViewType(position: Int): Int =
        when (items[position].listItemType) {
            ListItemType.CATEGORY -> CATEGORY_VIEW_TYPE
            else -> ITEM_VIEW_TYPE
        }

    /**
     * The listener reads model and position from tags when clicked, so each rebind supplies
     * current values.
     */
    protected open fun onBindCategoryViewHolder(position: Int, holder: RecyclerView.ViewHolder) =
        items[position].let { model ->
            with(holder.itemView) {
                setTag(R.id.tag_model, model)
                setTag(R.id.tag_position, position)
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val position = v!!.getTag(R.id.tag_position) as Int
                        val model = v.getTag(R.id.tag_model) as ListItem<TItem>

                        // Categories with no children ignore taps.
                        if (model.items.isEmpty() && model.subcategories.isEmpty()) {
                            return
                        }

                        when (model.state) {
                            ExpandState.CLOSED -> expandCategory(model, position)
                            ExpandState.OPENED -> collapseCategory(position, model)
                            else -> return
                        }
                    }
                })
            }
        }

    companion object {
        const val CATEGORY_VIEW_TYPE = 0
        const val ITEM_VIEW_TYPE = 1
    }

}
