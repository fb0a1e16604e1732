/*
 * Creates LoyaltyBottomMenuRepositoryImpl objects from the LoyaltyApi client (not LucidPayApi),
 * the local bottom-menu database, a BottomMenuImageProvider and the RxJava schedulers. The factory
 * keeps a Provider for each one and resolves all four only when get() is called. get() then passes
 * them to newInstance, which calls the constructor in that order. create gives the same result as
 * the public constructor through a static call.
 */
package com.gartenix.atp.mobile.loyalty.data.network.bottomMenu.repository;

import com.gartenix.atp.mobile.loyalty.api.LoyaltyApi;
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyBottomMenuItem.database.LoyaltyBottomMenuDatabase;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.BottomMenuImageProvider;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyBottomMenuRepositoryImpl_Factory implements Factory<LoyaltyBottomMenuRepositoryImpl> {
  private final Provider<LoyaltyApi> apiProvider;

  private final Provider<LoyaltyBottomMenuDatabase> databaseProvider;

  /**
   * This field is a javax.inject Provider that wraps a BottomMenuImageProvider, so calling
   * imageProvider.get() returns the image provider itself, not an image.
   */
  private final Provider<BottomMenuImageProvider> imageProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  public LoyaltyBottomMenuRepositoryImpl_Factory(Provider<LoyaltyApi> apiProvider,
      Provider<LoyaltyBottomMenuDatabase> databaseProvider,
      Provider<BottomMenuImageProvider> imageProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.imageProvider = imageProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LoyaltyBottomMenuRepositoryImpl get() {
    // The values are resolved in constructor order, and a new repository is built on every call.
    return newInstance(apiProvider.get(), databaseProvider.get(), imageProvider.get(), schedulersProvider.get());
  }

  public static LoyaltyBottomMenuRepositoryImpl_Factory create(Provider<LoyaltyApi> apiProvider,
      Provider<LoyaltyBottomMenuDatabase> databaseProvider,
      Provider<BottomMenuImageProvider> imageProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    return new LoyaltyBottomMenuRepositoryImpl_Factory(apiProvider, databaseProvider, imageProvider, schedulersProvider);
  }

  public static LoyaltyBottomMenuRepositoryImpl newInstance(LoyaltyApi api,
      LoyaltyBottomMenuDatabase database, BottomMenuImageProvider imageProvider,
      RxJavaSchedulers schedulers) {
    return new LoyaltyBottomMenuRepositoryImpl(api, database, imageProvider, schedulers);
  }
}
