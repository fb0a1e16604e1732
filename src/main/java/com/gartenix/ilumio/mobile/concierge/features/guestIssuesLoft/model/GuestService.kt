/*
 * Guest service reduced by GuestServiceMapper to its id, parsed type and first pms code id.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.model

import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.GuestServicesType

data class GuestService(
    val id: Int,
    val type: GuestServicesType,
    val pmsCodeId: Int
)
