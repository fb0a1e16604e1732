/*
 * Builds a SideBarItemWrapper for each SideBarItem by pairing it with a hide check, a list of
 * visibility states and a badge flag. Hide checks are lambdas looked up by action, so hotel
 * settings and singleton state are read when the wrapper calls the check, not when the wrapper is
 * built.
 */
package com.gartenix.ilumio.mobile.concierge.config.sidebar

import com.gartenix.ilumio.mobile.concierge.config.login.LoginFormHelper
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.data.database.manager.hotels.HotelsManager
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.common.VisibilityFilter
import com.gartenix.ilumio.mobile.concierge.logic.sidebar.SideBarItem
import com.gartenix.ilumio.mobile.concierge.utils.ItemActionsVisibilities
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils
import com.gartenix.ilumio.mobile.concierge.utils.MobileKeyUtils

import javax.inject.Inject

class SideBarItemWrapperFactory @Inject constructor(private val hotelSettingsHelper: HotelSettingsHelper) {
    /**
     * Each lambda returns true when its action should be hidden; actions without an entry fall
     * back to a check that never hides.
     */
    private val hideConditions = mapOf<ItemAction, () -> Boolean>(
            Pair(ItemAction.PROFILE) {
                hotelSettingsHelper.isProfileDisabled || LoginFormHelper.getInstance().isFIAS
            },
            Pair(ItemAction.BILL) { !ItemActionsVisibilities.isBillVisible() },
            Pair(ItemAction.LANGUAGE) { hotelSettingsHelper.isLanguageDisabled || LanguageUtils.isOnlyOneLanguageSelectable() },
            Pair(ItemAction.DIGITAL_KEY) {
                hotelSettingsHelper.isDoorKeyNotAvailable || MobileKeyUtils.hideDoorKeyItem()
            },
            Pair(ItemAction.CHECK_IN) { !hotelSettingsHelper.isCheckInEnabled || !ItemActionsVisibilities.isCheckInVisible() },
            Pair(ItemAction.CHECK_OUT) { !hotelSettingsHelper.isCheckInEnabled || !ItemActionsVisibilities.isCheckOutVisible() },
            Pair(ItemAction.HOTEL_CHANGE) {
                // Hiding needs both conditions: with special hotel display disabled, a non-single
                // hotel setup and two enabled hotels, the check returns false and the item stays
                // shown.
                hotelSettingsHelper.isSpecialShowHotelsDisabled && (hotelSettingsHelper.isSingleHotel || HotelsManager.getInstance().countEnabled() <= 1)
            },
            Pair(ItemAction.LOG_IN) { hotelSettingsHelper.isLoginDisabled },
            Pair(ItemAction.LOG_OUT) { hotelSettingsHelper.isLoginDisabled }
    )

    operator fun invoke(sideBarAction: SideBarItem): SideBarItemWrapper {
        // The hide check is passed as a function rather than its current result, so it can give a
        // different answer on each later call.
        return SideBarItemWrapper(sideBarAction, isHidden(sideBarAction.action), getVisibility(sideBarAction), isBadge(sideBarAction.action))
    }

    private fun isHidden(action: ItemAction): () -> Boolean {
        // An action missing from hideConditions, such as ROOM_CONTROL, gets a lambda that always
        // returns false.
        return hideConditions[action] ?: { false }
    }

    private fun getVisibility(item: SideBarItem): List<VisibilityFilter.VisibilityAwareType> {
        // Only a null visibility falls through to the defaults; an item's own list wins even when
        // it is empty.
        return item.visibility ?: applyLocalRules(item)
    }

    // Default visibility per action when the item does not define its own
    private fun applyLocalRules(item: SideBarItem): List<VisibilityFilter.VisibilityAwareType> {
        return when (item.action) {
            ItemAction.BILL, ItemAction.ROOM_CONTROL -> listOf(VisibilityFilter.VisibilityAwareType.CHECKED_IN)
            ItemAction.LOG_IN -> listOf(VisibilityFilter.VisibilityAwareType.READ_ONLY)
            ItemAction.LOG_OUT -> listOf(VisibilityFilter.VisibilityAwareType.SIGNED_IN, VisibilityFilter.VisibilityAwareType.CHECKED_IN)
            ItemAction.CHECK_IN -> listOf(VisibilityFilter.VisibilityAwareType.SIGNED_IN)
            ItemAction.CHECK_OUT -> listOf(VisibilityFilter.VisibilityAwareType.CHECKED_IN)
            ItemAction.SHARE_RESERVATION_QR_CODE -> listOf(VisibilityFilter.VisibilityAwareType.SIGNED_IN, VisibilityFilter.VisibilityAwareType.CHECKED_IN)
            else -> {
                // Every VisibilityAwareType is listed, so other actions are not limited to any
                // user state.
                VisibilityFilter.VisibilityAwareType.values().toList()
            }
        }
    }

    private fun isBadge(sideBarAction: ItemAction): Boolean {
        // BILL is the only action whose wrapper is flagged for a badge.
        return sideBarAction == ItemAction.BILL
    }
}
