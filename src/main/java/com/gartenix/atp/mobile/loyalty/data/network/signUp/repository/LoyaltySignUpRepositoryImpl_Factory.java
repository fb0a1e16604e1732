/*
 * Supplies LoyaltySignUpRepositoryImpl objects for Dagger from three providers: a LucidPayApi, an
 * APIErrorMapper and a StringsProvider. get() pulls one value from each per call and forwards them
 * to newInstance. newInstance calls the repository constructor with the api, error mapper and
 * strings in that order.
 */
package com.gartenix.atp.mobile.loyalty.data.network.signUp.repository;

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi;
import com.gartenix.ilumio.mobile.concierge.data.network.APIErrorMapper;
import com.gartenix.ilumio.mobile.concierge.utils.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltySignUpRepositoryImpl_Factory implements Factory<LoyaltySignUpRepositoryImpl> {
  private final Provider<LucidPayApi> loyaltyApiProvider;

  private final Provider<APIErrorMapper> apiErrorMapperProvider;

  private final Provider<StringsProvider> stringsProvider;

  public LoyaltySignUpRepositoryImpl_Factory(Provider<LucidPayApi> loyaltyApiProvider,
      Provider<APIErrorMapper> apiErrorMapperProvider,
      Provider<StringsProvider> stringsProvider) {
    this.loyaltyApiProvider = loyaltyApiProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public LoyaltySignUpRepositoryImpl get() {
    // Each call builds a separate repository, and this class keeps none between calls.
    return newInstance(loyaltyApiProvider.get(), apiErrorMapperProvider.get(), stringsProvider.get());
  }

  /**
   * create only wraps the providers, so no dependency is resolved until get().
   */
  public static LoyaltySignUpRepositoryImpl_Factory create(Provider<LucidPayApi> loyaltyApiProvider,
      Provider<APIErrorMapper> apiErrorMapperProvider,
      Provider<StringsProvider> stringsProvider) {
    return new LoyaltySignUpRepositoryImpl_Factory(loyaltyApiProvider, apiErrorMapperProvider, stringsProvider);
  }

  /**
   * Lets callers that hold the dependencies construct a repository without providers.
   */
  public static LoyaltySignUpRepositoryImpl newInstance(LucidPayApi loyaltyApi,
      APIErrorMapper apiErrorMapper, StringsProvider stringsProvider) {
    return new LoyaltySignUpRepositoryImpl(loyaltyApi, apiErrorMapper, stringsProvider);
  }
}
