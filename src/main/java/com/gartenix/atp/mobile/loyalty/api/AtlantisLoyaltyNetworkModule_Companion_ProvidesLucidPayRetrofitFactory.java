/*
 * Assembles the Retrofit for the LucidPay API from a Gson, an OkHttpClient and a base URL string,
 * which get resolves in that order on every call and passes to
 * AtlantisLoyaltyNetworkModule.Companion.providesLucidPayRetrofit. Its constructor has the same
 * shape as the loyalty Retrofit factory's, so the two differ only in the module method they call
 * and in the bindings the component passes to create.
 */
package com.gartenix.atp.mobile.loyalty.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AtlantisLoyaltyNetworkModule_Companion_ProvidesLucidPayRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  /**
   * Any OkHttpClient binding fits this slot; the component decides whether it is the client built
   * with the LucidPay interceptor.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> apiBaseUrlProvider;

  public AtlantisLoyaltyNetworkModule_Companion_ProvidesLucidPayRetrofitFactory(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<String> apiBaseUrlProvider) {
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return providesLucidPayRetrofit(gsonProvider.get(), clientProvider.get(), apiBaseUrlProvider.get());
  }

  public static AtlantisLoyaltyNetworkModule_Companion_ProvidesLucidPayRetrofitFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<String> apiBaseUrlProvider) {
    return new AtlantisLoyaltyNetworkModule_Companion_ProvidesLucidPayRetrofitFactory(gsonProvider, clientProvider, apiBaseUrlProvider);
  }

  public static Retrofit providesLucidPayRetrofit(Gson gson, OkHttpClient client,
      String apiBaseUrl) {
    return Preconditions.checkNotNull(AtlantisLoyaltyNetworkModule.Companion.providesLucidPayRetrofit(gson, client, apiBaseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
