/*
 * Maps between a GuestProfileModel and the editable input descriptors shown for each profile
 * field, keyed by fixed field-name strings. createInputDescriptor reads a profile value into a
 * descriptor of the right kind. bind copies the user's entry back into the same profile property,
 * matched by the descriptor's key. Both when blocks must use the same key string for a field to
 * make the round trip. Keys are compared exactly, so case matters, as with "postalCode" next to
 * "firstname".
 */
package com.gartenix.ilumio.mobile.concierge.features.profile

import android.content.Context

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.CountryModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.DocumentTypeModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.NationalityModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestProfileModel
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DateDataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.QRCodeDescriptor
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.SpinnerDataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.utils.ReservationQRCodeCreator

import org.joda.time.DateTime

object ProfileDataBinding {

    /**
     * Writes descriptor.value into the profile property named by descriptor.key. Keys outside the
     * listed set, such as the "qrcode" key of the fallback descriptor, leave the profile
     * unchanged.
     */
    fun bind(profile: GuestProfileModel, descriptor: DataInputDescriptor) {
        when (descriptor.key) {
            "gender" ->
                profile.gender = descriptor.value
            "phone" ->
                profile.phone = descriptor.value
            "email" ->
                profile.email = descriptor.value
            "firstname" ->
                profile.firstName = descriptor.value
            "lastname" ->
                profile.lastName = descriptor.value
            "postalCode" ->
                profile.zipCode = descriptor.value
            "nationality" ->
                profile.nationality = descriptor.value
            "birthdate" ->
                if (descriptor is DateDataInputDescriptor) {
                    // The birth date is taken from the selected date rather than from the text
                    // value, and only when the descriptor is a DateDataInputDescriptor. A plain
                    // descriptor keyed "birthdate" is ignored.
                    profile.birthDate = (descriptor).selectedDateTime
                }
            "documenttype" ->
                profile.idType = descriptor.value
            "document" ->
                profile.idNumber = descriptor.value
            "address" ->
                profile.address = descriptor.value
            "city" ->
                profile.city = descriptor.value
            "country" ->
                profile.country = descriptor.value
        }
    }

    /**
     * Builds the descriptor for one field key, seeded with the profile's current value, a label
     * from string resources, the caller's hint and the read-only flag. Free-text fields get a
     * DataInputDescriptor, with the PHONE and EMAIL types set only for phone and email. Choice
     * fields get a SpinnerDataInputDescriptor with parallel lists of codes and display names, plus
     * a prompt string.
     */
    fun createInputDescriptor(
            isReadOnly: Boolean,
            hint: String?,
            fieldKey: String,
            profile: GuestProfileModel,
            nationalities: List<NationalityModel>,
            countries: List<CountryModel>,
            documentTypes: List<DocumentTypeModel>,
            context: Context
    ): InputDescriptor {

        // The gender codes and names come from two separate resource arrays that are paired by
        // position, so both arrays must keep the same order and length. The "birthdate" case
        // builds a DateDataInputDescriptor with a new DateTime() taken on every call and a date
        // parsed from a fixed ISO string. Any key not listed, including a misspelled one, falls
        // through to a QRCodeDescriptor keyed "qrcode" whose payload comes from
        // ReservationQRCodeCreator.
        return when (fieldKey) {
            "gender" -> SpinnerDataInputDescriptor(
                    "gender",
                    profile.gender,
                    context.getString(R.string.check_in_edit_hint_gender),
                    hint,
                    isReadOnly,
                    context.resources.getStringArray(R.array.genders_codes).toList(),
                    context.resources.getStringArray(R.array.genders_names).toList(),
                    context.getString(R.string.check_in_select_gender))
            "phone" -> DataInputDescriptor(
                    "phone",
                    profile.phone,
                    context.getString(R.string.check_in_edit_hint_phone),
                    hint,
                    isReadOnly,
                    DataInputDescriptor.DataType.PHONE
            )
            "email" -> DataInputDescriptor(
                    "email",
                    profile.email,
                    context.getString(R.string.check_in_edit_hint_email),
                    hint,
                    isReadOnly,
                    DataInputDescriptor.DataType.EMAIL
            )
            "firstname" -> DataInputDescriptor(
                    "firstname",
                    profile.firstName,
                    context.getString(R.string.check_in_edit_hint_firstname),
                    hint,
                    isReadOnly
            )
            "lastname" -> DataInputDescriptor(
                    "lastname",
                    profile.lastName,
                    context.getString(R.string.check_in_edit_hint_lastname),
                    hint,
                    isReadOnly
            )
            "postalCode" -> DataInputDescriptor(
                    "postalCode",
                    profile.zipCode,
                    context.getString(R.string.check_in_edit_hint_postal_code),
                    hint,
                    isReadOnly
            )
            "nationality" -> {
                // Codes and names are mapped from the same list in the same order, so index i of
                // one belongs to index i of the other. With nationalities [A, B] the spinner gets
                // codes [A.code, B.code] and names [A.name, B.name], and an empty list gives two
                // empty lists.
                val nationalityCodes = nationalities.map { it.code }
                val nationalityNames = nationalities.map { it.name }

                SpinnerDataInputDescriptor(
                        "nationality",
                        profile.nationality,
                        context.getString(R.string.check_in_edit_hint_nationality),
                        hint,
                        isReadOnly,
                        nationalityCodes,
                        nationalityNames,
                        context.getString(R.string.check_in_select_nationality))
            }
            "birthdate" ->
                DateDataInputDescriptor(
                        "birthdate",
                        profile.birthDate,
                        context.getString(R.string.check_in_edit_hint_birth_date),
                        hint,
                        isReadOnly,
                        DateTime(),
                        DateTime.parse("1985-01-01"))
            "documenttype" -> {
                val documentCodes = documentTypes.map { it.code }
                // Document type names go through MultiLang.getValue, while nationality and country
                // names are used as stored. Codes and names still line up by index.
                val documentNames = documentTypes.map { MultiLang.getValue(it.name) }

                SpinnerDataInputDescriptor(
                        "documenttype",
                        profile.idType,
                        context.getString(R.string.check_in_edit_hint_document_type),
                        hint,
                        isReadOnly,
                        documentCodes,
                        documentNames,
                        context.getString(R.string.check_in_select_document_type))
            }
            "document" -> DataInputDescriptor(
                    "document",
                    profile.idNumber,
                    context.getString(R.string.check_in_edit_hint_document_id),
                    hint,
                    isReadOnly
            )
            "address" -> DataInputDescriptor(
                    "address",
                    profile.address,
                    context.getString(R.string.check_in_edit_hint_address),
                    hint,
                    isReadOnly
            )
            "city" -> DataInputDescriptor(
                    "city",
                    profile.city,
                    context.getString(R.string.check_in_edit_hint_city),
                    hint,
                    isReadOnly
            )

            "country" -> {
                // Countries use the same index-matched pairing of codes and names as
                // nationalities.
                val countryCodes = countries.map { it.code }
                val countryNames = countries.map { it.name }

                SpinnerDataInputDescriptor(
                        "country",
                        profile.country,
                        context.getString(R.string.check_in_edit_hint_country),
                        hint,
                        isReadOnly,
                        countryCodes,
                        countryNames,
                        context.getString(R.string.check_in_select_country))
            }

            else ->
                QRCodeDescriptor("qrcode", ReservationQRCodeCreator.createQRCodeReservationPayload())
        }    }
}
