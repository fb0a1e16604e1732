/*
 * Maps preferences into selectable wrappers using a map of attributes, and turns one wrapper back
 * into a key-value attribute pair.
 */
package com.gartenix.atp.mobile.loyalty.features.preferences

interface ILoyaltyPreferencesMapper {
    fun mapWithSelection(
            preferences: List<LoyaltyPreference>,
            attributes: Map<String, String>
    ): List<LoyaltyPreferenceStateWrapper>
    fun toAttribute(
            preference: LoyaltyPreferenceStateWrapper
    ): Pair<String, String>
}
