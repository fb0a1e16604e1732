/*
 * Holds a single Retrofit call, the prepare-check-out request, with the same argument and the same
 * Single of PrepareCheckOutResponse that PmsRestApi declares for getPrepareCheckOutResponse. It
 * differs from PmsRestApiV2's prepareCheckOut in four ways: its path is spelled prepare_check_out
 * rather than PrepareCheckOut, it has no send_invoice query parameter, its response type differs,
 * and it returns a Single rather than an Observable.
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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface of the PMS calls sent with API-VERSION V3.
 */
public interface PmsRestApiV3 {

    /**
     * Retrofit serializes the PmsPrepareCheckOutData as the POST body with the instance's
     * converter and resolves the relative path against the base URL. The Single emits one parsed
     * PrepareCheckOutResponse, or an error if the call fails. For a non-2xx status, Retrofit's
     * RxJava adapter emits that error as an HttpException rather than a response.
     */
    @POST("guests/prepare_check_out")
    Single<PrepareCheckOutResponse> getPrepareCheckOutResponse(@Body PmsPrepareCheckOutData pmsPrepareCheckOutData);
}
