/*
 * Copies a profile update into the network request type field by field, with no defaults or
 * conversion.
 */
package com.gartenix.atp.mobile.loyalty.data.local.accountProfileUpdate.mapper

import com.gartenix.atp.mobile.loyalty.data.network.accountProfileUpdate.request.LoyaltyAccountProfileUpdate
import com.gartenix.atp.mobile.loyalty.data.network.accountProfileUpdate.request.LoyaltyAccountProfileUpdateRequest

object LoyaltyAccountProfileUpdateMapper {

    fun map(from: LoyaltyAccountProfileUpdate): LoyaltyAccountProfileUpdateRequest {
        // Arguments are positional, so this order must follow the request constructor's parameter
        // order. Any change to that order must be repeated here.
        return LoyaltyAccountProfileUpdateRequest(
            from.guid,
            from.firstName,
            from.lastName,
            from.birthDate,
            from.phoneNumber,
            from.gender,
            from.email
        )
    }
}
