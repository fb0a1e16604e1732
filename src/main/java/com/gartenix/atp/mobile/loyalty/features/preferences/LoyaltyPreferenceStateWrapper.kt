/*
 * Pairs a preference with a mutable selection flag that the adapter flips in place.
 */
package com.gartenix.atp.mobile.loyalty.features.preferences

data class LoyaltyPreferenceStateWrapper(
        val loyaltyPreference: LoyaltyPreference,
        var isSelected: Boolean
)
