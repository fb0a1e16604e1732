/*
 * Declares a single call that refers a phone number and emits one success flag.
 */
package com.gartenix.atp.mobile.loyalty.data.network.refer

import rx.Single

interface ILoyaltyReferInteractor {

    fun referPhoneNumber(phoneNumber : String) : Single<Boolean>
}
