package com.gartenix.ilumio.mobile.concierge.data.network.response.contact

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The hotel's contact details.
 */
data class ContactInfoResponse @JvmOverloads constructor(
    @SerializedName("description") var description: MultiLang? = null,
    @SerializedName("email") var emailAddress: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("image_urls") var imageUrls: List<String>? = null
) : BaseResponse()
