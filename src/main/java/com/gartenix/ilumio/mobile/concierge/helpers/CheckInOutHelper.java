/*
 * Shared base for the check-in and check-out helpers. Most payment checks pass straight to
 * PaymentHelper's static methods. isPaymentTransactionTypeNotPossible decides whether the hotel's
 * available transaction types cannot serve the chosen payment type.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import android.text.TextUtils;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.network.data.hotels.TransactionTypes;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentPurposeType;

public abstract class CheckInOutHelper {

    public boolean arePaymentsEnabled() {
        return HotelSettingsHelper.getInstance().arePaymentsEnabled();
    }

    public static boolean isPaymentAlreadyDone(PaymentModel paymentModel) {
        return PaymentHelper.isPaymentAlreadyDone(paymentModel);
    }

    public static boolean isPaymentInvalid(PaymentModel paymentModel) {
        return PaymentHelper.isPaymentInvalid(paymentModel);
    }

    public static boolean isRefundNeeded(PaymentModel paymentModel) {
        return PaymentHelper.isRefundOnCheckOutNeeded(paymentModel);
    }

    /**
     * For check-in, only availability counts: PREAUTH needs preauth, IN_ADVANCE needs in-advance,
     * and any other type needs both. For other purposes, a type is blocked only when its payment
     * is needed and unavailable. Example: purpose not CHECK_IN, type PREAUTH, preauth unavailable,
     * but no preauth necessary, so the result is false.
     */
    public static boolean isPaymentTransactionTypeNotPossible(PaymentModel paymentModel, PaymentType paymentType, TransactionTypes transactionTypes) {
        PaymentPurposeType paymentPurposeType = paymentModel.getPaymentPurposeType();
        if (paymentPurposeType == PaymentPurposeType.CHECK_IN) {
            switch (paymentType) {
                case PREAUTH:
                    return !transactionTypes.isPreauthorizedPaymentAvailable();
                case IN_ADVANCE:
                    return !transactionTypes.isInAdvancePaymentAvailable();
                default:
                    return !transactionTypes.isPreauthorizedPaymentAvailable() || !transactionTypes.isInAdvancePaymentAvailable();
            }
        } else {
            switch (paymentType) {
                case PREAUTH:
                    return isPreAuthPaymentNotPossible(paymentModel, transactionTypes);
                case IN_ADVANCE:
                    return isInAdvancePaymentNotPossible(paymentModel, transactionTypes);
                default:
                    // Any other payment type is blocked if any one of the three kinds is needed
                    // and not available.
                    return isPreAuthPaymentNotPossible(paymentModel, transactionTypes) ||
                            isInAdvancePaymentNotPossible(paymentModel, transactionTypes) ||
                            isTokenizedPaymentNotPossible(paymentModel, transactionTypes);
            }
        }
    }

    private static boolean isInAdvancePaymentNotPossible(PaymentModel paymentModel, TransactionTypes transactionTypes) {
        return PaymentHelper.isAdditionalPaymentNecessary(paymentModel) && !transactionTypes.isInAdvancePaymentAvailable();
    }

    private static boolean isPreAuthPaymentNotPossible(PaymentModel paymentModel, TransactionTypes transactionTypes) {
        return PaymentHelper.isPreAuthPaymentNecessary(paymentModel) && !transactionTypes.isPreauthorizedPaymentAvailable();
    }

    private static boolean isTokenizedPaymentNotPossible(PaymentModel paymentModel, TransactionTypes transactionTypes) {
        // Blocks only when an additional payment is needed, tokenized payment is unavailable and
        // the model has a non-empty token. A null or empty token gives false.
        return PaymentHelper.isAdditionalPaymentNecessary(paymentModel) && !transactionTypes.isTokenizedPaymentAvailable() && !TextUtils.isEmpty(paymentModel.getToken());
    }

}
