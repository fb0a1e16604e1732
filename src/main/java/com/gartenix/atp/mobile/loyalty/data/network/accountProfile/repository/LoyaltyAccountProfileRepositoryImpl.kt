/*
 * Fills the two hooks the base repository leaves open: getNetworkSource asks LucidPayApi for the
 * signed-in member's profile, and mapToEntity turns that response into the AccountProfile entity.
 * The database and schedulers go unchanged to the parent constructor.
 */
package com.gartenix.atp.mobile.loyalty.data.network.accountProfile.repository

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi
import com.gartenix.atp.mobile.loyalty.data.local.accountProfile.database.LoyaltyAccountProfileDatabase
import com.gartenix.atp.mobile.loyalty.data.local.accountProfile.mapper.AccountProfileMapper
import com.gartenix.atp.mobile.loyalty.data.local.accountProfile.model.AccountProfile
import com.gartenix.atp.mobile.loyalty.data.network.accountProfile.response.AccountProfileResponse
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import javax.inject.Inject
import rx.Single

class LoyaltyAccountProfileRepositoryImpl @Inject constructor(
    private val api: LucidPayApi,
    private val loginManager: LoyaltyLoginManager,
    schedulers: RxJavaSchedulers,
    database: LoyaltyAccountProfileDatabase
) : LoyaltyAccountProfileRepository(database, schedulers) {

    override fun getNetworkSource(): Single<AccountProfileResponse> {
        // The session token and profile guid are read from loginManager each time this runs, so
        // every new Single is built with the session that is current at that moment.
        return api.getAccountProfile(loginManager.sessionToken, loginManager.profileGuid)
    }

    override fun mapToEntity(response: AccountProfileResponse): AccountProfile {
        // All conversion happens in AccountProfileMapper; this override only forwards to it.
        return AccountProfileMapper.map(response)
    }

}
