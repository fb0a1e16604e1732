/*
 * Implements TermsAndConditionsStorage with one boolean preference, read and written through the
 * PreferencesUtils singleton.
 */
package com.gartenix.ilumio.mobile.concierge.activity.termsandconditions

import com.gartenix.ilumio.mobile.concierge.utils.PreferencesUtils
import javax.inject.Inject

/**
 * Keeps the acceptance in the app preferences, so it survives restarts.
 */
class PersistentTermsAndConditionsStorage @Inject constructor() : TermsAndConditionsStorage {

    /**
     * Writes only true; nothing in this class clears the flag once it is set.
     */
    override fun setAccepted() {
        PreferencesUtils.getInstance().storeBoolean(PreferencesUtils.PreferenceKey.TERMS_AND_CONDITIONS_ACCEPTANCE, true)
    }

    /**
     * Defaults to false, so a missing key counts as not accepted.
     */
    override fun isAccepted(): Boolean =
        PreferencesUtils.getInstance().restoreBoolean(PreferencesUtils.PreferenceKey.TERMS_AND_CONDITIONS_ACCEPTANCE, false)
}
