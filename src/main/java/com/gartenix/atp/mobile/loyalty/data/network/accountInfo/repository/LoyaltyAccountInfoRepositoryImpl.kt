/*
 * Gives the account info repository its network call and the step that turns the reply into a
 * stored entity. The network source asks the API for address data using the login manager's
 * session token and profile guid. The mapper converts each reply into an entity.
 */
package com.gartenix.atp.mobile.loyalty.data.network.accountInfo.repository

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.database.LoyaltyAccountInfoDatabase
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.mapper.AccountInfoMapper
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AccountInfo
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.response.AccountInfoResponse
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import rx.Single
import javax.inject.Inject

class LoyaltyAccountInfoRepositoryImpl @Inject constructor(

        private val api: LucidPayApi,
        schedulers: RxJavaSchedulers,
        database: LoyaltyAccountInfoDatabase,
        private val loginManager: LoyaltyLoginManager

) : LoyaltyAccountInfoRepository(database, schedulers) {

    /**
     * The token and guid are read on each call, so the Single carries whatever values the manager
     * held at that moment.
     */
    override fun getNetworkSource(): Single<AccountInfoResponse> {
        return api.getAddressData(loginManager.sessionToken, loginManager.profileGuid)
    }

    override fun mapToEntity(response: AccountInfoResponse): AccountInfo {
        return AccountInfoMapper.map(response)
    }
}
