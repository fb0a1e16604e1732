package com.gartenix.ilumio.mobile.concierge.features.checkin.helpers

import com.gartenix.ilumio.mobile.concierge.data.network.data.guest.GuestProfileRequestData
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel

/**
 * Wrapper class containing necessary data for GuestProfile update.
 */
data class GuestProfileData(
    val personModel: PersonModel,
    val pmsData: GuestProfileRequestData
)
