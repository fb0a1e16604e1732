/*
 * Contract for checking in a list of guests and reporting whether the whole batch succeeded.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest

import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel

import rx.Single

interface IFullCheckInHandler {

    fun handle(personModels: List<PersonModel>): Single<Boolean>
}
