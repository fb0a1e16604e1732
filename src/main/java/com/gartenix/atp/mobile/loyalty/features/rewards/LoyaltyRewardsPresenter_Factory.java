/*
 * Creates LoyaltyRewardsPresenter objects from two providers, one for schedulers and one for the
 * rewards repository. The providers are only stored at construction. get resolves both of them and
 * forwards the results to newInstance. newInstance calls the presenter constructor and can also be
 * used directly with ready-made objects.
 */
package com.gartenix.atp.mobile.loyalty.features.rewards;

import com.gartenix.atp.mobile.loyalty.data.network.rewards.LoyaltyRewardsRepository;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyRewardsPresenter_Factory implements Factory<LoyaltyRewardsPresenter> {
  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<LoyaltyRewardsRepository> rewardsRepositoryProvider;

  public LoyaltyRewardsPresenter_Factory(Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltyRewardsRepository> rewardsRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
  }

  @Override
  public LoyaltyRewardsPresenter get() {
    // The schedulers provider is queried before the repository provider. Each get call builds a
    // new presenter from whatever the providers return at that moment.
    return newInstance(schedulersProvider.get(), rewardsRepositoryProvider.get());
  }

  public static LoyaltyRewardsPresenter_Factory create(
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltyRewardsRepository> rewardsRepositoryProvider) {
    return new LoyaltyRewardsPresenter_Factory(schedulersProvider, rewardsRepositoryProvider);
  }

  /**
   * The argument order, schedulers first and then the repository, must match the
   * LoyaltyRewardsPresenter constructor.
   */
  public static LoyaltyRewardsPresenter newInstance(RxJavaSchedulers schedulersProvider,
      LoyaltyRewardsRepository rewardsRepositoryProvider) {
    return new LoyaltyRewardsPresenter(schedulersProvider, rewardsRepositoryProvider);
  }
}
