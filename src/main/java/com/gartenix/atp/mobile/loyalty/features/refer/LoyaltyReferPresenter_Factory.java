/*
 * Builds LoyaltyReferPresenter objects from four providers: schedulers, the refer interactor, the
 * bottom menu repository and the phone number validator. The constructor and create only store the
 * providers. get pulls one value from each provider, in the order declared, and passes them to
 * newInstance, which calls the presenter constructor. Callers that already hold the four objects
 * can call newInstance directly and skip the providers.
 */
package com.gartenix.atp.mobile.loyalty.features.refer;

import com.gartenix.atp.mobile.loyalty.data.network.bottomMenu.repository.LoyaltyBottomMenuRepository;
import com.gartenix.atp.mobile.loyalty.data.network.refer.ILoyaltyReferInteractor;
import com.gartenix.atp.mobile.loyalty.utils.IPhoneNumberValidator;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyReferPresenter_Factory implements Factory<LoyaltyReferPresenter> {
  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<ILoyaltyReferInteractor> loyaltyReferInteractorProvider;

  private final Provider<LoyaltyBottomMenuRepository> bottomMenuRepositoryProvider;

  private final Provider<IPhoneNumberValidator> phoneNumberValidatorProvider;

  public LoyaltyReferPresenter_Factory(Provider<RxJavaSchedulers> schedulersProvider,
      Provider<ILoyaltyReferInteractor> loyaltyReferInteractorProvider,
      Provider<LoyaltyBottomMenuRepository> bottomMenuRepositoryProvider,
      Provider<IPhoneNumberValidator> phoneNumberValidatorProvider) {
    this.schedulersProvider = schedulersProvider;
    this.loyaltyReferInteractorProvider = loyaltyReferInteractorProvider;
    this.bottomMenuRepositoryProvider = bottomMenuRepositoryProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
  }

  /**
   * Every call asks all four providers again. Whether two presenters share an interactor or
   * repository depends on how those providers are scoped, not on this factory.
   */
  @Override
  public LoyaltyReferPresenter get() {
    return newInstance(schedulersProvider.get(), loyaltyReferInteractorProvider.get(), bottomMenuRepositoryProvider.get(), phoneNumberValidatorProvider.get());
  }

  public static LoyaltyReferPresenter_Factory create(
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<ILoyaltyReferInteractor> loyaltyReferInteractorProvider,
      Provider<LoyaltyBottomMenuRepository> bottomMenuRepositoryProvider,
      Provider<IPhoneNumberValidator> phoneNumberValidatorProvider) {
    return new LoyaltyReferPresenter_Factory(schedulersProvider, loyaltyReferInteractorProvider, bottomMenuRepositoryProvider, phoneNumberValidatorProvider);
  }

  /**
   * The parameters are named like providers but take plain instances. Their order must match the
   * LoyaltyReferPresenter constructor, because the four arguments are passed through in this exact
   * order.
   */
  public static LoyaltyReferPresenter newInstance(RxJavaSchedulers schedulersProvider,
      ILoyaltyReferInteractor loyaltyReferInteractorProvider,
      LoyaltyBottomMenuRepository bottomMenuRepositoryProvider,
      IPhoneNumberValidator phoneNumberValidatorProvider) {
    return new LoyaltyReferPresenter(schedulersProvider, loyaltyReferInteractorProvider, bottomMenuRepositoryProvider, phoneNumberValidatorProvider);
  }
}
