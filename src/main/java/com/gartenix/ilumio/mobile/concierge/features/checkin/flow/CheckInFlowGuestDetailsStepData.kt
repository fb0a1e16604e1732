/*
 * Holds the data for the guest details step: the persons, dictionary lists and the guest
 * reservation. Every field is a nullable var that defaults to null, so an empty instance can be
 * filled in later, and readers must handle null.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow

import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.CountryModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.DocumentTypeModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.NationalityModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel

/**
 * Equality and hashCode use all five fields, and the vars can change afterwards.
 */
data class CheckInFlowGuestDetailsStepData (
    var persons: List<PersonModel>? = null,
    var countries: List<CountryModel>? = null,
    var nationalities: List<NationalityModel>? = null,
    var documentTypes: List<DocumentTypeModel>? = null,
    var guestReservationModel: GuestReservationModel? = null
)
