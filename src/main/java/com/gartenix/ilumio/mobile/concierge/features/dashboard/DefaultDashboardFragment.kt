/*
 * Provides the main hotel dashboard screen, filling in the hooks of the base dashboard fragment.
 * It supplies the layout, the default dashboard data source, recycler options from the hotel
 * settings and its place in the bottom menu. The fragment is its own navigation action, logs a
 * dashboard view once its view exists and shows no back button.
 */
package com.gartenix.ilumio.mobile.concierge.features.dashboard

import android.os.Bundle
import android.view.View
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.di.Singleton
import com.gartenix.ilumio.mobile.concierge.features.dashboard.data.Dashboard
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.common.InAppLink
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView
import rx.Single

open class DefaultDashboardFragment : DashboardFragment() {

    private val analyticsService: AnalyticsServiceAdapter = Singleton.analyticsService()

    override fun getLayoutId(): Int = R.layout.fragment_default_dashboard


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the base setup in super.onViewCreated.
        analyticsService.dashboardDisplayed(-1, "Main dashboard")
    }

    override fun getDashboardOptions(): DashboardRecyclerOptions? {
        // navigationAction reads getNavigationAction(), so the options are built with this
        // fragment as their navigation target.
        return HotelSettingsHelper.getInstance().getMainDashboardRecyclerOptions(getOnClick(), navigationAction)
    }

    override fun getNavigationAction(): NavigationView.NavigationAction {
        // Returning this means the fragment itself must be a NavigationView.NavigationAction.
        return this
    }

    override fun getDashboardData(): Single<Dashboard> = dashboardDataService.getDefaultDashboard()

    override fun getMenuItemPosition(): Int? {
        // Gives the bottom menu slot of the hotel dashboard link; the return type allows null.
        return bottomMenuConfigProvider.getPosition(InAppLink(ItemAction.HOTEL_DASHBOARD))
    }

    override fun isBackButton() = false

    companion object {

        fun newInstance(): DefaultDashboardFragment {
            // The fragment is given an empty arguments bundle.
            val args = Bundle()
            val fragment = DefaultDashboardFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
