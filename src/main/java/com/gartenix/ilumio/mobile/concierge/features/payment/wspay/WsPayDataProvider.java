/*
 * Fills WsPayPaymentsWebView.WSPaymentData builders from a PaymentModel. The payment builder takes
 * amount, cart, signature, URLs and shop from either the model itself or its remaining checkout
 * transaction. It adds card and customer details only when a card is present and no token is
 * stored, and then always adds token fields. A separate builder fills the charge of an existing
 * preauthorization from the preauthorized transaction alone.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.wspay;

import com.gartenix.ilumio.mobile.concierge.data.network.response.checkout.PreauthorizedTransaction;
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkout.RemainingTransaction;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.CardExpirationDateMapper;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.CreditCardModel;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType;
import com.gartenix.ilumio.mobile.concierge.features.payment.wspay.webview.WsPayPaymentsWebView;
import com.gartenix.ilumio.mobile.concierge.helpers.PaymentHelper;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentPurposeType;

public class WsPayDataProvider {
    public static WsPayPaymentsWebView.WSPaymentData getPaymentWSPaymentData(PaymentModel payment,  PaymentType paymentType) {
        WsPayPaymentsWebView.WSPaymentData.WSPaymentDataBuilder builder = WsPayPaymentsWebView.WSPaymentData.builder();

        // Check-out data comes from the remaining transaction, while any other purpose takes the
        // same fields directly from the model.
        if (payment.getPaymentPurposeType() == PaymentPurposeType.CHECK_OUT) {
            getCheckOutPaymentData(payment, builder);
        } else {
            getCheckInPaymentData(payment, builder);
        }

        CreditCardModel creditCard = payment.getCreditCard();
        // With a stored token, the card and customer fields stay unset and the token fields added
        // next are sent instead.
        if (creditCard != null && !payment.isTokenAvailable()) {
            getCreditCardData(builder, creditCard, paymentType);
            getCustomerData(builder, creditCard);
        }

        // Token fields are set on every request, so they can also be null.
        getTokenData(payment, builder);

        return builder.build();
    }

    private static void getTokenData(PaymentModel payment, WsPayPaymentsWebView.WSPaymentData.WSPaymentDataBuilder builder) {
        builder
                .token(payment.getToken())
                .tokenNumber(payment.getTokenNumber())
                .isTokenRequest(payment.isGenerateTokenForCreditCard() && !payment.isTokenAvailable() ? "True" : null);
    }

    private static void getCustomerData(WsPayPaymentsWebView.WSPaymentData.WSPaymentDataBuilder builder, CreditCardModel creditCard) {
        builder
                .customerFirstName(creditCard.getCustomerFirstName())
                .customerLastName(creditCard.getCustomerLastName())
                .customerAddress(creditCard.getCustomerAddress())
                .customerCity(creditCard.getCustomerCity())
                .customerZIP(creditCard.getCustomerZIP())
                .customerCountry(creditCard.getCustomerCountry())
                .customerPhone(creditCard.getCustomerPhone())
                .customerEmail(creditCard.getCustomerEmail());
    }

    private static void getCreditCardData(WsPayPaymentsWebView.WSPaymentData.WSPaymentDataBuilder builder, CreditCardModel creditCard, PaymentType paymentType) {
        // The card name is replaced by the gateway code for this payment type, and the expiry date
        // is reformatted by CardExpirationDateMapper.
        builder.creditCardName(CreditCardTypeWSPayMapper.map(creditCard.getCreditCardName(), paymentType))
                .creditCardNumber(creditCard.getCreditCardNumber())
                .cardVerificationData(creditCard.getCardVerificationData())
                .expirationDate(CardExpirationDateMapper.mapToWsPay(creditCard.getExpirationDate()));
    }

    private static void getCheckInPaymentData(PaymentModel payment, WsPayPaymentsWebView.WSPaymentData.WSPaymentDataBuilder builder) {
        builder
                .totalAmount(PaymentHelper.getAmount(payment))
                .dateTime(WsPayPaymentHelper.getPaymentDate())
                .shoppingCartID(payment.getShoppingCartId())
                .signature(payment.getSignature())
                .returnURL(payment.getSuccessUrl())
                .returnErrorURL(payment.getErrorUrl())
                .shopID(payment.getShopId());
    }

    private static void getCheckOutPaymentData(PaymentModel payment, WsPayPaymentsWebView.WSPaymentData.WSPaymentDataBuilder builder) {
        // Check-out requires transactions with a remaining part; either being null throws here.
        RemainingTransaction paymentData = payment.getTransactions().getRemaining();
        builder.totalAmount(PaymentHelper.getAmount(paymentData.getTotalAmount()))
                .dateTime(WsPayPaymentHelper.getPaymentDate())
                .shoppingCartID(paymentData.getShoppingCartId())
                .signature(paymentData.getSignature())
                .returnURL(paymentData.getReturnUrl())
                .returnErrorURL(paymentData.getReturnErrorUrl())
                .shopID(payment.getTransactions().getRemaining().getShopId());
    }

    /**
     * A preauthorization charge carries no card, customer, token, date or cart fields. It
     * identifies the earlier authorization by order id, stan and approval code instead.
     */
    public static WsPayPaymentsWebView.WSPaymentData getPreAuthChargeWSPaymentData(PaymentModel payment) {
        WsPayPaymentsWebView.WSPaymentData.WSPaymentDataBuilder builder = WsPayPaymentsWebView.WSPaymentData.builder();
        PreauthorizedTransaction preauthData = payment.getTransactions().getPreauthorized();
        builder
                .shopID(preauthData.getShopId())
                .totalAmount(PaymentHelper.getAmount(preauthData.getTotalAmount()))
                .signature(preauthData.getSignature())
                .returnURL(preauthData.getReturnUrl())
                .returnErrorURL(preauthData.getReturnErrorUrl())
                .wspayOrderId(preauthData.getWspayOrderId())
                .stan(preauthData.getStan())
                .approvalCode(preauthData.getApprovalCode());
        return builder.build();
    }

}
