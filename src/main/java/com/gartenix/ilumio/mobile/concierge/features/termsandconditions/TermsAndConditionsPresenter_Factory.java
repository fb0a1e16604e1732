/*
 * Builds TermsAndConditionsPresenter instances for Dagger from three providers: a repository,
 * RxJava schedulers and language utilities. The constructor only stores the providers. Each get()
 * call resolves all three and passes them to the static newInstance, which calls the presenter
 * constructor. Callers that already hold concrete values can call newInstance directly and skip
 * the providers.
 */
package com.gartenix.ilumio.mobile.concierge.features.termsandconditions;

import com.gartenix.ilumio.mobile.concierge.features.termsandconditions.repository.TermsAndConditionsRepository;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtilsMethods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionsPresenter_Factory implements Factory<TermsAndConditionsPresenter> {
  private final Provider<TermsAndConditionsRepository> termsRepositoryProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<LanguageUtilsMethods> languageUtilsProvider;

  public TermsAndConditionsPresenter_Factory(
      Provider<TermsAndConditionsRepository> termsRepositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LanguageUtilsMethods> languageUtilsProvider) {
    this.termsRepositoryProvider = termsRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.languageUtilsProvider = languageUtilsProvider;
  }

  @Override
  public TermsAndConditionsPresenter get() {
    // The providers are queried in constructor-argument order on every call. Whether each returns
    // a fresh or a shared object depends on how that dependency was bound, not on this factory.
    return newInstance(termsRepositoryProvider.get(), schedulersProvider.get(), languageUtilsProvider.get());
  }

  public static TermsAndConditionsPresenter_Factory create(
      Provider<TermsAndConditionsRepository> termsRepositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LanguageUtilsMethods> languageUtilsProvider) {
    return new TermsAndConditionsPresenter_Factory(termsRepositoryProvider, schedulersProvider, languageUtilsProvider);
  }

  public static TermsAndConditionsPresenter newInstance(
      TermsAndConditionsRepository termsRepository, RxJavaSchedulers schedulers,
      LanguageUtilsMethods languageUtils) {
    return new TermsAndConditionsPresenter(termsRepository, schedulers, languageUtils);
  }
}
