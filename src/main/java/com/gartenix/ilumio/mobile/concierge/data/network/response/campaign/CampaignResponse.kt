package com.gartenix.ilumio.mobile.concierge.data.network.response.campaign

import com.gartenix.ilumio.mobile.concierge.data.network.data.campaign.AdvertisingMessageData
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The hotel's current adverts.
 */
data class CampaignResponse @JvmOverloads constructor(
    @SerializedName("advertising_messages") var advertisingMessages: List<AdvertisingMessageData> = emptyList()
) : BaseResponse()
