package com.gartenix.ilumio.mobile.concierge.features.shops.utils

import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopDetails
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopCategory
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoryListElement
import org.joda.time.DateTime

object ShopCategoryFilter {

  @JvmStatic
  fun filterAvailableCategories(shopDetails: ShopDetails?): List<ShopCategory> {

    shopDetails?.let {
      return getAvailableCategories(it)
    }
    return emptyList()
  }

  private fun getAvailableCategories(shopDetails: ShopDetails): List<ShopCategory> {
    return shopDetails.isTrackingQuantityEnabled
      .let { trackQuantity ->
        shopDetails.categories
          .filter {
            isCategoryAvailableOnList(trackQuantity, it)
          }
      }
  }

  /**
   * With tracking off every category is listed. With tracking on a category needs an item with
   * quantity above zero, and null items count as empty.
   */
  @JvmStatic
  private fun isCategoryAvailableOnList(
    trackQuantities: Boolean,
    category: ShopCategory
  ) =
    !trackQuantities || isCategoryNotEmpty(category)

  @JvmStatic
  fun isCategoryAvailableForShopping(category: ShopCategory, dateTime: DateTime): Boolean {
    return isCategoryAvailable(category, dateTime)
  }

  // Compares the time of day, shifted by the zone offset, with the category's available hours
  private fun isCategoryAvailable(category: ShopCategory, dateTime: DateTime): Boolean {
    // getOffset is in milliseconds. Example: 14:00 at UTC+2 gives 50400 - 7200 = 43200 (12:00
    // UTC); the result is wrapped into a single day.
    val offsetSeconds = dateTime.zone.getOffset(dateTime) / 1000
    val seconds = ((dateTime.secondOfDay - offsetSeconds) % 86400 + 86400) % 86400
    // Null availableHours means always available; both bounds are inclusive. A since after till
    // runs over midnight, e.g. 79200 to 3600 is 22:00 to 01:00.
    return category.availableHours?.let { availableHours ->
      if (availableHours.since <= availableHours.till) {
        seconds >= availableHours.since && seconds <= availableHours.till
      } else {
        seconds >= availableHours.since || seconds <= availableHours.till
      }
    } != false
  }

  private fun isCategoryNotEmpty(category: ShopCategory) =
    category.items
      ?.any { it.quantity > 0 }
      ?: false

  fun filterAvailableCategories(trackQuantities: Boolean, categories: List<ShopCategoryListElement>): List<ShopCategoryListElement> {
    if (trackQuantities) {
      // Works in place, subcategories first; emptied categories are kept.
      categories.forEach { parent ->
        filterAvailableCategories(trackQuantities, parent.subcategories)
        parent.elements = parent.elements.filter { e -> (e.item?.quantity?.toDouble() ?: 0.0) > 0 }
      }
    }
    return categories
  }
}
