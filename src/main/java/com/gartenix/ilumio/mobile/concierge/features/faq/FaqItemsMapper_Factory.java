/*
 * Dagger factory for FaqItemsMapper. The constructor only stores the provider; get takes a
 * LanguageUtilsMethods from it on each call and passes it to newInstance, so every get returns a
 * new mapper. The static create and newInstance let other code build the factory or a mapper
 * directly.
 */
package com.gartenix.ilumio.mobile.concierge.features.faq;

import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtilsMethods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqItemsMapper_Factory implements Factory<FaqItemsMapper> {
  private final Provider<LanguageUtilsMethods> languageUtilsProvider;

  public FaqItemsMapper_Factory(Provider<LanguageUtilsMethods> languageUtilsProvider) {
    this.languageUtilsProvider = languageUtilsProvider;
  }

  @Override
  public FaqItemsMapper get() {
    return newInstance(languageUtilsProvider.get());
  }

  public static FaqItemsMapper_Factory create(
      Provider<LanguageUtilsMethods> languageUtilsProvider) {
    return new FaqItemsMapper_Factory(languageUtilsProvider);
  }

  public static FaqItemsMapper newInstance(LanguageUtilsMethods languageUtils) {
    return new FaqItemsMapper(languageUtils);
  }
}
