/*
 * Adapts a ShopCategory, its product elements and nested subcategories to the TilesListElement
 * interface. Only the name comes from the category. The other display fields are null or the
 * standard display type, and the children are the product elements.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.data

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopCategory
import com.gartenix.ilumio.mobile.concierge.logic.menu.MenuDisplayType
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElement
import org.joda.time.DateTime

data class ShopCategoryListElement(
    val category: ShopCategory,
    var elements: List<ShopProductListElement>,
    var subcategories: MutableList<ShopCategoryListElement> = mutableListOf()
) : TilesListElement {

    /**
     * Falls back to an empty MultiLang when the category has no name, so this never returns null.
     */
    override fun getName(): MultiLang = category.name ?: MultiLang.empty()

    override fun getDescription(): MultiLang? = null

    override fun getImageUrl(): String? = null

    override fun getShortDescription(): String? = null

    override fun getNameColor(): Int? = null

    override fun getMenuDisplayType(): MenuDisplayType = MenuDisplayType.STANDARD

    override fun getChildren() = elements as List<TilesListElement>

    override fun getReminderDateTime(): DateTime? = null

    val items: List<ShopProductListElement>
        get() = elements

    /**
     * Counts as a group only when it has products; subcategories alone do not make it one, unlike
     * isEmpty, which checks both.
     */
    fun isGroupElement(): Boolean = children.isNotEmpty()

    override fun isGroup() = isGroupElement()

    fun isEmpty() = elements.isEmpty() && subcategories.isEmpty()
}
