/*
 * Keeps the app language: the choice is saved as a code in PreferencesUtils, read back by
 * restoreLanguage with a fallback to English when the hotel has not enabled it, and applied by
 * changeLanguage to the default Locale, both date utilities and the application resources before a
 * LanguageChangedEvent is posted. Other methods localize view trees, fetch strings in a given
 * language without switching the app, and decide whether the guest must still pick a language; the
 * instance methods delegate to the static ones.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.language.events.LanguageChangedEvent;
import com.gartenix.ilumio.mobile.concierge.logic.language.Localizable;
import com.gartenix.ilumio.mobile.concierge.universal.model.Language;

import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

public class LanguageUtils implements LanguageUtilsMethods {

    /**
     * Filled lazily under the class lock by getInstance; instances made through the injected
     * constructor do not use this field.
     */
    @SuppressWarnings("InstantiationOfUtilityClass")
    @Deprecated
    private static LanguageUtils instance;

    /**
     * @deprecated replace with injections
     */
    @Deprecated
    public static LanguageUtils getInstance() {
        synchronized (LanguageUtils.class) {
            if (instance == null) {
                instance = new LanguageUtils();
            }
            return instance;
        }
    }

    @SuppressWarnings("unused")
    @Inject
    LanguageUtils() {
    }

    public static Language getCurrentLanguage() {
        return restoreLanguage();
    }

    /**
     * Each call also overwrites the JVM default Locale with the stored language.
     */
    public static Locale getCurrentLocale() {
        final Locale locale = new Locale(getCurrentLanguage().getCode());
        Locale.setDefault(locale);
        return locale;
    }

    public static void setCurrentLanguage() {
        changeLanguage(getCurrentLanguage());
    }

    public static void changeLanguage(Language language) {
        changeLanguage(ConciergeApplication.getContext(), language);
    }

    public static void changeResourcesLanguage(Context context) {
        changeResourcesLanguage(context, getCurrentLocale());
    }

    public static void changeLanguage(Context context, Language language) {
        // Identity check against the restored language: a repeat selection returns here, so
        // nothing is stored and no LanguageChangedEvent is posted.
        if (language == getCurrentLanguage()) {
            return;
        }
        // Date formatters and resources get the new locale before the code is stored, and the
        // event is posted last, so listeners that call getCurrentLanguage() already see the new
        // language.
        final Locale locale = new Locale(language.getCode());
        Locale.setDefault(locale);
        DateTimeUtils.init(locale);
        OffsetDateTimeUtils.reinstateLocale(locale);
        changeResourcesLanguage(context, locale);
        storeLanguage(language);
        new LanguageChangedEvent().post();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressWarnings("deprecation")
    public static Context changeResourcesLanguage(final Context context, final Locale locale) {
        Context applicationContext = context.getApplicationContext();
        final Resources resources = applicationContext.getResources();
        final Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);

        // From API 24 resource lookup follows the locale list, so both the process default list
        // and the configuration's list become this single locale; older versions push the changed
        // configuration into the resources with updateConfiguration instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            @SuppressLint("NewApi")
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            @SuppressLint("NewApi")
            final Configuration newConfiguration = configuration;
            newConfiguration.setLocales(localeList);
        } else {
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return applicationContext.createConfigurationContext(configuration);
    }


    public static void storeLanguage(final Language language) {
        PreferencesUtils.getInstance().storeStringSynchronously(PreferencesUtils.PreferenceKey.LANGUAGE, language.getCode());
    }

    private static Language restoreLanguage() {
        // With nothing saved, the device language code is used. The found language is kept only if
        // it is in the hotel's enabled list (enum identity), otherwise EN, so a saved language the
        // hotel later disabled reads as EN.
        Language language = Language.find(PreferencesUtils.getInstance().restoreString(PreferencesUtils.PreferenceKey.LANGUAGE, Locale.getDefault().getLanguage()));
        return CollectionUtils.contains(HotelSettingsHelper.getInstance().getEnabledLanguageList(), enabledLanguage -> enabledLanguage == language) ? language : Language.EN;
    }

    public static boolean isLanguageSelected() {
        return PreferencesUtils.getInstance().restoreBoolean(PreferencesUtils.PreferenceKey.LANGUAGE_SELECTED, false);
    }

    public static void setLanguageSelected(final boolean isLanguageSelected) {
        PreferencesUtils.getInstance().storeBoolean(PreferencesUtils.PreferenceKey.LANGUAGE_SELECTED, isLanguageSelected);
    }


    public static void localizeView(View view) {
        if (view != null && view instanceof Localizable) {
            ((Localizable) view).localize();
        }
    }

    /**
     * Depth-first over the whole tree: a child ViewGroup is localized itself and then recursed
     * into, so Localizable views at any depth are reached; other views are passed over by
     * localizeView.
     */
    public static void localizeViewGroup(ViewGroup viewGroup) {
        if (viewGroup != null) {
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                    localizeView(viewGroup.getChildAt(i));
                    localizeViewGroup((ViewGroup) viewGroup.getChildAt(i));
                } else {
                    localizeView(viewGroup.getChildAt(i));
                }
            }
        }
    }

    public static String[] getLocalizedArray(@ArrayRes int resourceId, Language language) {
        return getArrayByLanguage(ConciergeApplication.getContext(), resourceId, language.getCode());
    }

    public static String getLocalizedString(@StringRes int resourceId, Language language) {
        return getStringByLanguage(ConciergeApplication.getContext(), resourceId, language.getCode());
    }

    /**
     * Works on a copy of the configuration, so the string comes from a temporary context in the
     * requested language while the app's resources keep their locale; getArrayByLanguage does the
     * same for arrays.
     */
    private static String getStringByLanguage(Context context, @StringRes int resourceId, String code) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(code));
        Context localizedContext = context.createConfigurationContext(configuration);
        return localizedContext.getResources().getString(resourceId);
    }

    private static String[] getArrayByLanguage(Context context, @ArrayRes int resourceId, String code) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(code));
        Context localizedContext = context.createConfigurationContext(configuration);
        return localizedContext.getResources().getStringArray(resourceId);
    }

    public static double getNumberOfSelectedLanguages() {
        return HotelSettingsHelper.getInstance().getEnabledLanguageList().size();
    }

    public static boolean isOnlyOneLanguageSelectable() {
        return getNumberOfSelectedLanguages() <= 1;
    }

    public static boolean isLanguageSelectionNotNecessary() {
        return !isLanguageSelectionNecessary();
    }

    /**
     * Needed only when no language was picked yet, the hotel has the language feature on and more
     * than one language is enabled; two enabled languages and no earlier pick give true.
     */
    public static boolean isLanguageSelectionNecessary() {
        return !isLanguageSelected() && HotelSettingsHelper.getInstance().isLanguageEnabled() && !isOnlyOneLanguageSelectable();
    }

    public static MultiLang createMultilang(@StringRes int resourceId) {
        MultiLang multiLang = new MultiLang();
        // Observable.from walks the list synchronously here, so every enabled language has its
        // entry, resolved by getLocalizedString, before multiLang is returned.
        Observable.from(HotelSettingsHelper.getInstance().getEnabledLanguageList()).forEach(language -> multiLang.set(language, LanguageUtils.getLocalizedString(resourceId, language)));
        return multiLang;
    }

    /**
     * These instance methods only delegate to the static ones, so callers can depend on
     * LanguageUtilsMethods.
     */
    @Override
    public Language getSelectedLanguage() {
        return LanguageUtils.getCurrentLanguage();
    }

    @Override
    public void changeLanguageNonStatic(Language language) {
        LanguageUtils.changeLanguage(language);
    }

    @Override
    public void setLanguageSelectedNonStatic(boolean isLanguageSelected) {
        LanguageUtils.setLanguageSelected(isLanguageSelected);
    }
}
