/*
 * Gson fills BillResponse from the bill JSON, turning each "items" element into a BillItemData.
 * @JvmOverloads on these all-default constructors gives Gson a no-argument constructor for both
 * classes.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.bill

import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The guest's bill: one entry per charged item.
 */
data class BillResponse @JvmOverloads constructor(
    @SerializedName("items") var items: List<BillItemData>? = null
) : BaseResponse() {

    /**
     * An absent quantity stays 0, and price and date_time are kept as unparsed strings.
     */
    data class BillItemData @JvmOverloads constructor(
        @SerializedName("name") var name: String? = null,
        @SerializedName("quantity") var quantity: Int = 0,
        @SerializedName("price") var price: String? = null,
        @SerializedName("date_time") var dateTime: String? = null
    )
}
