/*
 * Holds one locally stored sidebar entry with mutable fields; linkType and linkId default to null,
 * so callers may omit them.
 */
package com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.model

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType

data class LoyaltySideBarItem(
    var id: Int,
    var name: MultiLang?,
    var linkType: LinkType? = null,
    var linkId: Int? = null,
    var iconUrl: String?,
    var action: ItemAction,
    var webPageUrl: String?
)
