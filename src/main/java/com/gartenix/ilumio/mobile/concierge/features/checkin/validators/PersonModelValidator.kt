/*
 * Contract for checking a guest's PersonModel before check-in. Field names in ignoreFields are
 * skipped, and the result is either valid or invalid with a message resource.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.validators

import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType
import com.gartenix.ilumio.mobile.concierge.logic.Validator

interface PersonModelValidator {
    fun validate(
        checkInType: CheckInType,
        model: PersonModel,
        ignoreFields: List<String> = emptyList()
    ): Validator.ValidationResult
}
