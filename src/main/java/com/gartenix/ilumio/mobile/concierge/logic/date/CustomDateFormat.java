package com.gartenix.ilumio.mobile.concierge.logic.date;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date format that renders digits with the English number format for Arabic locales.
 */
public class CustomDateFormat extends SimpleDateFormat {
    private static NumberFormat defaultLocaleFormat = NumberFormat.getInstance(Locale.ENGLISH);

    public CustomDateFormat(String pattern, Locale locale) {
        super(pattern, locale);

        // Only the "ar" language gets English digits; other locales keep their own number format.
        // Each instance gets its own copy of the shared NumberFormat.
        if("ar".equals(locale.getLanguage())) {
            setNumberFormat((NumberFormat) defaultLocaleFormat.clone());
        }
    }
}
