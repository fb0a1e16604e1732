/*
 * Builds LoyaltyDiscountPresenter objects for Dagger. The factory keeps five providers, and each
 * get() call asks every one of them for a value and hands the five values to newInstance, which
 * calls the presenter constructor. A new presenter is created on every get(); whether its
 * dependencies are shared depends on what the providers return.
 */
package com.gartenix.atp.mobile.loyalty.features.discount;

import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.repository.LoyaltyAccountInfoRepository;
import com.gartenix.atp.mobile.loyalty.data.network.accountProfile.repository.LoyaltyAccountProfileRepository;
import com.gartenix.atp.mobile.loyalty.data.network.bottomMenu.repository.LoyaltyBottomMenuRepository;
import com.gartenix.atp.mobile.loyalty.utils.QRCodeGenerator;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyDiscountPresenter_Factory implements Factory<LoyaltyDiscountPresenter> {
  private final Provider<LoyaltyAccountInfoRepository> accountInfoRepositoryProvider;

  private final Provider<LoyaltyAccountProfileRepository> accountProfileRepositoryProvider;

  private final Provider<QRCodeGenerator> qrCodeGeneratorProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<LoyaltyBottomMenuRepository> bottomMenuRepositoryProvider;

  public LoyaltyDiscountPresenter_Factory(
      Provider<LoyaltyAccountInfoRepository> accountInfoRepositoryProvider,
      Provider<LoyaltyAccountProfileRepository> accountProfileRepositoryProvider,
      Provider<QRCodeGenerator> qrCodeGeneratorProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltyBottomMenuRepository> bottomMenuRepositoryProvider) {
    this.accountInfoRepositoryProvider = accountInfoRepositoryProvider;
    this.accountProfileRepositoryProvider = accountProfileRepositoryProvider;
    this.qrCodeGeneratorProvider = qrCodeGeneratorProvider;
    this.schedulersProvider = schedulersProvider;
    this.bottomMenuRepositoryProvider = bottomMenuRepositoryProvider;
  }

  /**
   * The argument order here matches newInstance's parameters and, through it, the presenter
   * constructor's. All five types differ, so reordering two providers fails to compile rather than
   * silently mixing them up.
   */
  @Override
  public LoyaltyDiscountPresenter get() {
    return newInstance(accountInfoRepositoryProvider.get(), accountProfileRepositoryProvider.get(), qrCodeGeneratorProvider.get(), schedulersProvider.get(), bottomMenuRepositoryProvider.get());
  }

  /**
   * A static equivalent of the constructor that takes the providers in the same order.
   */
  public static LoyaltyDiscountPresenter_Factory create(
      Provider<LoyaltyAccountInfoRepository> accountInfoRepositoryProvider,
      Provider<LoyaltyAccountProfileRepository> accountProfileRepositoryProvider,
      Provider<QRCodeGenerator> qrCodeGeneratorProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltyBottomMenuRepository> bottomMenuRepositoryProvider) {
    return new LoyaltyDiscountPresenter_Factory(accountInfoRepositoryProvider, accountProfileRepositoryProvider, qrCodeGeneratorProvider, schedulersProvider, bottomMenuRepositoryProvider);
  }

  /**
   * Lets code that already holds the five dependencies build a presenter without providers. It
   * adds no checks, so null arguments reach the constructor unchanged.
   */
  public static LoyaltyDiscountPresenter newInstance(
      LoyaltyAccountInfoRepository accountInfoRepository,
      LoyaltyAccountProfileRepository accountProfileRepository,
      QRCodeGenerator qrCodeGenerator, RxJavaSchedulers schedulers,
      LoyaltyBottomMenuRepository bottomMenuRepository) {
    return new LoyaltyDiscountPresenter(accountInfoRepository, accountProfileRepository, qrCodeGenerator, schedulers, bottomMenuRepository);
  }
}
