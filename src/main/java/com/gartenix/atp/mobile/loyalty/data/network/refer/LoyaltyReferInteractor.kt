/*
 * Sends a phone-number referral through LucidPayApi using the login manager's session token and
 * profile GUID. It reduces the reply to its isSuccessful flag.
 */
package com.gartenix.atp.mobile.loyalty.data.network.refer

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager
import com.gartenix.atp.mobile.loyalty.utils.GUIDGenerator

import javax.inject.Inject

import rx.Single

class LoyaltyReferInteractor @Inject constructor(
    private val loyaltyApi: LucidPayApi,
    private val loginManager: LoyaltyLoginManager
) : ILoyaltyReferInteractor {

    /**
     * The token and GUID are read when this method is called. A new GUID is generated on every
     * call, and the referral code is always the fixed app string.
     */
    override fun referPhoneNumber(phoneNumber : String) = loyaltyApi.referPhoneNumber(
        loginManager.sessionToken,
        loginManager.profileGuid,
        LoyaltyReferRequest(GUIDGenerator.generateGUID(), phoneNumber, "iLumioApp")
    ).map { it.isSuccessful }
}
