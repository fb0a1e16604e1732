/*
 * Reads and writes string settings in one private preferences file, named by PREFERENCES_NAME and
 * opened afresh on each call.
 */
package com.oblevex.commons.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings kept in the SDK's own shared preferences file.
 */
public final class SettingUtils {

    private static final String PREFERENCES_NAME = "com.oblevex.commons.settings";

    private SettingUtils() {
    }

    public static String get(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static void set(Context context, String key, String value) {
        // apply saves to disk in the background, so set returns before the write ends, but a get
        // made right after already sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
