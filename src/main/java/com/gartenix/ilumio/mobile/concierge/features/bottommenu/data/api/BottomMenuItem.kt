/*
 * Gson-mapped bottom menu entry as the server sends it: id, multilingual text, an action, link
 * type, extras, target id and icon configuration. The action is read through
 * ItemActionJsonAdapter, not Gson's default reflection, and every field is a nullable var, so
 * missing keys leave null.
 */
package com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.api

import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.LinkExtras
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemActionJsonAdapter
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Shares its simple name with the stored data.BottomMenuItem, so the repositories write one of the
 * two in full.
 */
class BottomMenuItem(

        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("text")
        var text: MultiLang? = null,

        @JsonAdapter(ItemActionJsonAdapter::class)
        @SerializedName("action")
        var action: ItemAction? = null,

        @SerializedName("link_type")
        var linkType: LinkType? = null,

        @SerializedName("extras")
        var extras: LinkExtras? = null,

        @SerializedName("link_id")
        var linkId: Int? = null,

        @SerializedName("configuration")
        var configuration: BottomMenuConfiguration? = null

) : Serializable
