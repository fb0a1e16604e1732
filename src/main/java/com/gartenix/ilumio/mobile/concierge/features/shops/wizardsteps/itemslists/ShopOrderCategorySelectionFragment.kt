/*
 * Shows the shop's categories as a list in an order wizard step, with a filter header, an order
 * summary header and an empty-state view. Once the view exists, it sets an initial filter and
 * calls updateView. updateView rebuilds the filtered category tree through the base class,
 * refreshes the summary and the filter header, then switches the empty view. Filter changes,
 * clearing the filter and order updates all end in updateView again. Tapping a product tile posts
 * a ShowDetails event with that tile's category and item.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import butterknife.OnClick
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.features.shops.adapters.ShopCategoriesAdapter
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoriesFilter
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoryListElement
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopProductListElement
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.ShopCategoriesFilterDialog
import com.gartenix.ilumio.mobile.concierge.features.shops.events.ShopEvents
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopCategoryFilter
import com.gartenix.ilumio.mobile.concierge.features.shops.views.ShopOrderSummaryView
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils
import com.gartenix.ilumio.mobile.concierge.view.filter.FilterHeaderView
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TileActionModel
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElementClickListener
import timber.log.Timber

class ShopOrderCategorySelectionFragment : ShopOrderItemsListBaseFragment(), TilesListElementClickListener {

    @JvmField
    @BindView(R.id.shop_list_navigation)
    var navigationView: NavigationView? = null

    @JvmField
    @BindView(R.id.shop_product_categories_filter)
    var filterHeaderView: FilterHeaderView? = null

    @JvmField
    @BindView(R.id.shop_product_categories_summary_header)
    var summaryView: ShopOrderSummaryView? = null

    @JvmField
    @BindView(R.id.shop_categories)
    var categoriesView: RecyclerView? = null

    @JvmField
    @BindView(R.id.empty_shop_categories)
    var emptyView: View? = null

    private lateinit var adapter: ShopCategoriesAdapter

    /**
     * Dependencies are injected before the superclass onCreate runs, so the injected
     * productsFilter that updateCategories reads is set before any list is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationView?.setNavigationAction(this)
        filterHeaderView?.setClearFiltersListener(this)

        // The filter must exist before updateView, because showEmptyCategoriesViewIfNeeded
        // dereferences it with !!. It starts from the categories the shop offers, the same state
        // onClearFilters restores.
        val categories = ShopCategoryFilter.filterAvailableCategories(shopDetails)
        filter = ShopCategoriesFilter(context!!, categories)

        updateView()
    }

    /**
     * updateCategories has to run first: it reaches updateCategoriesAdapter, which creates the
     * adapter, so reading adapter.itemCount afterwards cannot hit an uninitialized lateinit.
     */
    override fun updateView() {
        updateCategories()
        updateOrderSummary()
        updateFilterView()

        showEmptyCategoriesViewIfNeeded(adapter.itemCount == 0)
    }

    override fun updateCategoriesAdapter(categories: List<ShopCategoryListElement>) {
        // One adapter is kept for the fragment's life and only its data is replaced. The layout
        // manager and adapter are attached only when the list view does not hold the adapter yet.
        if (!::adapter.isInitialized) {
            adapter = ShopCategoriesAdapter(this)
        }
        adapter.update(categories)
        if (categoriesView?.adapter !== adapter) {
            categoriesView?.layoutManager = LinearLayoutManager(context)
            categoriesView?.adapter = adapter
        }
    }

    /**
     * For example, no categories with the filter off shows only the empty view and hides the
     * header, while any categories hide the empty view and show the header.
     */
    private fun showEmptyCategoriesViewIfNeeded(emptyCategories: Boolean) {
        ViewUtils.showIf(emptyView, emptyCategories)
        // An empty list caused by an active filter keeps the filter header visible
        ViewUtils.showIf(filterHeaderView, !emptyCategories || filter!!.isOn)
    }

    @OnClick(R.id.shop_product_categories_filter)
    fun onFilterClicked() {
        showDialog(ShopCategoriesFilterDialog.newInstance(filter))
    }

    /**
     * The casts throw ClassCastException unless the tiles are a category element and a product
     * element. A null category or item is logged and the tap is dropped without an event.
     */
    override fun onClick(shopCategory: TileActionModel, shopProduct: TileActionModel) {
        val category = (shopCategory as ShopCategoryListElement).category
        val item = (shopProduct as ShopProductListElement).item
        if (category == null) {
            Timber.e("Category is null")
            return
        }
        if (item == null) {
            Timber.e("Item is null")
            return
        }

        ShopEvents.ShowDetails(category, item).post()
    }

    /**
     * The category tree is built from the current order, so an order change rebuilds the whole
     * list rather than only the summary.
     */
    override fun onOrderUpdated(event: ShopEvents.OrderUpdated) {
        super.onOrderUpdated(event)
        updateView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_order_step_category_selection
    }

    private fun updateOrderSummary() {
        // Copied to a local so the null check smart-casts. With no order, the summary header is
        // left as it is.
        val shopOrder = shopOrder
        if (shopOrder != null) {
            ViewUtils.showIf(summaryView, shopOrder.getItemsCount() > 0)

            summaryView!!.setOrderSummary(shopOrder.getItemsCount(), shopOrder.getOrderSum())
        }
    }

    private fun updateFilterView() {
        // A missing filter counts as off, so the clear action is disabled.
        filterHeaderView?.setClearFilterEnabled(if (filter != null) filter!!.isOn else false)
    }

    companion object {

        @JvmStatic
        fun newInstance(): ShopOrderCategorySelectionFragment {
            val args = Bundle()
            val fragment = ShopOrderCategorySelectionFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
