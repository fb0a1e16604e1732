/*
 * Observer that ties a presenter to its view, attaching on the owner's ON_CREATE and detaching on
 * ON_DESTROY once it is registered with a lifecycle.
 */
package com.gartenix.ilumio.mobile.concierge.mvp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class MvpLifecycle<TView : MvpContract.View>(
    private val presenter: MvpContract.Presenter<TView>,
    private val view: TView
) : LifecycleObserver{

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun attach() = presenter.attach(view)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun detach() = presenter.detach()
}
