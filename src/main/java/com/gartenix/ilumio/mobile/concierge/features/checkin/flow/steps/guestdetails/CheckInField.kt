/*
 * Pairs a check-in field name with its check-in types, an empty list by default.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType

class CheckInField(
    val name: String,
    val checkInTypes: List<CheckInType> = listOf())
