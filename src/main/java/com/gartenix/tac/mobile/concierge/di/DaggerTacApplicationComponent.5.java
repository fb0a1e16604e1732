package com.gartenix.tac.mobile.concierge.di;

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi;
import com.gartenix.atp.mobile.loyalty.data.local.offers.OffersDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.local.rewards.RewardsDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.network.offers.LoyaltyOffersRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.refer.LoyaltyReferInteractor;
import com.gartenix.atp.mobile.loyalty.data.network.rewards.LoyaltyRewardsRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyOffersDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyRewardsDao;
import com.gartenix.atp.mobile.loyalty.features.offers.LoyaltyOffersPresenter;
import com.gartenix.atp.mobile.loyalty.features.preferences.LocalLoyaltyPreferencesProvider;
import com.gartenix.atp.mobile.loyalty.features.preferences.LoyaltyPreferencesMapper;
import com.gartenix.atp.mobile.loyalty.features.preferences.LoyaltyPreferencesPresenter;
import com.gartenix.atp.mobile.loyalty.features.profile.LoyaltyProfilePresenter;
import com.gartenix.atp.mobile.loyalty.features.refer.LoyaltyReferPresenter;
import com.gartenix.atp.mobile.loyalty.features.rewards.LoyaltyRewardsPresenter;
import com.gartenix.atp.mobile.loyalty.features.transactions.LoyaltyTransactionsPresenter;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;
import com.gartenix.atp.mobile.loyalty.utils.BasicPhoneNumberValidator;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceService;

import javax.inject.Provider;

/**
 * Builds loyalty presenters from the Provider fields. Every private getter constructs new objects
 * on each call, so nothing built here is cached or shared between presenters.
 */
public final class DaggerTacApplicationComponent implements TacApplicationComponent {
  private Provider<LucidPayApi> providesLucidPayApiProvider;

  private Provider<LoyaltyLoginManager> providesLoyaltyLoginServiceProvider;

  private Provider<RxJavaSchedulers> provideRxJavaSchedulersProvider;

  private Provider<LoyaltyRewardsDao> providesLoyaltyRewardsDaoProvider;

  private Provider<LoyaltyOffersDao> providesLoyaltyOffersDaoProvider;

  private Provider<SalesForceService> providesMarketingCloudServiceProvider;

  private LoyaltyTransactionsPresenter getLoyaltyTransactionsPresenter() {
    return new LoyaltyTransactionsPresenter(
        provideRxJavaSchedulersProvider.get(), getLoyaltyTransactionsRepositoryImpl());
  }

  private LoyaltyReferInteractor getLoyaltyReferInteractor() {
    return new LoyaltyReferInteractor(
        providesLucidPayApiProvider.get(), providesLoyaltyLoginServiceProvider.get());
  }

  private LoyaltyReferPresenter getLoyaltyReferPresenter() {
    // The phone validator takes no dependencies, so each refer presenter gets its own instance.
    return new LoyaltyReferPresenter(
        provideRxJavaSchedulersProvider.get(),
        getLoyaltyReferInteractor(),
        getLoyaltyBottomMenuRepositoryImpl(),
        new BasicPhoneNumberValidator());
  }

  private RewardsDatabaseImpl getRewardsDatabaseImpl() {
    return new RewardsDatabaseImpl(providesLoyaltyRewardsDaoProvider.get());
  }

  /**
   * Each call yields a new repository around a new RewardsDatabaseImpl, so two rewards presenters
   * never share repository state, even if the providers return the same DAO or API.
   */
  private LoyaltyRewardsRepositoryImpl getLoyaltyRewardsRepositoryImpl() {
    return new LoyaltyRewardsRepositoryImpl(
        providesLucidPayApiProvider.get(),
        providesLoyaltyLoginServiceProvider.get(),
        provideRxJavaSchedulersProvider.get(),
        getRewardsDatabaseImpl());
  }

  private LoyaltyRewardsPresenter getLoyaltyRewardsPresenter() {
    return new LoyaltyRewardsPresenter(
        provideRxJavaSchedulersProvider.get(), getLoyaltyRewardsRepositoryImpl());
  }

  private OffersDatabaseImpl getOffersDatabaseImpl() {
    return new OffersDatabaseImpl(providesLoyaltyOffersDaoProvider.get());
  }

  private LoyaltyOffersRepositoryImpl getLoyaltyOffersRepositoryImpl() {
    return new LoyaltyOffersRepositoryImpl(
        providesLucidPayApiProvider.get(),
        providesLoyaltyLoginServiceProvider.get(),
        provideRxJavaSchedulersProvider.get(),
        getOffersDatabaseImpl());
  }

  /**
   * The bottom-menu repository comes from the same getter the refer and preferences presenters
   * use. The offers repository is built fresh for this presenter.
   */
  private LoyaltyOffersPresenter getLoyaltyOffersPresenter() {
    return new LoyaltyOffersPresenter(
        provideRxJavaSchedulersProvider.get(),
        getLoyaltyBottomMenuRepositoryImpl(),
        getLoyaltyOffersRepositoryImpl());
  }

  /**
   * The preferences provider and mapper are created here for each presenter. Only the schedulers
   * and SalesForceService come from injected providers.
   */
  private LoyaltyPreferencesPresenter getLoyaltyPreferencesPresenter() {
    return new LoyaltyPreferencesPresenter(
        provideRxJavaSchedulersProvider.get(),
        getLoyaltyBottomMenuRepositoryImpl(),
        new LocalLoyaltyPreferencesProvider(),
        providesMarketingCloudServiceProvider.get(),
        new LoyaltyPreferencesMapper());
  }

  /**
   * Unlike the other presenters, this constructor takes the schedulers last. Keep this argument
   * order if the constructor changes.
   */
  private LoyaltyProfilePresenter getLoyaltyProfilePresenter() {
    return new LoyaltyProfilePresenter(
        getLoyaltyAccountInfoRepositoryImpl(),
        getLoyaltyAccountProfileRepositoryImpl(),
        provideRxJavaSchedulersProvider.get());
  }
}
