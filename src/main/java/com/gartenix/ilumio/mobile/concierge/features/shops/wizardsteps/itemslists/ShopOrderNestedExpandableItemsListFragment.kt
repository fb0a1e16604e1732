/*
 * Shows a shop order step as a nested expandable list of item categories, with an order summary
 * header, a category filter header and an empty-list message. onViewCreated wires the navigation
 * and clear-filter listeners, builds the category filter from the shop details, then calls
 * updateView. updateView updates the categories, rebinds the adapter and syncs the summary, filter
 * and empty-state views. The override updateCategoriesAdapter replaces the adapter with a new one
 * built from the given categories, the order and the shop's quantity-tracking flag. Order updates
 * only refresh the summary and rebind the existing adapter.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.features.shops.adapters.ShopItemsNestedExpandableAdapter
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoriesFilter
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoryListElement
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.ShopCategoriesFilterDialog
import com.gartenix.ilumio.mobile.concierge.features.shops.events.ShopEvents
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopCategoryFilter
import com.gartenix.ilumio.mobile.concierge.features.shops.views.ShopOrderSummaryView
import com.gartenix.ilumio.mobile.concierge.ui.TextView
import com.gartenix.ilumio.mobile.concierge.ui.extensions.visibleIf
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView
import com.gartenix.ilumio.mobile.concierge.view.filter.FilterHeaderView
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView

import javax.inject.Inject

class ShopOrderNestedExpandableItemsListFragment : ShopOrderItemsListBaseFragment() {

    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * Replaced on each updateCategoriesAdapter call; updateView dereferences it with !!, so it
     * must be set before updateView counts its items.
     */
    private var adapter: ShopItemsNestedExpandableAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that analyticsService is already injected when the base
        // class's onCreate runs.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<NavigationView>(R.id.shop_item_list_navigation)?.setNavigationAction(this)
        requireView().findViewById<FilterHeaderView>(R.id.shop_item_categories_filter)
            ?.setClearFiltersListener(this)

        // Must be set before updateView, because updateFilterView and
        // showEmptyCategoriesViewIfNeeded both read filter.
        filter = ShopCategoriesFilter(requireContext(), ShopCategoryFilter.filterAvailableCategories(shopDetails))

        requireView().findViewById<RecyclerView>(R.id.shop_item_list)
            ?.addItemDecoration(RecyclerView.VerticalDividerItemDecoration(requireContext()))
        requireView().findViewById<FilterHeaderView>(R.id.shop_item_categories_filter)
            ?.setOnClickListener { onFilterClicked() }

        updateView()
    }

    override fun updateView() {
        updateCategories()
        refreshAdapter()
        updateOrderSummary()
        updateFilterView()
        // Reads the adapter's count after the categories were updated, so a filter that matches
        // nothing shows the empty message.
        showEmptyCategoriesViewIfNeeded(adapter!!.itemCount == 0)
    }

    override fun updateCategoriesAdapter(categories: List<ShopCategoryListElement>) {
        val list = requireView().findViewById<RecyclerView>(R.id.shop_item_list)!!
        val animator = list.itemAnimator

        // Disable change animations for item updates
        if (animator is DefaultItemAnimator) {
            animator.supportsChangeAnimations = false
        }

        // Throws if shopOrder or shopDetails is still null when categories are applied.
        adapter = ShopItemsNestedExpandableAdapter(
            categories,
            shopOrder!!,
            shopDetails!!.isTrackingQuantityEnabled
        )
        requireView().findViewById<RecyclerView>(R.id.shop_item_list)!!.let {
            // A new layout manager is set with every new adapter, so the list is laid out again
            // from the top.
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
    }

    private fun updateOrderSummary() {
        // Does nothing while shopOrder is null; otherwise the header is hidden when the count is 0
        // and shown for 1 or more.
        shopOrder?.let { order ->
            requireView().findViewById<ShopOrderSummaryView>(R.id.shop_summary_header)?.setOrderSummary(
                order.getItemsCount(),
                order.getOrderSum()
            )
            requireView().findViewById<ShopOrderSummaryView>(R.id.shop_summary_header)
                ?.visibleIf(order.getItemsCount() > 0)
        }
    }

    /**
     * Updates only the summary and the existing rows; the categories and the filter header stay as
     * they are.
     */
    override fun onOrderUpdated(event: ShopEvents.OrderUpdated) {
        super.onOrderUpdated(event)
        updateOrderSummary()
        refreshAdapter()
    }

    private fun refreshAdapter() {
        // Rebinds every row; it is a no-op if no adapter has been built yet.
        adapter?.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_order_step_items_list
    }

    private fun showEmptyCategoriesViewIfNeeded(isCategoriesListEmpty: Boolean) {
        requireView().findViewById<TextView>(R.id.empty_item_list)
            ?.visibleIf(isCategoriesListEmpty)
        // The header shows when there are items, or when the list is empty and the filter is on,
        // so the filter can still be cleared; an empty list with the filter off hides it.
        requireView().findViewById<FilterHeaderView>(R.id.shop_item_categories_filter)
            ?.visibleIf(
                !isCategoriesListEmpty ||
                        (isCategoriesListEmpty && filter?.isOn == true)
            )
    }

    private fun updateFilterView() {
        // A null filter counts as off, which leaves clearing disabled.
        requireView().findViewById<FilterHeaderView>(R.id.shop_item_categories_filter)
            ?.setClearFilterEnabled(filter?.isOn ?: false)
    }

    private fun onFilterClicked() {
        // The dialog gets the current filter object.
        showDialog(ShopCategoriesFilterDialog.newInstance(filter))
    }

    companion object {
        @JvmStatic
        fun newInstance(): ShopOrderNestedExpandableItemsListFragment {
            // No arguments are passed; the fragment reads its data from inherited state.
            val args = Bundle()
            val fragment = ShopOrderNestedExpandableItemsListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
