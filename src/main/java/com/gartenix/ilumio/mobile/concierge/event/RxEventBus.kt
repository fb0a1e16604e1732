/*
 * In-process event bus on an RxJava 1 PublishSubject: publish pushes to current listen
 * subscribers, who get only events sent after subscribing.
 */
package com.gartenix.ilumio.mobile.concierge.event

import javax.inject.Inject

import rx.subjects.PublishSubject
import rx.subjects.Subject

class RxEventBus @Inject
constructor() : EventBus {

    private val bus = PublishSubject.create<Event>()

    override fun publish(event: Event) = bus.onNext(event)

    override fun listen(): Subject<Event, Event> = bus

}
