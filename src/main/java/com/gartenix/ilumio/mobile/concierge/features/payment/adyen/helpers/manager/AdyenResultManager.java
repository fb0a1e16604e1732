/*
 * Abstract step that finishes a payment for one model type and returns an RxJava Single emitting
 * the conclusion result.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.helpers.manager;

import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenConclusionResult;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenPaymentModel;

import rx.Single;

public abstract class AdyenResultManager<T extends AdyenPaymentModel> {
    public abstract Single<AdyenConclusionResult> concludePaymentProcess(T adyenPaymentModel);
}
