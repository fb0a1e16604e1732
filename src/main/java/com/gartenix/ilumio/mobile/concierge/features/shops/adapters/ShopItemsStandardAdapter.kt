/*
 * Shows shop categories as one flat list that cannot expand. At construction, each category adds a
 * ShopProductHeaderElement followed by its own products, so headers and products share one list
 * and are told apart only by their type. View type 0 is a header and 1 is a product. Subcategories
 * are not included, and the order and quantity-tracking flag are passed to ShopItemsBaseAdapter
 * when product rows are bound.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoryListElement
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrder
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopProductListElement
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils

class ShopItemsStandardAdapter(
        private val trackQuantities: Boolean,
        private val order: ShopOrder,
        categories: List<ShopCategoryListElement>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var flatProducts: MutableList<ShopProductListElement>? = null

    init {
        createFlatProductList(categories)
    }

    /**
     * A category whose elements list is null throws at the addAll step, while a category with an
     * empty list still adds its header. For example, category A with two products and category B
     * with one give [A header, p1, p2, B header, p3].
     */
    private fun createFlatProductList(categories: List<ShopCategoryListElement>) {
        flatProducts = mutableListOf()

        for (category in categories) {
            val header = ShopProductHeaderElement(category.name)
            flatProducts!!.add(header)
            flatProducts!!.addAll(category.elements!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val viewHolder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val view: View = inflater.inflate((R.layout.view_shop_item_list_category_header), parent, false)
            viewHolder = ShopItemsBaseAdapter.CategoryViewHolder(view)
        } else {
            val view: View = inflater.inflate((R.layout.view_shop_item_list_product_reversed_item), parent, false)
            viewHolder = ShopItemsBaseAdapter.ViewHolder(view)
        }

        return viewHolder
    }

    /**
     * Relies on getItemViewType, so each cast matches the holder type created in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            bindHeaderViewHolder(viewHolder as ShopItemsBaseAdapter.CategoryViewHolder, position)
        } else {
            val element: ShopProductListElement = flatProducts!![position]
            ShopItemsBaseAdapter.onBindChildViewHolder(viewHolder as ShopItemsBaseAdapter.ViewHolder, order, trackQuantities, element)
        }
    }

    private fun bindHeaderViewHolder(viewHolder: ShopItemsBaseAdapter.CategoryViewHolder, position: Int) {
        val element = flatProducts!![position] as ShopProductHeaderElement
        viewHolder.categoryHeaderView.text = MultiLang.getValue(element.title)
        // The header layout is shared with the expandable adapter, so its expand indicator is
        // hidden in this flat list.
        ViewUtils.hide(viewHolder.expandedStateView)
    }

    override fun getItemViewType(position: Int): Int =
            if (flatProducts!![position] is ShopProductHeaderElement) 0 else 1

    override fun getItemCount(): Int = flatProducts?.size ?: 0
}
