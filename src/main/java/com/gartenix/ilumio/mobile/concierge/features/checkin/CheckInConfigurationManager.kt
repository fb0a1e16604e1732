/*
 * Decides which check-in fields appear, using hotel settings read once at construction. Field
 * lists are filtered by check-in type, and positions index into that filtered list, so callers
 * must pass the same type for counting and for lookup. Writing input values into a PersonModel and
 * building input descriptors are both handed to CheckInDataBinding.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.CountryModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.DocumentTypeModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.NationalityModel
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInDataBinding
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInField
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInInitHelper

import javax.inject.Inject

class CheckInConfigurationManager @Inject constructor(hotelSettingsHelper: HotelSettingsHelper) :
    ICheckInConfigurationManager {

    /**
     * Taken once in the constructor and reused by every lookup.
     */
    private val fieldsToShow = hotelSettingsHelper.getCheckInFieldsToShow()

    /**
     * Compared with CheckInField.name by exact, case-sensitive string match.
     */
    private val stepsWithoutKeyboard = listOf("nationality",
        "country",
        "gender",
        "documenttype")

    /**
     * Throws IndexOutOfBoundsException past the filtered list; for example, position 4 fails when
     * only four fields match the type.
     */
    override fun fieldAtPosition(position: Int, type: CheckInType?): CheckInField =
        getFieldsToShow(type)[position]

    /**
     * A null type returns every configured field. Otherwise only the fields whose checkInTypes
     * contain the type are kept, in their configured order.
     */
    override fun getFieldsToShow(type: CheckInType?) = type?.let {
        fieldsToShow.filter { field -> it in field.checkInTypes }
    } ?: fieldsToShow

    override fun setProfileValue(profile: PersonModel, descriptor: DataInputDescriptor) =
        CheckInDataBinding.bind(profile, descriptor)

    override fun isCheckInStepWithoutKeyboard(step: CheckInField) = step.name in stepsWithoutKeyboard

    override fun createInputDescriptor(checkInField: CheckInField,
                                       user: PersonModel,
                                       currentPersonIndex: Int,
                                       nationalities: List<NationalityModel>,
                                       countries: List<CountryModel>,
                                       documentTypes: List<DocumentTypeModel>,
                                       provider: CheckInInitHelper.CheckInHelperProvider)
            = CheckInDataBinding.createDataInputDescriptor(checkInField,
        user,
        currentPersonIndex,
        nationalities,
        countries,
        documentTypes,
        provider)
}
