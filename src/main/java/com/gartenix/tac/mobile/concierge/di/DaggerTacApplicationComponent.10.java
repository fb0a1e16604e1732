package com.gartenix.tac.mobile.concierge.di;

import com.gartenix.ilumio.mobile.concierge.activity.HotelSelectionActivity;
import com.gartenix.ilumio.mobile.concierge.activity.HotelSelectionActivity_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity;
import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity;
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.activity.splash.StartupBaseActivity_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.activity.splash.StartupScalableVideoActivity;
import com.gartenix.ilumio.mobile.concierge.activity.splash.StartupSplashActivity;
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsAcceptanceActivity;
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsAcceptanceActivity_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.config.factories.FragmentFactory;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_HotelSelectionActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_LoginActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_MainActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_StartupStartupScalableVideoActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_StartupStartupSplashActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_TermsAndConditionsAcceptanceActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ContributeShopOrderFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopModule_ContributeShopOrderCategorySelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopModule_ContributeShopOrderItemsExpandableListFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopModule_ContributeShopOrderItemsStandardListFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopOrderFragment;
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.AssaAbloyLockHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.MessagesHelper;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.modules.beacons.LocationMessagesHelper;
import com.gartenix.ilumio.mobile.concierge.repository.InfoPagesRepository;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root implementation of TacApplicationComponent. Each activity gets a factory and subcomponent
 * pair, and the inner classes are non-static so they can read the root's provider fields directly.
 * The unchecked and rawtypes warnings are suppressed for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTacApplicationComponent implements TacApplicationComponent {
  // Provider fields are non-final and are not set where they are declared. Every one must be
  // assigned before a subcomponent calls get(), or injection fails with a NullPointerException.
  // Whether get() returns a shared or fresh instance depends on each binding's scope, not on these
  // fields.
  private Provider<AnalyticsServiceAdapter> provideAnalyticsServiceProvider;

  private Provider<FragmentFactory> provideFragmentFactoryProvider;

  private Provider<RxJavaSchedulers> provideRxJavaSchedulersProvider;

  private Provider<InfoPagesRepository> provideInfoPagesRepositoryProvider;

  private Provider<ActionEffectHelper> provideActionEffectHelperProvider;

  private Provider<LoginLogoutHelperMethods> provideLoginLogoutHelperMethodsProvider;

  private Provider<HotelSettingsHelper> provideHotelSettingsHelperProvider;

  private Provider<CampaignHelper> provideCampaignHelperProvider;

  private Provider<DataService> provideDataServiceProvider;

  private Provider<MessagesHelper> provideMessagesHelperProvider;

  private Provider<HotelHelper> provideHotelHelperProvider;

  private Provider<AssaAbloyLockHelper> provideAssaAbloyLockHelperProvider;

  private Provider<CheckInHelper> provideCheckInHelperProvider;

  private Provider<LocationMessagesHelper> provideLocationMessagesHelperProvider;

  @SuppressWarnings("KotlinInternalInJava")
  private final class TermsAndConditionsAcceptanceActivitySubcomponentFactory implements AppActivityInjectorModule_TermsAndConditionsAcceptanceActivity.TermsAndConditionsAcceptanceActivitySubcomponent.Factory {
    @Override
    public AppActivityInjectorModule_TermsAndConditionsAcceptanceActivity.TermsAndConditionsAcceptanceActivitySubcomponent create(
        TermsAndConditionsAcceptanceActivity activity) {
      // A null activity fails here with a NullPointerException, before a subcomponent exists, so
      // inject() is never reached with null.
      Preconditions.checkNotNull(activity);
      return new TermsAndConditionsAcceptanceActivitySubcomponentImpl(activity);
    }
  }

  @SuppressWarnings("KotlinInternalInJava")
  private final class TermsAndConditionsAcceptanceActivitySubcomponentImpl implements AppActivityInjectorModule_TermsAndConditionsAcceptanceActivity.TermsAndConditionsAcceptanceActivitySubcomponent {
    /**
     * The activity is accepted but not stored. It is used only by the factory's null check,
     * because the injected values come from the root's providers and presenter getters.
     */
    private TermsAndConditionsAcceptanceActivitySubcomponentImpl(
        TermsAndConditionsAcceptanceActivity activity) {

    }

    @Override
    public void inject(TermsAndConditionsAcceptanceActivity activity) {
      injectTermsAndConditionsAcceptanceActivity(activity);
    }

    /**
     * The presenter is set before the router, and both are written straight into the activity's
     * injectable members.
     */
    private TermsAndConditionsAcceptanceActivity injectTermsAndConditionsAcceptanceActivity(
        TermsAndConditionsAcceptanceActivity instance) {
      TermsAndConditionsAcceptanceActivity_MembersInjector.injectPresenter(instance, getTermsAndConditionsAcceptancePresenter());
      TermsAndConditionsAcceptanceActivity_MembersInjector.injectActivityRouter(instance, getAtlantisActivityRouter());
      return instance;
    }
  }

  @SuppressWarnings("KotlinInternalInJava")
  private final class StartupSplashActivitySubcomponentFactory implements AppActivityInjectorModule_StartupStartupSplashActivity.StartupSplashActivitySubcomponent.Factory {
    @Override
    public AppActivityInjectorModule_StartupStartupSplashActivity.StartupSplashActivitySubcomponent create(StartupSplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StartupSplashActivitySubcomponentImpl(activity);
    }
  }

  @SuppressWarnings("KotlinInternalInJava")
  private final class StartupSplashActivitySubcomponentImpl implements AppActivityInjectorModule_StartupStartupSplashActivity.StartupSplashActivitySubcomponent {
    private StartupSplashActivitySubcomponentImpl(StartupSplashActivity activity) {

    }

    @Override
    public void inject(StartupSplashActivity activity) {
      injectStartupSplashActivity(activity);
    }

    /**
     * Splash shares its injection with the scalable-video startup screen. Both go through
     * StartupBaseActivity_MembersInjector and take a presenter from getStartupBasePresenter(), so
     * a change to the base presenter affects both screens.
     */
    private StartupSplashActivity injectStartupSplashActivity(StartupSplashActivity instance) {
      StartupBaseActivity_MembersInjector.injectPresenter(instance, getStartupBasePresenter());
      return instance;
    }
  }

  @SuppressWarnings("KotlinInternalInJava")
  private final class StartupScalableVideoActivitySubcomponentFactory implements AppActivityInjectorModule_StartupStartupScalableVideoActivity.StartupScalableVideoActivitySubcomponent.Factory {
    @Override
    public AppActivityInjectorModule_StartupStartupScalableVideoActivity.StartupScalableVideoActivitySubcomponent create(StartupScalableVideoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StartupScalableVideoActivitySubcomponentImpl(activity);
    }
  }

  @SuppressWarnings("KotlinInternalInJava")
  private final class StartupScalableVideoActivitySubcomponentImpl implements AppActivityInjectorModule_StartupStartupScalableVideoActivity.StartupScalableVideoActivitySubcomponent {
    private StartupScalableVideoActivitySubcomponentImpl(StartupScalableVideoActivity activity) {

    }

    @Override
    public void inject(StartupScalableVideoActivity activity) {
      injectStartupScalableVideoActivity(activity);
    }

    /**
     * Same base-class injection as the splash screen. Only the presenter is injected here, so any
     * other member this activity needs must come from the base class or elsewhere.
     */
    private StartupScalableVideoActivity injectStartupScalableVideoActivity(
        StartupScalableVideoActivity instance) {
      StartupBaseActivity_MembersInjector.injectPresenter(instance, getStartupBasePresenter());
      return instance;
    }
  }

  @SuppressWarnings("KotlinInternalInJava")
  private final class HotelSelectionActivitySubcomponentFactory implements AppActivityInjectorModule_HotelSelectionActivity.HotelSelectionActivitySubcomponent.Factory {
    @Override
    public AppActivityInjectorModule_HotelSelectionActivity.HotelSelectionActivitySubcomponent create(
        HotelSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HotelSelectionActivitySubcomponentImpl(activity);
    }
  }

  @SuppressWarnings("KotlinInternalInJava")
  private final class HotelSelectionActivitySubcomponentImpl implements AppActivityInjectorModule_HotelSelectionActivity.HotelSelectionActivitySubcomponent {
    private HotelSelectionActivitySubcomponentImpl(HotelSelectionActivity activity) {

    }

    @Override
    public void inject(HotelSelectionActivity activity) {
      injectHotelSelectionActivity(activity);
    }

    /**
     * Hotel selection receives only the campaign helper. Login has the same dependency, so a
     * change to CampaignHelper's binding affects both screens.
     */
    private HotelSelectionActivity injectHotelSelectionActivity(HotelSelectionActivity instance) {
      HotelSelectionActivity_MembersInjector.injectCampaignHelper(instance, provideCampaignHelperProvider.get());
      return instance;
    }
  }

  @SuppressWarnings("KotlinInternalInJava")
  private final class LoginActivitySubcomponentFactory implements AppActivityInjectorModule_LoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public AppActivityInjectorModule_LoginActivity.LoginActivitySubcomponent create(
        LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  @SuppressWarnings("KotlinInternalInJava")
  private final class LoginActivitySubcomponentImpl implements AppActivityInjectorModule_LoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {

    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Only the campaign helper is injected. This is the same single dependency
     * HotelSelectionActivity receives.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectCampaignHelper(instance, provideCampaignHelperProvider.get());
      return instance;
    }
  }

  @SuppressWarnings("KotlinInternalInJava")
  private final class MainActivitySubcomponentFactory implements AppActivityInjectorModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public AppActivityInjectorModule_MainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  @SuppressWarnings("KotlinInternalInJava")
  private final class MainActivitySubcomponentImpl implements AppActivityInjectorModule_MainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {

    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Thirteen helpers are pulled from root providers, one get() per member. Any of these
     * providers left unassigned makes the whole MainActivity injection fail partway, leaving
     * earlier members set and later ones null.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectHotelHelper(instance, provideHotelHelperProvider.get());
      MainActivity_MembersInjector.injectMessagesHelper(instance, provideMessagesHelperProvider.get());
      MainActivity_MembersInjector.injectLoginLogoutHelper(instance, provideLoginLogoutHelperMethodsProvider.get());
      MainActivity_MembersInjector.injectFragmentFactory(instance, provideFragmentFactoryProvider.get());
      MainActivity_MembersInjector.injectLocationMessagesHelper(instance, provideLocationMessagesHelperProvider.get());
      MainActivity_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
      MainActivity_MembersInjector.injectHotelSettingsHelper(instance, provideHotelSettingsHelperProvider.get());
      MainActivity_MembersInjector.injectActionEffectHelper(instance, provideActionEffectHelperProvider.get());
      MainActivity_MembersInjector.injectAssaAbloyLockHelper(instance, provideAssaAbloyLockHelperProvider.get());
      MainActivity_MembersInjector.injectCheckInHelper(instance, provideCheckInHelperProvider.get());
      MainActivity_MembersInjector.injectDataService(instance, provideDataServiceProvider.get());
      MainActivity_MembersInjector.injectInfoPagesRepository(instance, provideInfoPagesRepositoryProvider.get());
      MainActivity_MembersInjector.injectSchedulers(instance, provideRxJavaSchedulersProvider.get());
      // The presenter is set last, after every helper field on the activity is populated. Moving
      // it earlier changes which members are set if a later provider throws.
      MainActivity_MembersInjector.injectPresenter(instance, getMainActivityPresenter());
      return instance;
    }
  }

  // Unlike the activity subcomponents, this one keeps its own providers. It exposes factories for
  // the shop order child fragments, so they are created inside this fragment's subcomponent.
  @SuppressWarnings("KotlinInternalInJava")
  private final class ShopOrderFragmentSubcomponentImpl implements AppFragmentInjectorModule_ContributeShopOrderFragment.ShopOrderFragmentSubcomponent {
    /**
     * These factory providers belong to this subcomponent instance. Each ShopOrderFragment
     * injection builds its own set, separate from the root providers.
     */
    private Provider<ShopModule_ContributeShopOrderCategorySelectionFragment.ShopOrderCategorySelectionFragmentSubcomponent.Factory> shopOrderCategorySelectionFragmentSubcomponentFactoryProvider;

    private Provider<ShopModule_ContributeShopOrderItemsStandardListFragment.ShopOrderItemsStandardListFragmentSubcomponent.Factory> shopOrderItemsStandardListFragmentSubcomponentFactoryProvider;

    private Provider<ShopModule_ContributeShopOrderItemsExpandableListFragment.ShopOrderNestedExpandableItemsListFragmentSubcomponent.Factory> shopOrderNestedExpandableItemsListFragmentSubcomponentFactoryProvider;

    /**
     * The fragment is passed on to initialize, which must assign the three factory providers
     * before any child fragment asks for its factory.
     */
    private ShopOrderFragmentSubcomponentImpl(ShopOrderFragment fragment) {

      initialize(fragment);
    }
  }
}
