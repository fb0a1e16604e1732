/*
 * Supplies a three-page payment carousel for payments that already have a stored card token. It
 * shows the bill followed by read-only pages with the token's card type and card number, both
 * taken from the PaymentModel. No input is collected, so isCardInputPresent reports false and
 * there is no handler for edited values. Labels come from string resources resolved through the
 * given Context.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.providers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.carousel.ReadOnlyDataCarouselFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay.PaymentDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType;
import com.gartenix.ilumio.mobile.concierge.features.payment.view.BillCarouselFragment;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentPurposeType;

public class PaymentTokenDataInputFragmentProvider extends PaymentDataInputFragment.PaymentDataInputFragmentProvider {
    private PaymentModel payment;
    private PaymentType paymentType;

    /**
     * Page positions served by getItem; getCount's value of 3 covers exactly positions 0 through 2
     * here.
     */
    private static class TokenSteps {
        private static final int BILL_INDEX = 0;
        private static final String BILL_KEY = "bill";
        private static final int CARD_TYPE_INDEX = 1;
        private static final String CARD_TYPE_KEY = "cardtype";
        private static final int CARD_NUMBER_INDEX = 2;
        private static final String CARD_NUMBER_KEY = "cardnumber";
    }

    private Context context;

    public PaymentTokenDataInputFragmentProvider(Context context, PaymentModel payment, PaymentType paymentType) {
        this.context = context;
        this.payment = payment;
        this.paymentType = paymentType;
    }

    /**
     * Bill page first, then the two read-only token fields labelled with localized captions.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case TokenSteps.BILL_INDEX:
                return BillCarouselFragment.newInstance(getAmountForBill(payment), payment.getPaymentPurposeType() == PaymentPurposeType.CHECK_OUT, paymentType);
            case TokenSteps.CARD_TYPE_INDEX:
                return ReadOnlyDataCarouselFragment.newInstance(getString(R.string.payment_card_type), payment.getTokenCardType());
            case TokenSteps.CARD_NUMBER_INDEX:
                return ReadOnlyDataCarouselFragment.newInstance(getString(R.string.payment_card_number), payment.getTokenCardNumber());
        }
        // A position outside 0..2 gets an empty plain Fragment rather than an exception.
        return new Fragment();
    }

    private String getString(int resId) {
        return context.getString(resId);
    }

    /**
     * Fixed at three pages to match the three cases in getItem.
     */
    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isCardInputPresent() {
        return false;
    }
}
