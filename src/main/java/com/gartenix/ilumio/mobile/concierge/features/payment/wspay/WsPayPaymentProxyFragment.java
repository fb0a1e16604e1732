/*
 * Runs the card payment step of check-in or check-out inside a web view and carries it through to
 * the final check-in or check-out request. On view creation it reads the PaymentModel and
 * PaymentType from the arguments, gives the web view this fragment as its callbacks along with the
 * helper's special URLs, and loads the initial proxy file. From then on the web view client drives
 * it through the PaymentCallbacks methods: when a local form page finishes loading, the fragment
 * calls startPayment and then fills either the pre-auth charge form or the plain payment form. The
 * isPreAuthPhase flag picks the shopping cart id sent to startPayment, and decides whether a
 * success loads a second payment form or calls executeNextStep. Failures end in either the
 * reception dialog or the process-failed dialog.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.wspay;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel;
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInRequestHelper;
import com.gartenix.ilumio.mobile.concierge.features.checkinout.CheckFinalStepFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkout.model.CheckOutTime;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentErrorReason;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType;
import com.gartenix.ilumio.mobile.concierge.features.payment.dialog.PaymentProcessFailedDialog;
import com.gartenix.ilumio.mobile.concierge.features.payment.wspay.webview.WsPayPaymentWebViewClient;
import com.gartenix.ilumio.mobile.concierge.features.payment.wspay.webview.WsPayPaymentsWebView;
import com.gartenix.ilumio.mobile.concierge.helpers.WsPayCheckOutHelper;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentPurposeType;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import java.util.List;

import rx.Observable;

import timber.log.Timber;

public class WsPayPaymentProxyFragment extends CheckFinalStepFragment implements NavigationView.NavigationAction, WsPayPaymentWebViewClient.PaymentCallbacks {

    /**
     * Key for the Parcelable PaymentModel, used both in the arguments and in the saved state.
     */
    private static final String PARAM_DATA = "PARAM_DATA";
    /**
     * Argument key for the PaymentType, stored by its enum name so that PaymentType.valueOf can
     * read it back.
     */
    private static final String PAYMENT_TYPE = "PAYMENT_TYPE";

    @BindView(R.id.navigation_payment_proxy)
    NavigationView navigationView;

    @BindView(R.id.webView)
    WsPayPaymentsWebView webView;

    private PaymentModel payment;
    private PaymentType paymentType;
    private AnalyticsService analyticsService = Singleton.analyticsService();

    /**
     * True from the moment the pre-auth charge form is filled until the next payment success
     * clears it; it picks the cart id in getStartPaymentObservable and the branch taken in
     * onPaymentSuccess.
     */
    private boolean isPreAuthPhase = false;


    /**
     * paymentType must not be null, because toString is called on it here and the resulting name
     * is later parsed with valueOf.
     */
    public static WsPayPaymentProxyFragment newInstance(PaymentModel paymentModel, PaymentType paymentType) {
        Bundle args = new Bundle();
        args.putParcelable(PARAM_DATA, paymentModel);
        args.putString(PAYMENT_TYPE, paymentType.toString());
        WsPayPaymentProxyFragment fragment = new WsPayPaymentProxyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_proxy;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: the bundle must be read first, because both the special URLs given to the
        // web view and the proxy file that is loaded come from payment.
        super.onViewCreated(view, savedInstanceState);

        navigationView.setNavigationAction(this);
        handleBundle(getArguments());
        updateViews();
        loadInitPaymentsUrls();
    }

    /**
     * When a key is missing the field keeps its current value; an empty type string is skipped,
     * because valueOf would throw on it.
     */
    private void handleBundle(Bundle arguments) {
        if (arguments != null) {
            if (arguments.containsKey(PARAM_DATA)) {
                payment = getArguments().getParcelable(PARAM_DATA);
            }
            if (arguments.containsKey(PAYMENT_TYPE)
                    && !TextUtils.isEmpty(getArguments().getString(PAYMENT_TYPE))) {
                paymentType = PaymentType.valueOf(getArguments().getString(PAYMENT_TYPE));
            }
        }
    }

    /**
     * Runs after onViewCreated reads the bundle and again on state restore; the loader stays up
     * until the web view client reports that a gateway page has finished.
     */
    private void updateViews() {
        showLoader();

        // Web contents debugging is switched on only when the FLAG_DEBUGGABLE bit is set in the
        // application flags.
        if ((getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // set webView
        webView.init(WsPayPaymentProxyFragment.this,
                WsPayPaymentHelper.getSpecialUrls(payment));
    }

    private void loadInitPaymentsUrls() {
        String initProxyFile = WsPayPaymentHelper.getInitProxyFile(payment);
        // An empty proxy file name is treated as an unknown payment error, so the user sees the
        // reception dialog instead of a blank page.
        if (TextUtils.isEmpty(initProxyFile)) {
            onPaymentError(PaymentErrorReason.UNKNOWN);
        } else {
            loadUrl(initProxyFile);
        }
    }

    @Override
    public void loadUrl(String specialUrl) {
        // The web view client cancels every navigation and passes ordinary links back here, so
        // this call is what actually opens them.
        webView.loadUrl(specialUrl);
    }

    @Override
    public void onPreAuthBlockSuccess() {
        // An invalid payment goes to the error path; otherwise the flow moves straight to the next
        // step, with no second payment form.
        if (!validatePayment()) {
            return;
        }
        Timber.i("onPreAuthBlockSuccess()");
        executeNextStep();
    }

    @Override
    public void fillPreAuthChargeForm() {
        if (payment == null) {
            onPaymentDataError();
            return;
        }
        // Set before the observable is built, so startPayment is sent the pre-auth cart id.
        isPreAuthPhase = true;
        // The form is filled whether or not the startPayment call succeeds; a failure is only
        // logged.
        getStartPaymentObservable().subscribe(response -> fillWsPayPreAuthChargeForm(),
                error -> {
                    Timber.e(error);
                    fillWsPayPreAuthChargeForm();
                });
    }

    protected void fillWsPayPreAuthChargeForm() {
        WsPayPaymentsWebView.WSPaymentData wsPaymentData = WsPayPaymentHelper.getPreAuthChargeWSPaymentData(payment);
        webView.setPreAuthChargeForm(wsPaymentData, WsPayPaymentHelper.isTestWspay());
    }

    @Override
    public void fillPaymentForm() {
        if (payment == null) {
            onPaymentDataError();
            return;
        }
        // Same pattern as the pre-auth form, but the flag is left untouched, so after a pre-auth
        // that cleared it the non-pre-auth cart id is sent.
        getStartPaymentObservable().subscribe(response -> fillWsPayPaymentForm(),
                error -> {
                    Timber.e(error);
                    fillWsPayPaymentForm();
                });
    }

    private void fillWsPayPaymentForm() {
        // Unlike the pre-auth data, the payment data also depends on paymentType.
        WsPayPaymentsWebView.WSPaymentData paymentData = WsPayPaymentHelper.getPaymentWSPaymentData(payment, paymentType);
        webView.setPaymentForm(paymentData, WsPayPaymentHelper.isTestWspay());
    }

    /**
     * wspay callback success
     */
    @Override
    public void onPaymentSuccess() {
        Timber.i("onPaymentSuccess()");
        if (!validatePayment()) {
            return;
        }
        // A success during the pre-auth phase leads to a final payment form only when the helper
        // allows it. The flag is cleared first, so this startPayment call and the later
        // fillPaymentForm use the non-pre-auth cart id. Example: the pre-auth succeeds and
        // continueAfterPreAuthPayment returns true, so payment.html loads, its page-finished event
        // calls fillPaymentForm, and the next success reaches executeNextStep.
        if (isPreAuthPhase && WsPayPaymentHelper.continueAfterPreAuthPayment(payment)) {
            // made pre-auth successfully
            // next load url will be the final payment form
            isPreAuthPhase = false;
            // payment.html is loaded whether or not startPayment succeeds.
            getStartPaymentObservable().subscribe(response -> loadUrl("file:///android_asset/payment/payment.html"),
                    error -> {
                        Timber.e(error);
                        loadUrl("file:///android_asset/payment/payment.html");
                    });
        } else {
            // payment success
            // last step of payment process
            executeNextStep();
        }
    }

    /**
     * Returns false after raising an unknown payment error, so callers only need to return.
     */
    protected boolean validatePayment() {
        if (!WsPayPaymentHelper.isPaymentValid(payment)) {
            onPaymentError(PaymentErrorReason.UNKNOWN);
            return false;
        }
        return true;
    }

    /**
     * The cart id is computed from isPreAuthPhase at the moment this method is called, not at
     * subscription. The stream is tied to the activity lifecycle, and the loader is shown when the
     * subscription starts.
     */
    protected Observable<BaseResponse> getStartPaymentObservable() {
        return ConciergeApplication.getPmsRestService()
                .startPayment(WsPayPaymentHelper.getShoppingCartId(payment, isPreAuthPhase))
                .compose(getBaseActivity().bindToLifecycle())
                .doOnSubscribe(this::showLoader);
    }

    @Override
    public void onPaymentError(PaymentErrorReason errorReason) {
        Timber.w("onPaymentError()");
        // Used for failures after the payment may have started: it sends a failed-transaction
        // analytics event, and the returned check-out flag is passed to the reception dialog.
        showGoToReceptionDialog(sendPaymentFailedAnalyticsEvent());
    }

    /**
     * Reports a check-out failure when the purpose is CHECK_OUT and a check-in failure for any
     * other purpose, then returns which of the two it was.
     */
    private boolean sendPaymentFailedAnalyticsEvent() {
        boolean checkOut = payment.getPaymentPurposeType() == PaymentPurposeType.CHECK_OUT;
        if (checkOut) {
            analyticsService.checkOutTransactionFailed();
        } else {
            analyticsService.checkInTransactionFailed();
        }
        return checkOut;
    }

    @Override
    public void onPaymentProcessError(PaymentErrorReason errorReason) {
        Timber.w("onPaymentProcessError()");
        // Covers load errors on the local form or gateway pages, before any payment; it shows the
        // process-failed dialog and sends no analytics.
        showFailedDialog(PaymentProcessFailedDialog.newInstance(getContext()));
    }

    /**
     * Reached when a form callback arrives but no payment has been loaded.
     */
    protected void onPaymentDataError() {
        Timber.e("Payment data is empty!");
        showFailedDialog(PaymentProcessFailedDialog.newInstance(getContext()));
    }

    @Override
    public void finalStep() {
        // The helper's reading of the payment decides between the check-out and check-in requests.
        if (WsPayPaymentHelper.isCheckOut(payment)) {
            checkOutWithPayment(payment);
        } else {
            checkInWithPayment(payment);
        }
    }

    /**
     * Builds one guest entry per person. The transaction id is the shopping cart id, and the
     * e-mail address is that of the first person in the list. subscribe() is called with no
     * handlers, so results are seen only through the listener given to performCheckIn.
     */
    public void checkInWithPayment(PaymentModel paymentModel) {
        List<CheckInRequestHelper.CheckInGuestParams> guestParams = CollectionUtils
                .map(paymentModel.getPersons(), CheckInRequestHelper.CheckInGuestParams::new);

        CheckInRequestHelper.CheckInParams params = CheckInRequestHelper.CheckInParams.builder(paymentModel.getCheckInType(),
                paymentModel.getPmsMasterReservationId(),
                guestParams)
                .paymentParams(CheckInRequestHelper.CheckInPaymentParams.builder(WsPayPaymentHelper.getWsPayPaymentSum(paymentModel))
                        .creditCard(paymentModel.getCreditCard())
                        .transactionId(paymentModel.getShoppingCartId())
                        .emailAddress(CollectionUtils.first(paymentModel.getPersons()).getEmailAddress())
                        .paymentType(paymentType)
                        .build())
                .build();
        CheckInRequestHelper.getInstance().performCheckIn(params, getCheckInListener())
                .compose(bindToLifecycle().forSingle())
                .subscribe();
    }

    public void checkOutWithPayment(PaymentModel paymentModel) {
        WsPayCheckOutHelper helper = WsPayCheckOutHelper.getInstance();
        // The check-out listener passed last receives the outcome of the request.
        helper.performCheckOut(getBaseActivity(),
                paymentModel.getPmsMasterReservationId(),
                paymentModel.getCheckOutTime(),
                CollectionUtils.first(paymentModel.getPersons()).getEmailAddress(),
                getCheckOutListener());

    }

    @Override
    protected CheckOutTime getSelectedCheckOutTime() {
        // Requires payment to be set.
        return payment.getCheckOutTime();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the same key as the argument, so handleBundle can read either bundle.
        outState.putParcelable(PARAM_DATA, payment);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // On restore the bundle is read again and the web view is set up again with the special
        // URLs and a visible loader.
        if (savedInstanceState != null) {
            handleBundle(savedInstanceState);
            updateViews();
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The null check covers a web view field that the binding's unbind has already cleared.
        hideLoader();
        if (webView != null) {
            clearWebView();
        }
        super.onDestroy();
    }

    /**
     * Detaches the web view from its parent before clearing and destroying it, since destroy is
     * meant to be called only after the view has left the view hierarchy.
     */
    protected void clearWebView() {
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public List<PersonModel> getPersons() {
        return payment.getPersons();
    }

    @Override
    public boolean isFinalStep() {
        // This payment step is always treated as the last step of the check flow.
        return true;
    }

}
