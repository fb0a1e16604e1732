package com.gartenix.ilumio.mobile.concierge.features.payment.wspay.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.gartenix.tac.mobile.concierge.config.ServerUrls;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Set;

import lombok.Builder;
import lombok.Getter;

/**
 * Web view of the WsPay card payment. It opens the app's own form pages
 * (file:///android_asset/payment/*.html), fills them with the payment data and posts them to the
 * WsPay gateway; the gateway answers by redirecting to the return URLs, which
 * WsPayPaymentWebViewClient turns into callbacks.
 */
public class WsPayPaymentsWebView extends WebView {

    static final String PAYMENT_PATH = "/WsPayAuto.aspx";
    static final String PRE_AUTH_CHARGE_PATH = "/WsPayAutoServices.aspx";
    private static final String PRODUCTION_HOST = "https://secure.wspay.biz";
    private static final String TEST_HOST = "https://test.wspay.biz";

    public WsPayPaymentsWebView(Context context) {
        super(context);
    }

    public WsPayPaymentsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WsPayPaymentsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The form pages need JavaScript; nothing is cached, as every form carries a new signature.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void init(WsPayPaymentWebViewClient.PaymentCallbacks callbacks, Set<String> specialUrls) {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        setBackgroundColor(Color.WHITE);
        setWebViewClient(new WsPayPaymentWebViewClient(callbacks, specialUrls));
    }

    /**
     * Fills payment.html and posts it to the gateway's payment page.
     */
    public void setPaymentForm(WSPaymentData data, boolean isTest) {
        submitForm(data, gatewayUrl(isTest, PAYMENT_PATH));
    }

    /**
     * Fills payment_auth_charge.html and posts it to the gateway's page that charges a
     * pre-authorized amount.
     */
    public void setPreAuthChargeForm(WSPaymentData data, boolean isTest) {
        submitForm(data, gatewayUrl(isTest, PRE_AUTH_CHARGE_PATH));
    }

    static String gatewayUrl(boolean isTest, String path) {
        return ServerUrls.get(ServerUrls.WS_PAY_URL, isTest ? TEST_HOST : PRODUCTION_HOST) + path;
    }

    private void submitForm(WSPaymentData data, String action) {
        // Field values go in as a JSON object literal, so quotes in them cannot break the script.
        String script = "fillAndSubmit(" + new Gson().toJson(data) + ", " + new Gson().toJson(action) + ");";
        evaluateJavascript(script, null);
    }

    /**
     * Values of the WsPay form; the JSON names are the form's field names. Unset values are left
     * out of the form.
     */
    @Getter
    @Builder
    public static class WSPaymentData {
        @SerializedName("ShopID")
        private String shopID;
        @SerializedName("ShoppingCartID")
        private String shoppingCartID;
        @SerializedName("TotalAmount")
        private String totalAmount;
        @SerializedName("DateTime")
        private String dateTime;
        @SerializedName("Signature")
        private String signature;
        @SerializedName("ReturnURL")
        private String returnURL;
        @SerializedName("ReturnErrorURL")
        private String returnErrorURL;
        @SerializedName("CreditCardName")
        private String creditCardName;
        @SerializedName("CreditCardNumber")
        private String creditCardNumber;
        @SerializedName("CardVerificationData")
        private String cardVerificationData;
        @SerializedName("ExpirationDate")
        private String expirationDate;
        @SerializedName("CustomerFirstName")
        private String customerFirstName;
        @SerializedName("CustomerLastName")
        private String customerLastName;
        @SerializedName("CustomerAddress")
        private String customerAddress;
        @SerializedName("CustomerCity")
        private String customerCity;
        @SerializedName("CustomerZIP")
        private String customerZIP;
        @SerializedName("CustomerCountry")
        private String customerCountry;
        @SerializedName("CustomerPhone")
        private String customerPhone;
        @SerializedName("CustomerEmail")
        private String customerEmail;
        @SerializedName("Token")
        private String token;
        @SerializedName("TokenNumber")
        private String tokenNumber;
        @SerializedName("IsTokenRequest")
        private String isTokenRequest;
        @SerializedName("WsPayOrderId")
        private String wspayOrderId;
        @SerializedName("STAN")
        private Integer stan;
        @SerializedName("ApprovalCode")
        private Integer approvalCode;
    }
}
