package com.gartenix.tac.mobile.concierge.di;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeTermsAndConditionsFragmentInjector;
import com.gartenix.atp.mobile.loyalty.api.LoyaltyApi;
import com.gartenix.atp.mobile.loyalty.api.LucidPayAuthorizationInterceptor;
import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyDatabase;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyAccountInfoDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyAccountProfileDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyBottomMenuItemsDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyOffersDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyRewardsDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltySessionDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltySideBarItemsDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTermsDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTierDataDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTransactionsDao;
import com.gartenix.atp.mobile.loyalty.services.datastore.SharedPreferencesDataStore;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.ISideBarItemsProvider;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsRepository;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_StartupStartupScalableVideoActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_StartupStartupSplashActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_TermsAndConditionsAcceptanceActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_TermsAndConditionsActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppDatabaseModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ContributeShopOrderFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ReservationServiceBookFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ServicesFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_TermsAndConditionsFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ThreadDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_WayfinderFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppNetworkModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule;
import com.gartenix.ilumio.mobile.concierge.features.brand.database.BrandDatabase;
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentInteractor;
import com.gartenix.ilumio.mobile.concierge.features.weather.repository.WeatherRepository;
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInStatusChangeCheck;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceCloudConfig;
import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceService;
import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceServiceImpl;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;
import com.gartenix.ilumio.mobile.concierge.utils.images.ImageProvider;
import com.gartenix.tac.mobile.concierge.TacApplication;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements TacApplicationComponent by holding one Provider per binding; the constructor is
 * private, so instances come only from builder().
 */
public final class DaggerTacApplicationComponent implements TacApplicationComponent {
  /**
   * Only this module and appRepositoryModule outlive construction; the other modules and the
   * application object are passed to the initialize calls and not stored.
   */
  private final AppHelpersModule appHelpersModule;

  private final AppRepositoryModule appRepositoryModule;

  /**
   * Provider fields have no initialisers and stay null until the initialize calls assign them; any
   * get() before construction finishes would throw a NullPointerException.
   */
  private Provider<ImageProvider> providesImageProvider;

  private Provider<ISideBarItemsProvider> providesSideBarItemsProvider;

  private Provider<AppFragmentInjectorModule_ServicesFragment.ServicesFragmentSubcomponent.Factory> servicesFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_WayfinderFragment.WayfinderFragmentSubcomponent.Factory> wayfinderFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_ReservationServiceBookFragment.ReservationServiceBookFragmentSubcomponent.Factory> reservationServiceBookFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_ContributeShopOrderFragment.ShopOrderFragmentSubcomponent.Factory> shopOrderFragmentSubcomponentFactoryProvider;

  private Provider<AppActivityInjectorModule_StartupStartupSplashActivity.StartupSplashActivitySubcomponent.Factory> startupSplashActivitySubcomponentFactoryProvider;

  private Provider<AppActivityInjectorModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.Factory> termsAndConditionsActivitySubcomponentFactoryProvider;

  private Provider<AppActivityInjectorModule_StartupStartupScalableVideoActivity.StartupScalableVideoActivitySubcomponent.Factory> startupScalableVideoActivitySubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_TermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory> termsAndConditionsFragmentSubcomponentFactoryProvider;

  private Provider<AppActivityInjectorModule_TermsAndConditionsAcceptanceActivity.TermsAndConditionsAcceptanceActivitySubcomponent.Factory> termsAndConditionsAcceptanceActivitySubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_ThreadDetailsFragment.ThreadDetailsFragmentSubcomponent.Factory> threadDetailsFragmentSubcomponentFactoryProvider;

  private Provider<RxJavaSchedulers> provideRxJavaSchedulersProvider;

  private Provider<LoginLogoutHelperMethods> provideLoginLogoutHelperMethodsProvider;

  private Provider<PmsRestApi> providePmsRestApiProvider;

  private Provider<GuestsManager> provideGuestsManagerProvider;

  private Provider<CheckInHelper> provideCheckInHelperProvider;

  /**
   * Binds AnalyticsServiceAdapter. Its name differs from providesAnalyticsServiceProvider, which
   * binds AnalyticsService, by one letter, so check the type before swapping one for the other.
   */
  private Provider<AnalyticsServiceAdapter> provideAnalyticsServiceProvider;

  private Provider<AnalyticsService> providesAnalyticsServiceProvider;

  private Provider<ActionEffectHelperMethods> providesActionEffectHelperProvider;

  private Provider<BrandDatabase> providesBrandDatabaseProvider;

  private Provider<WeatherRepository> provideWeatherRepositoryProvider;

  private Provider<ThreadsManager> provideThreadsManagerProvider;

  private Provider<GuestsRepository> providesGuestsRepositoryProvider;

  private Provider<PxpPaymentInteractor> pxpPaymentInteractorProvider;

  private Provider<LoyaltyRewardsDao> providesLoyaltyRewardsDaoProvider;

  private Provider<LoyaltyAccountInfoDao> providesAccountInfoDaoProvider;

  private Provider<LoyaltyAccountProfileDao> providesLoyaltyAccountProfileDaoProvider;

  private Provider<LoyaltyTierDataDao> providesLoyaltyTierDataDaoProvider;

  private Provider<LoyaltyOffersDao> providesLoyaltyOffersDaoProvider;

  private Provider<LoyaltyTransactionsDao> providesLoyaltyTransactionsDaoProvider;

  private Provider<LoyaltySessionDao> providesLoyaltySessionDaoProvider;

  private Provider<LoyaltyTermsDao> providesTermsDaoProvider;

  private Provider<LoyaltySideBarItemsDao> providesSideBarDaoProvider;

  private Provider<LoyaltyBottomMenuItemsDao> providesTabBarDaoProvider;

  private Provider<LoyaltyDatabase> providesRoomDatabaseProvider;

  private Provider<OkHttpClient> providesLucidPayOkHttpClientProvider;

  /**
   * Two Retrofit providers share one type; this one feeds the LucidPay API and
   * providesLoyaltyRetrofitProvider feeds LoyaltyApi, so the field name is what tells them apart.
   */
  private Provider<Retrofit> providesLucidPayRetrofitProvider;

  private Provider<LucidPayApi> providesLucidPayApiProvider;

  private Provider<LucidPayAuthorizationInterceptor> providesLucidPayAuthorizationInterceptorProvider;

  private Provider<SharedPreferencesDataStore> sharedPreferencesDataStoreProvider;

  private Provider<Retrofit> providesLoyaltyRetrofitProvider;

  private Provider<LoyaltyApi> providesLoyaltyApiProvider;

  private Provider<LoyaltyLoginManager> providesLoyaltyLoginServiceProvider;

  private Provider<SalesForceCloudConfig> providesSFCloudConfigProvider;

  /**
   * The implementation and the SalesForceService interface each have their own provider.
   */
  private Provider<SalesForceServiceImpl> salesForceServiceImplProvider;

  private Provider<SalesForceService> providesMarketingCloudServiceProvider;

  /**
   * The suffix keeps this field apart from termsAndConditionsFragmentSubcomponentFactoryProvider.
   * Both factories are named TermsAndConditionsFragmentSubcomponent.Factory but are nested in
   * different modules.
   */
  private Provider<AtlantisLoyaltyModule_ContributeTermsAndConditionsFragmentInjector.TermsAndConditionsFragmentSubcomponent.Factory> termsAndConditionsFragmentSubcomponentFactoryProvider2;

  private DaggerTacApplicationComponent(AppDatabaseModule appDatabaseModuleParam,
      AppHelpersModule appHelpersModuleParam, AppNetworkModule appNetworkModuleParam,
      AppRepositoryModule appRepositoryModuleParam, AppManagersModule appManagersModuleParam,
      TacApplication applicationParam) {
    // Both module fields are set before the initialize calls, so initialization code can already
    // read them.
    this.appHelpersModule = appHelpersModuleParam;
    this.appRepositoryModule = appRepositoryModuleParam;
    // Setup is split across two methods that run in this order. If initialize2 reads a provider
    // that initialize assigns, swapping the calls would leave that provider null when it is read.
    initialize(appDatabaseModuleParam, appHelpersModuleParam, appNetworkModuleParam, appRepositoryModuleParam, appManagersModuleParam, applicationParam);
    initialize2(appDatabaseModuleParam, appHelpersModuleParam, appNetworkModuleParam, appRepositoryModuleParam, appManagersModuleParam, applicationParam);
  }

  /**
   * The only way to get a component, because the constructor is private.
   */
  public static TacApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new CheckInStatusChangeCheck on every call and keeps no reference to it. Each
   * dependency is fetched from its provider at call time, so whether callers share those instances
   * depends on each provider's scoping. The arguments are positional and must follow the
   * constructor's parameter order.
   */
  private CheckInStatusChangeCheck getCheckInStatusChangeCheck() {
    return new CheckInStatusChangeCheck(provideLoginLogoutHelperMethodsProvider.get(), providePmsRestApiProvider.get(), provideRxJavaSchedulersProvider.get(), provideGuestsManagerProvider.get(), provideCheckInHelperProvider.get(), provideAnalyticsServiceProvider.get());
  }
}
