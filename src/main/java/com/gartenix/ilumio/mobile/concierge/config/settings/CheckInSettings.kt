/*
 * Holds mutable check-in configuration: which check-in types are enabled, the ordered steps, the
 * profile fields with the check-in types each applies to, how many hours check-in stays available,
 * and whether a confirm dialog is shown. Defaults come from the companion object and an inline
 * field list.
 */
package com.gartenix.ilumio.mobile.concierge.config.settings

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.CheckInStepProto
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInField
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType.FULL_CHECK_IN
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType.PRE_CHECK_IN

/**
 * No check-in type is enabled by default. In the default field list, documentPhoto applies only to
 * FULL_CHECK_IN, while every other field applies to both PRE_CHECK_IN and FULL_CHECK_IN.
 */
data class CheckInSettings(
        var enabledCheckInTypes: List<CheckInType> = emptyList(),
        var checkInSteps: List<CheckInStepProto> = checkInStepsDefault,
        var checkInProfileFields: List<CheckInField> = listOf(
                CheckInField("documentPhoto", listOf(FULL_CHECK_IN)),
                CheckInField("firstname", listOf(PRE_CHECK_IN, FULL_CHECK_IN)),
                CheckInField("lastname", listOf(PRE_CHECK_IN, FULL_CHECK_IN)),
                CheckInField("gender", listOf(PRE_CHECK_IN, FULL_CHECK_IN)),
                CheckInField("birthdate", listOf(PRE_CHECK_IN, FULL_CHECK_IN)),
                CheckInField("address", listOf(PRE_CHECK_IN, FULL_CHECK_IN)),
                CheckInField("city", listOf(PRE_CHECK_IN, FULL_CHECK_IN)),
                CheckInField("postalCode", mutableListOf(PRE_CHECK_IN, FULL_CHECK_IN)),
                CheckInField("country", listOf(PRE_CHECK_IN, FULL_CHECK_IN)),
                CheckInField("nationality", listOf(PRE_CHECK_IN, FULL_CHECK_IN)),
                CheckInField("documenttype", listOf(PRE_CHECK_IN, FULL_CHECK_IN)),
                CheckInField("document", listOf(PRE_CHECK_IN, FULL_CHECK_IN)),
                CheckInField("email", listOf(PRE_CHECK_IN, FULL_CHECK_IN)),
                CheckInField("phone", listOf(PRE_CHECK_IN, FULL_CHECK_IN))
        ),
        var checkInAvailabilityPeriodHours: Int = checkInAvailabilityPeriodHoursDefault,
        var showConfirmDialog: Boolean = true
) {

    companion object {
        const val checkInAvailabilityPeriodHoursDefault: Int = 48
        /**
         * JvmField exposes the default step list to Java callers as a static field; it holds every
         * CheckInStepProto constant in declaration order.
         */
        @JvmField
        val checkInStepsDefault: List<CheckInStepProto> = CheckInStepProto.values().toList()
    }

}
