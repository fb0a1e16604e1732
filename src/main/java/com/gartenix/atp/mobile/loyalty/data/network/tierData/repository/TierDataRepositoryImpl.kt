/*
 * Supplies the tier-data repository's two hooks: the network source calls LucidPayApi.getTierData
 * with the logged-in user's credentials, and mapToEntity turns each response into a TierData
 * through TierDataMapper.
 */
package com.gartenix.atp.mobile.loyalty.data.network.tierData.repository

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi
import com.gartenix.atp.mobile.loyalty.data.local.tierData.database.TierDataDatabase
import com.gartenix.atp.mobile.loyalty.data.local.tierData.mapper.TierDataMapper
import com.gartenix.atp.mobile.loyalty.data.local.tierData.model.TierData
import com.gartenix.atp.mobile.loyalty.data.network.tierData.response.TierDataResponse
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import rx.Single
import javax.inject.Inject

class TierDataRepositoryImpl @Inject constructor(
    private val api: LucidPayApi,
    private val loginManager: LoyaltyLoginManager,
    schedulers: RxJavaSchedulers,
    database: TierDataDatabase
) : TierDataRepository(database, schedulers) {

    override fun getNetworkSource(): Single<List<TierDataResponse>> {
        // The session token and profile GUID are read from the login manager each time this method
        // runs, so the request uses the credentials current at that moment.
        return api.getTierData(loginManager.sessionToken, loginManager.profileGuid)
    }

    override fun mapToEntity(response: List<TierDataResponse>): List<TierData> {
        // Produces one entity per response, in the same order; an empty response gives an empty
        // list.
        return response.asSequence().map {
            TierDataMapper.map(it)
        }.toList()
    }
}
