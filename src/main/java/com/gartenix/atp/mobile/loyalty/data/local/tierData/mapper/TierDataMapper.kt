/*
 * Converts a tier response, whose fields may each be null, into a fully non-null TierData. Missing
 * numbers become zero, missing text becomes empty, blue is passed to ColorUtils as the fallback
 * color, and each reward milestone goes through the private helper.
 */
package com.gartenix.atp.mobile.loyalty.data.local.tierData.mapper

import android.graphics.Color
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.RewardsMilestone
import com.gartenix.atp.mobile.loyalty.data.local.tierData.model.TierData
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.response.RewardsMilestoneResponse
import com.gartenix.atp.mobile.loyalty.data.network.tierData.response.TierDataResponse
import com.gartenix.ilumio.mobile.concierge.utils.ColorUtils

object TierDataMapper {

    fun map(tierDataResponse: TierDataResponse): TierData {
        // Arguments are positional and follow TierData's field order, so maxAmount comes before
        // minAmount; a null milestone list becomes an empty list.
        return TierData(
                tierDataResponse.id ?: 0,
                tierDataResponse.name.orEmpty(),
                ColorUtils.parseColor(tierDataResponse.color, BLUE_DEFAULT_COLOR),
                tierDataResponse.maxAmount ?: 0,
                tierDataResponse.minAmount ?: 0,
                tierDataResponse.description.orEmpty(),
                tierDataResponse.discCode ?: 0,
                tierDataResponse.discPercentage ?: 0,
                tierDataResponse.rewardsMilestones?.map { mapRewardsMilestones(it) } ?: listOf()
        )
    }

    private const val BLUE_DEFAULT_COLOR = Color.BLUE

    /**
     * A null id or amount becomes 0, so a zero id may mean the data was missing.
     */
    private fun mapRewardsMilestones(from: RewardsMilestoneResponse) = RewardsMilestone(from.id
            ?: 0, from.amount ?: 0)
}
