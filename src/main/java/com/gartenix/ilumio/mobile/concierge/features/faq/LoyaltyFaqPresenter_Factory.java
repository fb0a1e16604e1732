/*
 * Dagger factory for LoyaltyFaqPresenter, built from four providers: the REST API, the RxJava
 * schedulers, the FAQ items mapper and the language utilities. The constructor only stores the
 * providers. Nothing is resolved until get, which queries all four and forwards them to
 * newInstance, so each get returns a new presenter.
 */
package com.gartenix.ilumio.mobile.concierge.features.faq;

import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtilsMethods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyFaqPresenter_Factory implements Factory<LoyaltyFaqPresenter> {
  private final Provider<RestApi> restApiProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<IFaqItemsMapper> faqItemsMapperProvider;

  private final Provider<LanguageUtilsMethods> languageUtilsProvider;

  public LoyaltyFaqPresenter_Factory(Provider<RestApi> restApiProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<IFaqItemsMapper> faqItemsMapperProvider,
      Provider<LanguageUtilsMethods> languageUtilsProvider) {
    this.restApiProvider = restApiProvider;
    this.schedulersProvider = schedulersProvider;
    this.faqItemsMapperProvider = faqItemsMapperProvider;
    this.languageUtilsProvider = languageUtilsProvider;
  }

  @Override
  public LoyaltyFaqPresenter get() {
    // The providers are queried in constructor-parameter order. The mapper is requested as
    // IFaqItemsMapper, so whatever binding the graph supplies for that interface is used.
    return newInstance(restApiProvider.get(), schedulersProvider.get(), faqItemsMapperProvider.get(), languageUtilsProvider.get());
  }

  public static LoyaltyFaqPresenter_Factory create(Provider<RestApi> restApiProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<IFaqItemsMapper> faqItemsMapperProvider,
      Provider<LanguageUtilsMethods> languageUtilsProvider) {
    return new LoyaltyFaqPresenter_Factory(restApiProvider, schedulersProvider, faqItemsMapperProvider, languageUtilsProvider);
  }

  /**
   * Builds the presenter from ready values without any providers; the argument order must match
   * the LoyaltyFaqPresenter constructor.
   */
  public static LoyaltyFaqPresenter newInstance(RestApi restApi, RxJavaSchedulers schedulers,
      IFaqItemsMapper faqItemsMapper, LanguageUtilsMethods languageUtils) {
    return new LoyaltyFaqPresenter(restApi, schedulers, faqItemsMapper, languageUtils);
  }
}
