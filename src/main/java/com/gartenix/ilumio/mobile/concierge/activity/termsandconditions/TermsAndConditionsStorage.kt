package com.gartenix.ilumio.mobile.concierge.activity.termsandconditions

/**
 * Remembers whether the guest has accepted the terms and conditions.
 */
interface TermsAndConditionsStorage {
    fun setAccepted()
    fun isAccepted(): Boolean
}
