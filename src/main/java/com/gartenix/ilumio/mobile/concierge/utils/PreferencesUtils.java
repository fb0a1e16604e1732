/*
 * Stores app settings in one private SharedPreferences file named after this class, addressing
 * entries by PreferenceKey, whose enum name becomes the stored key. init must run before
 * getInstance, which throws otherwise, and a later init replaces the instance. The typed store and
 * restore methods only convert the key and delegate to PreferencesHelper.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.gartenix.ilumio.mobile.concierge.helpers.PreferencesHelper;

public class PreferencesUtils extends PreferencesHelper {

    private static final String TAG = PreferencesUtils.class.getName();

    private static PreferencesUtils preferencesUtils;

    /**
     * Values are stored under each constant's name(), so renaming a constant leaves values saved
     * under the old name unread.
     */
    public enum PreferenceKey {
        IS_LOGGED,
        LOYALTY_DISCOUNT,
        LANGUAGE,
        LANGUAGE_SELECTED,
        TOKEN,
        MAC,
        E_MAIL,
        WELCOME_MESSAGE,
        DIGITAL_KEY,
        ENDPOINT_ID,
        INVITATION_CODE,
        KEY_ISSUED,
        SERVER_ADDRESS,
        SOCKET_ADDRESS,
        WAS_BLUETOOTH_OFF_MESSAGE_VISIBLE,
        SELECTED_HOTEL_ID,
        PMS_RESERVATION_ID,
        GUEST_ID,
        LOGIN_DATA,
        MULTIPLE_RESERVATION_NOTIFIED,
        FIRST_LAUNCH,
        SURVEY_ANSWERS,
        SURVEY_SEND_IDS,
        NOTIFICATION_MESSAGES,
        TERMS_AND_CONDITIONS_ACCEPTANCE,

    }

    private PreferencesUtils(SharedPreferences preferences) {
        super(preferences);
    }

    public static PreferencesUtils getInstance() {
        if (preferencesUtils == null) {
            throw new RuntimeException("PreferencesUtils not init");
        }
        return preferencesUtils;
    }

    public static void init(Context context) {
        // MODE_PRIVATE limits the file to this app; a repeated init opens the same file name, so
        // stored values remain.
        preferencesUtils = new PreferencesUtils(context.getSharedPreferences(TAG, Context.MODE_PRIVATE));
    }


    public void storeString(PreferenceKey key, String value) {
        storeString(key.name(), value);
    }

    /**
     * The listener is called for changes to any key in the file, so it has to check which key
     * changed.
     */
    public void setListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferencesUtils.preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferencesUtils.preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * LanguageUtils stores the language code through this synchronous variant.
     */
    public void storeStringSynchronously(PreferenceKey key, String value) {
        storeStringSynchronously(key.name(), value);
    }

    public String restoreString(PreferenceKey key, String defaultValue) {
        return restoreString(key.name(), defaultValue);
    }

    public void storeBoolean(PreferenceKey key, boolean value) {
        storeBoolean(key.name(), value);
    }

    public boolean restoreBoolean(PreferenceKey key, boolean defaultValue) {
        return restoreBoolean(key.name(), defaultValue);
    }

    public void storeInt(PreferenceKey key, int value) {
        storeInt(key.name(), value);
    }

    public int restoreInt(PreferenceKey key, int defaultValue) {
        return restoreInt(key.name(), defaultValue);
    }

    public void removeKey(PreferenceKey key) {
        removeKey(key.name());
    }

    public void storeObject(PreferenceKey key, Object object) {
        storeObject(key.name(), object);
    }

    /**
     * Defaults to true, so a fresh install reads as a first launch until setFirstLaunchFinished
     * stores false.
     */
    public boolean isFirstLaunch() {
        return this.restoreBoolean(PreferenceKey.FIRST_LAUNCH, true);
    }

    public void setFirstLaunchFinished() {
        this.storeBoolean(PreferenceKey.FIRST_LAUNCH, false);
    }

    public <TResult> TResult restoreObject(PreferenceKey key, Class<TResult> classOfT) {
        return restoreObject(key.name(), classOfT);
    }
}
