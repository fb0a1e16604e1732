/*
 * Converts a network session response into the local session model, filling missing text fields
 * with fixed defaults and handing nested account info to its own mapper.
 */
package com.gartenix.atp.mobile.loyalty.data.local.session.mapper

import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.mapper.AccountInfoMapper
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AccountInfo
import com.gartenix.atp.mobile.loyalty.data.local.session.model.LoyaltySession
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.response.AccountInfoResponse
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.response.LoyaltySessionResponse

object LoyaltySessionMapper {

    fun map(from: LoyaltySessionResponse) : LoyaltySession {
        // A null guid becomes "empty" and a null token becomes "", because both model fields are
        // non-null.
        return LoyaltySession (
                from.guid ?: "empty",
                from.sessionToken ?: "",
                mapAccountInfo(from.accountInfo)
        )
    }

    private fun mapAccountInfo(from: AccountInfoResponse?): AccountInfo? {
        return AccountInfoMapper.map(from)
    }
}
