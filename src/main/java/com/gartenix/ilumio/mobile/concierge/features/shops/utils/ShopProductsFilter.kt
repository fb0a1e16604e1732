/*
 * Declares two overloads that narrow a list of shop category list elements to the chosen
 * categories and return the narrowed list.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.utils

import com.gartenix.ilumio.mobile.concierge.features.shops.data.FilterableShopCategory
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoriesFilter
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoryListElement

/**
 * Keeps only the products of the categories chosen in the categories filter.
 */
interface ShopProductsFilter {

  /**
   * The filter parameter is nullable, so any implementation has to handle a missing filter.
   */
  fun filterCategories(
    categories: List<ShopCategoryListElement>,
    filter: ShopCategoriesFilter?): List<ShopCategoryListElement>

  /**
   * Takes the chosen categories directly instead of a whole filter object.
   */
  fun filterCategories(
    categories: List<ShopCategoryListElement>,
    selectedFilterCategories: List<FilterableShopCategory>): List<ShopCategoryListElement>
}
