/*
 * Gson-mapped icon look: image URL, a show-text flag and a text color string, each null when the
 * key is missing.
 */
package com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BottomMenuIcon(
        @SerializedName("url")
        val url: String? = null,

        @SerializedName("show_text")
        val isTextShown: Boolean? = null,

        @SerializedName("text_color")
        val textColor: String? = null
) : Serializable
