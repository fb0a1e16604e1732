/*
 * Declares the operations the check-in flow uses for guest-detail fields: listing the CheckInField
 * values to show, looking one up by position, checking whether a field needs a keyboard, building
 * a DataInputDescriptor for a field and writing a descriptor back into a PersonModel.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin

import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.CountryModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.DocumentTypeModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.NationalityModel
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInField
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInInitHelper

interface ICheckInConfigurationManager {

    /**
     * type defaults to null, so callers may omit it. Implementations cannot redeclare this
     * default, because Kotlin overrides inherit it from the interface.
     */
    fun getFieldsToShow(type: CheckInType? = null): List<CheckInField>

    fun fieldAtPosition(position: Int, type: CheckInType? = null): CheckInField

    fun isCheckInStepWithoutKeyboard(step: CheckInField): Boolean

    /**
     * The descriptor parameter has the same type that createInputDescriptor returns.
     */
    fun setProfileValue(profile: PersonModel, descriptor: DataInputDescriptor)

    fun createInputDescriptor(checkInField: CheckInField,
                              user: PersonModel,
                              currentPersonIndex: Int,
                              nationalities: List<NationalityModel>,
                              countries: List<CountryModel>,
                              documentTypes: List<DocumentTypeModel>,
                              provider: CheckInInitHelper.CheckInHelperProvider): DataInputDescriptor

}
