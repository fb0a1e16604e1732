/*
 * Static checks and sums for a payment before it is sent. For check-out the amount comes from the
 * transactions: a preauthorized part and a remaining part, each counted only when positive. Other
 * purposes use the model's own amount. The validity checks combine null guards on the nested
 * objects with sign checks and a non-empty shop id, and isPaymentInvalid applies different rules
 * to check-out and to other purposes.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import android.text.TextUtils;

import com.gartenix.ilumio.mobile.concierge.data.network.response.checkout.CheckOutTransactions;
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkout.WsPayPrepareCheckOutResponse;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentPurposeType;

public class PaymentHelper {

    /**
     * Zero, used as the threshold for amounts and as the fallback for a missing sum.
     */
    private static final int DEFAULT_VALUE_INT = 0;
    /**
     * String form of zero, returned by getAmount for null input.
     */
    private static String DEFAULT_VALUE_STRING = String.valueOf(DEFAULT_VALUE_INT);

    /**
     * Done means the saved sum is exactly zero. Example: a check-out with preauthorized 0 and
     * remaining 0 sums to 0, so it is done. A negative non-check-out amount counts as not done.
     */
    public static boolean isPaymentAlreadyDone(PaymentModel paymentModel) {
        double savedPaymentSum = getSavePaymentSum(paymentModel);
        return savedPaymentSum == DEFAULT_VALUE_INT;
    }

    /**
     * Done when neither part is positive; null transactions also count as done.
     */
    public static boolean isPaymentAlreadyDone(CheckOutTransactions transactions) {
        return !isPreAuthPaymentNecessary(transactions) && !isAdditionalPaymentNecessary(transactions);
    }

    /**
     * A null model is invalid. A check-out is invalid if a refund is needed, or if both parts and
     * the overall amount are all invalid at once. Any other purpose is invalid only when its
     * amount is negative. Example: a check-out with remaining -20 needs a refund, so it is
     * invalid.
     */
    public static boolean isPaymentInvalid(PaymentModel paymentModel) {
        if (paymentModel == null) {
            return true;
        }

        boolean isCheckOutInvalid = paymentModel.getPaymentPurposeType() == PaymentPurposeType.CHECK_OUT &&
                (isRefundOnCheckOutNeeded(paymentModel) || isWholeCheckOutPaymentInvalid(paymentModel));

        boolean isArrivalPaymentInvalid = paymentModel.getPaymentPurposeType() != PaymentPurposeType.CHECK_OUT
                && isOverallTotalAmountInvalid(paymentModel);

        return isCheckOutInvalid || isArrivalPaymentInvalid;
    }

    /**
     * A null amount passes this check; only a negative amount fails it.
     */
    protected static boolean isOverallTotalAmountInvalid(PaymentModel paymentModel) {
        return paymentModel.getAmount() != null && paymentModel.getAmount() < DEFAULT_VALUE_INT;
    }

    /**
     * All three must fail together, so one valid part is enough to keep the check-out valid under
     * this rule.
     */
    protected static boolean isWholeCheckOutPaymentInvalid(PaymentModel paymentModel) {
        return isAdditionalPaymentInvalid(paymentModel) && isPreAuthPaymentInvalid(paymentModel)
                && isOverallTotalAmountInvalid(paymentModel);
    }

    public static boolean isPaymentNeeded(PaymentModel paymentModel) {
        return !isPaymentAlreadyDone(paymentModel);
    }

    public static String getAmount(PaymentModel paymentModel) {
        return getAmount(paymentModel.getAmount());
    }

    /**
     * Drops the fraction with floor: 12.9 gives "12" and -1.5 gives "-2", because floor rounds
     * down, not toward zero.
     */
    public static String getAmount(Double amount) {
        if (amount == null) {
            return DEFAULT_VALUE_STRING;
        }

        return String.valueOf((int) Math.floor(amount));
    }

    /**
     * Same output form for integers; floor leaves the value unchanged.
     */
    public static String getAmount(Integer amount) {
        if (amount == null) {
            return DEFAULT_VALUE_STRING;
        }

        return String.valueOf((int) Math.floor(amount));
    }

    /**
     * A null model or null transactions give false.
     */
    public static boolean isPreAuthPaymentNecessary(PaymentModel paymentModel) {
        return paymentModel != null && isPreAuthPaymentNecessary(paymentModel.getTransactions());
    }

    public static boolean isAdditionalPaymentNecessary(PaymentModel paymentModel) {
        return paymentModel != null && isAdditionalPaymentNecessary(paymentModel.getTransactions());
    }

    public static boolean isAdditionalPaymentInvalid(PaymentModel paymentModel) {
        return !isAdditionalPaymentValid(paymentModel);
    }

    /**
     * Valid means the remaining part exists, its total is zero or more, and its shop id is not
     * empty; a zero total counts as valid even though it needs no payment.
     */
    public static boolean isAdditionalPaymentValid(PaymentModel paymentModel) {
        return paymentModel != null
                && paymentModel.getTransactions() != null
                && paymentModel.getTransactions().getRemaining() != null
                && paymentModel.getTransactions().getRemaining().getTotalAmount() != null
                && paymentModel.getTransactions().getRemaining().getTotalAmount() >= 0
                && !TextUtils.isEmpty(paymentModel.getTransactions().getRemaining().getShopId());
    }

    public static boolean isPreAuthPaymentInvalid(PaymentModel paymentModel) {
        return !isPreAuthPaymentValid(paymentModel);
    }

    /**
     * Same rules as the additional check, applied to the preauthorized part.
     */
    public static boolean isPreAuthPaymentValid(PaymentModel paymentModel) {
        return paymentModel != null
                && paymentModel.getTransactions() != null
                && paymentModel.getTransactions().getPreauthorized() != null
                && paymentModel.getTransactions().getPreauthorized().getTotalAmount() != null
                && paymentModel.getTransactions().getPreauthorized().getTotalAmount() >= 0
                && !TextUtils.isEmpty(paymentModel.getTransactions().getPreauthorized().getShopId());
    }

    /**
     * The total must be strictly positive; zero needs no preauthorization.
     */
    public static boolean isPreAuthPaymentNecessary(CheckOutTransactions transactions) {
        return transactions != null && transactions.getPreauthorized() != null
                && transactions.getPreauthorized().getTotalAmount() != null
                && transactions.getPreauthorized().getTotalAmount() > DEFAULT_VALUE_INT;
    }

    public static boolean isAdditionalPaymentNecessary(CheckOutTransactions transactions) {
        return transactions != null && transactions.getRemaining() != null
                && transactions.getRemaining().getTotalAmount() != null
                && transactions.getRemaining().getTotalAmount() > DEFAULT_VALUE_INT;
    }

    /**
     * Requires a non-null model.
     */
    public static boolean isPaymentWithCardValid(PaymentModel paymentModel) {
        return paymentModel.getCreditCard() != null
                && paymentModel.getPaymentPurposeType() != null
                && paymentModel.getPersons() != null;
    }

    /**
     * For check-out the transactions decide the sum and the model amount is only the fallback;
     * otherwise the model amount is used. A null result becomes 0, which isPaymentAlreadyDone
     * reads as paid.
     */
    public static double getSavePaymentSum(PaymentModel paymentModel) {
        Double amount;
        if (paymentModel.getPaymentPurposeType() == PaymentPurposeType.CHECK_OUT) {
            amount = getCheckOutSum(paymentModel.getTransactions(), paymentModel.getAmount());
        } else {
            amount = paymentModel.getAmount();
        }

        return amount == null ? DEFAULT_VALUE_INT : amount;
    }

    /**
     * Divides by 100 in double arithmetic, so 1250 gives 12.5.
     */
    public static double getBillSum(PaymentModel paymentModel) {
        return getSavePaymentSum(paymentModel) / 100;
    }

    public static Double getCheckOutSum(WsPayPrepareCheckOutResponse response) {
        return getCheckOutSum(response.getTransactions(), response.getTotalAmount());
    }

    /**
     * Returns defaultSum when there are no transactions or both parts are null; otherwise it adds
     * only the positive parts. Example: preauthorized 100 and remaining -30 give 100, and the
     * default is ignored. A null remaining with preauthorized 0 gives 0.
     */
    private static Double getCheckOutSum(CheckOutTransactions transaction, Double defaultSum) {
        if (transaction != null) {
            if (transaction.getRemaining() == null && transaction.getPreauthorized() == null) {
                return defaultSum;
            } else {
                double sum = 0d;

                if (isPreAuthPaymentNecessary(transaction)) {
                    sum += transaction.getPreauthorized().getTotalAmount();
                }

                if (isAdditionalPaymentNecessary(transaction)) {
                    sum += transaction.getRemaining().getTotalAmount();
                }

                return sum;
            }
        }

        return defaultSum;
    }

    /**
     * Check-out only: a negative remaining total or a negative overall amount means money goes
     * back. Requires a non-null model.
     */
    public static boolean isRefundOnCheckOutNeeded(PaymentModel paymentModel) {
        return paymentModel.getPaymentPurposeType() == PaymentPurposeType.CHECK_OUT &&
                (shouldAdditionalPaymentBeRefunded(paymentModel) || isOverallTotalAmountInvalid(paymentModel));
    }

    public static boolean shouldAdditionalPaymentBeRefunded(PaymentModel paymentModel) {
        return invoiceHasNegativeBalance(paymentModel);
    }

    private static boolean invoiceHasNegativeBalance(PaymentModel paymentModel) {
        return paymentModel != null && paymentModel.getTransactions() != null
                && paymentModel.getTransactions().getRemaining() != null
                && paymentModel.getTransactions().getRemaining().getTotalAmount() != null
                && paymentModel.getTransactions().getRemaining().getTotalAmount() < 0;
    }

    /**
     * True when only the preauthorized part is positive, for example preauthorized 50 with
     * remaining 0.
     */
    public static boolean isOnlyPreauthorization(PaymentModel paymentModel) {
        boolean isPreAuthNecessary = isPreAuthPaymentNecessary(paymentModel);
        boolean isAdditionalPaymentNecessary = isAdditionalPaymentNecessary(paymentModel);

        return isPreAuthNecessary && !isAdditionalPaymentNecessary;
    }

    /**
     * Requires a non-null model.
     */
    public static boolean isCheckOut(PaymentModel paymentModel) {
        return paymentModel.getPaymentPurposeType() == PaymentPurposeType.CHECK_OUT;
    }
}
