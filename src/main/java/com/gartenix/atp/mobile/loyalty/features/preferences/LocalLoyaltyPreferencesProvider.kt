/*
 * Supplies a fixed, in-code list of ten loyalty preferences as an Rx Single, with no network or
 * storage access.
 */
package com.gartenix.atp.mobile.loyalty.features.preferences

import javax.inject.Inject

import rx.Single

/**
 * Has no dependencies, so the injected constructor takes no arguments.
 */
class LocalLoyaltyPreferencesProvider @Inject constructor() : LoyaltyPreferencesProvider {

    /**
     * Preferences available in application list
     * [LoyaltyPreference.key] Unique key
     * [LoyaltyPreference.value] Button text
     */
    override fun getPreferences(): Single<List<LoyaltyPreference>> {
        // Single.just emits this same list on every subscription and never errors. The keys must
        // stay distinct, because the preferences adapter finds rows by key and refreshes only the
        // first match.
        return Single.just(
                listOf(
                        LoyaltyPreference(key = "pref_staycation", value = "Staycation"),
                        LoyaltyPreference(key = "pref_happy_hour", value = "Happy Hour"),
                        LoyaltyPreference(key = "pref_vegetarian", value = "Vegetarian"),
                        LoyaltyPreference(key = "pref_vegan", value = "Vegan"),
                        LoyaltyPreference(key = "pref_new_years", value = "New years"),
                        LoyaltyPreference(key = "pref_brunch", value = "Brunch"),
                        LoyaltyPreference(key = "pref_beach_club", value = "Beach Club"),
                        LoyaltyPreference(key = "pref_family_kids", value = "Family & Kids"),
                        LoyaltyPreference(key = "pref_ladies_night", value = "Ladies Night"),
                        LoyaltyPreference(key = "pref_special_events", value = "Special Events")
                )
        )
    }
}
