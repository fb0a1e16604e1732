/*
 * Picks the carousel content provider for a payment. Pre-authorization-only payments get a single
 * bill page. Payments with a stored token get read-only card pages. Anything else gets the full
 * card data entry flow.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.providers;

import android.content.Context;

import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.CountryModel;
import com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay.PaymentDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.CreditCardModel;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType;
import com.gartenix.ilumio.mobile.concierge.helpers.PaymentHelper;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel;

import java.util.List;

public class PaymentDataInputProviderFactory {

    public PaymentDataInputFragment.PaymentDataInputFragmentProvider factory(Context context,
                                                    CreditCardModel cardModel,
                                                    PaymentModel payment,
                                                    PaymentType paymentType,
                                                    List<CountryModel> countries) {
        // Checked before the token test, so a pre-authorization-only payment uses the bill-only
        // provider even when a token is available.
        if (PaymentHelper.isOnlyPreauthorization(payment)) {
            return new PaymentPreAuthDataInputFragmentProvider(payment, paymentType);
        }
        if (payment.isTokenAvailable()) {
            return new PaymentTokenDataInputFragmentProvider(context, payment, paymentType);
        }
        // Fallback branch and the only one that uses cardModel and countries.
        return new PaymentCardDataInputFragmentProvider(context, cardModel, payment, paymentType, countries);
    }
}
