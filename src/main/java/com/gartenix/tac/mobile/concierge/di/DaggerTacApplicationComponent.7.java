package com.gartenix.tac.mobile.concierge.di;

import android.content.Context;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeLoyaltyProfileFragment;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ProvidesActionEffectHelperFactory;
import com.gartenix.atp.mobile.loyalty.api.AtlantisLoyaltyNetworkModule_ProvidesApiBaseUrlFactory;
import com.gartenix.atp.mobile.loyalty.api.AtlantisLoyaltyNetworkModule_ProvidesGsonFactory;
import com.gartenix.atp.mobile.loyalty.api.AtlantisLoyaltyNetworkModule_ProvidesLoyaltyApiFactory;
import com.gartenix.atp.mobile.loyalty.api.AtlantisLoyaltyNetworkModule_ProvidesLoyaltyRetrofitFactory;
import com.gartenix.atp.mobile.loyalty.api.AtlantisLoyaltyNetworkModule_ProvidesLucidPayApiFactory;
import com.gartenix.atp.mobile.loyalty.api.AtlantisLoyaltyNetworkModule_ProvidesLucidPayAuthorizationInterceptorFactory;
import com.gartenix.atp.mobile.loyalty.api.AtlantisLoyaltyNetworkModule_ProvidesLucidPayOkHttpClientFactory;
import com.gartenix.atp.mobile.loyalty.api.AtlantisLoyaltyNetworkModule_ProvidesLucidPayRetrofitFactory;
import com.gartenix.atp.mobile.loyalty.api.AtlantisLoyaltyNetworkModule_ProvidesOkHttpClientFactory;
import com.gartenix.atp.mobile.loyalty.api.LoyaltyApi;
import com.gartenix.atp.mobile.loyalty.api.LucidPayAuthorizationInterceptor;
import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyDatabase;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyDatabaseModule_ProvidesAccountInfoDaoFactory;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyDatabaseModule_ProvidesLoyaltyAccountProfileDaoFactory;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyDatabaseModule_ProvidesLoyaltyOffersDaoFactory;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyDatabaseModule_ProvidesLoyaltyRewardsDaoFactory;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyDatabaseModule_ProvidesLoyaltySessionDaoFactory;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyDatabaseModule_ProvidesLoyaltyTierDataDaoFactory;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyDatabaseModule_ProvidesLoyaltyTransactionsDaoFactory;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyDatabaseModule_ProvidesRoomDatabaseFactory;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyDatabaseModule_ProvidesSideBarDaoFactory;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyDatabaseModule_ProvidesTabBarDaoFactory;
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyDatabaseModule_ProvidesTermsDaoFactory;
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
import com.gartenix.atp.mobile.loyalty.features.profile.LoyaltyProfileFragment;
import com.gartenix.atp.mobile.loyalty.features.profile.LoyaltyProfileFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.services.datastore.SharedPreferencesDataStore;
import com.gartenix.atp.mobile.loyalty.services.datastore.SharedPreferencesDataStore_Factory;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManagerImpl;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManagerImpl_Factory;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.config.factories.FragmentFactory;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.ISideBarItemsProvider;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemVisibilityFilter;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemWrapperFactory;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SidebarConfigProvider;
import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.InstantAdvertManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager;
import com.gartenix.ilumio.mobile.concierge.data.network.APIErrorMapper;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppDatabaseModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideActionEffectHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideAssaAbloyLockHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideFragmentFactoryFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideLocationMessagesHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideSidebarItemVisibilityResolverFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideSidebarItemVisibilityWrapperFactoryFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule_ProvideBeaconWayfinderManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule_ProvideInstantAdvertManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule_ProvideThreadsManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppNetworkModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppNetworkModule_ProvideApiErrorMapperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppNetworkModule_ProvideApiErrorMapperGsonFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule;
import com.gartenix.ilumio.mobile.concierge.event.EventBus;
import com.gartenix.ilumio.mobile.concierge.event.RxEventBus_Factory;
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.AssaAbloyLockHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.PairHelper;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.modules.beacons.BeaconWayfinderManager;
import com.gartenix.ilumio.mobile.concierge.modules.beacons.LocationMessagesHelper;
import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceService;
import com.gartenix.tac.mobile.concierge.TacApplication;
import com.gartenix.tac.mobile.concierge.TacApplication_MembersInjector;
import com.gartenix.tac.mobile.concierge.config.sidebar.AtlantisSidebarConfigProvider_Factory;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Object graph for TacApplication. Each field holds one Provider per binding. Providers wrapped in
 * DoubleCheck build their object on the first get() and return that same object for the life of
 * this component. Unwrapped providers keep no instance of their own.
 */
public final class DaggerTacApplicationComponent implements TacApplicationComponent {
  private Provider<Context> contextProvider;

  private Provider<SharedPreferencesDataStore> sharedPreferencesDataStoreProvider;

  private Provider<ISideBarItemsProvider> providesSideBarItemsProvider;

  private Provider<SidebarConfigProvider> provideSidebarConfigProvider;

  private Provider<SideBarItemWrapperFactory> provideSidebarItemVisibilityWrapperFactoryProvider;

  private Provider<HotelSettingsHelper> provideHotelSettingsHelperProvider;

  private Provider<SideBarItemVisibilityFilter> provideSidebarItemVisibilityResolverProvider;

  private Provider<LoginLogoutHelper> provideLoginLogoutHelperProvider;

  private Provider<CheckInHelper> provideCheckInHelperProvider;

  private Provider<EventBus> bindEventBusProvider;

  private Provider<HotelHelper> provideHotelHelperProvider;

  private Provider<CampaignHelper> provideCampaignHelperProvider;

  private Provider<PairHelper> providePairHelperProvider;

  private Provider<DataService> provideDataServiceProvider;

  private Provider<RestApi> provideRestServiceProvider;

  private Provider<SalesForceService> providesMarketingCloudServiceProvider;

  private Provider<RxJavaSchedulers> provideRxJavaSchedulersProvider;

  private Provider<AssaAbloyLockHelper> provideAssaAbloyLockHelperProvider;

  private Provider<ThreadsManager> provideThreadsManagerProvider;

  private Provider<BeaconWayfinderManager> provideBeaconWayfinderManagerProvider;

  private Provider<FragmentFactory> provideFragmentFactoryProvider;

  private Provider<LocationMessagesHelper> provideLocationMessagesHelperProvider;

  private Provider<ActionEffectHelper> provideActionEffectHelperProvider;

  private Provider<InstantAdvertManager> provideInstantAdvertManagerProvider;

  private Provider<LoyaltyLoginManager> providesLoyaltyLoginServiceProvider;

  private Provider<ActionEffectHelperMethods> providesActionEffectHelperProvider;

  private Provider<Retrofit> providesLoyaltyRetrofitProvider;

  private Provider<LoyaltyApi> providesLoyaltyApiProvider;

  private Provider<LoyaltyDatabase> providesRoomDatabaseProvider;

  private Provider<LoyaltySideBarItemsDao> providesSideBarDaoProvider;

  private Provider<LoyaltyBottomMenuItemsDao> providesTabBarDaoProvider;

  private Provider<LoyaltyLoginManagerImpl> loyaltyLoginManagerImplProvider;

  private Provider<LoyaltyTermsDao> providesTermsDaoProvider;

  private Provider<LucidPayAuthorizationInterceptor> providesLucidPayAuthorizationInterceptorProvider;

  private Provider<OkHttpClient> providesLucidPayOkHttpClientProvider;

  private Provider<Retrofit> providesLucidPayRetrofitProvider;

  private Provider<LucidPayApi> providesLucidPayApiProvider;

  private Provider<Gson> provideApiErrorMapperGsonProvider;

  private Provider<APIErrorMapper> provideApiErrorMapperProvider;

  private Provider<LoyaltySessionDao> providesLoyaltySessionDaoProvider;

  private Provider<LoyaltyAccountInfoDao> providesAccountInfoDaoProvider;

  private Provider<LoyaltyAccountProfileDao> providesLoyaltyAccountProfileDaoProvider;

  private Provider<LoyaltyTierDataDao> providesLoyaltyTierDataDaoProvider;

  private Provider<LoyaltyTransactionsDao> providesLoyaltyTransactionsDaoProvider;

  private Provider<LoyaltyRewardsDao> providesLoyaltyRewardsDaoProvider;

  private Provider<LoyaltyOffersDao> providesLoyaltyOffersDaoProvider;

  /**
   * Wires the second batch of bindings. Order matters: each factory keeps the Provider reference
   * it is passed, not the field. A field read here must already be assigned when its line runs, or
   * the factory keeps null and fails only on a later get(). That applies to
   * provideHotelSettingsHelperProvider, provideLoginLogoutHelperProvider,
   * provideCheckInHelperProvider, provideRxJavaSchedulersProvider, contextProvider and
   * providesMarketingCloudServiceProvider.
   */
  private void initialize2(
      final AppDatabaseModule appDatabaseModuleParam,
      final AppHelpersModule appHelpersModuleParam,
      final AppNetworkModule appNetworkModuleParam,
      final AppRepositoryModule appRepositoryModuleParam,
      final AppManagersModule appManagersModuleParam,
      final TacApplication tacApplicationParam) {
    // Wrapped in DoubleCheck so every consumer posts to and listens on one bus. Two instances
    // would split subscribers from publishers.
    this.bindEventBusProvider = DoubleCheck.provider(RxEventBus_Factory.create());
    this.provideAssaAbloyLockHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideAssaAbloyLockHelperFactory.create(appHelpersModuleParam));
    this.provideThreadsManagerProvider = DoubleCheck.provider(AppManagersModule_ProvideThreadsManagerFactory.create(appManagersModuleParam));
    this.provideBeaconWayfinderManagerProvider = DoubleCheck.provider(AppManagersModule_ProvideBeaconWayfinderManagerFactory.create(appManagersModuleParam));
    this.provideFragmentFactoryProvider = DoubleCheck.provider(AppHelpersModule_ProvideFragmentFactoryFactory.create(appHelpersModuleParam));
    this.provideLocationMessagesHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideLocationMessagesHelperFactory.create(appHelpersModuleParam));
    // Reads provideHotelSettingsHelperProvider, so that field has to be set before this method is
    // called.
    this.provideActionEffectHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideActionEffectHelperFactory.create(appHelpersModuleParam, provideHotelSettingsHelperProvider));
    this.provideInstantAdvertManagerProvider = DoubleCheck.provider(AppManagersModule_ProvideInstantAdvertManagerFactory.create(appManagersModuleParam));
    this.provideSidebarConfigProvider = DoubleCheck.provider(AtlantisSidebarConfigProvider_Factory.create());
    this.provideSidebarItemVisibilityWrapperFactoryProvider = DoubleCheck.provider(AppHelpersModule_ProvideSidebarItemVisibilityWrapperFactoryFactory.create(appHelpersModuleParam, provideHotelSettingsHelperProvider));
    // Depends on the login/logout and check-in helpers. Both must be assigned before this line.
    this.provideSidebarItemVisibilityResolverProvider = DoubleCheck.provider(AppHelpersModule_ProvideSidebarItemVisibilityResolverFactory.create(appHelpersModuleParam, provideLoginLogoutHelperProvider, provideCheckInHelperProvider));
    // Combines the four providers assigned or read just above. Moving this line earlier would
    // capture a null config, wrapper factory or resolver.
    this.providesSideBarItemsProvider = DoubleCheck.provider(TacApplicationModule_ProvidesSideBarItemsProviderFactory.create(provideSidebarConfigProvider, provideSidebarItemVisibilityWrapperFactoryProvider, provideSidebarItemVisibilityResolverProvider, provideRxJavaSchedulersProvider));
    // The Gson, OkHttpClient and base-URL factories here have no cache of their own. Only the
    // Retrofit built from them is kept, so they are used once, on its first get().
    this.providesLoyaltyRetrofitProvider = DoubleCheck.provider(AtlantisLoyaltyNetworkModule_ProvidesLoyaltyRetrofitFactory.create(AtlantisLoyaltyNetworkModule_ProvidesGsonFactory.create(), AtlantisLoyaltyNetworkModule_ProvidesOkHttpClientFactory.create(), AtlantisLoyaltyNetworkModule_ProvidesApiBaseUrlFactory.create()));
    this.providesLoyaltyApiProvider = DoubleCheck.provider(AtlantisLoyaltyNetworkModule_ProvidesLoyaltyApiFactory.create(providesLoyaltyRetrofitProvider));
    // The database opens lazily on the first get() of any DAO below. It is then shared by all of
    // them, so every DAO talks to the same database instance.
    this.providesRoomDatabaseProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesRoomDatabaseFactory.create(contextProvider));
    // Every DAO provider must be created after providesRoomDatabaseProvider, because each is built
    // from that field's current value.
    this.providesSideBarDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesSideBarDaoFactory.create(providesRoomDatabaseProvider));
    this.providesTabBarDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesTabBarDaoFactory.create(providesRoomDatabaseProvider));
    this.providesActionEffectHelperProvider = DoubleCheck.provider(AtlantisLoyaltyModule_ProvidesActionEffectHelperFactory.create());
    // Not wrapped in DoubleCheck, so each get() asks the factory for a new data store rather than
    // reusing one.
    this.sharedPreferencesDataStoreProvider = SharedPreferencesDataStore_Factory.create(contextProvider);
    // Unscoped on its own. Each get() on this provider builds a separate manager, each with its
    // own data store.
    this.loyaltyLoginManagerImplProvider = LoyaltyLoginManagerImpl_Factory.create(sharedPreferencesDataStoreProvider, providesMarketingCloudServiceProvider);
    // Single login manager for the app. Code that needs shared login state must inject
    // LoyaltyLoginManager through this provider, not loyaltyLoginManagerImplProvider.
    this.providesLoyaltyLoginServiceProvider = DoubleCheck.provider(loyaltyLoginManagerImplProvider);
    this.providesTermsDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesTermsDaoFactory.create(providesRoomDatabaseProvider));
    // Reads the login manager through the DoubleCheck provider, so the interceptor sees the same
    // login state as the rest of the app.
    this.providesLucidPayAuthorizationInterceptorProvider = DoubleCheck.provider(AtlantisLoyaltyNetworkModule_ProvidesLucidPayAuthorizationInterceptorFactory.create(providesLoyaltyLoginServiceProvider));
    // No DoubleCheck here. The client is built only once, though, because the Retrofit below is
    // cached and asks for it only on its own first get().
    this.providesLucidPayOkHttpClientProvider = AtlantisLoyaltyNetworkModule_ProvidesLucidPayOkHttpClientFactory.create(providesLucidPayAuthorizationInterceptorProvider);
    // A separate Retrofit from the loyalty one: different client (with the authorization
    // interceptor) and a different base URL. This Gson factory is a separate provider from the one
    // in the loyalty Retrofit line, and neither caches.
    this.providesLucidPayRetrofitProvider = DoubleCheck.provider(AtlantisLoyaltyNetworkModule_ProvidesLucidPayRetrofitFactory.create(AtlantisLoyaltyNetworkModule_ProvidesGsonFactory.create(), providesLucidPayOkHttpClientProvider, TacApplicationModule_ProvidesLucidPayApiUrlFactory.create()));
    this.providesLucidPayApiProvider = DoubleCheck.provider(AtlantisLoyaltyNetworkModule_ProvidesLucidPayApiFactory.create(providesLucidPayRetrofitProvider));
    this.provideApiErrorMapperGsonProvider = DoubleCheck.provider(AppNetworkModule_ProvideApiErrorMapperGsonFactory.create(appNetworkModuleParam));
    // Must follow the Gson line above, whose provider it captures. The mapper parses error bodies
    // with that dedicated Gson.
    this.provideApiErrorMapperProvider = DoubleCheck.provider(AppNetworkModule_ProvideApiErrorMapperFactory.create(appNetworkModuleParam, provideApiErrorMapperGsonProvider));
    // Session, account, tier, transaction, reward and offer DAOs all come from the one cached
    // database. Each DAO is itself kept for the component's life.
    this.providesLoyaltySessionDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesLoyaltySessionDaoFactory.create(providesRoomDatabaseProvider));
    this.providesAccountInfoDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesAccountInfoDaoFactory.create(providesRoomDatabaseProvider));
    this.providesLoyaltyAccountProfileDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesLoyaltyAccountProfileDaoFactory.create(providesRoomDatabaseProvider));
    this.providesLoyaltyTierDataDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesLoyaltyTierDataDaoFactory.create(providesRoomDatabaseProvider));
    this.providesLoyaltyTransactionsDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesLoyaltyTransactionsDaoFactory.create(providesRoomDatabaseProvider));
    this.providesLoyaltyRewardsDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesLoyaltyRewardsDaoFactory.create(providesRoomDatabaseProvider));
    this.providesLoyaltyOffersDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesLoyaltyOffersDaoFactory.create(providesRoomDatabaseProvider));
  }

  /**
   * Populates the application's injected fields. The instance returned by injectTacApplication is
   * not used here.
   */
  @Override
  public void inject(TacApplication app) {
    injectTacApplication(app);
  }

  /**
   * Base-class (ConciergeApplication) fields are filled first, then the TacApplication ones. Every
   * get() below runs during this call, so any singleton not built yet is created here.
   */
  private TacApplication injectTacApplication(TacApplication instance) {
    ConciergeApplication_MembersInjector.injectHotelHelper(instance, provideHotelHelperProvider.get());
    ConciergeApplication_MembersInjector.injectCampaignHelper(instance, provideCampaignHelperProvider.get());
    ConciergeApplication_MembersInjector.injectPairHelper(instance, providePairHelperProvider.get());
    // The check-in status check is obtained through a method rather than a cached field, so what
    // it returns is decided there on each call.
    ConciergeApplication_MembersInjector.injectCheckInStatusChangeCheck(instance, getCheckInStatusChangeCheck());
    ConciergeApplication_MembersInjector.injectDataService(instance, provideDataServiceProvider.get());
    ConciergeApplication_MembersInjector.injectRestApi(instance, provideRestServiceProvider.get());
    // Set during application injection so fragment subcomponents, such as the loyalty profile one
    // below, can be dispatched later.
    TacApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    TacApplication_MembersInjector.injectSalesForceService(instance, providesMarketingCloudServiceProvider.get());
    TacApplication_MembersInjector.injectAtlantisActivityRouter(instance, getAtlantisActivityRouter());
    // Both this field and the base-class one injected first come from provideHotelHelperProvider.
    // Whether they are the same object depends on that provider.
    TacApplication_MembersInjector.injectHotelHelper(instance, provideHotelHelperProvider.get());
    return instance;
  }

  /**
   * Subcomponent for one LoyaltyProfileFragment. As an inner class it reads its dependencies from
   * the enclosing component.
   */
  private final class LoyaltyProfileFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeLoyaltyProfileFragment.LoyaltyProfileFragmentSubcomponent {
    private LoyaltyProfileFragmentSubcomponentImpl(LoyaltyProfileFragment fragment) {
    }

    @Override
    public void inject(LoyaltyProfileFragment fragment) {
      injectLoyaltyProfileFragment(fragment);
    }

    /**
     * Only the presenter is injected. getLoyaltyProfilePresenter() is called on every inject, so
     * each fragment gets whatever that call returns at that moment.
     */
    private LoyaltyProfileFragment injectLoyaltyProfileFragment(LoyaltyProfileFragment instance) {
      LoyaltyProfileFragment_MembersInjector.injectPresenter(instance, getLoyaltyProfilePresenter());
      return instance;
    }
  }
}
