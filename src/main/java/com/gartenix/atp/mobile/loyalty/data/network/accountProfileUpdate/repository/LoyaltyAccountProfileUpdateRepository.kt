/*
 * Contract for sending account-profile edits: turn a LoyaltyAccountProfileUpdate into its wire
 * request, then submit it, with updateAccountProfile returning nothing to the caller.
 */
package com.gartenix.atp.mobile.loyalty.data.network.accountProfileUpdate.repository

import com.gartenix.atp.mobile.loyalty.data.network.accountProfileUpdate.request.LoyaltyAccountProfileUpdate
import com.gartenix.atp.mobile.loyalty.data.network.accountProfileUpdate.request.LoyaltyAccountProfileUpdateRequest

interface LoyaltyAccountProfileUpdateRepository {

    fun mapToRequest(from: LoyaltyAccountProfileUpdate): LoyaltyAccountProfileUpdateRequest

    fun updateAccountProfile(model: LoyaltyAccountProfileUpdate)
}
