/*
 * Each call returns an RxJava Single holding one result or an error. Issues are addressed by guest
 * service id plus issue id, and a service by its type id. Listing takes an IntArray of filters,
 * and updating sends only a GuestStatusBody.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.repository

import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.GuestStatusBody
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.model.GuestIssue
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.model.GuestService
import rx.Single

/**
 * Guest issues (requests to the hotel staff) of the current reservation, always from the server.
 */
interface GuestIssueRepository {
    fun getService(serviceTypeId: Int): Single<GuestService>

    fun getGuestIssue(guestServiceId: Int, issueId: Int): Single<GuestIssue>

    fun getAllGuestIssues(filters: IntArray): Single<List<GuestIssue>>

    fun createGuestIssue(guestServiceId: Int, guestIssueBody: GuestIssueBody): Single<GuestIssue>

    fun updateGuestIssue(guestServiceId: Int, issueId: Int, status: GuestStatusBody): Single<GuestIssue>
}
