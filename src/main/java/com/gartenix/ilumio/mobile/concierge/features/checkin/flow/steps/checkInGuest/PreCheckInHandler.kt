/*
 * Sends pre-check-in data for a master reservation, with an optional email, through the PMS API,
 * and emits true only for a non-null reply whose status is OK.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest

import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi
import rx.Single
import javax.inject.Inject

class PreCheckInHandler @Inject constructor(private val pmsApi: PmsRestApi) : IPreCheckInHandler {

    override fun handle(pmsMasterReservationId: String, email: String?): Single<Boolean> =
        pmsApi.preCheckIn(PreCheckInData(pmsMasterReservationId, email))
            .map {
                it != null && it.status == BasePmsResponse.PmsResponseStatus.OK
            }
}
