/*
 * Gson maps the JSON key camping_card_type onto the card type code.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.membershipcard

import com.google.gson.annotations.SerializedName

data class MembershipCardData(
    @SerializedName("camping_card_type")
    val cardTypeCode: String
)
