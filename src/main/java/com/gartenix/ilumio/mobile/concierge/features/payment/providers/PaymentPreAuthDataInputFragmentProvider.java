/*
 * Supplies a one-page payment carousel holding just the bill, with no card input. getItem ignores
 * the position and always builds the bill fragment. It marks a checkout payment by comparing the
 * purpose type with CHECK_OUT.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.providers;

import androidx.fragment.app.Fragment;

import com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay.PaymentDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType;
import com.gartenix.ilumio.mobile.concierge.features.payment.view.BillCarouselFragment;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentPurposeType;

public class PaymentPreAuthDataInputFragmentProvider extends PaymentDataInputFragment.PaymentDataInputFragmentProvider {
    private PaymentModel payment;
    private PaymentType paymentType;

    public PaymentPreAuthDataInputFragmentProvider(PaymentModel payment, PaymentType paymentType) {
        this.payment = payment;
        this.paymentType = paymentType;

    }

    @Override
    public Fragment getItem(int position) {
        return BillCarouselFragment.newInstance(getAmountForBill(payment), payment.getPaymentPurposeType() == PaymentPurposeType.CHECK_OUT, paymentType);
    }

    @Override
    public int getCount() {
        return 1;
    }

    /**
     * Tells the payment screen that no card data is collected in this flow.
     */
    @Override
    public boolean isCardInputPresent() {
        return false;
    }
}
