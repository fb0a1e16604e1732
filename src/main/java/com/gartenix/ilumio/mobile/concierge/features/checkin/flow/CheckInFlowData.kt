/*
 * Groups the values one check-in needs: the guest persons, the country, nationality and document
 * type lists, the preference options, the reservation, the enabled and selected check-in types,
 * payment details and the check-in configuration. Every property is a nullable var that defaults
 * to null. An instance can therefore start empty and be filled in one field at a time, and
 * anything that reads it must handle null for fields not yet set.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow

import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.CountryModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.DocumentTypeModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.NationalityModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel
import com.gartenix.ilumio.mobile.concierge.data.network.response.hotels.CheckInConfiguration
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInPaymentsProvider
import com.gartenix.ilumio.mobile.concierge.features.checkin.model.GuestPreferenceSelectableOption
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PaymentInfo
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel

/**
 * As a data class, its equals, hashCode and copy cover all thirteen properties. copy is shallow,
 * so a copied instance shares the same list and model objects, although reassigning a var on one
 * instance leaves the other unchanged.
 */
data class CheckInFlowData(
    var persons: List<PersonModel>? = null,
    var countries: List<CountryModel>? = null,
    var nationalities: List<NationalityModel>? = null,
    var documentTypes: List<DocumentTypeModel>? = null,
    var guestPreferencesOptions: List<GuestPreferenceSelectableOption>? = null,
    var guestReservationModel: GuestReservationModel? = null,
    var enabledCheckInTypes: List<CheckInType>? = null,
    var paymentsProvider: CheckInPaymentsProvider? = null,
    var paymentInfo: PaymentInfo? = null,
    var selectedCheckInType: CheckInType? = null,
    var paymentType: PaymentType? = null,
    var paymentModel: PaymentModel? = null,
    var configuration: CheckInConfiguration? = null
)
