/*
 * Supplies a TermsAndConditionsFragment with its LanguageUtilsMethods dependency after the
 * fragment already exists, acting as a Dagger MembersInjector. Each injectMembers call pulls one
 * value from the stored provider and passes it to the static injectLanguageUtils, which writes it
 * into the fragment's field.
 */
package com.gartenix.ilumio.mobile.concierge.features.termsandconditions;

import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtilsMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndConditionsFragment_MembersInjector implements MembersInjector<TermsAndConditionsFragment> {
  private final Provider<LanguageUtilsMethods> languageUtilsProvider;

  public TermsAndConditionsFragment_MembersInjector(
      Provider<LanguageUtilsMethods> languageUtilsProvider) {
    this.languageUtilsProvider = languageUtilsProvider;
  }

  public static MembersInjector<TermsAndConditionsFragment> create(
      Provider<LanguageUtilsMethods> languageUtilsProvider) {
    return new TermsAndConditionsFragment_MembersInjector(languageUtilsProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsFragment instance) {
    injectLanguageUtils(instance, languageUtilsProvider.get());
  }

  public static void injectLanguageUtils(TermsAndConditionsFragment instance,
      LanguageUtilsMethods languageUtils) {
    // This is a direct field write, so the fragment's languageUtils field cannot be private, and
    // injecting the same fragment again simply overwrites the earlier value.
    instance.languageUtils = languageUtils;
  }
}
