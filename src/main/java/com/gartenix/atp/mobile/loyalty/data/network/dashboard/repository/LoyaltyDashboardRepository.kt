/*
 * Contract for loading one loyalty dashboard with its items as an RxJava Single.
 */
package com.gartenix.atp.mobile.loyalty.data.network.dashboard.repository

import com.gartenix.atp.mobile.loyalty.data.local.loyaltyDashboard.database.LoyaltyDashboardWithItems
import com.gartenix.ilumio.mobile.concierge.repository.BaseRepository

import rx.Single

interface LoyaltyDashboardRepository : BaseRepository {

    fun getItems(): Single<LoyaltyDashboardWithItems>

    /**
     * Same result type as getItems, but for the dashboard chosen by id.
     */
    fun getLinkedDashboardItems(dashboardId: Int): Single<LoyaltyDashboardWithItems>

}
