/*
 * Builds LoyaltyOffersPresenter objects for Dagger from three providers: schedulers, a bottom-menu
 * repository and an offers repository. get pulls one value from each provider and passes them to
 * newInstance, which calls the presenter constructor. create only wraps the providers in a new
 * factory, so nothing is resolved until get runs.
 */
package com.gartenix.atp.mobile.loyalty.features.offers;

import com.gartenix.atp.mobile.loyalty.data.network.bottomMenu.repository.LoyaltyBottomMenuRepository;
import com.gartenix.atp.mobile.loyalty.data.network.offers.LoyaltyOffersRepository;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyOffersPresenter_Factory implements Factory<LoyaltyOffersPresenter> {
  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<LoyaltyBottomMenuRepository> bottomMenuRepositoryProvider;

  private final Provider<LoyaltyOffersRepository> offersRepositoryProvider;

  public LoyaltyOffersPresenter_Factory(
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltyBottomMenuRepository> bottomMenuRepositoryProvider,
      Provider<LoyaltyOffersRepository> offersRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.bottomMenuRepositoryProvider = bottomMenuRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
  }

  @Override
  public LoyaltyOffersPresenter get() {
    // Providers are read on each call in the order schedulers, bottom menu, offers, which matches
    // the newInstance parameter order. A new presenter is constructed every time, though its
    // dependencies may be shared if the providers return the same objects.
    return newInstance(schedulersProvider.get(), bottomMenuRepositoryProvider.get(), offersRepositoryProvider.get());
  }

  public static LoyaltyOffersPresenter_Factory create(
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltyBottomMenuRepository> bottomMenuRepositoryProvider,
      Provider<LoyaltyOffersRepository> offersRepositoryProvider) {
    return new LoyaltyOffersPresenter_Factory(
      schedulersProvider,
        bottomMenuRepositoryProvider,
        offersRepositoryProvider);
  }

  /**
   * Builds a presenter straight from dependencies that are already resolved, with no providers
   * involved and no null checks before the constructor.
   */
  public static LoyaltyOffersPresenter newInstance(
      RxJavaSchedulers schedulers,
      LoyaltyBottomMenuRepository bottomMenuRepository,
      LoyaltyOffersRepository offersRepository) {
    return new LoyaltyOffersPresenter(
      schedulers,
        bottomMenuRepository,
        offersRepository);
  }
}
