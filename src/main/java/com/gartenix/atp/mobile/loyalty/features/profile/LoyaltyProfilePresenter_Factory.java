/*
 * Builds LoyaltyProfilePresenter objects for Dagger from providers of an account-info repository,
 * an account-profile repository and schedulers. get resolves all three and passes them to
 * newInstance, which invokes the presenter constructor. create wraps the providers without
 * resolving them.
 */
package com.gartenix.atp.mobile.loyalty.features.profile;

import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.repository.LoyaltyAccountInfoRepository;
import com.gartenix.atp.mobile.loyalty.data.network.accountProfile.repository.LoyaltyAccountProfileRepository;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyProfilePresenter_Factory implements Factory<LoyaltyProfilePresenter> {
  /**
   * Unlike the offers and preferences presenter factories, the schedulers provider comes last
   * here, so constructor arguments follow the order repository, repository, schedulers.
   */
  private final Provider<LoyaltyAccountInfoRepository> accountInfoRepositoryProvider;

  private final Provider<LoyaltyAccountProfileRepository> accountProfileRepositoryProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  public LoyaltyProfilePresenter_Factory(
      Provider<LoyaltyAccountInfoRepository> accountInfoRepositoryProvider,
      Provider<LoyaltyAccountProfileRepository> accountProfileRepositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    this.accountInfoRepositoryProvider = accountInfoRepositoryProvider;
    this.accountProfileRepositoryProvider = accountProfileRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LoyaltyProfilePresenter get() {
    // Each call resolves the providers in constructor order and constructs a new presenter, so two
    // get calls yield two distinct presenters even if the repositories are shared.
    return newInstance(accountInfoRepositoryProvider.get(), accountProfileRepositoryProvider.get(), schedulersProvider.get());
  }

  public static LoyaltyProfilePresenter_Factory create(
      Provider<LoyaltyAccountInfoRepository> accountInfoRepositoryProvider,
      Provider<LoyaltyAccountProfileRepository> accountProfileRepositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    return new LoyaltyProfilePresenter_Factory(
      accountInfoRepositoryProvider,
        accountProfileRepositoryProvider,
        schedulersProvider);
  }

  /**
   * Callable directly with resolved dependencies, bypassing providers entirely; it passes them on
   * without null checks.
   */
  public static LoyaltyProfilePresenter newInstance(
      LoyaltyAccountInfoRepository accountInfoRepository,
      LoyaltyAccountProfileRepository accountProfileRepository, RxJavaSchedulers schedulers) {
    return new LoyaltyProfilePresenter(
      accountInfoRepository,
        accountProfileRepository,
        schedulers);
  }
}
