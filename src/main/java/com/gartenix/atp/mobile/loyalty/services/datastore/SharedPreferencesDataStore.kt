/*
 * Backs DataStore with a private SharedPreferences file named by PREF_NAME_LOYALTY, and passes
 * each call to PreferencesHelper.
 */
package com.gartenix.atp.mobile.loyalty.services.datastore

import android.content.Context
import com.gartenix.ilumio.mobile.concierge.helpers.PreferencesHelper
import javax.inject.Inject

class SharedPreferencesDataStore @Inject constructor(context: Context) : DataStore {

    companion object {
        private const val PREF_NAME_LOYALTY = "data_store"
    }

    private val preferencesHelper = PreferencesHelper(context.getSharedPreferences(PREF_NAME_LOYALTY, Context.MODE_PRIVATE))

    override fun save(key: String, value: String) {
        preferencesHelper.storeString(key, value)
    }

    override fun delete(key: String) {
        preferencesHelper.removeKey(key)
    }

    /**
     * A key that is missing reads as the empty string, so a caller cannot tell it apart from a
     * saved empty value.
     */
    override fun get(key: String): String {
        preferencesHelper.restoreString(key, "").let {
            return it
        }
    }
}
