/*
 * Supplies LoyaltySessionRepositoryImpl objects for Dagger from four providers: a LucidPayApi, a
 * LoyaltySessionDatabase, an APIErrorMapper and a StringsProvider. The constructor and create only
 * store these providers. get() reads each of them once per call and passes the values to
 * newInstance. newInstance calls the repository constructor with the same four values in the same
 * order.
 */
package com.gartenix.atp.mobile.loyalty.data.network.session.repository;

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi;
import com.gartenix.atp.mobile.loyalty.data.local.session.database.LoyaltySessionDatabase;
import com.gartenix.ilumio.mobile.concierge.data.network.APIErrorMapper;
import com.gartenix.ilumio.mobile.concierge.utils.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltySessionRepositoryImpl_Factory implements Factory<LoyaltySessionRepositoryImpl> {
  private final Provider<LucidPayApi> apiProvider;

  private final Provider<LoyaltySessionDatabase> databaseProvider;

  private final Provider<APIErrorMapper> apiErrorMapperProvider;

  /**
   * Holds a provider of StringsProvider, not a StringsProvider itself, and get() unwraps it with
   * stringsProvider.get().
   */
  private final Provider<StringsProvider> stringsProvider;

  public LoyaltySessionRepositoryImpl_Factory(Provider<LucidPayApi> apiProvider,
      Provider<LoyaltySessionDatabase> databaseProvider,
      Provider<APIErrorMapper> apiErrorMapperProvider,
      Provider<StringsProvider> stringsProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public LoyaltySessionRepositoryImpl get() {
    // Nothing is cached here. Every call constructs a new repository, and the providers are
    // queried in argument order.
    return newInstance(apiProvider.get(), databaseProvider.get(), apiErrorMapperProvider.get(), stringsProvider.get());
  }

  public static LoyaltySessionRepositoryImpl_Factory create(Provider<LucidPayApi> apiProvider,
      Provider<LoyaltySessionDatabase> databaseProvider,
      Provider<APIErrorMapper> apiErrorMapperProvider, Provider<StringsProvider> stringsProvider) {
    return new LoyaltySessionRepositoryImpl_Factory(apiProvider, databaseProvider, apiErrorMapperProvider, stringsProvider);
  }

  /**
   * Usable without providers when the four dependencies are already at hand.
   */
  public static LoyaltySessionRepositoryImpl newInstance(LucidPayApi api,
      LoyaltySessionDatabase database, APIErrorMapper apiErrorMapper, StringsProvider stringsProvider) {
    return new LoyaltySessionRepositoryImpl(api, database, apiErrorMapper, stringsProvider);
  }
}
