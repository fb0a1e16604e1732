/*
 * Builds a shop's category tree from its flat category list and pairs each product with a position
 * in the given order. Every category is converted first and then linked under its parent, so a
 * parent may come after its children in the list. The order is changed as a side effect, because
 * positions that are missing are added to it.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.utils

import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopDetails
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopCategory
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoryListElement
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrder
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPosition
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopProductListElement
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils

object ShopCategoriesMapper {

  @JvmStatic
  fun createCategoriesTreeStructure(
    details: ShopDetails,
    order: ShopOrder
  ): List<ShopCategoryListElement> {
    val categories = details.categories.map { category ->
      val products = mapProducts(order, category)

      ShopCategoryListElement(category, products)
    }
    // Lookup by id. With duplicate ids the last element wins, so children attach to that one.
    val categoryById = categories.associateBy { it.category.id }
    val rootCategories = mutableListOf<ShopCategoryListElement>()
    categories
      .forEach { categoryListElement ->
        val categoryParentId = categoryListElement.category.parentCategoryId
        // A parent id of 0 or less marks a root. A positive id that no category has also falls
        // back to the root list through the elvis, so a missing parent 7 puts the category at the
        // top level.
        if (categoryParentId > 0) {
          categoryById[categoryParentId]
            ?.subcategories
            ?.add(categoryListElement)
            ?: rootCategories.add(categoryListElement)
        } else {
          rootCategories.add(categoryListElement)
        }
      }

    return rootCategories
  }

  // Pairs each product with its order position, adding an empty position to the order when none exists yet
  private fun mapProducts(order: ShopOrder, category: ShopCategory): List<ShopProductListElement> {
    return CollectionUtils.map(category.items) { product ->
      val orderProduct =
        CollectionUtils.firstOrNull(order.positions) { it.id == product.id }
          ?: ShopOrderPosition(
            product.id,
            0.0,
            mutableListOf(),
            product.price,
            category.id,
            false
          ).apply {
            // Adding the new position here means a product listed in two categories gets one
            // shared position. The position is found by id and keeps the first category's id.
            order.addPosition(this)
          }
      ShopProductListElement(product, category, orderProduct)
    }
  }
}
