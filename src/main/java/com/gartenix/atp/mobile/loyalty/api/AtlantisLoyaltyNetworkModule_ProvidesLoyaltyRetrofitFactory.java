/*
 * Builds the loyalty Retrofit by resolving the Gson, OkHttpClient and base URL providers in that
 * order and passing them to the static AtlantisLoyaltyNetworkModule.providesLoyaltyRetrofit. The
 * constructor sets the three providers once and nothing changes them afterwards. Because get
 * queries each provider afresh, this class stores no Retrofit between calls.
 */
package com.gartenix.atp.mobile.loyalty.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AtlantisLoyaltyNetworkModule_ProvidesLoyaltyRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> apiBaseUrlProvider;

  public AtlantisLoyaltyNetworkModule_ProvidesLoyaltyRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider, Provider<String> apiBaseUrlProvider) {
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return providesLoyaltyRetrofit(gsonProvider.get(), clientProvider.get(), apiBaseUrlProvider.get());
  }

  public static AtlantisLoyaltyNetworkModule_ProvidesLoyaltyRetrofitFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<String> apiBaseUrlProvider) {
    return new AtlantisLoyaltyNetworkModule_ProvidesLoyaltyRetrofitFactory(gsonProvider, clientProvider, apiBaseUrlProvider);
  }

  /**
   * Code that already has the three values can call this without a factory instance; it still
   * rejects a null from the module with a NullPointerException.
   */
  public static Retrofit providesLoyaltyRetrofit(Gson gson, OkHttpClient client, String apiBaseUrl) {
    return Preconditions.checkNotNull(AtlantisLoyaltyNetworkModule.providesLoyaltyRetrofit(gson, client, apiBaseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
