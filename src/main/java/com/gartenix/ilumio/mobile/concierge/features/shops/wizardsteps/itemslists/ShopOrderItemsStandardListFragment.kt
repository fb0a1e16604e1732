/*
 * Shows the shop's items in one list, grouped by the filtered categories from the base class, with
 * a filter header, an order summary header and an empty-state label. Views are looked up with
 * requireView on every call, so these methods work only while the fragment's view exists. Each
 * updateView replaces the adapter with a new one built from the current order and categories, then
 * refreshes the summary, the filter header and the empty label. Order updates only refresh the
 * summary and rebind the existing adapter, without rebuilding the categories.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.features.shops.adapters.ShopItemsStandardAdapter
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoriesFilter
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoryListElement
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.ShopCategoriesFilterDialog
import com.gartenix.ilumio.mobile.concierge.features.shops.events.ShopEvents
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopCategoryFilter
import com.gartenix.ilumio.mobile.concierge.features.shops.views.ShopOrderSummaryView
import com.gartenix.ilumio.mobile.concierge.ui.TextView
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils
import com.gartenix.ilumio.mobile.concierge.view.filter.FilterHeaderView
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView

class ShopOrderItemsStandardListFragment : ShopOrderItemsListBaseFragment() {

    private lateinit var adapter: ShopItemsStandardAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<NavigationView>(R.id.shop_item_list_navigation).setNavigationAction(this)
        requireView().findViewById<FilterHeaderView>(R.id.shop_item_categories_filter).setClearFiltersListener(this)

        // The initial filter covers the categories the shop offers, the same state onClearFilters
        // restores. The divider decoration is added once here, while the adapter is replaced on
        // every update.
        val categories = ShopCategoryFilter.filterAvailableCategories(shopDetails)
        filter = ShopCategoriesFilter(context!!, categories)
        requireView().findViewById<RecyclerView>(R.id.shop_item_list).addItemDecoration(RecyclerView.VerticalDividerItemDecoration(context!!))

        requireView().findViewById<FilterHeaderView>(R.id.shop_item_categories_filter).setOnClickListener { showFilterDialog() }

        updateView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_order_step_items_list
    }

    override fun updateView() {
        updateCategories()
        refreshAdapter()
        updateOrderSummary()
        updateFilterView()

        // Having no adapter yet is treated as an empty list, so the empty label is shown.
        showEmptyCategoriesViewIfNeeded(
            if (::adapter.isInitialized) adapter.itemCount == 0 else 0 == 0
        )
    }

    private fun showFilterDialog() {
        showDialog(ShopCategoriesFilterDialog.newInstance(filter))
    }

    /**
     * Change animations are turned off on the default animator so changed rows are rebound in
     * place instead of cross-faded. A missing shopDetails means quantity tracking is off, and
     * shopOrder must be non-null.
     */
    override fun updateCategoriesAdapter(categories: List<ShopCategoryListElement>) {
        val itemAnimator = requireView().findViewById<RecyclerView>(R.id.shop_item_list).itemAnimator
        if (itemAnimator is DefaultItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        adapter = ShopItemsStandardAdapter(shopDetails?.isTrackingQuantityEnabled() ?: false, shopOrder!!, categories)
        requireView().findViewById<RecyclerView>(R.id.shop_item_list).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.shop_item_list).adapter = adapter
    }

    private fun updateOrderSummary() {
        val shopOrder = shopOrder
        if (shopOrder != null) {
            requireView().findViewById<ShopOrderSummaryView>(R.id.shop_summary_header).setOrderSummary(
                shopOrder.getItemsCount(),
                shopOrder.getOrderSum()
            )
            ViewUtils.showIf(
                requireView().findViewById<ShopOrderSummaryView>(R.id.shop_summary_header),
                shopOrder.getItemsCount() > 0
            )
        }
    }

    override fun onOrderUpdated(event: ShopEvents.OrderUpdated) {
        super.onOrderUpdated(event)
        updateOrderSummary()
        refreshAdapter()
    }

    private fun showEmptyCategoriesViewIfNeeded(emptyCategories: Boolean) {
        ViewUtils.showIf(
            requireView().findViewById<TextView>(R.id.empty_item_list),
            emptyCategories
        )
        // For example, an empty list with an active filter keeps the header and its clear action
        // visible. An empty list with no filter, or with the filter off, hides the header.
        ViewUtils.showIf(
            requireView().findViewById<FilterHeaderView>(R.id.shop_item_categories_filter),
            !emptyCategories || (filter != null && filter!!.isOn)
        )
    }

    private fun updateFilterView() {
        requireView().findViewById<FilterHeaderView>(R.id.shop_item_categories_filter).setClearFilterEnabled(if (filter != null) filter!!.isOn else false)
    }

    private fun refreshAdapter() {
        // Guarded so a call before any adapter exists does nothing instead of throwing
        // UninitializedPropertyAccessException.
        if (::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
    }

    companion object {

        /**
         * Returns the fragment without an arguments bundle.
         */
        fun newInstance(): ShopOrderItemsStandardListFragment {
            return ShopOrderItemsStandardListFragment()
        }
    }

}
