/*
 * Describes an in-app link target: an optional action, link type, id and extras. Extras default to
 * a new LinkExtras, and toString gives the action's backend name or "undefined".
 */
package com.gartenix.ilumio.mobile.concierge.logic.common

import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.LinkExtras
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction

data class InAppLink(
    val action: ItemAction? = null,
    val linkType: LinkType? = null,
    val linkId: Int? = null,
    val extras: LinkExtras? = LinkExtras()
) {
    override fun toString(): String {
        return action?.backendName ?: "undefined"
    }
}
