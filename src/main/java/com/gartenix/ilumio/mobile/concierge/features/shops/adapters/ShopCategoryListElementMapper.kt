/*
 * Converts shop categories into a tree of ListItem entries for the expandable list. Each top-level
 * category becomes a CATEGORY item at level 0, with its subcategories and products nested beneath
 * it. Each product keeps its ShopProductListElement as data.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.adapters

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoryListElement
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopProductListElement
import com.gartenix.ilumio.mobile.concierge.ui.adapter.ListItem
import com.gartenix.ilumio.mobile.concierge.ui.adapter.ListItemType

internal object ShopCategoryListElementMapper {

    /**
     * Returns a new ArrayList with one root per input category, in input order; an empty input
     * gives an empty list.
     */
    fun map(categories: List<ShopCategoryListElement>): ArrayList<ListItem<ShopProductListElement>> {
        return ArrayList(categories.map { mapCategory(it, 0) })
    }

    /**
     * Subcategories go into subcategories and the category's own products into items, both one level
     * deeper. A null product list gives an empty sublevel.
     */
    private fun mapCategory(category: ShopCategoryListElement, level: Int): ListItem<ShopProductListElement> {
        return ListItem(
            name = MultiLang.getValue(category.name),
            subcategories = category.subcategories.map { mapCategory(it, level + 1) },
            items = category.elements?.map { mapProduct(it, level + 1) } ?: emptyList(),
            listItemType = ListItemType.CATEGORY,
            level = level
        )
    }

    /**
     * Products are leaves: they carry no subcategories or items, only the product as data for
     * binding later.
     */
    private fun mapProduct(product: ShopProductListElement, level: Int): ListItem<ShopProductListElement> {
        return ListItem(
            name = MultiLang.getValue(product.name),
            listItemType = ListItemType.ITEM,
            data = product,
            level = level
        )
    }
}
