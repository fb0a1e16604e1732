/*
 * Completes a checkout payment by sending the model's reservation id, checkout time and email to
 * the PMS checkout endpoint, then turns the response into a conclusion result. A response with OK
 * status records a success event and logs the user out; anything else records a failure.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.helpers.manager;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.network.data.checkout.PmsCheckOutData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenConclusionResult;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.subtypes.AdyenCheckOutPaymentModel;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;

import rx.Single;

import timber.log.Timber;

public class CheckOutAdyenResultManager extends AdyenResultManager<AdyenCheckOutPaymentModel> {
    /**
     * Taken from the Singleton holder when the manager is constructed.
     */
    private AnalyticsService analyticsService = Singleton.analyticsService();

    @Override
    public Single<AdyenConclusionResult> concludePaymentProcess(AdyenCheckOutPaymentModel model) {
        PmsCheckOutData checkOutData = getCheckOutData(model);

        return ConciergeApplication.getPmsRestService()
                .checkOut(checkOutData)
                .toSingle()
                .doOnSuccess(checkOutResponse -> {
                    // Logout runs here as a side effect before the result maps to true; a null
                    // response or a non-OK status takes the failure branch but still completes
                    // normally and emits a false result.
                    if (checkOutResponse != null && checkOutResponse.getStatus() == BasePmsResponse.PmsResponseStatus.OK) {
                        analyticsService.checkOutSuccess();
                        LoginLogoutHelper.getInstance().logout();
                    } else {
                        analyticsService.checkOutFailure();
                        Timber.e("Check out request failed.");
                    }
                })
                .doOnError(throwable -> {
                    // Errors are only logged and counted here; the Single still passes the error
                    // on to the subscriber rather than emitting a false result.
                    analyticsService.checkOutFailure();
                    Timber.e(throwable);
                })
                .map(checkOutResponse -> checkOutResponse != null && checkOutResponse.getStatus() == BasePmsResponse.PmsResponseStatus.OK)
                .map(AdyenConclusionResult::new);
    }

    private PmsCheckOutData getCheckOutData(AdyenCheckOutPaymentModel model) {
        PmsCheckOutData checkOutData = new PmsCheckOutData();
        checkOutData.setPmsReservationId(model.getReservationId());
        checkOutData.setTimeForCheckOut(model.getCheckOutTime());
        checkOutData.setEmailAddress(model.getEmail());
        return checkOutData;
    }
}
