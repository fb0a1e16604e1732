/*
 * Toggles the subscription to one calendar event as an RxJava source that emits the new
 * subscription state. When subscribed to, it chooses the unsubscribe or subscribe request from the
 * event's current flag. It runs the request on the io scheduler and handles the reply on the
 * Android main thread. A successful reply flips and saves the flag, starts OrderReminderService
 * and emits the new value. An error reply becomes an ApiResponseErrorException carrying the
 * message from the error body.
 */
package com.gartenix.ilumio.mobile.concierge.logic.calendar;

import android.content.Context;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.calendar.CalendarManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.CalendarEventSubscriptionData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse;
import com.gartenix.ilumio.mobile.concierge.services.OrderReminderService;
import com.gartenix.ilumio.mobile.concierge.utils.HttpErrorResponseParser;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotelEventSubscriptionAction implements Observable.OnSubscribe<Boolean> {

    private Context context;
    private EventModel event;

    public HotelEventSubscriptionAction(Context context, EventModel event) {
        this.context = context;
        this.event = event;
    }

    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        makeHotelEventSubscriptionAction()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        response -> {
                            if (response.isSuccessful()) {
                                // The flag is flipped only after the server confirms, because
                                // makeHotelEventSubscriptionAction read the old value to choose
                                // the request. For example, a subscribed event sends unsubscribe
                                // and then emits false.
                                boolean subscribed = !event.isSubscribed();
                                event.setSubscribed(subscribed);
                                CalendarManager.getInstance().saveEvent(event);
                                OrderReminderService.startIntentService(context);
                                subscriber.onNext(subscribed);
                                subscriber.onCompleted();
                            } else {
                                BaseResponse errorModel = HttpErrorResponseParser.parseErrorResponse(response);
                                // The message is null when the parser returns no model for the
                                // error body.
                                String errorMessage = errorModel != null ? MultiLang.getValue(errorModel.getResponseMessage()) : null;
                                subscriber.onError(new ApiResponseErrorException(errorMessage));
                                subscriber.onCompleted();
                            }
                        }, error -> {
                            subscriber.onError(error);
                            subscriber.onCompleted();
                        }
                );

    }

    private Observable<Response<BaseResponse>> makeHotelEventSubscriptionAction() {
        CalendarEventSubscriptionData data = new CalendarEventSubscriptionData(event.getServerId(), event.getStartDateTime(), event.getRecurringEventId());
        // Reads the flag before any change, so the request chosen here always reverses the current
        // state.
        return event.isSubscribed() ?
                ConciergeApplication.getDataService().unsubscribeFromEvent(data) :
                ConciergeApplication.getDataService().subscribeToEvent(data);
    }

    /**
     * Carries the error text taken from the server's error body, which can be null, to the
     * subscriber's onError.
     */
    public static class ApiResponseErrorException extends Exception {
        public ApiResponseErrorException(String message) {
            super(message);
        }
    }
}
