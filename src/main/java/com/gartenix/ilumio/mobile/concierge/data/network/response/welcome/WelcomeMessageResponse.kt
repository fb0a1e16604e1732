package com.gartenix.ilumio.mobile.concierge.data.network.response.welcome

import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.MessageData
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The hotel's welcome message for the guest, if it has one.
 */
data class WelcomeMessageResponse @JvmOverloads constructor(
    @SerializedName("message") var message: MessageData? = null
) : BaseResponse()
