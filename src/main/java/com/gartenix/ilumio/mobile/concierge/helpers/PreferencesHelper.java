/*
 * Typed reads and writes by key over one SharedPreferences instance. Writes use apply, which
 * updates memory at once and saves to disk in the background. The exception is
 * storeStringSynchronously, which uses commit and blocks until the write is done. Objects are kept
 * as JSON strings through JSONUtils and parsed back on restore.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import android.content.SharedPreferences;

import com.gartenix.ilumio.mobile.concierge.utils.JSONUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

import timber.log.Timber;

public class PreferencesHelper {

    /**
     * Open to subclasses; every method except restoreObject is final.
     */
    protected SharedPreferences preferences;

    public PreferencesHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final void storeString(String key, String string) {
        preferences.edit().putString(key, string).apply();
    }

    public final void storeStringSynchronously(String key, String string) {
        preferences.edit().putString(key, string).commit();
    }

    public final String restoreString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public final void storeBoolean(String key, boolean boolValue) {
        preferences.edit().putBoolean(key, boolValue).apply();
    }

    public final boolean restoreBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public final void storeInt(String key, int intValue) {
        preferences.edit().putInt(key, intValue).apply();
    }

    public final int restoreInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public final void removeKey(String key) {
        preferences.edit().remove(key).apply();
    }

    public final void storeObject(String key, Object object) {
        preferences.edit().putString(key, JSONUtils.serialize(object)).apply();
    }

    /**
     * Returns null when the key is missing, holds an empty string, or fails to parse; the
     * exception is logged as a warning and not rethrown.
     */
    public <TResult> TResult restoreObject(String key, Class<TResult> type) {
        try {
            String serializedObject = preferences.getString(key, "");

            if (StringUtils.isNotEmpty(serializedObject)) {
                return JSONUtils.parseJSON(serializedObject, type);
            }
        } catch (Exception e) {
            Timber.w(e);
        }

        return null;
    }
}
