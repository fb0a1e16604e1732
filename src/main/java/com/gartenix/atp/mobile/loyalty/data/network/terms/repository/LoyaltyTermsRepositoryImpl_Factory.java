/*
 * Supplies LoyaltyTermsRepositoryImpl instances to Dagger from three providers: the API client,
 * the Rx schedulers and the terms database. create and the constructor only store the providers.
 * get resolves them on each call and passes the values to newInstance, which calls the repository
 * constructor.
 */
package com.gartenix.atp.mobile.loyalty.data.network.terms.repository;

import com.gartenix.atp.mobile.loyalty.api.LoyaltyApi;
import com.gartenix.atp.mobile.loyalty.data.local.terms.database.LoyaltyTermsDatabase;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyTermsRepositoryImpl_Factory implements Factory<LoyaltyTermsRepositoryImpl> {
  private final Provider<LoyaltyApi> apiProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<LoyaltyTermsDatabase> databaseProvider;

  public LoyaltyTermsRepositoryImpl_Factory(Provider<LoyaltyApi> apiProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltyTermsDatabase> databaseProvider) {
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyTermsRepositoryImpl get() {
    // Providers are resolved in constructor order on every call, so each call returns a new
    // repository unless something outside this class caches it.
    return newInstance(apiProvider.get(), schedulersProvider.get(), databaseProvider.get());
  }

  public static LoyaltyTermsRepositoryImpl_Factory create(Provider<LoyaltyApi> apiProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltyTermsDatabase> databaseProvider) {
    return new LoyaltyTermsRepositoryImpl_Factory(apiProvider, schedulersProvider, databaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the repository directly, without going
   * through providers.
   */
  public static LoyaltyTermsRepositoryImpl newInstance(LoyaltyApi api, RxJavaSchedulers schedulers,
      LoyaltyTermsDatabase database) {
    return new LoyaltyTermsRepositoryImpl(api, schedulers, database);
  }
}
