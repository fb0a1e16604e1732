/*
 * Steers the payment web view by cancelling every navigation and turning page and error events
 * into PaymentCallbacks calls. Result links with the ilumio scheme report failure, success or
 * pre-auth success, and any other URL is handed back to callbacks.loadUrl. When a local form page
 * finishes without an error, the matching fill callback runs, and a finished gateway page hides
 * the loader. Load errors on form or gateway pages count as before payment. Errors on a special
 * URL, or on the page currently loading, count as after a possible payment. hasErrorOccured stops
 * the page-finished callbacks for a page that failed.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.wspay.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentErrorReason;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

import java.util.Set;

import timber.log.Timber;

public class WsPayPaymentWebViewClient extends WebViewClient {

    /**
     * Implemented by the screen hosting the web view; each decision this client makes ends in one
     * of these calls.
     */
    public interface PaymentCallbacks {

        void loadUrl(String specialUrl);

        void fillPreAuthChargeForm();

        void onPreAuthBlockSuccess();

        void fillPaymentForm();

        void onPaymentSuccess();

        void onPaymentError(PaymentErrorReason errorReason);

        void onPaymentProcessError(PaymentErrorReason errorReason);

        void showLoader();

        void hideLoader();

    }

    private final PaymentCallbacks callbacks;

    public WsPayPaymentWebViewClient(PaymentCallbacks callbacks, Set<String> specialUrls) {
        this.callbacks = callbacks;
        this.specialUrls = specialUrls;
    }

    /**
     * Set by a handled load error and cleared when the next page starts; while it is set,
     * onPageFinished runs no callback.
     */
    private boolean hasErrorOccured = false;
    /**
     * URLs whose load failure means the payment may already have started; a null or empty set
     * means there are none.
     */
    private Set<String> specialUrls;
    /**
     * URL of the page being loaded, kept from onPageStarted until onPageFinished; an error on it
     * counts as an error after a possible payment.
     */
    private String temporarySpecialUrl;

    /**
     * Both overloads, the String one for older Android versions and the request one for newer
     * ones, end in handleUrl and so always cancel the load.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(request.getUrl().toString());
    }

    /**
     * Always returns true, so the web view never navigates on its own. The result links are
     * matched without their query, which may carry the failure reason.
     */
    private boolean handleUrl(String url) {
        Timber.d("Handle url: %s", url);
        String resultUrl = url == null ? null : url.split("\\?", 2)[0];
        if (isUrlEqual("ilumio://payment_failed", resultUrl)) {
            callbacks.onPaymentError(PaymentErrorReason.parse(url));
        } else if (isUrlEqual("ilumio://payment_success", resultUrl)) {
            callbacks.onPaymentSuccess();
        } else if (isUrlEqual("ilumio://preauth_success", resultUrl)) {
            callbacks.onPreAuthBlockSuccess();
        } else {
            // Every other URL, gateway pages included, is loaded through the callback, which the
            // fragment does with webView.loadUrl.
            callbacks.loadUrl(url);
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Each new page clears the error flag and becomes the tracked URL, so an error while it
        // loads is treated as an error after a possible payment.
        hasErrorOccured = false;
        this.temporarySpecialUrl = url;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Timber.d("onPageFinished: " + url);
        // Cleared before the checks, so a later error on this URL no longer matches through
        // temporarySpecialUrl.
        this.temporarySpecialUrl = null;
        if (!hasErrorOccured) {
            // Checked in order: plain payment form, then pre-auth form, then gateway page; a page
            // matching none of them triggers nothing.
            if (isPaymentForm(url)) {
                callbacks.fillPaymentForm();
            } else if (isPreAuthChargePaymentForm(url)) {
                callbacks.fillPreAuthChargeForm();
            } else if (isWsPayPage(url)) {
                callbacks.hideLoader();
            }
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        Timber.e("onReceivedHttpError");
        // The request URL is used, and for an HTTP error this may be a sub-resource of the page
        // rather than the page itself.
        handleError(request.getUrl().toString());
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Timber.e("onReceivedError[deprecated]; description: %s", failingUrl);
        handleError(failingUrl);
    }

    /**
     * The before-payment group is checked first. Example: payment.html fails while it is loading,
     * so it matches isPaymentForm and onPaymentProcessError runs instead of onPaymentError, even
     * though it is also the tracked URL. A URL matching neither group is ignored.
     */
    protected void handleError(String failingUrl) {
        // basic Ilumio payment form: before any actual payment
        if (shouldHandleErrorBeforePayment(failingUrl)) {
            hasErrorOccured = true;
            callbacks.onPaymentProcessError(PaymentErrorReason.parse(failingUrl));
        }
        // any special url after possible payment process was started
        else if (shouldHandleErrorAfterPossiblePayment(failingUrl)) {
            hasErrorOccured = true;
            // master error process
            callbacks.onPaymentError(PaymentErrorReason.parse(failingUrl));
        }
    }

    private boolean shouldHandleErrorBeforePayment(String failingUrl) {
        return isPaymentForm(failingUrl)
                || isPreAuthChargePaymentForm(failingUrl)
                || isWsPayPage(failingUrl);
    }

    private boolean shouldHandleErrorAfterPossiblePayment(String failingUrl) {
        return isSpecialUrl(failingUrl)
                || isUrlEqual(failingUrl, temporarySpecialUrl);
    }

    /**
     * A plain linear scan, using the same equality check as every other URL comparison here.
     */
    private boolean isSpecialUrl(String url) {
        if (specialUrls == null || specialUrls.isEmpty()) {
            return false;
        }

        for (String s : specialUrls) {
            if (isUrlEqual(url, s)) {
                return true;
            }
        }
        return false;
    }

    private boolean isPreAuthChargePaymentForm(String url) {
        return isUrlEqual(url, "file:///android_asset/payment/payment_auth_charge.html");
    }

    private boolean isPaymentForm(String url) {
        return isUrlEqual(url, "file:///android_asset/payment/payment.html");
    }

    private boolean isWsPayPage(String url) {
        return isWsPayPreAuthChargePage(url) || isWsPayPaymentPage(url);
    }

    private boolean isWsPayPreAuthChargePage(String url) {
        // Both values of the gatewayUrl flag are accepted, so the page is recognised in either
        // mode.
        return isUrlEqual(url, WsPayPaymentsWebView.gatewayUrl(false, WsPayPaymentsWebView.PRE_AUTH_CHARGE_PATH))
                || isUrlEqual(url, WsPayPaymentsWebView.gatewayUrl(true, WsPayPaymentsWebView.PRE_AUTH_CHARGE_PATH));
    }

    private boolean isWsPayPaymentPage(String url) {
        return isUrlEqual(url, WsPayPaymentsWebView.gatewayUrl(false, WsPayPaymentsWebView.PAYMENT_PATH))
                || isUrlEqual(url, WsPayPaymentsWebView.gatewayUrl(true, WsPayPaymentsWebView.PAYMENT_PATH));
    }

    private boolean isUrlEqual(String currentUlr, String specialUrl) {
        return StringUtils.equals(currentUlr, specialUrl);
    }
}
