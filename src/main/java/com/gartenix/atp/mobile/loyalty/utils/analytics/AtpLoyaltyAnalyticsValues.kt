/*
 * Holds the loyalty feature's analytics values as string constants, and each constant's text is
 * exactly its own name.
 */
package com.gartenix.atp.mobile.loyalty.utils.analytics

/**
 * Because these are const vals, each use site gets the string copied in at compile time, so a
 * changed value reaches callers only after they are rebuilt.
 */
object AtpLoyaltyAnalyticsValues {
    /**
     * Unlike most entries, this value ends with an underscore.
     */
    const val LOYALTY_SIDEBAR_ = "LOYALTY_SIDEBAR_"
    const val SIDEBAR_LOYALTY_CLICKED = "SIDEBAR_LOYALTY_CLICKED"
    const val LOYALTY_GET_STARTED_CLICKED = "LOYALTY_GET_STARTED_CLICKED"
    const val LOYALTY_NEXT_CLICKED_ON_PHONE = "LOYALTY_NEXT_CLICKED_ON_PHONE"
    const val LOYALTY_CALL = "LOYALTY_CALL"
    const val LOYALTY_I_DIDNT_RECEIVE_CODE = "LOYALTY_I_DIDNT_RECEIVE_CODE"
    const val LOYALTY_EDIT_PHONE_NUMBER = "LOYALTY_EDIT_PHONE_NUMBER"
    const val LOYALTY_NEXT_CLICKED_ON_OTP = "LOYALTY_NEXT_CLICKED_ON_OTP"
    const val LOYALTY_RESEND_OTP = "LOYALTY_RESEND_OTP"
    const val LOYALTY_NEXT_CLICKED_ON_NAMES = "LOYALTY_NEXT_CLICKED_ON_NAMES"
    const val LOYALTY_NEXT_CLICKED_ON_EMAIL = "LOYALTY_NEXT_CLICKED_ON_EMAIL"
    const val LOYALTY_NEXT_CLICKED_ON_BIRTHDAY = "LOYALTY_NEXT_CLICKED_ON_BIRTHDAY"
    const val LOYALTY_TERMS_AND_CONDITIONS_VIEWED = "LOYALTY_TERMS_AND_CONDITIONS_VIEWED"
    /**
     * Like LOYALTY_SIDEBAR_, this value ends with an underscore.
     */
    const val LOYALTY_TABBAR_ = "LOYALTY_TABBAR_"
}
