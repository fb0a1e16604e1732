/*
 * Gson model of one loyalty sidebar entry read from JSON, mapping snake_case keys like icon_url to
 * Kotlin properties.
 */
package com.gartenix.atp.mobile.loyalty.data.network.sidebar.response

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemActionJsonAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any key absent from the JSON leaves its property null
 * instead of failing.
 */
data class LoyaltySideBarItemResponse(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: MultiLang? = null,

    @JsonAdapter(ItemActionJsonAdapter::class)
    @SerializedName("action")
    val action: ItemAction? = null,

    @SerializedName("icon_url")
    val iconUrl: String? = null,

    @SerializedName("webpage_url")
    val webPageUrl: String? = null
)
