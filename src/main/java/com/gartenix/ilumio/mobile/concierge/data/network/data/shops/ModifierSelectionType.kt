package com.gartenix.ilumio.mobile.concierge.data.network.data.shops

import com.google.gson.annotations.SerializedName

/**
 * How the options of a shop item modifier are chosen: one of them (radio buttons) or any (check boxes).
 */
enum class ModifierSelectionType {
    @SerializedName("radio")
    SELECT,

    @SerializedName("checkbox")
    CHECKBOX
}
