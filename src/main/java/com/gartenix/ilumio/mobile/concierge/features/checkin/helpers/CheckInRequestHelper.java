/*
 * Sends check-in requests for a reservation to the PMS API and reports the outcome through a
 * listener, analytics and a sign-in refresh. Callers build a CheckInParams (type, master
 * reservation id, per-guest params, optional payment params), or let performCheckInWithoutPayment
 * build one from PersonModel guests, and pass it to performCheckIn. That method checks the master
 * id; checkInGuests then picks either pre-check-in, one request with the master id and email, or
 * full check-in, one multipart upload of a document scan per guest. Request failures are logged
 * and turned into an empty CheckInResult rather than an error, so the listener is what tells
 * success from failure.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.helpers;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.PreCheckInData;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.CreditCardModel;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Single;

import timber.log.Timber;

/**
 * A lazily created shared instance is wired to the application's PMS service and shared helpers;
 * the public constructor lets callers supply other dependencies instead.
 */
public class CheckInRequestHelper implements ICheckInRequestHelper {
    private final PmsRestApi pmsApi;
    private final LoginLogoutHelperMethods loginHelper;
    private final CheckInHelperMethods checkInHelper;
    private final AnalyticsService analyticsService;
    private static CheckInRequestHelper instance;

    public CheckInRequestHelper(PmsRestApi pmsApi,
                                LoginLogoutHelperMethods loginHelper,
                                CheckInHelperMethods checkInHelper,
                                AnalyticsService analyticsService) {
        this.pmsApi = pmsApi;
        this.loginHelper = loginHelper;
        this.checkInHelper = checkInHelper;
        this.analyticsService = analyticsService;
    }

    /**
     * Creation and read both happen under the class lock, so concurrent first calls get the same
     * instance.
     */
    public static CheckInRequestHelper getInstance() {
        synchronized (CheckInRequestHelper.class) {
            if (instance == null) {
                instance = new CheckInRequestHelper(
                        ConciergeApplication.getPmsRestService(),
                        LoginLogoutHelper.getInstance(),
                        CheckInHelper.getInstance(),
                        Singleton.analyticsService());
            }
            return instance;
        }
    }

    /**
     * Each PersonModel becomes a CheckInGuestParams, but the master reservation id comes from the
     * first guest only. Payment is an amount of 0 with the DEFAULT payment type and no email, so a
     * pre-check-in from here sends a null email.
     */
    @Override
    public Single<CheckInResult> performCheckInWithoutPayment(CheckInType checkInType, List<PersonModel> guests, CheckInRequestHelperListener checkInRequestHelperListener) {
        final PersonModel firstGuest = CollectionUtils.first(guests);

        List<CheckInGuestParams> guestParamsList = CollectionUtils.map(guests, CheckInGuestParams::new);

        CheckInParams checkInParams = CheckInParams
                .builder(checkInType,
                        firstGuest.getPmsMasterReservationId(),
                        guestParamsList)
                .paymentParams(CheckInPaymentParams.builder(0).build())
                .build();

        return performCheckIn(checkInParams, checkInRequestHelperListener);
    }

    /**
     * A null or empty master reservation id stops the call before any request: the listener gets
     * only the reservation-not-found toast, called synchronously, and an empty result is returned
     * at once.
     */
    public Single<CheckInResult> performCheckIn(CheckInParams checkInParams, CheckInRequestHelperListener checkInRequestHelperListener) {
        if (StringUtils.isEmpty(checkInParams.getMasterReservationId())) {
            checkInRequestHelperListener.onErrorShowToast(R.string.global_reservation_not_found);
            return Single.just(new CheckInResult());
        }
        // The callbacks below run only when the returned Single is subscribed. On success the
        // sign-in data is refreshed, a success event is recorded and the listener is told, in that
        // order. On any request error or non-OK response the error is logged, recorded as a
        // failure and passed to onCheckInError, and an empty result replaces the error.
        return checkInGuests(checkInParams)
                .doOnSuccess(checkInResult -> {
                    loginHelper.refreshSignInData();
                    analyticsService.checkInSuccess();
                    checkInRequestHelperListener.onCheckInSuccess();
                })
                .onErrorReturn(throwable -> {
                    Timber.e(throwable);
                    analyticsService.checkInFailure();
                    checkInRequestHelperListener.onCheckInError(throwable);
                    return new CheckInResult();
                });
    }

    /**
     * Only FULL_CHECK_IN takes the document-upload path; every other type, including null, goes to
     * pre-check-in.
     */
    private Single<CheckInResult> checkInGuests(CheckInParams checkInParams) {
        if (checkInParams.getCheckInType() == CheckInType.FULL_CHECK_IN) {
            return fullCheckInGuests(checkInParams);
        } else {
            return preCheckInGuests(checkInParams);
        }
    }

    /**
     * Pre-check-in sends just the master reservation id and the payment email; the per-guest
     * params are not part of this request.
     */
    private Single<CheckInResult> preCheckInGuests(CheckInParams params) {
        PreCheckInData data = mapCheckInParams(params);
        return pmsApi.preCheckIn(data)
                .map(pmsResponse -> {
                    // A null response or any status other than OK becomes a RuntimeException,
                    // which performCheckIn turns into an onCheckInError call.
                    if (pmsResponse == null || pmsResponse.getStatus() != BasePmsResponse.PmsResponseStatus.OK) {
                        throw new RuntimeException("wrong check in pms response");
                    }

                    return new CheckInResult();
                });
    }

    /**
     * flatMap merges the per-guest requests, and toList completes only after every one succeeds. A
     * single error, such as one guest's missing scan, fails the whole check-in, though requests
     * already started for earlier guests may have been sent. With an empty guest list no request
     * is made and the result counts as success.
     */
    private Single<CheckInResult> fullCheckInGuests(CheckInParams params) {
        return Observable.from(params.guestParams)
                .flatMap(guest -> {
                    // Checked before the upload body is built, so a guest without a usable scan
                    // fails with this message rather than while the File and request body are
                    // created.
                    if (documentScanNotExists(guest)) {
                        return Observable.error(new Exception("Document scan does not exist"));
                    }

                    MultipartBody.Part imageBody = prepareDocumentFileRequestParam(guest);
                    // The guest's own reservation id, not the master one, is sent as a plain-text
                    // part next to the image.
                    RequestBody reservationId = RequestBody.create(MediaType.parse("text/plain"), guest.getPmsReservationId());

                    return pmsApi.fullCheckIn(reservationId, imageBody)
                            .map(pmsResponse -> {
                                if (pmsResponse == null || pmsResponse.getStatus() != BasePmsResponse.PmsResponseStatus.OK) {
                                    throw new RuntimeException("wrong check in pms response");
                                }

                                return new CheckInResult();
                            })
                            .toObservable();
                })
                .toList()
                .map(checkInResults -> new CheckInResult())
                .toSingle();
    }

    private MultipartBody.Part prepareDocumentFileRequestParam(CheckInGuestParams guest) {
        File documentScan = new File(guest.getDocumentScanUri());

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), documentScan);

        return MultipartBody.Part.createFormData("Passport", documentScan.getName(), requestFile);
    }

    /**
     * Returns true for a null or empty value, or for a path where no file exists at the time of
     * the check.
     */
    private boolean documentScanNotExists(CheckInGuestParams guest) {
        return StringUtils.isEmpty(guest.getDocumentScanUri()) || !new File(guest.getDocumentScanUri()).exists();
    }

    /**
     * Without payment params the email is sent as null.
     */
    private PreCheckInData mapCheckInParams(CheckInParams params) {
        final CheckInPaymentParams checkInPaymentParams = params.getPaymentParams();

        return new PreCheckInData(
                params.masterReservationId,
                checkInPaymentParams == null ? null : checkInPaymentParams.emailAddress);
    }

    /**
     * Mutable holder for one check-in request whose package-private fields the helper reads
     * directly. The full path reads guestParams; the pre-check-in path reads the email from
     * paymentParams.
     */
    public static class CheckInParams {
        CheckInType checkInType;
        String masterReservationId;
        List<CheckInGuestParams> guestParams;
        CheckInPaymentParams paymentParams;

        CheckInParams(CheckInType checkInType, String masterReservationId, List<CheckInGuestParams> guestParams, CheckInPaymentParams paymentParams) {
            this.checkInType = checkInType;
            this.masterReservationId = masterReservationId;
            this.guestParams = guestParams;
            this.paymentParams = paymentParams;
        }

        /**
         * Sets the three required values; payment params stay null unless paymentParams is called
         * on the returned builder.
         */
        public static CheckInParamsBuilder builder(CheckInType checkInType, String masterReservationId, List<CheckInGuestParams> guestParams) {
            return hiddenBuilder()
                    .checkInType(checkInType)
                    .masterReservationId(masterReservationId)
                    .guestParams(guestParams);
        }

        /**
         * Starts with every field null. A CheckInParams built from it alone would have no type,
         * which selects pre-check-in, and no master id, which performCheckIn rejects.
         */
        public static CheckInParamsBuilder hiddenBuilder() {
            return new CheckInParamsBuilder();
        }

        public CheckInType getCheckInType() {
            return checkInType;
        }

        public String getMasterReservationId() {
            return masterReservationId;
        }

        public List<CheckInGuestParams> getGuestParams() {
            return guestParams;
        }

        public CheckInPaymentParams getPaymentParams() {
            return paymentParams;
        }

        public void setCheckInType(CheckInType checkInType) {
            this.checkInType = checkInType;
        }

        public void setMasterReservationId(String masterReservationId) {
            this.masterReservationId = masterReservationId;
        }

        public void setGuestParams(List<CheckInGuestParams> guestParams) {
            this.guestParams = guestParams;
        }

        public void setPaymentParams(CheckInPaymentParams paymentParams) {
            this.paymentParams = paymentParams;
        }

        public static class CheckInParamsBuilder {
            private CheckInType checkInType;
            private String masterReservationId;
            private List<CheckInGuestParams> guestParams;
            private CheckInPaymentParams paymentParams;

            CheckInParamsBuilder() {
            }

            public CheckInRequestHelper.CheckInParams.CheckInParamsBuilder checkInType(CheckInType checkInType) {
                this.checkInType = checkInType;
                return this;
            }

            public CheckInRequestHelper.CheckInParams.CheckInParamsBuilder masterReservationId(String masterReservationId) {
                this.masterReservationId = masterReservationId;
                return this;
            }

            public CheckInRequestHelper.CheckInParams.CheckInParamsBuilder guestParams(List<CheckInGuestParams> guestParams) {
                this.guestParams = guestParams;
                return this;
            }

            public CheckInRequestHelper.CheckInParams.CheckInParamsBuilder paymentParams(CheckInPaymentParams paymentParams) {
                this.paymentParams = paymentParams;
                return this;
            }

            public CheckInRequestHelper.CheckInParams build() {
                return new CheckInRequestHelper.CheckInParams(this.checkInType, this.masterReservationId, this.guestParams, this.paymentParams);
            }
        }
    }

    /**
     * Per-guest values copied from a PersonModel at construction, so later changes to that person
     * are not seen here.
     */
    public static class CheckInGuestParams {
        String masterPmsReservationId;
        String pmsReservationId;
        String documentScanUri;

        /**
         * The document scan is the path that the full check-in path checks for existence and
         * uploads.
         */
        public CheckInGuestParams(PersonModel guest) {
            this.masterPmsReservationId = guest.getPmsMasterReservationId();
            this.pmsReservationId = guest.getPmsReservationId();
            this.documentScanUri = guest.getDocumentScan();
        }

        public CheckInGuestParams() {
        }

        public String getMasterPmsReservationId() {
            return masterPmsReservationId;
        }

        public String getPmsReservationId() {
            return pmsReservationId;
        }

        public String getDocumentScanUri() {
            return documentScanUri;
        }

        public void setMasterPmsReservationId(String masterPmsReservationId) {
            this.masterPmsReservationId = masterPmsReservationId;
        }

        public void setPmsReservationId(String pmsReservationId) {
            this.pmsReservationId = pmsReservationId;
        }

        public void setDocumentScanUri(String documentScanUri) {
            this.documentScanUri = documentScanUri;
        }
    }

    public static class CheckInPaymentParams {
        double amount;
        CreditCardModel creditCard;
        String transactionId;
        String emailAddress;
        PaymentType paymentType;

        CheckInPaymentParams(double amount, CreditCardModel creditCard, String transactionId, String emailAddress, PaymentType paymentType) {
            this.amount = amount;
            this.creditCard = creditCard;
            this.transactionId = transactionId;
            this.emailAddress = emailAddress;
            this.paymentType = paymentType;
        }

        /**
         * Sets the amount and the DEFAULT payment type; card, transaction id and email stay null
         * until set on the builder.
         */
        public static CheckInPaymentParams.CheckInPaymentParamsBuilder builder(double amount) {
            return hiddenBuilder()
                    .amount(amount)
                    .paymentType(PaymentType.DEFAULT);
        }

        /**
         * Applies no defaults: the amount is 0.0 and the payment type null unless set.
         */
        public static CheckInPaymentParams.CheckInPaymentParamsBuilder hiddenBuilder() {
            return new CheckInPaymentParams.CheckInPaymentParamsBuilder();
        }

        public double getAmount() {
            return this.amount;
        }

        public CreditCardModel getCreditCard() {
            return this.creditCard;
        }

        public String getTransactionId() {
            return this.transactionId;
        }

        public String getEmailAddress() {
            return this.emailAddress;
        }

        public PaymentType getPaymentType() {
            return this.paymentType;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCreditCard(CreditCardModel creditCard) {
            this.creditCard = creditCard;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public void setPaymentType(PaymentType paymentType) {
            this.paymentType = paymentType;
        }

        public static class CheckInPaymentParamsBuilder {
            private double amount;
            private CreditCardModel creditCard;
            private String transactionId;
            private String emailAddress;
            private PaymentType paymentType;

            CheckInPaymentParamsBuilder() {
            }

            public CheckInRequestHelper.CheckInPaymentParams.CheckInPaymentParamsBuilder amount(double amount) {
                this.amount = amount;
                return this;
            }

            public CheckInRequestHelper.CheckInPaymentParams.CheckInPaymentParamsBuilder creditCard(CreditCardModel creditCard) {
                this.creditCard = creditCard;
                return this;
            }

            public CheckInRequestHelper.CheckInPaymentParams.CheckInPaymentParamsBuilder transactionId(String transactionId) {
                this.transactionId = transactionId;
                return this;
            }

            public CheckInRequestHelper.CheckInPaymentParams.CheckInPaymentParamsBuilder emailAddress(String emailAddress) {
                this.emailAddress = emailAddress;
                return this;
            }

            public CheckInRequestHelper.CheckInPaymentParams.CheckInPaymentParamsBuilder paymentType(PaymentType paymentType) {
                this.paymentType = paymentType;
                return this;
            }

            public CheckInRequestHelper.CheckInPaymentParams build() {
                return new CheckInRequestHelper.CheckInPaymentParams(this.amount, this.creditCard, this.transactionId, this.emailAddress, this.paymentType);
            }
        }
    }

    /**
     * Carries no data. Every path returns a new empty instance, whether the check-in succeeded,
     * failed or was rejected, so it only signals that the call finished.
     */
    public static class CheckInResult {
    }

    /**
     * The toast callback runs during performCheckIn itself; the success and error callbacks run
     * only once the returned Single is subscribed.
     */
    public interface CheckInRequestHelperListener {
        /**
         * Receives an Android string resource id; here it is used only for the missing-reservation
         * message.
         */
        void onErrorShowToast(int messageResId);

        /**
         * Receives the logged throwable, for example the RuntimeException raised for a non-OK PMS
         * response.
         */
        void onCheckInError(Throwable throwable);

        void onCheckInSuccess();
    }
}
