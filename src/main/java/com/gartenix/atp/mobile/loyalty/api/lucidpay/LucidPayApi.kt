/*
 * Declares the LucidPay endpoints, from sign-up and OTP validation to per-member data. The sign-up
 * and OTP calls wrap results in Retrofit's Response, so callers read status codes and error bodies
 * without an exception. Validating the OTP yields a LoyaltySessionResponse. The other calls carry
 * a session token and profile id as path segments rather than headers. Any 401 from these calls
 * also triggers the logout signal through the client's interceptor.
 */
package com.gartenix.atp.mobile.loyalty.api.lucidpay

import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.response.AccountInfoResponse
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.response.LoyaltySessionResponse
import com.gartenix.atp.mobile.loyalty.data.network.accountProfile.response.AccountProfileResponse
import com.gartenix.atp.mobile.loyalty.data.network.accountProfileUpdate.request.LoyaltyAccountProfileUpdateRequest
import com.gartenix.atp.mobile.loyalty.data.network.offers.LoyaltyOfferItemResponse
import com.gartenix.atp.mobile.loyalty.data.network.refer.LoyaltyReferRequest
import com.gartenix.atp.mobile.loyalty.data.network.rewards.LoyaltyRewardItemResponse
import com.gartenix.atp.mobile.loyalty.data.network.session.request.OTPRequestBody
import com.gartenix.atp.mobile.loyalty.data.network.signUp.request.FullSignUpRequestBody
import com.gartenix.atp.mobile.loyalty.data.network.signUp.request.QuickSignUpRequestBody
import com.gartenix.atp.mobile.loyalty.data.network.signUp.response.EmptyResponse
import com.gartenix.atp.mobile.loyalty.data.network.tierData.response.TierDataResponse
import com.gartenix.atp.mobile.loyalty.data.network.transactions.response.LoyaltyTransactionResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Completable
import rx.Single

interface LucidPayApi {
    /**
     * Wrapped in Response so a rejected sign-up arrives as a value carrying its status code, not
     * as an error.
     */
    @POST("account/sign_up")
    fun fullSignUp(@Body fullSignUpRequestBody: FullSignUpRequestBody): Single<Response<EmptyResponse>>

    @POST("account/quick_sign_up")
    fun quickSignUp(@Body quickSignUpRequestBody: QuickSignUpRequestBody): Single<Response<EmptyResponse>>

    /**
     * Success returns the session data whose token and profile id feed the path-based calls below.
     */
    @POST("account/validate_otp_code")
    fun validateOTP(@Body otpRequestBody: OTPRequestBody): Single<Response<LoyaltySessionResponse>>

    /**
     * Returns the plain body type, so a non-2xx status surfaces as an HttpException error on the
     * Single. Path values are URL-encoded by default.
     */
    @GET("rewards/{session_token}/{profile_id}")
    fun getRewards(@Path("session_token") sessionToken: String, @Path("profile_id") profileId: String): Single<List<LoyaltyRewardItemResponse>>

    @GET("offers/{session_token}/{profile_id}")
    fun getOffers(@Path("session_token") sessionToken: String, @Path("profile_id") profileId: String): Single<List<LoyaltyOfferItemResponse>>

    @GET("transactions/{session_token}/{profile_id}")
    fun getTransactions(@Path("session_token") sessionToken: String, @Path("profile_id") profileId: String): Single<List<LoyaltyTransactionResponse>>

    @GET("account/data/{session_token}/{profile_id}")
    fun getAddressData(@Path("session_token") sessionToken: String, @Path("profile_id") profileId: String): Single<AccountInfoResponse>

    @GET("tier/data/{session_token}/{profile_id}")
    fun getTierData(@Path("session_token") sessionToken: String, @Path("profile_id") profileId: String): Single<List<TierDataResponse>>

    @GET("user/profile/{session_token}/{profile_id}")
    fun getAccountProfile(@Path("session_token") sessionToken: String, @Path("profile_id") profileId: String): Single<AccountProfileResponse>

    /**
     * Completable completes on any 2xx and discards the body; other statuses error.
     */
    @POST("account/profile/{session_token}/{profile_id}")
    fun updateAccountProfile(@Path("session_token") sessionToken: String, @Path("profile_id") profileId: String, @Body loyaltyAccountProfileUpdateRequest: LoyaltyAccountProfileUpdateRequest): Completable

    /**
     * Raw ResponseBody is left unparsed, and the status is read from the Response instead of from
     * an error.
     */
    @POST("referrals/{session_token}/{profile_id}")
    fun referPhoneNumber(@Path("session_token") sessionToken: String, @Path("profile_id") profileId: String, @Body loyaltyReferRequest: LoyaltyReferRequest): Single<Response<ResponseBody>>
}
