/*
 * Carries only the "status" field of a membership card use reply, typed as
 * BasePmsResponse.PmsResponseStatus.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.membershipcards

import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse
import com.google.gson.annotations.SerializedName

data class UseMembershipCardResponse(@SerializedName("status") val status: BasePmsResponse.PmsResponseStatus)
