/*
 * Builds the LoyaltyApi in two steps: it pulls a Retrofit from the injected provider, then hands
 * it to AtlantisLoyaltyNetworkModule.Companion.providesLoyaltyApi. Each get repeats both steps, so
 * whether callers share one Retrofit or one LoyaltyApi depends on how the bindings are scoped
 * outside this class.
 */
package com.gartenix.atp.mobile.loyalty.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AtlantisLoyaltyNetworkModule_Companion_ProvidesLoyaltyApiFactory implements Factory<LoyaltyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AtlantisLoyaltyNetworkModule_Companion_ProvidesLoyaltyApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyApi get() {
    return providesLoyaltyApi(retrofitProvider.get());
  }

  public static AtlantisLoyaltyNetworkModule_Companion_ProvidesLoyaltyApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AtlantisLoyaltyNetworkModule_Companion_ProvidesLoyaltyApiFactory(retrofitProvider);
  }

  /**
   * Throws a NullPointerException with the message below when the module returns null.
   */
  public static LoyaltyApi providesLoyaltyApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(AtlantisLoyaltyNetworkModule.Companion.providesLoyaltyApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
