package com.gartenix.ilumio.mobile.concierge.data.network.response.shops

import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Answer to a placed shop order: the order's id.
 */
data class ShopOrderResponse @JvmOverloads constructor(
    @SerializedName("order_id") var orderId: String? = null
) : BaseResponse()
