/*
 * Shows a loyalty dashboard on top of the shared DashboardFragment. The base class drives the
 * screen; this subclass supplies the layout, the adapter options and the dashboard data. When the
 * base calls fetchDashboard, this class also starts a second request that combines account info
 * and tier data to fill the balance widget. Dashboard rows come from the loyalty repository,
 * sorted by ordering and converted recursively into the shared item format. Injection happens in
 * onViewCreated, and the loyalty request is cancelled when the view is destroyed.
 */
package com.gartenix.atp.mobile.loyalty.features.dashboard

import android.os.Bundle
import android.view.View
import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.atp.mobile.loyalty.data.local.balanceWidget.mapper.BalanceWidgetMapper
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyDashboard.database.LoyaltyDashboardItem
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyDashboard.database.LoyaltyDashboardWithItems
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.repository.LoyaltyAccountInfoRepository
import com.gartenix.atp.mobile.loyalty.data.network.dashboard.repository.LoyaltyDashboardRepository
import com.gartenix.atp.mobile.loyalty.data.network.tierData.repository.TierDataRepository
import com.gartenix.atp.mobile.loyalty.features.dashboard.views.BalanceWidgetView
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication
import com.gartenix.ilumio.mobile.concierge.adapter.common.HorizontalSpaceItemDecoration
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelperMethods
import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.DashboardItemModel
import com.gartenix.ilumio.mobile.concierge.data.network.data.dashboard.DashboardItemData
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardFragment
import com.gartenix.ilumio.mobile.concierge.features.dashboard.adapters.DashboardAdapter
import com.gartenix.ilumio.mobile.concierge.features.dashboard.data.Dashboard
import com.gartenix.ilumio.mobile.concierge.features.dashboard.data.DashboardListElementData
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView
import com.gartenix.ilumio.mobile.concierge.view.tile.adapter.TilesListAdapter
import dagger.android.support.AndroidSupportInjection
import rx.Single
import rx.Subscription
import timber.log.Timber
import javax.inject.Inject

open class LoyaltyDashboardFragment : DashboardFragment() {

    @Inject
    internal lateinit var analyticsService: AnalyticsServiceAdapter

    @Inject
    internal lateinit var dashboardRepository: LoyaltyDashboardRepository

    @Inject
    internal lateinit var loyaltyAccountInfoRepository: LoyaltyAccountInfoRepository

    @Inject
    internal lateinit var tierDataRepository: TierDataRepository

    @Inject
    internal lateinit var hotelSettingsHelper: HotelSettingsHelperMethods

    @Inject
    internal lateinit var schedulers: RxJavaSchedulers

    /**
     * Holds the in-flight balance widget request. It is replaced on each fetch and cleared in
     * onDestroyView, so a late result is dropped rather than delivered after the view is gone.
     */
    private var loyaltySubscription: Subscription? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_loyalty_default_dashboard
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injects before super.onViewCreated, so the repositories and schedulers are set before
        // any base-class setup that follows.
        AndroidSupportInjection.inject(this)
        super.onViewCreated(view, savedInstanceState)
        analyticsService.dashboardDisplayed(-2, "Loyalty dashboard")
    }

    override fun onDestroyView() {
        // Unsubscribing drops a pending success callback, which would otherwise look up the widget
        // in a destroyed view.
        loyaltySubscription?.unsubscribe()
        loyaltySubscription = null
        super.onDestroyView()
    }

    override fun getDashboardOptions(): DashboardRecyclerOptions {
        val topAdapter: TilesListAdapter<DashboardListElementData> = DashboardAdapter(onClick)

        //Decoration
        val itemDecoration = HorizontalSpaceItemDecoration(
            ConciergeApplication
                .getContext()
                .resources
                .getDimension(R.dimen.global_padding_recyclerview_padding)
        )

        // The Lombok builder is not visible to Kotlin; the options are set through their setters.
        return super.getDashboardOptions().apply {
            dashboardAdapter = topAdapter
            itemDecorations = listOf(itemDecoration)
            linearLayoutManager = null
        }
    }

    override fun getNavigationAction(): NavigationView.NavigationAction {
        return this
    }

    protected open fun fetchLoyaltyData() {
        // Cancels any earlier request, so repeated fetchDashboard calls leave only the newest one
        // able to update the widget.
        loyaltySubscription?.unsubscribe()
        // Both repository calls are subscribed on the io scheduler, so they run in parallel. zip
        // emits only when both succeed; if either fails, only the error handler runs.
        loyaltySubscription = Single.zip(loyaltyAccountInfoRepository.getItems().subscribeOn(schedulers.io),
            tierDataRepository.getItems().subscribeOn(schedulers.io)) { accountInfo, tierData ->
            return@zip Pair(accountInfo, tierData)
        }
            .applySchedulers(schedulers)
            .subscribe({
                // Returns without touching the widget if the fragment has no view by the time the
                // data arrives.
                val root = view ?: return@subscribe
                val data = BalanceWidgetMapper.map(getString(R.string.atp_dashboard_balance_widget_title), it.first, it.second)
                root.findViewById<BalanceWidgetView>(R.id.balance_widget).setData(data)
            }, {
                // Failures are only logged, so the widget keeps whatever it showed before.
                Timber.w(it)
            })
    }

    override fun fetchDashboard() {
        // Runs the base dashboard load first, then starts the loyalty request alongside it.
        super.fetchDashboard()
        fetchLoyaltyData()
    }

    override fun getDashboardData(): Single<Dashboard> {
        return dashboardRepository.getItems()
            .map { mapDashboard(it) }
            .applySchedulers(schedulers)
    }

    /**
     * The non-null assertion on items throws inside map when the list is null, so the returned
     * Single fails instead of emitting a dashboard.
     */
    private fun mapDashboard(dashboard: LoyaltyDashboardWithItems): Dashboard {
        return Dashboard(
            dashboard.dashboard.name,
            dashboard.items!!
                .sortedBy { it.ordering }
                .map { DashboardListElementData(DashboardItemModel(0, map(it)))  }
        )
    }

    /**
     * Copies fields one to one, and a missing linkId becomes 0. Nested items are converted by this
     * same method, each level sorted by its own ordering, so a tree of any depth comes out ordered
     * at every level. A null child list stays null rather than becoming empty.
     */
    fun map(item: LoyaltyDashboardItem): DashboardItemData {
        val data = DashboardItemData()
        data.id = item.id
        data.name = item.name
        data.description = item.description
        data.ordering = item.ordering
        data.action = item.action
        data.imageUrl = item.imageUrl
        data.linkType = item.linkType
        data.linkId = item.linkId ?: 0
        data.extras = item.extras
        data.children = item.items
            ?.sortedBy { it.ordering }
            ?.map { map(it) }
        data.displayType = item.displayType
        return data
    }

    override fun getMenuItemPosition() : Int? {
        return 0
    }

    override fun isBackButton(): Boolean {
        return false
    }

    companion object {
        fun newInstance(): LoyaltyDashboardFragment {
            val args = Bundle()
            val fragment = LoyaltyDashboardFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
