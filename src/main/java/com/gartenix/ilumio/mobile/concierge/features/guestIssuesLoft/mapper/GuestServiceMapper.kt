/*
 * Builds the GuestService model from a GuestServiceResponse by parsing its type string and keeping
 * only the first pms code's id.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.mapper

import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.GuestServicesType
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.guestServiceResponse.GuestServiceResponse
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.model.GuestService

object GuestServiceMapper {

    //Pick first pms Code
    fun map(guestServiceResponse: GuestServiceResponse): GuestService {
        return convertResponseToModel(guestServiceResponse)
    }

    /**
     * pmsCodeList[0] throws IndexOutOfBoundsException when the response has no pms codes, and
     * codes after the first are dropped.
     */
    private fun convertResponseToModel(guestServiceResponse: GuestServiceResponse): GuestService {
        return GuestService(
            id = guestServiceResponse.id,
            type = GuestServicesType.parseString(guestServiceResponse.type),
            pmsCodeId = guestServiceResponse.pmsCodeList[0].id
        )
    }
}
