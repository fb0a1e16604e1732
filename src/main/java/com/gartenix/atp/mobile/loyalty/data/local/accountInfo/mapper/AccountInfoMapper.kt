/*
 * Converts a nullable network AccountInfoResponse into the local AccountInfo model, walking down
 * through additional info, tier data and the tier account summary. Any nested level missing from
 * the response is swapped for an empty response object before mapping, so every field this mapper
 * sets itself is non-null except expirationDate.
 */
package com.gartenix.atp.mobile.loyalty.data.local.accountInfo.mapper

import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AccountInfo
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AdditionalInfo
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.TierAccountSummary
import com.gartenix.atp.mobile.loyalty.data.local.tierData.mapper.TierDataMapper
import com.gartenix.atp.mobile.loyalty.data.local.tierData.model.TierData
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.response.AccountInfoResponse
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.response.AdditionalInfoResponse
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.response.TierAccountSummaryResponse
import com.gartenix.atp.mobile.loyalty.data.network.tierData.response.TierDataResponse

object AccountInfoMapper {

    fun map(response: AccountInfoResponse?): AccountInfo {
        // A null response yields empty strings, a null expirationDate and additional info built
        // entirely from defaults.
        return AccountInfo(
                guid = response?.guid.orEmpty(),
                address = response?.address.orEmpty(),
                description = response?.description.orEmpty(),
                additionalInfo = mapAdditionalInfoResponse(response?.additionalInfo ?: AdditionalInfoResponse()),
                expirationDate = response?.expirationDate
        )
    }

    /**
     * Empty response objects stand in for missing children, so the helpers below always receive
     * non-null arguments.
     */
    private fun mapAdditionalInfoResponse(from: AdditionalInfoResponse): AdditionalInfo {
        return AdditionalInfo(
                tierData = mapTierData(from.tierData ?: TierDataResponse()),
                tierAccountSummary = mapTierAccountSummary(from.tierAccountSummary ?: TierAccountSummaryResponse())
        )
    }

    private fun mapTierData(tierDataResponse: TierDataResponse): TierData {
        return TierDataMapper.map(tierDataResponse)
    }

    private fun mapTierAccountSummary(from: TierAccountSummaryResponse): TierAccountSummary {
        // Missing values default to a spend of 0L and an empty reward list, so an empty summary
        // maps to TierAccountSummary(0, []).
        return TierAccountSummary(
                currentSpendAmount = from.currentSpendAmount ?: 0L,
                tierRewardsIssued = from.tierRewardsIssued ?: arrayListOf()
        )
    }
}
