/*
 * Holds one dashboard as a database model and builds it from a network DashboardResponse,
 * converting each response item into a DashboardItemModel and keeping the response order.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.data.dashboard.DashboardItemData
import com.gartenix.ilumio.mobile.concierge.data.network.response.dashboard.DashboardResponse

data class DashboardModel(
    @Column(name = "serverId") var serverId: Int = 0,
    @Column(name = "name") var name: MultiLang? = null,
    @Column(name = "defaultDashboardHotelId") var defaultDashboardHotelId: Int = 0,
    @Column(name = "defaultServicesHotelId") var defaultServicesHotelId: Int = 0,
    @Column(name = "items") var items: DashboardItems? = null
) : Model() {

    /**
     * Copies only the id, name and items from the response, so both default hotel ids keep their
     * default value 0.
     */
    constructor(response: DashboardResponse): this(
        serverId = response.id,
        name = response.name,
        items = buildItems(response.dashboardItems)
    )

    companion object {

        // An empty input list yields an empty DashboardItems rather than null.
        private fun buildItems(dashboardItems: List<DashboardItemData>): DashboardItems {
            val result = DashboardItems()
            dashboardItems.forEach {
                result.add(DashboardItemModel(it))
            }

            return result
        }
    }
}
