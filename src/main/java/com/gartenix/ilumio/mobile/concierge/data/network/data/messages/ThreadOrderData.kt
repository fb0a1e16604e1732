/*
 * Holds the order linked to a chat thread: its id, service type and service name as a MultiLang
 * value.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.messages

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

data class ThreadOrderData(

    @SerializedName("id")
    val id: Int,

    @SerializedName("service_type")
    val serviceType: String,

    @SerializedName("service_name")
    val name: MultiLang

)
