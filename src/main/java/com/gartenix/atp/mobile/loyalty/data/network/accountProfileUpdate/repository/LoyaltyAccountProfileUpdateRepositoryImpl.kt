/*
 * Sends account-profile edits to LucidPayApi with the session held by LoyaltyLoginManager.
 * updateAccountProfile builds its request through mapToRequest, which only forwards to
 * LoyaltyAccountProfileUpdateMapper.
 */
package com.gartenix.atp.mobile.loyalty.data.network.accountProfileUpdate.repository

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi
import com.gartenix.atp.mobile.loyalty.data.local.accountProfileUpdate.mapper.LoyaltyAccountProfileUpdateMapper
import com.gartenix.atp.mobile.loyalty.data.network.accountProfileUpdate.request.LoyaltyAccountProfileUpdate
import com.gartenix.atp.mobile.loyalty.data.network.accountProfileUpdate.request.LoyaltyAccountProfileUpdateRequest
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager
import javax.inject.Inject

class LoyaltyAccountProfileUpdateRepositoryImpl @Inject constructor(
    private val api: LucidPayApi,
    private val loginManager: LoyaltyLoginManager
) : LoyaltyAccountProfileUpdateRepository {

    override fun updateAccountProfile(model: LoyaltyAccountProfileUpdate) {
        // Token and guid are read from loginManager at call time and passed ahead of the mapped
        // request, in that order.
        api.updateAccountProfile(
            loginManager.sessionToken,
            loginManager.profileGuid,
            mapToRequest(model)
        )
    }

    override fun mapToRequest(from: LoyaltyAccountProfileUpdate): LoyaltyAccountProfileUpdateRequest {
        return LoyaltyAccountProfileUpdateMapper.map(from)
    }

}
