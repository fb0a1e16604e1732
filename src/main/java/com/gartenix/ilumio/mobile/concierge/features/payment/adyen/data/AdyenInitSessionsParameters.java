/*
 * Request body for starting an Adyen payment session, mapped to JSON by Gson through the
 * SerializedName keys. The main constructor combines the SDK setup parameters (return URL and SDK
 * token) with the payment model's currency, rounded amount, country code and payment type. It also
 * uses the given language to build the shopper locale. The no-argument constructor leaves every
 * field except channel null until a setter fills it.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data;

import com.adyen.checkout.ui.CheckoutSetupParameters;
import com.google.gson.annotations.SerializedName;

public class AdyenInitSessionsParameters {

    private static final String SHOPPER_LOCALE_PATTERN = "%s_%s";

    @SerializedName("token")
    private String token;

    @SerializedName("channel")
    private String channel = "android";

    @SerializedName("amount")
    private AdyenAmount adyenAmount;

    @SerializedName("returnUrl")
    private String returnUrl;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("shopperLocale")
    private String shopperLocale;

    @SerializedName("paymentType")
    private String paymentType;

    public AdyenInitSessionsParameters() {
    }

    public AdyenInitSessionsParameters(CheckoutSetupParameters setupParams,
                                       AdyenPaymentModel params, String language) {
        // The model's amount is already multiplied by 100; it is rounded to whole minor units, as
        // 0.29 * 100 is 28.999... in a double. For example, an amount of 12.5 is sent as 1250.
        this.adyenAmount = new AdyenAmount(params.getCurrency(), (int) Math.round(params.getTransactionAmount()));
        this.adyenAmount.currency = params.getCurrency();
        this.returnUrl = setupParams.getReturnUrl();
        this.token = setupParams.getSdkToken();
        this.countryCode = params.getCountryCode();
        // A model without a payment type throws a NullPointerException here.
        this.paymentType = params.getPaymentType().getBackendName();
        // Joins language and country with an underscore; for example, "en" and "GB" give "en_GB".
        this.shopperLocale = String.format(SHOPPER_LOCALE_PATTERN, language, params.getCountryCode());
    }

    public AdyenAmount getAdyenAmount() {
        return adyenAmount;
    }

    public String getChannel() {
        return channel;
    }

    public String getShopperLocale() {
        return shopperLocale;
    }

    public String getToken() {
        return token;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setAdyenAmount(AdyenAmount adyenAmount) {
        this.adyenAmount = adyenAmount;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setShopperLocale(String shopperLocale) {
        this.shopperLocale = shopperLocale;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Non-static inner class; Gson writes it as the nested "amount" object with the keys "value"
     * and "currency".
     */
    private class AdyenAmount {

        @SerializedName("value")
        int value;

        @SerializedName("currency")
        String currency;

        public AdyenAmount(String currency, int value) {
            this.currency = currency;
            this.value = value;
        }
    }
}
