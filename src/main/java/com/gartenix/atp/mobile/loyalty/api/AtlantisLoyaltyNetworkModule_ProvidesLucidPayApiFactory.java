/*
 * Produces the LucidPayApi by resolving a Retrofit from its provider on each get and passing it to
 * the static AtlantisLoyaltyNetworkModule.providesLucidPayApi. The Retrofit type does not decide
 * which Retrofit arrives; the component that calls create chooses that binding.
 */
package com.gartenix.atp.mobile.loyalty.api;

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AtlantisLoyaltyNetworkModule_ProvidesLucidPayApiFactory implements Factory<LucidPayApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AtlantisLoyaltyNetworkModule_ProvidesLucidPayApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LucidPayApi get() {
    return providesLucidPayApi(retrofitProvider.get());
  }

  public static AtlantisLoyaltyNetworkModule_ProvidesLucidPayApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AtlantisLoyaltyNetworkModule_ProvidesLucidPayApiFactory(retrofitProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null.
   */
  public static LucidPayApi providesLucidPayApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(AtlantisLoyaltyNetworkModule.providesLucidPayApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
