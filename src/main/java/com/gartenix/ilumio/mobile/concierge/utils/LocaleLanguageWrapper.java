/*
 * Wraps a context whose resources are switched to the stored app language, so anything built on
 * the wrapper resolves resources in that language.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Locale;

public class LocaleLanguageWrapper extends ContextWrapper {

    public LocaleLanguageWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context) {
        final Locale locale = LanguageUtils.getCurrentLocale();
        Locale.setDefault(locale);

        return new LocaleLanguageWrapper(LanguageUtils.changeResourcesLanguage(context, locale));
    }
}
