/*
 * Picks a dashboard action's color from a brand: check-in and check-out use tertiary, bill uses
 * secondary, and all others use primary.
 */
package com.gartenix.ilumio.mobile.concierge.features.brand

import com.gartenix.ilumio.mobile.concierge.features.brand.data.Brand
import com.gartenix.ilumio.mobile.concierge.logic.dashboard.DashboardAction

object BrandColorMapper {

    fun mapBrandActionColor(brand: Brand?, dashboardAction: DashboardAction?, fallbackColor: Int) = when (dashboardAction) {
        DashboardAction.CheckIn, DashboardAction.CheckOut -> {
            brand?.tertiaryColor ?: fallbackColor
        }
        DashboardAction.Bill -> {
            brand?.secondaryColor ?: fallbackColor
        }
        else -> {
            // A null action also lands here, so it gets the primary color or the fallback.
            brand?.primaryColor ?: fallbackColor
        }
    }
}
