/*
 * Fetches dashboards from LoyaltyApi and passes each payload through LoyaltyDashboardMapper, so
 * callers get LoyaltyDashboardWithItems rather than the network shape.
 */
package com.gartenix.atp.mobile.loyalty.data.network.dashboard.repository

import com.gartenix.atp.mobile.loyalty.api.LoyaltyApi
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyDashboard.database.LoyaltyDashboardWithItems
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyDashboard.mapper.LoyaltyDashboardMapper

import javax.inject.Inject

import rx.Single

class LoyaltyDashboardRepositoryImpl @Inject constructor(
        private val api: LoyaltyApi
) : LoyaltyDashboardRepository {

    override fun getItems(): Single<LoyaltyDashboardWithItems> {
        // Mapping runs only after the API Single emits, and an API error reaches subscribers
        // without being mapped.
        return api.getDefaultDashboard().map { LoyaltyDashboardMapper.map(it) }
    }

    override fun getLinkedDashboardItems(dashboardId: Int): Single<LoyaltyDashboardWithItems> {
        // Same path as getItems, but it calls getDashboard with the given id instead of
        // getDefaultDashboard.
        return api.getDashboard(dashboardId).map { LoyaltyDashboardMapper.map(it) }
    }
}
