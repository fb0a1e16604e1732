/*
 * Bridges socket delete notifications into an Rx stream of mapped GuestIssue values. Subscribing
 * to attachListener registers this object with SocketIOClient, and unsubscribing removes it.
 * Meanwhile onDelete pushes each notification through the subject.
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

class GuestIssueDeletedSubscriber(private val socketIOClient: SocketIOClient) : GuestIssueChangeListener.Delete {
    /**
     * A PublishSubject keeps no history, so deletions that arrive while nothing is subscribed are
     * dropped.
     */
    private val subject = PublishSubject.create<GuestIssue>()

    /**
     * These hooks run once per subscriber, so two subscribers attach and detach this same listener
     * twice.
     */
    fun attachListener(): Observable<GuestIssue> = subject
            .doOnSubscribe {
                Timber.d("GuestIssueDeleteSubscriber doOnSubscribe")
                socketIOClient.attachGuestIssueDeleteListener(this)
            }
            .doOnUnsubscribe {
                Timber.d("GuestIssueDeleteSubscriber doOnUnsubscribe")
                socketIOClient.detachGuestIssueDeleteListener(this)
            }

    override fun onDelete(guestIssueEventResponse: GuestIssueNotificationData) {
        subject.onNext(GuestIssueMapper().map(guestIssueEventResponse))
    }
}
