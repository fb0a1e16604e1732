/*
 * Contract for pre-check-in of a master reservation with optional email.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest

import rx.Single

interface IPreCheckInHandler {

    fun handle(pmsMasterReservationId: String, email: String?): Single<Boolean>
}
