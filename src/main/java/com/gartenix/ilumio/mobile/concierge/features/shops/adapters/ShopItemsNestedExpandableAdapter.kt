/*
 * Shows shop categories as a nested expandable list built on NestedExpandableAdapter. The
 * constructor builds the item tree once through ShopCategoryListElementMapper. Group headers and
 * products get separate view holders, and product rows are bound through the shared
 * ShopItemsBaseAdapter helper with the order and the quantity-tracking flag.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoryListElement
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrder
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopProductListElement
import com.gartenix.ilumio.mobile.concierge.ui.adapter.ExpandState
import com.gartenix.ilumio.mobile.concierge.ui.adapter.NestedExpandableAdapter

class ShopItemsNestedExpandableAdapter(
        categories: List<ShopCategoryListElement>,
        private val order: ShopOrder,
        private val trackQuantities: Boolean
) : NestedExpandableAdapter<ShopProductListElement>() {

    init {
        items = ShopCategoryListElementMapper.map(categories)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup): ShopItemsBaseAdapter.CategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_shop_item_list_category_header, parent, false)
        return ShopItemsBaseAdapter.CategoryViewHolder(view)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_shop_item_list_product_reversed_item, parent, false)
        return ShopItemsBaseAdapter.ViewHolder(view)
    }

    /**
     * Picks the bind path by holder class, so a holder of any other type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ShopItemsBaseAdapter.CategoryViewHolder -> onBindCategoryViewHolder(position, holder)
            is ShopItemsBaseAdapter.ViewHolder -> onBindItemViewHolder(position, holder)
        }
    }

    private fun onBindItemViewHolder(position: Int, holder: ShopItemsBaseAdapter.ViewHolder) {
        val item = items[position]
        ShopItemsBaseAdapter.onBindChildViewHolder(holder, order, trackQuantities, item.data)
    }

    override fun onBindCategoryViewHolder(position: Int, holder: RecyclerView.ViewHolder) {
        if (holder is ShopItemsBaseAdapter.CategoryViewHolder) {
            // For example, the name "Tea" at level 2 is padded to length 7, which gives four
            // leading spaces; a null name leaves the text null.
            val item = items[position]
            // Indent the header by two spaces per nesting level
            holder.categoryHeaderView.text = item.name?.padStart((item.name?.length ?: 0) + item.level * 2)
            // An open group is marked activated so its header can show the expanded state, and
            // nested groups (level above 0) get a selected background that sets them apart from
            // top-level ones.
            holder.itemView.isActivated = item.state == ExpandState.OPENED
            holder.categoryBackground.isSelected = item.level > 0
        }

        // This runs for every holder passed in, including one that failed the type check above.
        super.onBindCategoryViewHolder(position, holder)
    }
}
