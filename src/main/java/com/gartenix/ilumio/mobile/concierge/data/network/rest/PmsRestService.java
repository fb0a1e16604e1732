/*
 * Adapts the three PMS Retrofit interfaces to the PmsRestApi contract, so app layers call the PMS
 * server without touching Retrofit. The constructor builds one proxy per API version from the
 * Retrofit instances held by PmsRetrofitInstanceManager, so that manager's init() must have run
 * first. Each method passes its arguments unchanged to one proxy. All but one method add the same
 * scheduling: the HTTP call runs on an RxJava io thread, and results and errors arrive on the
 * Android main thread. Nothing is sent until the returned Observable or Single is subscribed, and
 * every subscription issues a new request.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.rest;

import com.gartenix.ilumio.mobile.concierge.data.network.data.additionalservices.AdditionalServicesData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.carplate.CarPlateData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.checkin.CanCheckInData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.checkout.PmsCheckOutData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.checkout.PmsPrepareCheckOutData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.eta.EstimatedTimeOfArrivalData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guest.GuestProfileDetailsData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guest.GuestProfileRequestData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.PmsSignInData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.PmsSignInStayData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.membershipcard.MembershipCardData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.additionalservices.AddAdditionalServicesResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.additionalservices.AvailableAdditionalServicesResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.carPlates.AddCarPlateResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkin.CanCheckInResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkin.PreCheckInResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkout.CheckOutResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkout.PrepareCheckOutResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkout.WsPayPrepareCheckOutResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.dictionaries.CountriesResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.dictionaries.DocumentTypesResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.dictionaries.GuestPreferencesOptionsResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.dictionaries.NationalitiesResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.eta.EstimatedTimeOfArrivalResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.guests.GuestProfileOperationResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.guests.GuestProfileResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.login.PmsSignInResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.membershipcards.UseMembershipCardResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.payments.CheckInInfoResponse;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.PreCheckInData;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Part;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Service that exposes pms {@link PmsRestApiV1}, {@link PmsRestApiV2} and {@link PmsRestApiV3} methods with Rx interface
 * for use of app layers that do not interact with network directly
 */

public class PmsRestService implements PmsRestApi {
    /**
     * Each proxy is created once, in the constructor, and stays bound to the Retrofit instance it
     * came from. A later PmsRetrofitInstanceManager.init() therefore does not change the base URL,
     * client or converters this service uses.
     */
    private PmsRestApiV1 apiV1;
    private PmsRestApiV2 apiV2;
    private PmsRestApiV3 apiV3;

    /**
     * The argument and its three Retrofit getters must be non-null. Otherwise create() is called
     * on null and construction fails with a NullPointerException.
     */
    public PmsRestService(PmsRetrofitInstanceManager retrofitInstanceManager) {
        // The V1 Retrofit's client has its headers interceptor built with a null version, while V2
        // and V3 pass their RestApiVersion.
        apiV1 = retrofitInstanceManager.getRetrofitV1().create(PmsRestApiV1.class);
        apiV2 = retrofitInstanceManager.getRetrofitV2().create(PmsRestApiV2.class);
        apiV3 = retrofitInstanceManager.getRetrofitV3().create(PmsRestApiV3.class);
    }

    @Override
    public Observable<PmsSignInResponse> signIn(PmsSignInData pmsReservationId) {
        // subscribeOn moves the subscription, and with it the HTTP call made by the Rx call
        // adapter, onto the io pool. observeOn then delivers onNext, onError and onCompleted on
        // the main thread, so UI code can consume them directly. In RxJava 1 the place of
        // subscribeOn in the chain does not change which thread subscribes, so these two lines
        // work in either order.
        return apiV1.signIn(pmsReservationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<PmsSignInResponse> signInStay(PmsSignInStayData pmsSignInStayData) {
        // This goes to the same sign-in endpoint as signIn, and only the body type differs.
        return apiV1.signInStay(pmsSignInStayData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GuestProfileResponse> getGuestProfile(@Body GuestProfileDetailsData guestProfileDetailsData) {
        return apiV1.getGuestProfile(guestProfileDetailsData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GuestProfileOperationResponse> updateGuestProfile(String guestPaysId, @Body GuestProfileRequestData guestProfileDetailsRequest) {
        return apiV1.updateGuestProfile(guestPaysId, guestProfileDetailsRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GuestProfileOperationResponse> addGuestProfile(@Body GuestProfileRequestData guestProfileDetailsRequest) {
        return apiV1.addGuestProfile(guestProfileDetailsRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CanCheckInResponse> transactions(@Body CanCheckInData canCheckInData) {
        // transactions and canCheckIn take the same data type and yield the same response type,
        // but they call separate methods of the version-2 API.
        return apiV2.transactions(canCheckInData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CanCheckInResponse> canCheckIn(@Body CanCheckInData canCheckInData) {
        return apiV2.canCheckIn(canCheckInData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> startPayment(String transactionId) {
        // Only the transaction id is passed on; the V1 call posts it in the path with no body.
        return apiV1.startPayment(transactionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<PreCheckInResponse> preCheckIn(@Body PreCheckInData canCheckInData) {
        // As a Single, this emits one PreCheckInResponse or one error, and both arrive on the main
        // thread.
        return apiV1.preCheckIn(canCheckInData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<PreCheckInResponse> fullCheckIn(@Part("PMSReservationID") RequestBody pmsReservationID,
                                                  @Part MultipartBody.Part pdf) {
        // The caller must build both parts ready to send: the reservation id as a RequestBody, and
        // the file as a MultipartBody.Part with its form name and media type.
        return apiV1.fullCheckIn(pmsReservationID, pdf)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<WsPayPrepareCheckOutResponse> prepareCheckOut(@Body PmsPrepareCheckOutData pmsPrepareCheckOutData,
                                                                            String pmsReservationID) {
        // This version-2 call takes both a body and a reservation id and yields a
        // WsPayPrepareCheckOutResponse. The version-3 getPrepareCheckOutResponse takes the body
        // alone and yields a PrepareCheckOutResponse.
        return apiV2.prepareCheckOut(pmsPrepareCheckOutData, pmsReservationID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CheckOutResponse> checkOut(@Body PmsCheckOutData pmsCheckOutData) {
        return apiV1.checkOut(pmsCheckOutData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<CheckInInfoResponse> checkInInfo(String paymentType) {
        return apiV1.checkInInfo(paymentType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<DocumentTypesResponse> getDocumentTypes() {
        // Document types, countries, nationalities and guest preference options are all lookups
        // with no arguments, served by the version-2 API.
        return apiV2.getDocumentTypes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CountriesResponse> getCountries() {
        return apiV2.getCountries()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<NationalitiesResponse> getNationalities() {
        return apiV2.getNationalities()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GuestPreferencesOptionsResponse> getGuestPreferencesOptions() {
        return apiV2.getGuestPreferencesOptions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<PrepareCheckOutResponse> getPrepareCheckOutResponse(PmsPrepareCheckOutData pmsPrepareCheckOutData) {
        // This call is returned without observeOn or subscribeOn, unlike the other methods. The
        // request runs on whatever thread subscribes and results arrive on that thread, so a
        // caller on the main thread has to add its own schedulers to keep the network call off it.
        return apiV3.getPrepareCheckOutResponse(pmsPrepareCheckOutData);
    }

    @Override
    public Single<EstimatedTimeOfArrivalResponse> setEstimatedTimeOfArrival(EstimatedTimeOfArrivalData estimatedTimeOfArrivalData) {
        // The ETA, car plate, membership card and additional-services calls all use V1 ows paths
        // and return Single, so each gives exactly one result.
        return apiV1.setEstimatedTimeOfArrival(estimatedTimeOfArrivalData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<AddCarPlateResponse> addCarPlate(CarPlateData carPlatesData) {
        return apiV1.addCarPlate(carPlatesData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<UseMembershipCardResponse> useMembershipCard(MembershipCardData membershipCardData) {
        return apiV1.useMembershipCard(membershipCardData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<AvailableAdditionalServicesResponse> fetchAvailableAdditionalServicesList() {
        // Takes no arguments and fetches the list of services that can be offered, for display
        // before addAdditionalServices sends a selection.
        return apiV1.fetchAvailableAdditionalServicesList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<AddAdditionalServicesResponse> addAdditionalServices(AdditionalServicesData additionalServicesData) {
        return apiV1.addAdditionalServices(additionalServicesData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
