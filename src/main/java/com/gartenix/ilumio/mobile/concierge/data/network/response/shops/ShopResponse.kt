package com.gartenix.ilumio.mobile.concierge.data.network.response.shops

import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopData
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * One shop.
 */
data class ShopResponse @JvmOverloads constructor(
    @SerializedName("shop") var shop: ShopData? = null
) : BaseResponse()
