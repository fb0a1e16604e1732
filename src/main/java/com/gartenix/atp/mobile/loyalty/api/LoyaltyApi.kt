/*
 * Declares the read-only loyalty endpoints of the hotel backend, resolved under the "ApiUrl" base.
 * Each is a GET whose Single emits the parsed body once, or errors on transport failure or a
 * non-2xx status.
 */
package com.gartenix.atp.mobile.loyalty.api

import com.gartenix.atp.mobile.loyalty.data.network.dashboard.response.LoyaltyDashboardResponse
import com.gartenix.atp.mobile.loyalty.data.network.sidebar.response.LoyaltySideBarItemResponse
import com.gartenix.atp.mobile.loyalty.data.network.terms.response.LoyaltyTermsResponse
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.api.BottomMenuItem
import retrofit2.http.GET
import retrofit2.http.Path
import rx.Single

interface LoyaltyApi {
    /**
     * The id is placed into the path, so id 5 requests loyalty/dashboards/5.
     */
    @GET("loyalty/dashboards/{id}")
    fun getDashboard(
            @Path("id") id: Int
    ): Single<LoyaltyDashboardResponse>

    /**
     * Takes no id and lets the server choose which dashboard to return.
     */
    @GET("loyalty/dashboard")
    fun getDefaultDashboard(): Single<LoyaltyDashboardResponse>

    @GET("loyalty/terms_and_condition")
    fun getTermsAndConditions(): Single<LoyaltyTermsResponse>

    @GET("loyalty/tab_bar_items")
    fun getBottomMenuItems(): Single<List<BottomMenuItem>>

    @GET("loyalty/profile_items")
    fun getSideBarItems(): Single<List<LoyaltySideBarItemResponse>>
}
