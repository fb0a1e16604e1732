/*
 * Turns guest issue data into the GuestIssue model, whether it comes from the REST response or
 * from a socket notification. Each public map overload hands off to the private converter for its
 * source type. The list overload runs the response converter on every element. Both paths parse
 * the service type string through GuestServicesType.parseString.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.mapper

import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.GuestServicesType
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.guestIssueNotification.GuestIssueNotificationData
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.guestIssueResponse.GuestIssueStatus
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.guestIssueResponse.GuestIssuesResponse
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.model.GuestIssue

class GuestIssueMapper {

    fun map(guestIssueResponse: GuestIssuesResponse): GuestIssue {
        return convertResponseToModel(guestIssueResponse)
    }

    fun map(guestIssueEventResponse: GuestIssueNotificationData): GuestIssue {
        return convertResponseToModel(guestIssueEventResponse)
    }

    /**
     * Keeps input order, and an empty input gives an empty list. The result of map is thrown away,
     * so it only serves as a loop.
     */
    fun map(guestIssueResponseList: List<GuestIssuesResponse>): List<GuestIssue> {
        val guestIssueList: MutableList<GuestIssue> = mutableListOf()
        guestIssueResponseList.map {
            guestIssueList.addAll(listOf(convertResponseToModel(it)))
        }

        return guestIssueList
    }

    /**
     * The REST response already holds a GuestIssueStatus, so status is copied as is.
     */
    private fun convertResponseToModel(guestIssuesResponse: GuestIssuesResponse): GuestIssue {
        return GuestIssue(
            id = guestIssuesResponse.id,
            serviceId = guestIssuesResponse.guestServiceId,
            status = guestIssuesResponse.status,
            serviceType = GuestServicesType.parseString(guestIssuesResponse.guestServiceType),
            roomNumber = guestIssuesResponse.roomNumber
        )
    }

    /**
     * valueOf is case-sensitive and throws IllegalArgumentException when the converted text
     * matches no constant, so "in progress" fails here.
     */
    private fun convertResponseToModel(guestIssueEventResponse: GuestIssueNotificationData): GuestIssue {
        return GuestIssue(
            id = guestIssueEventResponse.id,
            serviceId = guestIssueEventResponse.guestServiceId,
            // The socket sends the wire names ("IN PROGRESS"), the enum constants use underscores.
            status = GuestIssueStatus.valueOf(guestIssueEventResponse.status.replace(' ', '_')),
            serviceType = GuestServicesType.parseString(guestIssueEventResponse.guestServiceType),
            roomNumber = guestIssueEventResponse.roomNumber
        )
    }
}
