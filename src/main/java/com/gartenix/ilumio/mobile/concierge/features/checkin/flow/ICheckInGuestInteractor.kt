/*
 * Contract for checking in a list of persons with a given check-in type. The email is optional and
 * defaults to null, and the Single emits a Boolean result.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow

import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType
import rx.Single

interface ICheckInGuestInteractor {
    fun checkIn(checkInType: CheckInType, personModels: List<PersonModel>, email: String? = null): Single<Boolean>
}
