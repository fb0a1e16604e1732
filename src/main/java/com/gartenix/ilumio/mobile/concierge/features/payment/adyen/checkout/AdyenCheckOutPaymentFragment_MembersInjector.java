/*
 * Fills the fragment's languageUtils field. create wraps a provider, and each injectMembers call
 * takes a fresh value from that provider and assigns it through injectLanguageUtils. That method
 * can also be called directly with a ready instance.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.checkout;

import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtilsMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdyenCheckOutPaymentFragment_MembersInjector implements MembersInjector<AdyenCheckOutPaymentFragment> {
    private final Provider<LanguageUtilsMethods> languageUtilsProvider;

    public AdyenCheckOutPaymentFragment_MembersInjector(Provider<LanguageUtilsMethods> languageUtilsProvider) {
        this.languageUtilsProvider = languageUtilsProvider;
    }

    public static MembersInjector<AdyenCheckOutPaymentFragment> create(Provider<LanguageUtilsMethods> languageUtilsProvider) {
        return new AdyenCheckOutPaymentFragment_MembersInjector(languageUtilsProvider);
    }

    @Override
    public void injectMembers(AdyenCheckOutPaymentFragment instance) {
        injectLanguageUtils(instance, languageUtilsProvider.get());
    }

    public static void injectLanguageUtils(AdyenCheckOutPaymentFragment instance, LanguageUtilsMethods languageUtils) {
        // A direct field write, which compiles only while the field stays non-private and in this
        // package.
        instance.languageUtils = languageUtils;
    }
}
