/*
 * Turns dialog results from a calendar fragment into event subscription changes and reservation
 * cancellations, showing progress through the fragment and reporting outcomes through
 * EventListener. The fragment forwards onActivityResult here. An event dialog result either
 * toggles the subscription via HotelEventSubscriptionAction or opens a cancel confirmation
 * targeted back with code 24, and a confirmed cancellation calls the data service's cancelEvent. A
 * successful subscription change opens a success dialog targeted with code 12, and its result is
 * passed on as onEventChangingStateSuccess. Each async step shows the loader on subscribe and
 * hides it on success and on error.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.features.calendar.dialogs.CalendarEventSubscriptionFailedDialog
import com.gartenix.ilumio.mobile.concierge.features.calendar.dialogs.CalendarEventUserNotLoggedInDialog
import com.gartenix.ilumio.mobile.concierge.features.calendar.dialogs.EventDialog
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.CancelReservationOrderDialog
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper
import com.gartenix.ilumio.mobile.concierge.logic.calendar.HotelEventSubscriptionAction
import com.gartenix.ilumio.mobile.concierge.logic.common.CommonDialogType
import com.gartenix.ilumio.mobile.concierge.services.OrderReminderService
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog
import com.gartenix.ilumio.mobile.concierge.view.base.ServiceUnavailableDialog
import com.gartenix.ilumio.mobile.concierge.view.common.CommonSuccessDialog
import rx.Observable

/**
 * functionality for handling events changes within base calendar page for events fragment.
 */
class EventHandler(private val fragment: BaseFragment, private val eventListener: EventListener, private val analyticsService: AnalyticsServiceAdapter) {

    @SuppressLint("ShowToast")
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        var wasHandled = true
        when (requestCode) {
            21 -> onEventDialogResult(data, resultCode)
            24 -> onCancelDialogResult(resultCode, data)
            12 -> eventListener.onEventChangingStateSuccess()
            else -> wasHandled = false
        }

        return wasHandled
    }

    private fun onEventDialogResult(data: Intent?, resultCode: Int) {
        // The extra is type-checked before it is read as EventModel, so a missing extra or another
        // Parcelable type is ignored, as is any result code other than the two below.
        if (data != null && data.getParcelableExtra<Parcelable>("EventDialog:Event") is EventModel) {
            val eventModel = data.getParcelableExtra<EventModel>("EventDialog:Event")
            when (resultCode) {
                67 -> changeEventSubscription(eventModel)
                22 -> showCancelConfirmationDialog(eventModel)
            }
        }
    }

    private fun showCancelConfirmationDialog(eventModel: EventModel) {
        val cancelOrderConfirmDialog = CancelReservationOrderDialog.newInstance(fragment.context, eventModel)
        cancelOrderConfirmDialog.setTargetFragment(fragment, 24)
        eventListener.showEventActionDialog(cancelOrderConfirmDialog, CancelReservationOrderDialog.TAG)
    }

    private fun changeEventSubscription(eventModel: EventModel) {
        // Both a logged-in user and a selected reservation resort are required. Otherwise only the
        // not-logged-in dialog is shown and no request is made.
        if (LoginLogoutHelper.getInstance().isLogged() && LoginLogoutHelper.getInstance().isSelectedReservationResort()) {

            // The loader appears when the subscription starts and is hidden in both the success
            // and the error callback.
            Observable.create(HotelEventSubscriptionAction(fragment.context, eventModel))
                    .doOnSubscribe { fragment.showLoader() }
                    .subscribe(
                            { isEventSubscribed -> onEventChangeSubscriptionSuccess(eventModel, isEventSubscribed) },
                            { throwable -> onEventChangeError(throwable) }
                    )

        } else {
            val ConciergeDialog = CalendarEventUserNotLoggedInDialog.newInstance(fragment.context)
            fragment.showDialog(ConciergeDialog, ConciergeDialog.fragmentTag)
        }
    }

    private fun onEventChangeSubscriptionSuccess(eventModel: EventModel, isEventSubscribed: Boolean) {
        logSubscriptionAnalyticsEvent(eventModel, isEventSubscribed)
        fragment.hideLoader()
        // The emitted Boolean picks the dialog: true means the event is now subscribed and false
        // means unsubscribed, matching the analytics call logged just before.
        val dialogType = if (isEventSubscribed) CommonDialogType.HOTEL_EVENT_SUBSCRIBE else CommonDialogType.HOTEL_EVENT_UNSUBSCRIBE
        val successDialog = CommonSuccessDialog.newInstance(dialogType)
        successDialog.setTargetFragment(fragment, 12)
        eventListener.showEventActionDialog(successDialog, CommonSuccessDialog.TAG)
    }

    private fun logSubscriptionAnalyticsEvent(event: EventModel, isEventSubscribed: Boolean) {

        if (isEventSubscribed) {
            analyticsService.subscribedTo(event.contentId, event.startDateTime.toString(), event.name)
        } else {
            analyticsService.unsubscribeFrom(event.contentId, event.startDateTime.toString(), event.name)
        }
    }

    private fun onEventChangeError(throwable: Throwable) {
        fragment.hideLoader()

        // Only an ApiResponseErrorException passes its message to the dialog, and any other
        // failure passes null.
        if (throwable !is HotelEventSubscriptionAction.ApiResponseErrorException) {
            showSubscriptionFailedDialog(null)
        } else {
            showSubscriptionFailedDialog(throwable.message)
        }
    }

    private fun showSubscriptionFailedDialog(message: String?) {
        val packagesNotIncluded = CalendarEventSubscriptionFailedDialog.newInstance(fragment.context, message)
        fragment.showDialog(packagesNotIncluded, packagesNotIncluded.fragmentTag)
    }

    private fun onCancelDialogResult(resultCode: Int, data: Intent?) {
        // Only an OK result carrying an EventModel extra leads to cancellation, so a dismissed or
        // empty result does nothing.
        if (resultCode == Activity.RESULT_OK && data != null && data.getParcelableExtra<Parcelable>("CancelReservationOrderDialog:Event") is EventModel) {
            cancelReservationEvent(data.getParcelableExtra("CancelReservationOrderDialog:Event"))
        }
    }

    @SuppressLint("ShowToast")
    private fun cancelReservationEvent(event: EventModel?) {
        // Events without a positive contentId are skipped with no feedback to the user.
        if (event != null && event.contentId > 0) {
            ConciergeApplication.getDataService().cancelEvent(event)
                    .doOnSubscribe {
                        // The event dialog is closed before the loader appears, at the moment the
                        // cancel request is subscribed.
                        dismissEventDialog()
                        fragment.showLoader()
                    }
                    .doOnNext {
                        // The reminder service is started after each emitted result, but only
                        // while the fragment still has a context.
                        fragment.context?.let { context -> OrderReminderService.startIntentService(context) }
                    }
                    .subscribe(
                            {
                                // Runs once per emitted item: it hides the loader, passes false to
                                // noItemsVisibility and tells the listener which event was
                                // cancelled.
                                fragment.hideLoader()
                                fragment.noItemsVisibility(false)
                                fragment.showToast(R.string.reservation_canceled)
                                eventListener.onReservationCancelSuccess(event)
                            },
                            {
                                // Any error from cancelEvent is shown as the generic
                                // service-unavailable dialog.
                                fragment.hideLoader()
                                fragment.showDialog(ServiceUnavailableDialog.newInstance(fragment.context))
                            }
                    )
        }
    }

    private fun dismissEventDialog() {
        // Looks up the dialog by the tag EventDialog. If the fragment has no manager or no such
        // dialog exists, nothing is dismissed.
        fragment.fragmentManager?.let { fragmentManager ->
            fragmentManager.fragments?.let {
                (fragmentManager.findFragmentByTag("EventDialog") as EventDialog?)?.dismiss()
            }
        }
    }

    /**
     * Callbacks this handler uses to report completed actions and to have its action dialogs
     * displayed.
     */
    interface EventListener {
        fun onEventChangingStateSuccess()
        fun onReservationCancelSuccess(eventModel: EventModel)
        fun showEventActionDialog(dialog: Dialog, tag: String)
    }
}
