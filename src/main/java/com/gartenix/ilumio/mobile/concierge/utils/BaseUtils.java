/*
 * Picks one of three per-language strings by the current language from LanguageUtils, and parses
 * price strings to floats with 0 for null.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import com.gartenix.ilumio.mobile.concierge.universal.model.Language;

public class BaseUtils {
    private BaseUtils() {
    }


    @Deprecated
    public static String getLocalizedString(String en, String pl, String de) {
        return getLocalizedString(en, pl, de, en);
    }

    @Deprecated
    public static String getLocalizedString(String en, String pl, String de, String defaultEn) {
        Language language = LanguageUtils.getCurrentLanguage();
        switch (language) {
            case EN:
                break;
            case PL:
                en = pl;
                break;
            case DE:
                en = de;
                break;
            // Any language other than EN, PL or DE clears the pick, so the result is defaultEn.
            default:
                en = null;
                break;
        }
        // An empty or null pick, such as a missing PL text, also falls back to defaultEn.
        return org.apache.commons.lang3.StringUtils.defaultIfEmpty(en, defaultEn);
    }

    @Deprecated
    public static float getPrice(String price) {
        if (price != null) {
            // Non-numeric text throws NumberFormatException; only null maps to 0.
            return Float.parseFloat(price);
        }
        return 0f;
    }
}
