/*
 * Pairs the calendar event screen with its presenter. The View shows an EventModel, the
 * subscribe/unsubscribe button, and the not-signed-in, success and failure dialogs. The Presenter
 * takes the event through loadArguments and handles taps on that button.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.event

import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel
import com.gartenix.ilumio.mobile.concierge.logic.calendar.HotelEventSubscriptionAction
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface CalendarEventContract {

    interface View : MvpContract.View {
        fun setupView()

        fun showEvent(event: EventModel)

        /** Shows the subscribe / unsubscribe button (or hides it) for the event's state. */
        fun updateEventActionState(isVisible: Boolean, isSubscribed: Boolean)

        fun showNotLoggedDialog()

        fun showSuccessDialog(eventSubscribed: Boolean)

        fun showSubscriptionFailedDialog(message: String?)

        /**
         * In this contract, the HotelEventSubscriptionAction for an event comes from the View
         * side.
         */
        fun getEventSubscriptionAction(event: EventModel): HotelEventSubscriptionAction
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun loadArguments(event: EventModel)

        fun onEventActionClicked()
    }
}
