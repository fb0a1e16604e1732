/*
 * Static helpers that the WSPay web payment flow calls to decide which bundled HTML page to load,
 * which return URLs belong to the pending steps, and which cart id applies. Check-in payments are
 * a single step that uses the model's own URLs and cart. A check-out can require a
 * preauthorization charge, a remaining payment, or both, each with its own transaction data. Most
 * checks and the building of request data are passed on to PaymentHelper and WsPayDataProvider.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.wspay;

import com.gartenix.ilumio.mobile.concierge.config.settings.AppVersionUtils;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType;
import com.gartenix.ilumio.mobile.concierge.features.payment.wspay.webview.WsPayPaymentsWebView;
import com.gartenix.ilumio.mobile.concierge.helpers.PaymentHelper;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel;
import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtils;

import java.util.HashSet;
import java.util.Set;

public class WsPayPaymentHelper {
    public static String getPaymentDate() {
        return OffsetDateTimeUtils.getReservationDateTime();
    }

    /**
     * For check-out, the preauthorization charge page wins when both steps are needed. The method
     * returns null for a null model, for a check-out without transactions, or when neither step is
     * needed.
     */
    public static String getInitProxyFile(PaymentModel paymentModel) {
        if (paymentModel == null) return null;
        if (isCheckOut(paymentModel)) {
            if (paymentModel.getTransactions() != null) {
                if (PaymentHelper.isPreAuthPaymentNecessary(paymentModel)) {
                    return "file:///android_asset/payment/payment_auth_charge.html";
                } else if (PaymentHelper.isAdditionalPaymentNecessary(paymentModel)) {
                    return "file:///android_asset/payment/payment.html";
                }
            }
        } else {
            return "file:///android_asset/payment/payment.html";
        }
        return null;
    }

    /**
     * A check-out needing both steps contributes up to four URLs, and a check-in contributes two.
     * A null model gives an empty set, and equal URLs collapse into one entry.
     */
    public static Set<String> getSpecialUrls(PaymentModel paymentModel) {
        Set<String> specialUrls = new HashSet<>();
        if (paymentModel == null) return specialUrls;
        if (isCheckOut(paymentModel)) {
            if (paymentModel.getTransactions() != null) {
                if (PaymentHelper.isPreAuthPaymentNecessary(paymentModel)) {
                    specialUrls.add(paymentModel.getTransactions().getPreauthorized().getReturnErrorUrl());
                    specialUrls.add(paymentModel.getTransactions().getPreauthorized().getReturnUrl());
                }
                if (PaymentHelper.isAdditionalPaymentNecessary(paymentModel)) {
                    specialUrls.add(paymentModel.getTransactions().getRemaining().getReturnErrorUrl());
                    specialUrls.add(paymentModel.getTransactions().getRemaining().getReturnUrl());
                }
            }
        } else {
            specialUrls.add(paymentModel.getErrorUrl());
            specialUrls.add(paymentModel.getSuccessUrl());
        }
        return specialUrls;
    }

    public static boolean isCheckOut(PaymentModel paymentModel) {
        return PaymentHelper.isCheckOut(paymentModel);
    }

    public static boolean isPaymentValid(PaymentModel payment) {
        return PaymentHelper.isPaymentWithCardValid(payment);
    }

    public static double getWsPayPaymentSum(PaymentModel payment) {
        // The saved sum is divided by 100, so 12345 becomes 123.45.
        return PaymentHelper.getSavePaymentSum(payment) / 100.0;
    }

    public static WsPayPaymentsWebView.WSPaymentData getPaymentWSPaymentData(PaymentModel payment, PaymentType method) {
        return WsPayDataProvider.getPaymentWSPaymentData(payment, method);
    }

    public static WsPayPaymentsWebView.WSPaymentData getPreAuthChargeWSPaymentData(PaymentModel payment) {
        return WsPayDataProvider.getPreAuthChargeWSPaymentData(payment);
    }

    /**
     * True only when a remaining payment still has to follow the preauthorization charge.
     */
    public static boolean continueAfterPreAuthPayment(PaymentModel payment) {
        return PaymentHelper.isPreAuthPaymentNecessary(payment) && PaymentHelper.isAdditionalPaymentNecessary(payment);
    }

    public static String getShoppingCartId(PaymentModel payment, boolean isPreauth) {
        // For check-out the flag chooses the preauthorized or remaining transaction, and both must
        // exist. Check-in ignores the flag.
        if (isCheckOut(payment)) {
            if (isPreauth) {
                return payment.getTransactions().getPreauthorized().getShoppingCartId();
            } else {
                return payment.getTransactions().getRemaining().getShoppingCartId();
            }
        } else {
            return payment.getShoppingCartId();
        }
    }

    public static boolean isTestWspay() {
        return AppVersionUtils.getInstance().isTestWspay();
    }

}
