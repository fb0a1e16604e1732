/*
 * Converts between a guest's check-in data and carousel input descriptors, in both directions.
 * createDataInputDescriptor turns a CheckInField name into a descriptor that is pre-filled from
 * the PersonModel and labelled with localized hints. bind later writes an edited descriptor's
 * value back into the same PersonModel property. Both methods branch on the same string keys, so a
 * field added to one must be added to the other with identical spelling, including the camel-case
 * keys documentPhoto and postalCode.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.CountryModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.DocumentTypeModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.NationalityModel
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DateDataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.PhotoDataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.SingleChoiceDataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.SpinnerDataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInInitHelper
import org.joda.time.DateTime

/**
 * Singleton holding no state, so results depend only on the arguments passed to each call.
 */
object CheckInDataBinding {

    /**
     * Matches the descriptor key exactly and case-sensitively. A key with no branch leaves the
     * profile unchanged. A birthdate descriptor that is not a DateDataInputDescriptor is also
     * ignored, because the selected date is read only from that subtype.
     */
    fun bind(profile: PersonModel, descriptor: DataInputDescriptor) {
        // For marketing, the value must be non-null because it is forced with !!. String.toBoolean
        // yields true only for the text true in any letter case, so any other text sets
        // privacyChecked to false. Every other branch copies the nullable value as it is.
        when (descriptor.key) {
            "documenttype" -> profile.documentType = descriptor.value
            "lastname" -> profile.lastName = descriptor.value
            "gender" -> profile.gender = descriptor.value
            "birthdate" -> if (descriptor is DateDataInputDescriptor) profile.birthDate = descriptor.selectedDateTime
            "address" -> profile.address = descriptor.value
            "marketing" -> profile.privacyChecked = descriptor.value!!.toBoolean()
            "city" -> profile.city = descriptor.value
            "nationality" -> profile.nationality = descriptor.value
            "email" -> profile.emailAddress = descriptor.value
            "phone" -> profile.phoneNumber = descriptor.value
            "firstname" -> profile.firstName = descriptor.value
            "document" -> profile.documentId = descriptor.value
            "country" -> profile.country = descriptor.value
            "documentPhoto" -> profile.documentScan = descriptor.value
            "postalCode" -> profile.postalCode = descriptor.value
        }
    }

    /**
     * Picks the descriptor type by field name. Text fields get DataInputDescriptor, with a
     * DataType added for email and phone, and choice fields get SpinnerDataInputDescriptor.
     * Birthdate, marketing and documentPhoto get the date, single-choice and photo subtypes. Each
     * descriptor carries the person's current value and currentPersonIndex. Spinner code and name
     * lists are mapped from one source in one order, so index i matches across them, while gender
     * pairs two string arrays that must stay aligned. Document type names go through
     * MultiLang.getValue, but nationality and country names are used as stored. Birthdate also
     * gets the current time and 1985-01-01. Unknown names throw IllegalArgumentException.
     */
    fun createDataInputDescriptor(
        checkInField: CheckInField,
        user: PersonModel,
        currentPersonIndex: Int,
        nationalities: List<NationalityModel>,
        countries: List<CountryModel>,
        documentTypes: List<DocumentTypeModel>,
        provider: CheckInInitHelper.CheckInHelperProvider
    ): DataInputDescriptor = when (checkInField.name) {
        "documenttype" -> SpinnerDataInputDescriptor(
            "documenttype",
            user.documentType,
            provider.getMessageString(R.string.check_in_edit_hint_document_type),
            documentTypes.map { it.code },
            documentTypes.map { MultiLang.getValue(it.name) },
            provider.getMessageString(R.string.check_in_select_document_type),
            currentPersonIndex)
        "lastname" -> DataInputDescriptor(
            "lastname",
            user.lastName,
            provider.getMessageString(R.string.check_in_edit_hint_lastname),
            currentPersonIndex)
        "gender" -> SpinnerDataInputDescriptor(
            "gender",
            user.gender,
            provider.getMessageString(R.string.check_in_edit_hint_gender),
            provider.getMessageStringArray(R.array.genders_codes).toList(),
            provider.getMessageStringArray(R.array.genders_names).toList(),
            provider.getMessageString(R.string.check_in_select_gender),
            currentPersonIndex)
        "birthdate" -> DateDataInputDescriptor(
            "birthdate",
            user.birthDate,
            provider.getMessageString(R.string.check_in_edit_hint_birth_date),
            currentPersonIndex,
            DateTime(),
            DateTime.parse("1985-01-01")
        )
        "address" -> DataInputDescriptor(
            "address",
            user.address,
            provider.getMessageString(R.string.check_in_edit_hint_address),
            currentPersonIndex)
        "marketing" -> SingleChoiceDataInputDescriptor(
            "marketing",
            user.privacyChecked,
            provider.getMessageString(R.string.check_in_edit_hint_marketing),
            currentPersonIndex)
        "city" -> DataInputDescriptor(
            "city",
            user.city,
            provider.getMessageString(R.string.check_in_edit_hint_city),
            currentPersonIndex)
        "nationality" -> SpinnerDataInputDescriptor(
            "nationality",
            user.nationality,
            provider.getMessageString(R.string.check_in_edit_hint_nationality),
            nationalities.map { it.code },
            nationalities.map { it.name },
            provider.getMessageString(R.string.check_in_select_nationality),
            currentPersonIndex)
        "email" -> DataInputDescriptor(
            "email",
            user.emailAddress,
            provider.getMessageString(R.string.check_in_edit_hint_email),
            currentPersonIndex,
            DataInputDescriptor.DataType.EMAIL)
        "phone" -> DataInputDescriptor(
            "phone",
            user.phoneNumber,
            provider.getMessageString(R.string.check_in_edit_hint_phone),
            currentPersonIndex,
            DataInputDescriptor.DataType.PHONE)
        "firstname" -> DataInputDescriptor(
            "firstname",
            user.firstName,
            provider.getMessageString(R.string.check_in_edit_hint_firstname),
            currentPersonIndex)
        "document" -> DataInputDescriptor(
            "document",
            user.documentId,
            provider.getMessageString(R.string.check_in_edit_hint_document_id),
            currentPersonIndex)
        "country" -> SpinnerDataInputDescriptor(
            "country",
            user.country,
            provider.getMessageString(R.string.check_in_edit_hint_country),
            countries.map { it.code },
            countries.map { it.name },
            provider.getMessageString(R.string.check_in_select_country),
            currentPersonIndex)
        "documentPhoto" -> PhotoDataInputDescriptor(
            "documentPhoto",
            user.documentScan,
            provider.getMessageString(R.string.check_in_take_a_document_photo_hint),
            currentPersonIndex)
        "postalCode" -> DataInputDescriptor(
            "postalCode",
            user.postalCode,
            provider.getMessageString(R.string.check_in_edit_hint_postal_code),
            currentPersonIndex)
        else -> throw IllegalArgumentException("Unsupported $checkInField")
    }

}
