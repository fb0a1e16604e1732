/*
 * Shared base for the list steps of the shop order wizard. It holds the current category filter
 * and builds the filtered category list, which each subclass shows through
 * updateCategoriesAdapter. An EventBus filter-change event and the filter header's clear action
 * both replace the filter, rebuild the list and call the subclass's updateView.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists

import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoriesFilter
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoryListElement
import com.gartenix.ilumio.mobile.concierge.features.shops.events.ShopEvents
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopCategoriesMapper
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopCategoryFilter
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopProductsFilter
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.ShopOrderStepBaseFragment
import com.gartenix.ilumio.mobile.concierge.view.filter.FilterHeaderView
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

abstract class ShopOrderItemsListBaseFragment : ShopOrderStepBaseFragment(), FilterHeaderView.ClearFiltersListener {

    @Inject
    lateinit var productsFilter: ShopProductsFilter

    protected var filter: ShopCategoriesFilter? = null

    /**
     * Requires shopDetails and shopOrder to be non-null, since !! throws otherwise. The
     * order-aware tree is first trimmed to available categories using the quantity-tracking flag,
     * then narrowed by the current filter, which may be null.
     */
    protected fun updateCategories() {
        val categories = ShopCategoriesMapper.createCategoriesTreeStructure(shopDetails!!, shopOrder!!)
        val availableCategories = ShopCategoryFilter.filterAvailableCategories(shopDetails!!.isTrackingQuantityEnabled, categories)
        updateCategoriesAdapter(productsFilter.filterCategories(availableCategories, filter))
    }

    protected abstract fun updateCategoriesAdapter(categories: List<ShopCategoryListElement>)

    @Subscribe
    fun onFilterChanged(event: ShopEvents.CategoriesFilterChanged) {
        filter = event.filter
        updateCategories()
        updateView()
    }

    /**
     * Resets to a fresh filter over all available categories, the same one the subclasses create
     * in onViewCreated.
     */
    override fun onClearFilters() {
        val categories = ShopCategoryFilter.filterAvailableCategories(shopDetails)
        filter = ShopCategoriesFilter(context!!, categories)

        updateCategories()
        updateView()
    }

    override fun back() {
        ShopEvents.Back().post()
    }

}
