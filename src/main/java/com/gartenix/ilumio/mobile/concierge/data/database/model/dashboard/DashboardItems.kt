/*
 * A named ArrayList of dashboard items. Each override only forwards to ArrayList's own
 * implementation through an explicit super<ArrayList> call, so lookups, size and removals behave
 * exactly as in ArrayList<DashboardItemModel>.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard

class DashboardItems : ArrayList<DashboardItemModel>() {
    override fun contains(`object`: DashboardItemModel): Boolean {
        return super<ArrayList>.contains(`object`)
    }

    override val size: Int
        get() = super<ArrayList>.size

    override fun indexOf(`object`: DashboardItemModel): Int {
        return super<ArrayList>.indexOf(`object`)
    }

    override fun lastIndexOf(`object`: DashboardItemModel): Int {
        return super<ArrayList>.lastIndexOf(`object`)
    }

    override fun remove(`object`: DashboardItemModel): Boolean {
        return super<ArrayList>.remove(`object`)
    }

    override fun removeAt(index: Int): DashboardItemModel {
        return super<ArrayList>.removeAt(index)
    }
}
