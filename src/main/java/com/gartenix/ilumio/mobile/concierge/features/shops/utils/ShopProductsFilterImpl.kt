/*
 * Narrows a category tree to the categories enabled in a filter. First, products are cleared in
 * place, bottom-up, from every category that is not enabled. Then categories left with no products
 * and no subcategories are pruned from the deepest level upward, and finally from the top-level
 * list. The element objects are changed in place, so callers holding the tree see the changes.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.utils

import com.gartenix.ilumio.mobile.concierge.features.shops.data.FilterableShopCategory
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoriesFilter
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoryListElement
import javax.inject.Inject

class ShopProductsFilterImpl @Inject constructor(): ShopProductsFilter {

  override fun filterCategories(
    categories: List<ShopCategoryListElement>,
    filter: ShopCategoriesFilter?): List<ShopCategoryListElement> {

    // A null filter returns the tree untouched, with no products cleared.
    return if (filter != null) {
      filterCategories(categories, filter.categories) ?: categories
    } else {
      categories
    }
  }

  override fun filterCategories(
    categories: List<ShopCategoryListElement>,
    selectedFilterCategories: List<FilterableShopCategory>
  ): List<ShopCategoryListElement> {

    // Products are cleared across the whole tree before any trimming, because trimming depends on
    // which categories still hold products.
    categories.forEach {
      filterCategoryProducts(it, selectedFilterCategories)
    }
    categories.forEach { cate ->
      trimEmptySubcategories(cate)
    }

    return categories
      .filter {
        // The top level uses the same test: any remaining subcategory keeps the category.
        !(it.subcategories.isEmpty() && it.elements.isEmpty())
      }
  }

  private fun filterCategoryProducts(
    cate: ShopCategoryListElement,
    selectedFilterCategories: List<FilterableShopCategory>) {

    for (subcategory in cate.subcategories) {
      filterCategoryProducts(subcategory, selectedFilterCategories)
    }
    // A category with no products has nothing to clear, and its children were already handled
    // above.
    if (cate.elements.isEmpty()) {
      return
    }

    // products are kept only in categories enabled in the filter
    val isCategorySelected = selectedFilterCategories
      .any {
        // The id must match and the entry must be enabled. For example, the filter [{id 3,
        // enabled}] keeps the products of category 3 and clears those of category 5.
        it.categoryId == cate.category.id && it.isEnabled
      }
    if (isCategorySelected) {
      return
    }
    cate.elements = emptyList()
  }

  private fun trimEmptyCategories(categories: List<ShopCategoryListElement>): List<ShopCategoryListElement> {
    return categories
      .filter {
        // Children are trimmed first, so any remaining subcategory means products exist somewhere
        // below it.
        it.subcategories.isNotEmpty() || it.elements.isNotEmpty()
      }
  }

  private fun trimEmptySubcategories(subcategory: ShopCategoryListElement) {
    subcategory.subcategories.forEach{
      trimEmptySubcategories(it)
    }
    // For A > B > C, where only C lost its products, C is removed from B first. B is then empty
    // and is removed from A.
    subcategory.subcategories = trimEmptyCategories(subcategory.subcategories).toMutableList()
  }
}
