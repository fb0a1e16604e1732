/*
 * Produces the LoyaltyApi by fetching a Retrofit from the injected provider on each get and
 * passing it to the static AtlantisLoyaltyNetworkModule.providesLoyaltyApi. Unlike the no-argument
 * factories, create builds a new factory each time, because each one holds its own provider.
 */
package com.gartenix.atp.mobile.loyalty.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AtlantisLoyaltyNetworkModule_ProvidesLoyaltyApiFactory implements Factory<LoyaltyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AtlantisLoyaltyNetworkModule_ProvidesLoyaltyApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyApi get() {
    return providesLoyaltyApi(retrofitProvider.get());
  }

  public static AtlantisLoyaltyNetworkModule_ProvidesLoyaltyApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AtlantisLoyaltyNetworkModule_ProvidesLoyaltyApiFactory(retrofitProvider);
  }

  /**
   * A null from the module surfaces here as a NullPointerException.
   */
  public static LoyaltyApi providesLoyaltyApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(AtlantisLoyaltyNetworkModule.providesLoyaltyApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
