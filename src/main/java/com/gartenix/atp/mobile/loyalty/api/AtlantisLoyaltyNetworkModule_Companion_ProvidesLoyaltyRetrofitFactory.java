/*
 * Assembles the Retrofit for the loyalty API from three injected providers: a Gson, an
 * OkHttpClient and the base URL string. On each call, get resolves them in that order and passes
 * them to AtlantisLoyaltyNetworkModule.Companion.providesLoyaltyRetrofit, and it fails with a
 * NullPointerException on a null result.
 */
package com.gartenix.atp.mobile.loyalty.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AtlantisLoyaltyNetworkModule_Companion_ProvidesLoyaltyRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * The component that calls create decides which String binding this provider carries, not this
   * class.
   */
  private final Provider<String> apiBaseUrlProvider;

  public AtlantisLoyaltyNetworkModule_Companion_ProvidesLoyaltyRetrofitFactory(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<String> apiBaseUrlProvider) {
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are queried again on every call; this factory itself keeps nothing
    // between calls.
    return providesLoyaltyRetrofit(gsonProvider.get(), clientProvider.get(), apiBaseUrlProvider.get());
  }

  public static AtlantisLoyaltyNetworkModule_Companion_ProvidesLoyaltyRetrofitFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<String> apiBaseUrlProvider) {
    return new AtlantisLoyaltyNetworkModule_Companion_ProvidesLoyaltyRetrofitFactory(gsonProvider, clientProvider, apiBaseUrlProvider);
  }

  public static Retrofit providesLoyaltyRetrofit(Gson gson, OkHttpClient client,
      String apiBaseUrl) {
    return Preconditions.checkNotNull(AtlantisLoyaltyNetworkModule.Companion.providesLoyaltyRetrofit(gson, client, apiBaseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
