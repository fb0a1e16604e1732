/*
 * Base presenter holding the attached view and a composite of Rx subscriptions: attach sets both,
 * detach nulls the view and clears the subscriptions, and subclasses register their work through
 * the two add helpers.
 */
package com.gartenix.ilumio.mobile.concierge.mvp

import rx.Subscription
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

abstract class MvpPresenter<TView: MvpContract.View> : MvpContract.Presenter<TView> {

    protected var view: TView? = null
    protected var compositeSubscription = CompositeSubscription()

    override fun attach(view: TView) {
        this.view = view
        // Replaces the composite on each attach, so subscriptions added before this call stay in
        // the old one and a later detach does not clear them.
        compositeSubscription = CompositeSubscription()
    }

    override fun detach() {
        view = null
        compositeSubscription.clear()
    }

    protected open fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        // After detach the view is null, so the error is only logged.
        view?.showError()
    }

    protected fun Subscription.addToCompositeSubscription() =
        compositeSubscription.add(this)

    /**
     * The same, called with the subscription as argument; its JVM name differs from the extension's.
     */
    @JvmName("addSubscriptionToComposite")
    protected fun addToCompositeSubscription(subscription: Subscription) =
        compositeSubscription.add(subscription)
}
