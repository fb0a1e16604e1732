/*
 * Supplies the list of loyalty preferences as a single asynchronous result.
 */
package com.gartenix.atp.mobile.loyalty.features.preferences

import rx.Single

interface LoyaltyPreferencesProvider {

    fun getPreferences(): Single<List<LoyaltyPreference>>
}
