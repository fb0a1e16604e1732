/*
 * Loads dashboards asynchronously as RxJava Singles, either by id or as the default or services
 * dashboard. clear() does nothing unless an implementation overrides it.
 */
package com.gartenix.ilumio.mobile.concierge.features.dashboard.services

import com.gartenix.ilumio.mobile.concierge.features.dashboard.data.Dashboard

import rx.Single

interface DashboardRepository {

    fun getDashboard(dashboardId: Int): Single<Dashboard>

    fun getDefaultDashboard(): Single<Dashboard>

    fun getServicesDashboard(): Single<Dashboard>

    fun clear() {}

}
