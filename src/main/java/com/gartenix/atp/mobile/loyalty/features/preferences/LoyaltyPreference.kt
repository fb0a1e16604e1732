/*
 * Holds one preference: its key and the text shown for it.
 */
package com.gartenix.atp.mobile.loyalty.features.preferences

data class LoyaltyPreference(
        val key: String,
        val value: String
)
