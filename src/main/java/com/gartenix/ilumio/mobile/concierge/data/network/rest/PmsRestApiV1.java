/*
 * Declares the first-version PMS endpoints as a Retrofit interface. Each method maps to a path
 * relative to the base URL of the Retrofit instance it is created from, and unless marked
 * otherwise its argument is serialized by that instance's Gson converter as the JSON body.
 * PmsRestService creates it from PmsRetrofitInstanceManager's first Retrofit instance and adds
 * thread scheduling to each call. Sign-in, profile, payment-start and check-out calls return
 * Observable. The check-in, check-in info and ows reservation and service calls return Single, so
 * their callers get exactly one response or an error.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.rest;

import com.gartenix.ilumio.mobile.concierge.data.network.data.additionalservices.AdditionalServicesData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.carplate.CarPlateData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.checkout.PmsCheckOutData;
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
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkin.PreCheckInResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkout.CheckOutResponse;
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
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.Single;

public interface PmsRestApiV1 {

    /**
     * signIn and signInStay post to the same path with different body types, so the two requests
     * differ only in the JSON they serialize to.
     */
    @POST("guests/GuestSignIn")
    Observable<PmsSignInResponse> signIn(@Body PmsSignInData pmsReservationId);

    @POST("guests/GuestSignIn")
    Observable<PmsSignInResponse> signInStay(@Body PmsSignInStayData pmsSignInStayData);

    @POST("guests/GetGuestProfile")
    Observable<GuestProfileResponse> getGuestProfile(@Body GuestProfileDetailsData guestProfileDetailsData);

    /**
     * Retrofit URL-encodes the id string and puts it in place of {guest_pms_id}, so this PUT
     * targets one existing guest. addGuestProfile posts the same body type to the bare guests path
     * instead.
     */
    @PUT("guests/{guest_pms_id}")
    Observable<GuestProfileOperationResponse> updateGuestProfile(@Path("guest_pms_id") String guestPaysId, @Body GuestProfileRequestData guestProfileRequestData);

    @POST("guests")
    Observable<GuestProfileOperationResponse> addGuestProfile(@Body GuestProfileRequestData guestProfileRequestData);

    /**
     * There is no body parameter, so this is a POST with an empty body, and only the transaction
     * id in the path says which transaction to start.
     */
    @POST("transactions/{id}/start")
    Observable<BaseResponse> startPayment(@Path("id") String transactionId);

    /**
     * fullCheckIn uses this same path, but this call sends the check-in data as JSON and
     * fullCheckIn sends a multipart form.
     */
    @POST("guests/CheckIn")
    Single<PreCheckInResponse> preCheckIn(@Body PreCheckInData preCheckInData);

    @Multipart
    @POST("guests/CheckIn")
    Single<PreCheckInResponse> fullCheckIn(@Part("PMSReservationID") RequestBody pmsReservationID, @Part MultipartBody.Part file);

    @POST("guests/CheckOut")
    Observable<CheckOutResponse> checkOut(@Body PmsCheckOutData pmsCheckOutData);

    /**
     * The payment type is sent as a query-string parameter, and Retrofit leaves the parameter out
     * when the value is null.
     */
    @GET("guests/check_in_info")
    Single<CheckInInfoResponse> checkInInfo(@Query("payment_type") String paymentType);

    @POST("ows/reservations/eta")
    Single<EstimatedTimeOfArrivalResponse> setEstimatedTimeOfArrival(@Body EstimatedTimeOfArrivalData estimatedTimeOfArrivalData);

    @POST("ows/reservations/add_car_plates")
    Single<AddCarPlateResponse> addCarPlate(@Body CarPlateData carPlatesData);

    @POST("ows/reservations/update_camping_card")
    Single<UseMembershipCardResponse> useMembershipCard(@Body MembershipCardData membershipCardData);

    /**
     * A plain GET with no parameters that returns the full list of services.
     */
    @GET("ows/services")
    Single<AvailableAdditionalServicesResponse> fetchAvailableAdditionalServicesList();

    @POST("ows/services/update_list")
    Single<AddAdditionalServicesResponse> addAdditionalServices(@Body AdditionalServicesData additionalServicesData);

}
