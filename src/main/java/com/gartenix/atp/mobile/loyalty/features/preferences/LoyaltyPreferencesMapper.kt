/*
 * Converts between loyalty preferences and string attributes, turning attribute values into
 * selection flags and turning a selection flag back into a key/value pair.
 */
package com.gartenix.atp.mobile.loyalty.features.preferences

import javax.inject.Inject

class LoyaltyPreferencesMapper @Inject constructor(): ILoyaltyPreferencesMapper {
    override fun mapWithSelection(
        preferences: List<LoyaltyPreference>,
        attributes: Map<String, String>
    ): List<LoyaltyPreferenceStateWrapper> {
        // Only the exact string "true" selects; a missing key, "false" or "TRUE" all give false.
        return preferences.map {
            LoyaltyPreferenceStateWrapper(
                loyaltyPreference = it,
                isSelected = attributes[it.key] != null && attributes[it.key] == "true"
            )
        }
    }

    override fun toAttribute(preference: LoyaltyPreferenceStateWrapper ): Pair<String, String> {
        return preference.loyaltyPreference.key to if (preference.isSelected) "true" else "false"
    }
}
