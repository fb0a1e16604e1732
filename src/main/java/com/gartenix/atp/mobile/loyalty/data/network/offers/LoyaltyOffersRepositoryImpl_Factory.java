/*
 * Supplies LoyaltyOffersRepositoryImpl objects through Dagger's Factory interface. The constructor
 * stores the four providers. Each get() pulls one value from each provider and hands the set to
 * newInstance. newInstance then calls the repository constructor in the order api, login manager,
 * schedulers, database.
 */
package com.gartenix.atp.mobile.loyalty.data.network.offers;

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi;
import com.gartenix.atp.mobile.loyalty.data.local.offers.OffersDatabase;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyOffersRepositoryImpl_Factory implements Factory<LoyaltyOffersRepositoryImpl> {
  private final Provider<LucidPayApi> apiProvider;

  private final Provider<LoyaltyLoginManager> loginManagerProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<OffersDatabase> databaseProvider;

  public LoyaltyOffersRepositoryImpl_Factory(Provider<LucidPayApi> apiProvider,
      Provider<LoyaltyLoginManager> loginManagerProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<OffersDatabase> databaseProvider) {
    this.apiProvider = apiProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyOffersRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in that order. A null
    // provider passed at construction fails only here, with a NullPointerException.
    return newInstance(apiProvider.get(), loginManagerProvider.get(), schedulersProvider.get(), databaseProvider.get());
  }

  public static LoyaltyOffersRepositoryImpl_Factory create(Provider<LucidPayApi> apiProvider,
      Provider<LoyaltyLoginManager> loginManagerProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<OffersDatabase> databaseProvider) {
    return new LoyaltyOffersRepositoryImpl_Factory(apiProvider, loginManagerProvider, schedulersProvider, databaseProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a repository without any providers.
   */
  public static LoyaltyOffersRepositoryImpl newInstance(LucidPayApi api,
      LoyaltyLoginManager loginManager, RxJavaSchedulers schedulers, OffersDatabase database) {
    return new LoyaltyOffersRepositoryImpl(api, loginManager, schedulers, database);
  }
}
