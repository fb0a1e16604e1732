/*
 * Supplies a SocketIOClient by fetching a CampaignHelper from its provider and passing it to
 * provideSocketIOClient on the held AppNetworkModule. The module and the provider are fixed at
 * construction. The CampaignHelper is looked up afresh inside each get(), so the factory can be
 * built before any CampaignHelper exists.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.network.socket.SocketIOClient;
import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppNetworkModule_ProvideSocketIOClientFactory implements Factory<SocketIOClient> {
  private final AppNetworkModule module;

  private final Provider<CampaignHelper> campaignHelperProvider;

  public AppNetworkModule_ProvideSocketIOClientFactory(AppNetworkModule module,
      Provider<CampaignHelper> campaignHelperProvider) {
    this.module = module;
    this.campaignHelperProvider = campaignHelperProvider;
  }

  @Override
  public SocketIOClient get() {
    return provideSocketIOClient(module, campaignHelperProvider.get());
  }

  public static AppNetworkModule_ProvideSocketIOClientFactory create(AppNetworkModule module,
      Provider<CampaignHelper> campaignHelperProvider) {
    return new AppNetworkModule_ProvideSocketIOClientFactory(module, campaignHelperProvider);
  }

  public static SocketIOClient provideSocketIOClient(AppNetworkModule instance,
      CampaignHelper campaignHelper) {
    // A null client from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSocketIOClient(campaignHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
