/*
 * Validates a guest's details against the hotel's configured check-in fields, minus any names in
 * ignoreFields. It first requires every configured field that applies to the given check-in type
 * to be filled. It then checks the document number length and the email format. The first failure
 * is returned as an invalid result with a string resource, and a valid result is returned when all
 * checks pass.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.validators

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelperMethods
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInField
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType
import com.gartenix.ilumio.mobile.concierge.logic.Validator
import com.gartenix.ilumio.mobile.concierge.utils.ValidationUtils

import javax.inject.Inject

class PersonModelValidatorImpl @Inject constructor(
    private val hotelSettingsHelper: HotelSettingsHelperMethods
) : PersonModelValidator {
    override fun validate(
        checkInType: CheckInType,
        model: PersonModel,
        ignoreFields: List<String>
    ): Validator.ValidationResult {

        // Names in ignoreFields are matched exactly against CheckInField.name, so they must use
        // the same spelling and case as the keys in isRequiredFieldEmpty.
        val fieldsToValidate = hotelSettingsHelper.checkInFieldsToShow.filter {
            !ignoreFields.contains(it.name)
        }

        if (isRequiredFieldEmpty(fieldsToValidate, checkInType, model)) {
            // An empty ignore list gets the all-fields message, and any ignored field switches it
            // to the single-field message.
            val validationMessageId =
                if (ignoreFields.isEmpty()) R.string.global_all_fields_required else R.string.global_required_field_empty
            return Validator.ValidationResult.invalid(validationMessageId)
        }

        // This check and the email check only look at whether the field is configured, not at the
        // check-in type. A documentId of "1234" fails here, while a null one skips the check.
        if (fieldsToValidate.any { field -> "document" == field.name } &&
            model.documentId?.let { it.length < 5 } == true
        ) {
            return Validator.ValidationResult.invalid(R.string.check_in_document_number_too_short)
        }

        if (fieldsToValidate.any { field -> "email" == field.name } &&
            !ValidationUtils.isEmailValid(model.emailAddress)
        ) {
            return Validator.ValidationResult.invalid(R.string.check_in_invalid_email_address)
        }

        return Validator.ValidationResult.valid()
    }

    /**
     * Returns true at the first configured, applicable field whose value is null or blank, or null
     * only for birthDate. The branch order changes how many fields are checked, not the outcome.
     */
    private fun isRequiredFieldEmpty(
        fieldsToValidate: List<CheckInField>,
        checkInType: CheckInType,
        model: PersonModel
    ): Boolean {
        return when {
            shouldCheck(fieldsToValidate, checkInType, "firstname") && model.firstName.isNullOrBlank() -> true
            shouldCheck(fieldsToValidate, checkInType, "lastname") && model.lastName.isNullOrBlank() -> true
            shouldCheck(fieldsToValidate, checkInType, "address") && model.address.isNullOrBlank() -> true
            shouldCheck(fieldsToValidate, checkInType, "city") && model.city.isNullOrBlank() -> true
            shouldCheck(fieldsToValidate, checkInType, "postalCode") && model.postalCode.isNullOrBlank() -> true
            shouldCheck(fieldsToValidate, checkInType, "nationality") && model.nationality.isNullOrBlank() -> true
            shouldCheck(fieldsToValidate, checkInType, "email") && model.emailAddress.isNullOrBlank() -> true
            shouldCheck(fieldsToValidate, checkInType, "phone") && model.phoneNumber.isNullOrBlank() -> true
            shouldCheck(fieldsToValidate, checkInType, "country") && model.country.isNullOrBlank() -> true
            shouldCheck(fieldsToValidate, checkInType, "gender") && model.gender.isNullOrBlank() -> true
            shouldCheck(fieldsToValidate, checkInType, "document") && model.documentId.isNullOrBlank() -> true
            shouldCheck(fieldsToValidate, checkInType, "documenttype") && model.documentType.isNullOrBlank() -> true
            shouldCheck(fieldsToValidate, checkInType, "documentPhoto") && model.documentScan.isNullOrBlank() -> true
            shouldCheck(fieldsToValidate, checkInType, "birthdate") && model.birthDate == null -> true
            else -> false
        }
    }

    private fun shouldCheck(
        fieldsToShow: List<CheckInField>,
        checkInType: CheckInType,
        key: String
    ): Boolean {
        // A key counts only when the field is configured and its checkInTypes include the current
        // type. For example, a "phone" field listed only for another check-in type is not
        // required.
        return fieldsToShow.any { field ->
            key == field.name && field.checkInTypes.contains(checkInType)
        }
    }
}
