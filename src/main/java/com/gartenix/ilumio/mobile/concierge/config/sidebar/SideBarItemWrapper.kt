/*
 * Pairs a SideBarItem with the rules SideBarItemVisibilityFilter reads. The default visibilities
 * list holds every type, so the item passes in all states.
 */
package com.gartenix.ilumio.mobile.concierge.config.sidebar

import com.gartenix.ilumio.mobile.concierge.logic.common.VisibilityFilter
import com.gartenix.ilumio.mobile.concierge.logic.sidebar.SideBarItem

data class SideBarItemWrapper(
    var sideBarItem: SideBarItem,
    var isHidden: () -> Boolean = { false },
    var visibilities: List<VisibilityFilter.VisibilityAwareType> = VisibilityFilter.VisibilityAwareType.values().toList(),
    var isBadge: Boolean = false
)
