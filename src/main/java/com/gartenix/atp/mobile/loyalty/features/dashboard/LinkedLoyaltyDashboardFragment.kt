/*
 * Shows a linked loyalty dashboard by reusing LoyaltyDashboardFragment and changing only its data
 * source and toolbar. newInstance stores the id in the arguments, and getDashboardData reads it
 * back, loads the linked items from the repository, maps them to a Dashboard and applies the
 * shared schedulers. Once the view exists, the back button is shown and calls back().
 */
package com.gartenix.atp.mobile.loyalty.features.dashboard

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyDashboard.database.LoyaltyDashboardWithItems
import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.DashboardItemModel
import com.gartenix.ilumio.mobile.concierge.features.dashboard.data.Dashboard
import com.gartenix.ilumio.mobile.concierge.features.dashboard.data.DashboardListElementData
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers

import org.apache.commons.cli.MissingArgumentException

import rx.Single

class LinkedLoyaltyDashboardFragment : LoyaltyDashboardFragment() {

    /**
     * This is read on first use, after newInstance has set the arguments. It throws only when the
     * fragment has no arguments bundle.
     */
    private val dashboardId: Int by lazy {
        arguments?.getInt(DASHBOARD_ID) ?: throw MissingArgumentException("DASHBOARD_ID not passed to fragment")
    }

    override fun getLayoutId() = R.layout.fragment_loyalty_linked_dashboard

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView()
            .findViewById<ImageView>(R.id.toolbar_back_button)
            .visibility = View.VISIBLE
        requireView()
            .findViewById<ImageView>(R.id.toolbar_back_button)
            .setOnClickListener {
                back()
            }
    }

    override fun getDashboardData(): Single<Dashboard> {
        return dashboardRepository.getLinkedDashboardItems(dashboardId)
            .map { mapDashboard(it) }
            .applySchedulers(schedulers)
    }

    private fun mapDashboard(dashboardWithItems: LoyaltyDashboardWithItems): Dashboard {
        // The !! throws if items is null. Each item is wrapped in a DashboardItemModel with 0 as
        // its first argument.
        return Dashboard(
            dashboardWithItems.dashboard.name,
            dashboardWithItems.items!!.map { DashboardListElementData(DashboardItemModel(0, map(it))) }
        )
    }

    /**
     * This does nothing, so the base fetch of loyalty data is skipped here.
     */
    override fun fetchLoyaltyData() = Unit

    override fun isBackButton() = true

    companion object {
        private const val DASHBOARD_ID = "DASHBOARD_ID"
        fun newInstance(dashboardId: Int) = LinkedLoyaltyDashboardFragment().apply {
            arguments = Bundle().apply { putInt(DASHBOARD_ID, dashboardId) }
        }
    }
}
