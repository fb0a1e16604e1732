/*
 * Declares the reservation-system calls as one plain Java type with no Retrofit annotations, so
 * callers never touch the versioned HTTP interfaces. Each method returns an RxJava 1 Observable or
 * Single that delivers the parsed response or an error. Several methods have exactly the same
 * signature as the PmsRestApiV2 or PmsRestApiV3 method of the same name, so an implementation can
 * forward those calls unchanged.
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
import rx.Observable;
import rx.Single;

/**
 * Calls of the reservation system (PMS), same base URL as the content server. PmsRestService implements
 * it by delegating to PmsRestApiV1, PmsRestApiV2 or PmsRestApiV3.
 */
public interface PmsRestApi {

    /**
     * signIn and signInStay take different request bodies but both return PmsSignInResponse, so
     * the caller reads the same token and reservations list whichever route it takes.
     */
    Observable<PmsSignInResponse> signIn(PmsSignInData pmsSignInData);

    Observable<PmsSignInResponse> signInStay(PmsSignInStayData pmsSignInStayData);

    Observable<GuestProfileResponse> getGuestProfile(GuestProfileDetailsData guestProfileDetailsData);

    /**
     * updateGuestProfile takes the guest id string as well as the body, while addGuestProfile
     * takes only the body. Both answer with GuestProfileOperationResponse, which carries a
     * PMSGuestID.
     */
    Observable<GuestProfileOperationResponse> updateGuestProfile(String guestPaysId, GuestProfileRequestData guestProfileDetailsRequest);

    Observable<GuestProfileOperationResponse> addGuestProfile(GuestProfileRequestData guestProfileDetailsRequest);

    /**
     * transactions and canCheckIn share argument and result types. In PmsRestApiV2 they post to
     * guests/transactions and guests/CanCheckIn respectively.
     */
    Observable<CanCheckInResponse> transactions(CanCheckInData canCheckInData);

    Observable<CanCheckInResponse> canCheckIn(CanCheckInData canCheckInData);

    /**
     * The result is a bare BaseResponse, so only the common base fields report the outcome.
     */
    Observable<BaseResponse> startPayment(String transactionId);

    Single<PreCheckInResponse> preCheckIn(PreCheckInData canCheckInData);

    /**
     * Takes ready-made OkHttp multipart pieces, so the caller must build the reservation-id
     * RequestBody and the pdf Part, including their media types, before calling.
     */
    Single<PreCheckInResponse> fullCheckIn(RequestBody pmsReservationID, MultipartBody.Part pdf);

    /**
     * prepareCheckOut and getPrepareCheckOutResponse are separate calls. This one returns an
     * Observable of WsPayPrepareCheckOutResponse and takes an extra string; PmsRestApiV2's
     * matching method sends its second string as the send_invoice query parameter. The other
     * returns a Single of PrepareCheckOutResponse, matching PmsRestApiV3.
     */
    Observable<WsPayPrepareCheckOutResponse> prepareCheckOut(PmsPrepareCheckOutData pmsPrepareCheckOutData, String pmsReservationID);

    Observable<CheckOutResponse> checkOut(PmsCheckOutData pmsCheckOutData);

    Single<CheckInInfoResponse> checkInInfo(String paymentType);

    /**
     * The four dictionary lookups take no arguments and have the same signatures as their
     * PmsRestApiV2 counterparts, which GET them from paths under dictionaries/.
     */
    Observable<DocumentTypesResponse> getDocumentTypes();

    Observable<CountriesResponse> getCountries();

    Observable<NationalitiesResponse> getNationalities();

    Observable<GuestPreferencesOptionsResponse> getGuestPreferencesOptions();

    Single<PrepareCheckOutResponse> getPrepareCheckOutResponse(PmsPrepareCheckOutData pmsPrepareCheckOutData);

    /**
     * This method and the ones below it each return a Single, which delivers exactly one response
     * or one error rather than a stream.
     */
    Single<EstimatedTimeOfArrivalResponse> setEstimatedTimeOfArrival(EstimatedTimeOfArrivalData estimatedTimeOfArrivalData);

    Single<AddCarPlateResponse> addCarPlate(CarPlateData carPlatesData);

    Single<UseMembershipCardResponse> useMembershipCard(MembershipCardData membershipCardData);

    Single<AvailableAdditionalServicesResponse> fetchAvailableAdditionalServicesList();

    Single<AddAdditionalServicesResponse> addAdditionalServices(AdditionalServicesData additionalServicesData);
}
