/*
 * Produces the LucidPayApi by taking a Retrofit from the injected provider and passing it to
 * AtlantisLoyaltyNetworkModule.Companion.providesLucidPayApi. The Retrofit type alone does not
 * decide which Retrofit arrives; the component that calls create fixes that binding.
 */
package com.gartenix.atp.mobile.loyalty.api;

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AtlantisLoyaltyNetworkModule_Companion_ProvidesLucidPayApiFactory implements Factory<LucidPayApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AtlantisLoyaltyNetworkModule_Companion_ProvidesLucidPayApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LucidPayApi get() {
    return providesLucidPayApi(retrofitProvider.get());
  }

  public static AtlantisLoyaltyNetworkModule_Companion_ProvidesLucidPayApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AtlantisLoyaltyNetworkModule_Companion_ProvidesLucidPayApiFactory(retrofitProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here, so a null is never injected.
   */
  public static LucidPayApi providesLucidPayApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(AtlantisLoyaltyNetworkModule.Companion.providesLucidPayApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
