/*
 * Keeps only the wrapped sidebar items that suit the user's current state: checked in, logged in,
 * or neither. An item passes if its visibilities list is empty or contains the type for that
 * state, and its isHidden lambda returns false. The input order is kept.
 */
package com.gartenix.ilumio.mobile.concierge.config.sidebar

import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper
import com.gartenix.ilumio.mobile.concierge.logic.common.VisibilityFilter

class SideBarItemVisibilityFilter(
    private val loginLogoutHelper: LoginLogoutHelper,
    private val checkInHelper: CheckInHelper
) {
    operator fun invoke(sideBarItemList: List<SideBarItemWrapper>): List<SideBarItemWrapper> {

        val belongsToCurrentProperty = loginLogoutHelper.isSelectedReservationResort()
        // Logged-in and checked-in states count only when the selected reservation belongs to this
        // resort. Otherwise the user is treated as read-only.
        val loggedIn = loginLogoutHelper.isLogged() && belongsToCurrentProperty
        val checkedIn = checkInHelper.isCheckedIn() && belongsToCurrentProperty

        val filtredSideBarItemList = mutableListOf<SideBarItemWrapper>()
        sideBarItemList.forEach { item ->
            if ((
                    item.visibilities.isEmpty() || when {
                        // Checked in takes precedence over logged in. For example, an item with
                        // only SIGNED_IN is dropped for a checked-in user.
                        checkedIn -> {
                            VisibilityFilter.VisibilityAwareType.CHECKED_IN in item.visibilities
                        }
                        loggedIn -> {
                            VisibilityFilter.VisibilityAwareType.SIGNED_IN in item.visibilities
                        }
                        else -> {
                            VisibilityFilter.VisibilityAwareType.READ_ONLY in item.visibilities
                        }
                    }
                    ) && !item.isHidden()
            ) { filtredSideBarItemList.add(item) }
        }
        return filtredSideBarItemList
    }
}
