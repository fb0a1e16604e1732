/*
 * Holds the event for the detail screen and drives its view. On attach it renders the event, sets
 * the action button and logs a details-displayed analytics event. When the action is clicked, it
 * checks login first, then runs the view-supplied subscription action as an Observable and shows a
 * loader while it works. The result updates the button, logs analytics and shows a success dialog,
 * while a failure shows an error dialog. loadArguments must be called before attach, or an empty
 * EventModel is shown.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.event

import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel
import com.gartenix.ilumio.mobile.concierge.features.calendar.utils.EventUtils
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods
import com.gartenix.ilumio.mobile.concierge.logic.calendar.HotelEventSubscriptionAction
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import javax.inject.Inject
import rx.Observable
import timber.log.Timber

class CalendarEventPresenter @Inject constructor(
        private val analyticsService: AnalyticsServiceAdapter,
        private val loginLogoutHelper: LoginLogoutHelperMethods,
        val rxJavaSchedulers: RxJavaSchedulers) : MvpPresenter<CalendarEventContract.View>(), CalendarEventContract.Presenter {

    /**
     * Starts as an empty model, which is replaced through loadArguments.
     */
    private var event: EventModel = EventModel()

    override fun loadArguments(event: EventModel) {
        this.event = event
    }

    override fun attach(view: CalendarEventContract.View) {
        super.attach(view)
        view.run {
            setupView()
            showEvent(event)
            // The first state comes from the stored isSubscribed flag. After a click, it comes
            // from the action's emitted result instead.
            updateEventActionState(isActionVisible(), event.isSubscribed)
        }
        analyticsService.currentEventDetailsDisplayed(event.contentId, event.startDateTime.toString(), event.name)
    }

    override fun onEventActionClicked() {
        // A user who is not logged in only sees a dialog, and no request is made.
        if (!loginLogoutHelper.isLogged()) {
            view?.showNotLoggedDialog()
        } else {
            // The action emits the new subscription state as a Boolean. The loader appears on
            // subscribe, and doAfterTerminate hides it after either success or error.
            val subscription = Observable.create(view?.getEventSubscriptionAction(event))
                    .doOnSubscribe { view?.showLoader()  }
                    .doAfterTerminate { view?.hideLoader()  }
                    .subscribe({ isEventSubscribed ->
                        logSubscriptionAnalyticsEvent(isEventSubscribed)

                        view?.run {
                            updateEventActionState(isActionVisible(), isEventSubscribed)
                            showSuccessDialog(isEventSubscribed)
                        }
                    }, { e ->
                        Timber.e(e)
                        // Only API response errors pass their message to the dialog. Any other
                        // failure passes null.
                        if (e is HotelEventSubscriptionAction.ApiResponseErrorException) {
                            view?.showSubscriptionFailedDialog(e.message)
                        } else {
                            view?.showSubscriptionFailedDialog(null)
                        }
                    })
            // The subscription is tracked in the presenter's composite subscription.
            addToCompositeSubscription(subscription)
        }
    }

    private fun isActionVisible(): Boolean {
        // The button shows when the event allows subscribing or allows cancelling. It is hidden
        // only when neither is possible.
        return EventUtils.canSubscribeToEvent(event) || EventUtils.canCancelEvent(event)
    }

    private fun logSubscriptionAnalyticsEvent(isEventSubscribed: Boolean) {
        // true logs a subscribe, and false logs an unsubscribe, with the same id, start time
        // string and name.
        if (isEventSubscribed) {
            analyticsService.subscribedTo(event.contentId, event.startDateTime.toString(), event.name)
        } else {
            analyticsService.unsubscribeFrom(event.contentId, event.startDateTime.toString(), event.name)
        }
    }
}
