/*
 * Serves every LucidPayApi call from fixed in-memory data instead of the network. Sign-up, OTP,
 * account info and account profile replies are emitted after a 3000 ms Rx delay. Referral, profile
 * update and tier data answer at once, and transactions, rewards and offers always fail. Canned
 * JSON strings become response models through the injected Gson, and the Retrofit-wrapped replies
 * use one helper that attaches a synthetic successful HTTP response. No state is kept between
 * calls, so they can run in any order.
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
import com.google.gson.Gson

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody

import retrofit2.Response

import rx.Completable
import rx.Single

import timber.log.Timber

import java.util.concurrent.TimeUnit

/**
 * gson is used only to parse the JSON literals below; request bodies are never serialized with it.
 */
class MockLucidPayApi(val gson: Gson) : LucidPayApi {

    /** Sign Up API */
    override fun quickSignUp(body: QuickSignUpRequestBody): Single<Response<EmptyResponse>> {
        // The request body is only logged through its toString and otherwise ignored, so every
        // input gets the same reply.
        Timber.i(body.toString())
        // fromCallable builds the response anew on each subscription; delay then holds the
        // emission for three seconds on RxJava 1's default computation scheduler, so observers
        // resume off the caller's thread.
        return Single.fromCallable {
            createResponse( EmptyResponse() )
        }.delay(3000, TimeUnit.MILLISECONDS)
    }
    /**
     * Wraps any body in a Retrofit success result backed by a built okhttp3 response;
     * Response.success rejects a raw code outside 200..299, so 201 passes, and the localhost
     * request is there because the okhttp builder requires one.
     */
    private fun <TBody> createResponse(body: TBody) =
            Response.success(
                    body,
                    okhttp3.Response.Builder()
                            .code(201)
                            .message("OK")
                            .protocol(Protocol.HTTP_1_1)
                            .request(Request.Builder().url("http://localhost/").build())
                            .build()
            )

    override fun fullSignUp(body: FullSignUpRequestBody): Single<Response<EmptyResponse>> {
        Timber.i(body.toString())
        return Single.fromCallable {
            createResponse( EmptyResponse() )
            }.delay(3000, TimeUnit.MILLISECONDS)
    }

    /** OTP API */
    override fun validateOTP(body: OTPRequestBody): Single<Response<LoyaltySessionResponse>> {
        Timber.i(body.toString())
        // The session nests the same account_info shape that getAddressData returns; spend
        // 120000000000 lies between milestone 1 at 100000000000 and milestone 2 at 150000000000,
        // matching milestone id 1 in tier_rewards_issued.
        val jsonResponse = "{\"guid\":\"GUID\",\"session_token\":\"sessionToken\",\"account_info\":{\"guid\":\"GUID\",\"address\":\"Address\",\"description\":\"Description\",\"additional_info\":{\"tier_data\":{\"id\":\"1\",\"currentTierName\":\"Name\",\"color\":\"#FF666666\",\"min_amount\":0,\"max_amount\":200000000000,\"description\":\"Description\",\"disc_code\":1,\"disc_amt\":15,\"rewards_milestones\":[{\"id\":1,\"amount\":100000000000},{\"id\":2,\"amount\":150000000000}]},\"tier_account_summary\":{\"current_spend_amount\":120000000000,\"tier_rewards_issued\":[1]}},\"expiration_date\":\"2019-10-28T10:27:56.639827116+04:00\"}}"
        // Parsing and wrapping run when validateOTP is called, not on subscription, so a malformed
        // literal would throw from this method instead of reaching onError; only the emission is
        // delayed.
        val result = createResponse(gson.fromJson(jsonResponse, LoyaltySessionResponse::class.java))
        return Single.fromCallable { result }.delay(3000, TimeUnit.MILLISECONDS)
    }

    /** Account info */
    override fun getAddressData(
            sessionToken: String,
            profileId: String): Single<AccountInfoResponse> {
        val jsonResponse = "{\"guid\":\"GUID\",\"address\":\"Address\",\"description\":\"Description\",\"additional_info\":{\"tier_data\":{\"id\":\"1\",\"currentTierName\":\"Golden\",\"color\":\"#FFD700\",\"min_amount\":0,\"max_amount\":200000000000,\"description\":\"Description\",\"disc_code\":1,\"disc_amt\":15,\"rewards_milestones\":[{\"id\":1,\"amount\":100000000000},{\"id\":2,\"amount\":150000000000}]},\"tier_account_summary\":{\"current_spend_amount\":120000000000,\"tier_rewards_issued\":[1]}},\"expiration_date\":\"2019-10-28T10:27:56.639827116+04:00\"}"

        // Parsed eagerly like validateOTP, but this Single emits the bare model rather than a
        // Retrofit Response, so callers see no HTTP status.
        val result = gson.fromJson(jsonResponse, AccountInfoResponse::class.java)
        return Single.fromCallable { result }.delay(3000, TimeUnit.MILLISECONDS)
    }

    /** Account profile */
    override fun getAccountProfile(
            sessionToken: String,
            profileId: String): Single<AccountProfileResponse> {

        // The trailing newline is whitespace after the top-level object, which Gson skips before
        // checking that the whole input was consumed.
        val jsonResponse = "{\"guid\":\"profileid\",\"first_name\":\"First\",\"last_name\":\"Last\",\"birth_date\":\"2019-10-27T11:00:44.641370862+04:00\",\"email\":\"user@mail.example\",\"phone_number\":\"12345\",\"creation_date\":\"2019-10-27T11:00:44.641370918+04:00\"}\n"
        val result = gson.fromJson(jsonResponse, AccountProfileResponse::class.java)
        return Single.fromCallable { result }
                .delay(3000, TimeUnit.MILLISECONDS)
    }
    override fun updateAccountProfile(
            sessionToken: String,
            profileId: String,
            body: LoyaltyAccountProfileUpdateRequest
    ): Completable {
        // Completes immediately; the body is neither logged nor kept, so a later getAccountProfile
        // still returns the same fixed profile.
        return Completable.complete()
    }

    /** Refer */
    override fun referPhoneNumber(
            sessionToken: String,
            profileId: String,
            body: LoyaltyReferRequest): Single<Response<ResponseBody>> {

        // Builds the same raw 201 response that createResponse uses, inline.
        val response = okhttp3.Response.Builder()
                .code(201)
                .message("OK")
                .protocol(Protocol.HTTP_1_1)
                .request(Request.Builder().url("http://localhost/").build())
                .build()
        // Single.just emits at once with no delay, carrying an empty body with a null media type.
        return Single.just(
                Response.success(
                        ResponseBody.create(null, ""),
                        response
                )
        )
    }

    /** Transactions API */
    override fun getTransactions(
            sessionToken: String,
            profileId: String): Single<List<LoyaltyTransactionResponse>> {
        // Emits an error immediately, so callers take their failure path; rewards and offers below
        // behave the same way.
        return Single.error(Throwable(message = "error"))
    }

    /** Rewards API */
    override fun getRewards(
            sessionToken: String,
            profileId: String): Single<List<LoyaltyRewardItemResponse>> {
        return Single.error(Throwable(message = "error"))
    }
    /** Offers API */
    override fun getOffers(
            sessionToken: String,
            profileId: String): Single<List<LoyaltyOfferItemResponse>> {
        return Single.error(Throwable(message = "error"))
    }

    /** Tier Data API */
    override fun getTierData(
            sessionToken: String,
            profileId: String): Single<List<TierDataResponse>> {
        // Tiers are ordered by id with non-overlapping ranges (Blue ends at 999900000000, Silver
        // starts at 1000000000000), and rewards_milestones is null on every entry, so parsed tiers
        // carry a null milestone list.
        val jsonResponse = "[{\"id\":1,\"name\":\"Blue\",\"color\":\"#FF7A83DB\",\"min_amount\":0,\"max_amount\":999900000000,\"description\":\"Blue Tier\",\"disc_code\":1,\"disc_amt\":10,\"rewards_milestones\":null},{\"id\":2,\"name\":\"Silver\",\"color\":\"#FF8A8B94\",\"min_amount\":1000000000000,\"max_amount\":1999900000000,\"description\":\"Silver Tier\",\"disc_code\":2,\"disc_amt\":25,\"rewards_milestones\":null},{\"id\":3,\"name\":\"Gold\",\"color\":\"#FFCECA61\",\"min_amount\":2000000000000,\"max_amount\":500000000000000,\"description\":\"Gold Tier\",\"disc_code\":3,\"disc_amt\":30,\"rewards_milestones\":null}]"
        // An array class token keeps the element type at runtime, which a List class token would
        // lose to erasure.
        val result = gson.fromJson(jsonResponse, Array<TierDataResponse>::class.java)
        // Unlike the other reads, this emits immediately with no delay; toList copies the parsed
        // array into a read-only list.
        return Single.just(result.toList())
    }
}
