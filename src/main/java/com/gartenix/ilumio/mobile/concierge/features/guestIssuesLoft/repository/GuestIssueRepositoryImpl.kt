/*
 * Implements the guest issue repository on top of RestApi, turning each REST Single into a domain
 * model with a mapper inside map. A service is found by fetching the full service list and picking
 * the one with a matching id on the client. Issue calls pass their ids, filters or bodies straight
 * through to RestApi. Nothing is cached between calls.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.repository

import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.GuestStatusBody
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.mapper.GuestIssueMapper
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.mapper.GuestServiceMapper
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.model.GuestIssue
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.model.GuestService
import rx.Single

class GuestIssueRepositoryImpl(private val restService: RestApi) : GuestIssueRepository {

    override fun getService(serviceTypeId: Int): Single<GuestService> {
        return restService.guestServices
                .map { servicesList ->
                    val response = servicesList.first { it.id == serviceTypeId }
                    GuestServiceMapper.map(response)
                }
    }

    override fun getGuestIssue(guestServiceId: Int, issueId: Int): Single<GuestIssue> {
        return restService.getGuestIssue(guestServiceId, issueId).map {
            // A new GuestIssueMapper is built for each emission, and the same mapping is used for
            // get, list, create and update.
            GuestIssueMapper().map(it)
        }
    }

    override fun getAllGuestIssues(filters: IntArray): Single<List<GuestIssue>> {
        return restService.getAllGuestIssues(filters).map {
            GuestIssueMapper().map(it)
        }
    }

    override fun createGuestIssue(guestServiceId: Int, guestIssueBody: GuestIssueBody): Single<GuestIssue> {
        return restService.createGuestIssue(guestServiceId, guestIssueBody).map {
            GuestIssueMapper().map(it)
        }
    }

    override fun updateGuestIssue(guestServiceId: Int, issueId: Int, status: GuestStatusBody): Single<GuestIssue> {
        return restService.updateGuestIssue(guestServiceId, issueId, status).map {
            GuestIssueMapper().map(it)
        }
    }
}
