/*
 * Builds the Retrofit instance for the loyalty payment API. It pulls a Gson, an OkHttpClient and a
 * base URL string from three providers and hands them to
 * AtlantisLoyaltyNetworkModule.providesLucidPayRetrofit. Callers either keep the factory from
 * create() and call get(), or call the static method directly with values they already hold.
 */
package com.gartenix.atp.mobile.loyalty.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AtlantisLoyaltyNetworkModule_ProvidesLucidPayRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> apiBaseUrlProvider;

  public AtlantisLoyaltyNetworkModule_ProvidesLucidPayRetrofitFactory(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<String> apiBaseUrlProvider) {
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves all three providers again and passes them in the order gson, client, URL.
    // Nothing is cached here, so whether one Retrofit is reused depends on how the providers are
    // scoped.
    return providesLucidPayRetrofit(gsonProvider.get(), clientProvider.get(), apiBaseUrlProvider.get());
  }

  public static AtlantisLoyaltyNetworkModule_ProvidesLucidPayRetrofitFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<String> apiBaseUrlProvider) {
    return new AtlantisLoyaltyNetworkModule_ProvidesLucidPayRetrofitFactory(gsonProvider, clientProvider, apiBaseUrlProvider);
  }

  public static Retrofit providesLucidPayRetrofit(Gson gson, OkHttpClient client, String apiBaseUrl) {
    return Preconditions.checkNotNull(
        AtlantisLoyaltyNetworkModule.providesLucidPayRetrofit(gson, client, apiBaseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
