package com.gartenix.ilumio.mobile.concierge.event

import rx.Observable

/**
 * In-process bus for app events ([Event]); RxEventBus is the implementation.
 */
interface EventBus {
    fun publish(event: Event)
    fun listen(): Observable<Event>
}
