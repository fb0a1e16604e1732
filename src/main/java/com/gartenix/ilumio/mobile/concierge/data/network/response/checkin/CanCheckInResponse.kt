package com.gartenix.ilumio.mobile.concierge.data.network.response.checkin

import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse
import com.google.gson.annotations.SerializedName

/**
 * Server data; every field has a default, so Gson can build it without a constructor.
 */
data class CanCheckInResponse @JvmOverloads constructor(
    @SerializedName("TotalAmount") var totalAmount: Double = 0.0,
    @SerializedName("Amount") var amount: Double = 0.0,
    @SerializedName("ShopID") var shopId: String? = null,
    @SerializedName("ShoppingCartID") var shoppingCartId: String? = null,
    @SerializedName("Signature") var signature: String? = null,
    @SerializedName("ReturnErrorURL") var returnErrorUrl: String? = null,
    @SerializedName("ReturnSuccessURL") var returnSuccessUrl: String? = null,
    @SerializedName("Token") var token: String? = null,
    @SerializedName("TokenNumber") var tokenNumber: String? = null,
    @SerializedName("TokenCardNumber") var tokenCardNumber: String? = null,
    @SerializedName("TokenCardType") var tokenCardType: String? = null
) : BasePmsResponse()
