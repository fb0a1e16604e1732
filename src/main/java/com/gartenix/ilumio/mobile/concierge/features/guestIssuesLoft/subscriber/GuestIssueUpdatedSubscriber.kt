/*
 * Turns socket status-update notifications into an Rx stream of GuestIssue models. Subscribing to
 * attachListener attaches this object to SocketIOClient as the update listener, and unsubscribing
 * detaches it. While attached, onUpdateStatus maps each notification and emits it.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.subscriber

import com.gartenix.ilumio.mobile.concierge.data.network.socket.SocketIOClient
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.guestIssueNotification.GuestIssueNotificationData
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.listener.GuestIssueChangeListener
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.mapper.GuestIssueMapper
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.model.GuestIssue
import rx.Observable
import rx.subjects.PublishSubject
import timber.log.Timber

class GuestIssueUpdatedSubscriber(private val socketIOClient: SocketIOClient) : GuestIssueChangeListener.Update {
    /**
     * A PublishSubject replays nothing, so updates that arrive before a subscription are lost.
     */
    private val subject = PublishSubject.create<GuestIssue>()

    fun attachListener(): Observable<GuestIssue> = subject
            .doOnSubscribe {
                Timber.d("GuestIssueUpdatedSubscriber doOnSubscribe")
                socketIOClient.attachGuestIssueUpdateListener(this)
            }
            .doOnUnsubscribe {
                Timber.d("GuestIssueUpdatedSubscriber doOnUnsubscribe")
                socketIOClient.detachGuestIssueUpdateListener(this)
            }

    override fun onUpdateStatus(guestIssueEventResponse: GuestIssueNotificationData) {
        // onNext reaches only the current subscribers; if there are none, the mapped issue is
        // discarded.
        subject.onNext(GuestIssueMapper().map(guestIssueEventResponse))
    }
}
