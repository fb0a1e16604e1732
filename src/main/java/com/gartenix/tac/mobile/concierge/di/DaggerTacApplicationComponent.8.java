package com.gartenix.tac.mobile.concierge.di;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyBirthDateFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyDiscountFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyReferFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyTransactionsFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisOffersFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisPreferencesFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisRewardsFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeLinkedLoyaltyDashboardFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeLoyaltyDashboardFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeLoyaltyProfileFragment;
import com.gartenix.atp.mobile.loyalty.features.activation.birthDate.AtlantisLoyaltyBirthDateFragment;
import com.gartenix.atp.mobile.loyalty.features.activation.birthDate.AtlantisLoyaltyBirthDateFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.activation.name.AtlantisLoyaltyNameFragment;
import com.gartenix.atp.mobile.loyalty.features.dashboard.LinkedLoyaltyDashboardFragment;
import com.gartenix.atp.mobile.loyalty.features.dashboard.LoyaltyDashboardFragment;
import com.gartenix.atp.mobile.loyalty.features.dashboard.LoyaltyDashboardFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.discount.LoyaltyDiscountFragment;
import com.gartenix.atp.mobile.loyalty.features.discount.LoyaltyDiscountFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.offers.LoyaltyOffersFragment;
import com.gartenix.atp.mobile.loyalty.features.offers.LoyaltyOffersFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.preferences.LoyaltyPreferencesFragment;
import com.gartenix.atp.mobile.loyalty.features.preferences.LoyaltyPreferencesFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.profile.LoyaltyProfileFragment;
import com.gartenix.atp.mobile.loyalty.features.refer.LoyaltyReferFragment;
import com.gartenix.atp.mobile.loyalty.features.refer.LoyaltyReferFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.rewards.LoyaltyRewardsFragment;
import com.gartenix.atp.mobile.loyalty.features.rewards.LoyaltyRewardsFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.transactions.LoyaltyTransactionsFragment;
import com.gartenix.atp.mobile.loyalty.features.transactions.LoyaltyTransactionsFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelperMethods;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvidesCurrencyHelperFactory;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.services.DashboardRepository;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils_Factory;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements TacApplicationComponent. The provider fields and appHelpersModule belong to this
 * component and are shared by every nested subcomponent below. Each nested Factory/Impl pair
 * handles one fragment type: the Factory checks its argument and builds the Impl, and the Impl
 * sets that fragment's injected members.
 */
public final class DaggerTacApplicationComponent implements TacApplicationComponent {
  /**
   * Every subcomponent calls get() on these providers once per injection. Whether two fragments
   * share one instance depends on how the provider is built, not on the code here.
   */
  private Provider<DashboardRepository> provideDashboardDataServiceProvider;

  private Provider<HotelSettingsHelperMethods> provideHotelSettingsHelperMethodsProvider;

  private Provider<RxJavaSchedulers> provideRxJavaSchedulersProvider;

  private Provider<AnalyticsServiceAdapter> provideAnalyticsServiceProvider;

  private Provider<BottomMenuConfigProvider> provideBottomMenuConfigProvider;

  /**
   * Passed to providesCurrencyHelper each time a transactions fragment is injected. The module
   * method runs once per injection, not once per component.
   */
  private final AppHelpersModule appHelpersModule;

  /**
   * Rejects a null fragment before any subcomponent exists, so a null never reaches inject through
   * create.
   */
  private final class AtlantisLoyaltyBirthDateFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyBirthDateFragmentInjector.AtlantisLoyaltyBirthDateFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyBirthDateFragmentInjector.AtlantisLoyaltyBirthDateFragmentSubcomponent create(
        AtlantisLoyaltyBirthDateFragment fragment) {
      // Throws NullPointerException on a null fragment.
      Preconditions.checkNotNull(fragment);
      return new AtlantisLoyaltyBirthDateFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AtlantisLoyaltyBirthDateFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyBirthDateFragmentInjector.AtlantisLoyaltyBirthDateFragmentSubcomponent {
    /**
     * The fragment argument is not stored. The subcomponent keeps no reference to it, and inject
     * works on whatever instance it receives.
     */
    private AtlantisLoyaltyBirthDateFragmentSubcomponentImpl(AtlantisLoyaltyBirthDateFragment fragment) {
    }

    @Override
    public void inject(AtlantisLoyaltyBirthDateFragment fragment) {
      // Uses the instance passed here, which need not be the one given to create.
      injectAtlantisLoyaltyBirthDateFragment(fragment);
    }

    /**
     * Fills the fragment's presenter and returns the same instance it received.
     */
    private AtlantisLoyaltyBirthDateFragment injectAtlantisLoyaltyBirthDateFragment(AtlantisLoyaltyBirthDateFragment instance) {
      // The presenter is obtained at injection time through getAtlantisLoyaltyBirthDatePresenter,
      // not cached in this subcomponent.
      AtlantisLoyaltyBirthDateFragment_MembersInjector.injectPresenter(
          instance, getAtlantisLoyaltyBirthDatePresenter());
      return instance;
    }
  }

  private final class AtlantisLoyaltyNameFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector.AtlantisLoyaltyNameFragmentSubcomponent {
    private AtlantisLoyaltyNameFragmentSubcomponentImpl(AtlantisLoyaltyNameFragment fragment) {
    }

    @Override
    public void inject(AtlantisLoyaltyNameFragment fragment) {
      injectAtlantisLoyaltyNameFragment(fragment);
    }
  }

  /**
   * Same null check as the other factories; create throws instead of returning a subcomponent for
   * null.
   */
  private final class LinkedLoyaltyDashboardFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeLinkedLoyaltyDashboardFragmentInjector.LinkedLoyaltyDashboardFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeLinkedLoyaltyDashboardFragmentInjector.LinkedLoyaltyDashboardFragmentSubcomponent create(
        LinkedLoyaltyDashboardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LinkedLoyaltyDashboardFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Sets exactly the same members, in the same order, as LoyaltyDashboardFragmentSubcomponentImpl.
   * A field added to either dashboard fragment's injection needs the matching line in both
   * methods.
   */
  private final class LinkedLoyaltyDashboardFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeLinkedLoyaltyDashboardFragmentInjector.LinkedLoyaltyDashboardFragmentSubcomponent {
    private LinkedLoyaltyDashboardFragmentSubcomponentImpl(LinkedLoyaltyDashboardFragment fragment) {
    }

    @Override
    public void inject(LinkedLoyaltyDashboardFragment fragment) {
      injectLinkedLoyaltyDashboardFragment(fragment);
    }

    /**
     * Both the DashboardFragment and LoyaltyDashboardFragment injector methods accept this
     * instance, so it must be assignable to the types they take.
     */
    private LinkedLoyaltyDashboardFragment injectLinkedLoyaltyDashboardFragment(
        LinkedLoyaltyDashboardFragment instance) {
      // Members handled by DashboardFragment_MembersInjector are set first and the loyalty
      // dashboard's own members after. Everything is set before the instance is returned.
      DashboardFragment_MembersInjector.injectBottomMenuConfigProvider(
          instance, provideBottomMenuConfigProvider.get());
      DashboardFragment_MembersInjector.injectDashboardDataService(
          instance, provideDashboardDataServiceProvider.get());
      // Creates a new LanguageUtils instance on every injection instead of using a shared
      // provider, so two fragments never hold the same object.
      DashboardFragment_MembersInjector.injectLanguageUtils(instance, LanguageUtils_Factory.newInstance());
      LoyaltyDashboardFragment_MembersInjector.injectAnalyticsService(
          instance, provideAnalyticsServiceProvider.get());
      LoyaltyDashboardFragment_MembersInjector.injectHotelSettingsHelper(
          instance, provideHotelSettingsHelperMethodsProvider.get());
      // The three repositories come from this component's get...Impl methods, unlike the bottom
      // menu, data service, analytics and settings dependencies, which come from provider fields.
      LoyaltyDashboardFragment_MembersInjector.injectDashboardRepository(
          instance, getLoyaltyDashboardRepositoryImpl());
      LoyaltyDashboardFragment_MembersInjector.injectLoyaltyAccountInfoRepository(
          instance, getLoyaltyAccountInfoRepositoryImpl());
      LoyaltyDashboardFragment_MembersInjector.injectTierDataRepository(
          instance, getTierDataRepositoryImpl());
      // Schedulers are set last. The fragment holds every dependency only once this method
      // returns.
      LoyaltyDashboardFragment_MembersInjector.injectSchedulers(instance, provideRxJavaSchedulersProvider.get());
      return instance;
    }
  }

  private final class LoyaltyDashboardFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeLoyaltyDashboardFragmentInjector.LoyaltyDashboardFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeLoyaltyDashboardFragmentInjector.LoyaltyDashboardFragmentSubcomponent create(
        LoyaltyDashboardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoyaltyDashboardFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Mirrors LinkedLoyaltyDashboardFragmentSubcomponentImpl member for member.
   */
  private final class LoyaltyDashboardFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeLoyaltyDashboardFragmentInjector.LoyaltyDashboardFragmentSubcomponent {
    private LoyaltyDashboardFragmentSubcomponentImpl(LoyaltyDashboardFragment fragment) {
    }

    @Override
    public void inject(LoyaltyDashboardFragment fragment) {
      injectLoyaltyDashboardFragment(fragment);
    }

    private LoyaltyDashboardFragment injectLoyaltyDashboardFragment(
        LoyaltyDashboardFragment instance) {
      // Base dashboard members are set before the loyalty ones, matching the linked dashboard's
      // order.
      DashboardFragment_MembersInjector.injectBottomMenuConfigProvider(
          instance, provideBottomMenuConfigProvider.get());
      DashboardFragment_MembersInjector.injectDashboardDataService(
          instance, provideDashboardDataServiceProvider.get());
      // A new LanguageUtils per injection, as in the linked dashboard.
      DashboardFragment_MembersInjector.injectLanguageUtils(instance, LanguageUtils_Factory.newInstance());
      LoyaltyDashboardFragment_MembersInjector.injectAnalyticsService(
          instance, provideAnalyticsServiceProvider.get());
      LoyaltyDashboardFragment_MembersInjector.injectHotelSettingsHelper(
          instance, provideHotelSettingsHelperMethodsProvider.get());
      LoyaltyDashboardFragment_MembersInjector.injectDashboardRepository(
          instance, getLoyaltyDashboardRepositoryImpl());
      LoyaltyDashboardFragment_MembersInjector.injectLoyaltyAccountInfoRepository(
          instance, getLoyaltyAccountInfoRepositoryImpl());
      LoyaltyDashboardFragment_MembersInjector.injectTierDataRepository(
          instance, getTierDataRepositoryImpl());
      LoyaltyDashboardFragment_MembersInjector.injectSchedulers(instance, provideRxJavaSchedulersProvider.get());
      return instance;
    }
  }

  private final class LoyaltyDiscountFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyDiscountFragmentInjector.LoyaltyDiscountFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyDiscountFragmentInjector.LoyaltyDiscountFragmentSubcomponent create(
        LoyaltyDiscountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoyaltyDiscountFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LoyaltyDiscountFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyDiscountFragmentInjector.LoyaltyDiscountFragmentSubcomponent {
    private LoyaltyDiscountFragmentSubcomponentImpl(LoyaltyDiscountFragment fragment) {
    }

    @Override
    public void inject(LoyaltyDiscountFragment fragment) {
      injectLoyaltyDiscountFragment(fragment);
    }

    /**
     * Only the presenter is set. The discount fragment gets nothing else from this component.
     */
    private LoyaltyDiscountFragment injectLoyaltyDiscountFragment(LoyaltyDiscountFragment instance) {
      LoyaltyDiscountFragment_MembersInjector.injectPresenter(
          instance, getLoyaltyDiscountPresenter());
      return instance;
    }
  }

  private final class LoyaltyTransactionsFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyTransactionsFragmentInjector.LoyaltyTransactionsFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyTransactionsFragmentInjector.LoyaltyTransactionsFragmentSubcomponent create(
        LoyaltyTransactionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoyaltyTransactionsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LoyaltyTransactionsFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyTransactionsFragmentInjector.LoyaltyTransactionsFragmentSubcomponent {
    private LoyaltyTransactionsFragmentSubcomponentImpl(LoyaltyTransactionsFragment fragment) {
    }

    @Override
    public void inject(LoyaltyTransactionsFragment fragment) {
      injectLoyaltyTransactionsFragment(fragment);
    }

    /**
     * The transactions fragment is the only loyalty fragment here that also receives a currency
     * helper.
     */
    private LoyaltyTransactionsFragment injectLoyaltyTransactionsFragment(
        LoyaltyTransactionsFragment instance) {
      LoyaltyTransactionsFragment_MembersInjector.injectPresenter(
          instance, getLoyaltyTransactionsPresenter());
      // Calls the module method directly on every injection, so each fragment gets whatever that
      // call returns at that moment.
      LoyaltyTransactionsFragment_MembersInjector.injectCurrencyHelper(
          instance, AppHelpersModule_ProvidesCurrencyHelperFactory.providesCurrencyHelper(appHelpersModule));
      return instance;
    }
  }

  private final class LoyaltyRewardsFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisRewardsFragmentInjector.LoyaltyRewardsFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisRewardsFragmentInjector.LoyaltyRewardsFragmentSubcomponent create(LoyaltyRewardsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoyaltyRewardsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LoyaltyRewardsFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisRewardsFragmentInjector.LoyaltyRewardsFragmentSubcomponent {
    private LoyaltyRewardsFragmentSubcomponentImpl(LoyaltyRewardsFragment fragment) {
    }

    @Override
    public void inject(LoyaltyRewardsFragment fragment) {
      injectLoyaltyRewardsFragment(fragment);
    }

    /**
     * Only the presenter is injected; it comes from getLoyaltyRewardsPresenter on each call.
     */
    private LoyaltyRewardsFragment injectLoyaltyRewardsFragment(LoyaltyRewardsFragment instance) {
      LoyaltyRewardsFragment_MembersInjector.injectPresenter(instance, getLoyaltyRewardsPresenter());
      return instance;
    }
  }

  private final class LoyaltyOffersFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisOffersFragmentInjector.LoyaltyOffersFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisOffersFragmentInjector.LoyaltyOffersFragmentSubcomponent create(LoyaltyOffersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoyaltyOffersFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LoyaltyOffersFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisOffersFragmentInjector.LoyaltyOffersFragmentSubcomponent {
    private LoyaltyOffersFragmentSubcomponentImpl(LoyaltyOffersFragment fragment) {
    }

    @Override
    public void inject(LoyaltyOffersFragment fragment) {
      injectLoyaltyOffersFragment(fragment);
    }

    /**
     * Only the presenter is injected; it comes from getLoyaltyOffersPresenter on each call.
     */
    private LoyaltyOffersFragment injectLoyaltyOffersFragment(LoyaltyOffersFragment instance) {
      LoyaltyOffersFragment_MembersInjector.injectPresenter(instance, getLoyaltyOffersPresenter());
      return instance;
    }
  }

  private final class LoyaltyPreferencesFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisPreferencesFragmentInjector.LoyaltyPreferencesFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisPreferencesFragmentInjector.LoyaltyPreferencesFragmentSubcomponent create(
        LoyaltyPreferencesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoyaltyPreferencesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LoyaltyPreferencesFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisPreferencesFragmentInjector.LoyaltyPreferencesFragmentSubcomponent {
    private LoyaltyPreferencesFragmentSubcomponentImpl(LoyaltyPreferencesFragment fragment) {
    }

    @Override
    public void inject(LoyaltyPreferencesFragment fragment) {
      injectLoyaltyPreferencesFragment(fragment);
    }

    /**
     * Only the presenter is injected; it comes from getLoyaltyPreferencesPresenter on each call.
     */
    private LoyaltyPreferencesFragment injectLoyaltyPreferencesFragment(
        LoyaltyPreferencesFragment instance) {
      LoyaltyPreferencesFragment_MembersInjector.injectPresenter(
          instance, getLoyaltyPreferencesPresenter());
      return instance;
    }
  }

  private final class LoyaltyReferFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyReferFragmentInjector.LoyaltyReferFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyReferFragmentInjector.LoyaltyReferFragmentSubcomponent create(LoyaltyReferFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoyaltyReferFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LoyaltyReferFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyReferFragmentInjector.LoyaltyReferFragmentSubcomponent {
    private LoyaltyReferFragmentSubcomponentImpl(LoyaltyReferFragment fragment) {
    }

    @Override
    public void inject(LoyaltyReferFragment fragment) {
      injectLoyaltyReferFragment(fragment);
    }

    /**
     * Only the presenter is injected; it comes from getLoyaltyReferPresenter on each call.
     */
    private LoyaltyReferFragment injectLoyaltyReferFragment(LoyaltyReferFragment instance) {
      LoyaltyReferFragment_MembersInjector.injectPresenter(instance, getLoyaltyReferPresenter());
      return instance;
    }
  }

  /**
   * Same contract as the other factories: a null fragment throws, otherwise a new subcomponent is
   * built for each create call.
   */
  private final class LoyaltyProfileFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeLoyaltyProfileFragment.LoyaltyProfileFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeLoyaltyProfileFragment.LoyaltyProfileFragmentSubcomponent create(LoyaltyProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoyaltyProfileFragmentSubcomponentImpl(fragment);
    }
  }
}
