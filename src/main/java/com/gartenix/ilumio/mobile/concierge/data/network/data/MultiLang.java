/*
 * Holds text keyed by language code and picks the best entry for a language, with "en" as the
 * fallback. The static getValue reads the current app language and returns "" when nothing is
 * found. The instance getValue takes an explicit Language. Contents travel through a Parcel via
 * ParcelableUtils, and toString gives the "en" entry.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.gartenix.ilumio.mobile.concierge.universal.model.Language;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ParcelableUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

import java.util.HashMap;

public class MultiLang extends HashMap<String, String> implements Parcelable {

    public MultiLang() {
    }

    /**
     * A single plain value is stored under "en", so it is what every language lookup falls back
     * to.
     */
    public MultiLang(String value) {
        put("en", value);
    }

    protected MultiLang(Parcel in) {
        ParcelableUtils.INSTANCE.readFromParcel(in, this);
    }

    public static String getValue(MultiLang multiLang) {
        try {
            // A null map gives ""; if the lookup throws, for example while resolving the current
            // language, the "en" entry is used instead.
            return multiLang != null ? getLocalizedString(multiLang.toHashMap()) : "";
        } catch (Exception e) {
            return getDefault(multiLang);
        }
    }

    private static String getLocalizedString(HashMap<String, String> data) {
        Language currentLanguage = LanguageUtils.getCurrentLanguage();
        String currentLanguageCode = currentLanguage.getCode();
        // A missing key and a null value both become "", so the "en" fallback below handles either
        // case.
        String value = data.containsKey(currentLanguageCode) ? data.get(currentLanguageCode) : "";

        if (value == null) {
            value = "";
        }

        if (TextUtils.isEmpty(value) && data.containsKey("en")) {
            String valueEn = data.get("en");
            return valueEn != null ? valueEn : "";
        } else {
            return value;
        }

    }

    /**
     * Returned when exception was raised while getting value.
     */
    private static String getDefault(MultiLang multiLang) {
        // Returns "" when "en" is absent or null.
        String defaultMultiLangValue = multiLang.get("en");

        if (defaultMultiLangValue == null) {
            defaultMultiLangValue = "";
        }

        return defaultMultiLangValue;
    }

    public static MultiLang empty() {
        return new MultiLang();
    }

    public static String getValue(Language language, MultiLang multiLang) {
        return multiLang != null ? multiLang.getValue(language) : "";
    }

    public static boolean isEmpty(MultiLang value) {
        // A null map counts as empty.
        return value != null ? value.isEmpty() : true;
    }

    /**
     * Keys alone don't count: a map whose entries all fail StringUtils.isNotEmpty is empty.
     */
    @Override
    public boolean isEmpty() {
        for (String value : this.values()) {
            if (StringUtils.isNotEmpty(value)) {
                return false;
            }
        }
        return true;
    }

    public HashMap<String, String> toHashMap() {
        return this;
    }

    public MultiLang set(Language language, String value) {
        put(language.getCode(), value);
        return this;
    }

    public String getValue(Language language) {
        String result;
        if (this.toHashMap().containsKey(language.getCode())) {
            result = this.toHashMap().get(language.getCode());
            if (result != null && !result.isEmpty()) {
                return result;
            }
        }
        // Stops the recursion: a missing or empty EN entry gives "" instead of calling itself
        // again.
        if (language == Language.EN) {
            return "";
        }

        // Any other language that is missing or empty recurses once with EN; a German miss returns
        // the English text or "".
        return getValue(Language.EN);
    }

    @Override
    public String toString() {
        return getDefault(this);
    }

    public static final Creator<MultiLang> CREATOR = new Creator<MultiLang>() {
        @Override
        public MultiLang createFromParcel(Parcel in) {
            return new MultiLang(in);
        }

        @Override
        public MultiLang[] newArray(int size) {
            return new MultiLang[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableUtils.INSTANCE.writeToParcel(dest, this);
    }

}
