/*
 * App-side guest issue built by GuestIssueMapper. Every field except roomNumber may be null, so
 * consumers must handle a missing id, status or service type.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.model

import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.GuestServicesType
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.guestIssueResponse.GuestIssueStatus

data class GuestIssue(
    val id: Int?,
    val serviceId: Int?,
    val status: GuestIssueStatus?,
    val serviceType: GuestServicesType?,
    val roomNumber: String
)
