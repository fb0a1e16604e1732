package com.gartenix.tac.mobile.concierge.di;

import android.content.Context;

import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivationActivityInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivityInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyBirthDateFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyDiscountFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyEmailFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyIntroFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyPhoneFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyReferFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyTransactionsFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyVerificationCodeFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisOffersFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisPreferencesFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisRewardsFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeLinkedLoyaltyDashboardFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeLoyaltyDashboardFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeLoyaltyProfileFragment;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeTermsAndConditionsFragmentInjector;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_HotelSelectionActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_LoginActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_MainActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_StartupStartupScalableVideoActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_StartupStartupSplashActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_TermsAndConditionsAcceptanceActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_TermsAndConditionsActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppDatabaseModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppDatabaseModule_IlumioDatabaseFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppDatabaseModule_ProvideBottomMenuDatabaseFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppDatabaseModule_ProvidesBrandDatabaseFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_AdyenCheckOutPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_CalendarCalendarFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_CalendarCurrentEventsFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_CheckInFlowFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ContactFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ContributeCheckOutInitFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ContributeFaqFragmentInjector;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ContributePaymentDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ContributeShopOrderFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_DashboardFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_DashboardListFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_DefaultDashboardFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_DoorLockFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_GdprFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_InfoPageDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_InitialDashboardFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_MessageDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_MessagesFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_MessagesListFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ProfileFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ReservationServiceBookFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ServicesFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_TermsAndConditionsFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ThreadDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_WayfinderFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideAnalyticsServiceFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideBottomMenuConfigProviderFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideCampaignHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideCheckInHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideCheckInHelperMethodsFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideGuestsManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideHotelHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideHotelHelperMethodsFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideHotelSettingsHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideHotelSettingsHelperMethodsFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideLoginLogoutHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideLoginLogoutHelperMethodsFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideMessagesHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideNotificationHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvidePairHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideRxJavaSchedulersFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvidesAnalyticsServiceFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvidesImageProviderFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule_ProvideAllMessagesManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule_ProvideCalendarManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule_ProvideChatUsersManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule_ProvideInfoPagesManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule_ProvideMessagesManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppNetworkModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppNetworkModule_ProvideDataServiceFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppNetworkModule_ProvideDataServiceMethodsFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppNetworkModule_ProvidePmsRestApiFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppNetworkModule_ProvideRestServiceFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule_ProvideBottomMenuRepositoryFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule_ProvideBrandRepositoryFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule_ProvideCalendarDataServiceFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule_ProvideCalendarRepositoryFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule_ProvideContactRepositoryFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule_ProvideDashboardDataServiceFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule_ProvideGdprRepositoryFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule_ProvideInfoPagesRepositoryFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule_ProvideWeatherRepositoryFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule_ProvidesGuestsRepositoryFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppServicesInjectorModule_OrderReminderService;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.BottomMenuImageProviderImpl;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.BottomMenuImageProviderImpl_Factory;
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentInteractor_Factory;
import com.gartenix.ilumio.mobile.concierge.logic.photos.ImagePreloaderImpl_Factory;
import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceServiceImpl_Factory;
import com.gartenix.tac.mobile.concierge.TacApplication;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Object graph for the TAC application. Each binding is held as a Provider. Bindings wrapped in
 * DoubleCheck build their object once, on the first get(), and return that same object to every
 * later caller for the life of this component. Bindings not wrapped in DoubleCheck build a new
 * object on each get().
 */
public final class DaggerTacApplicationComponent implements TacApplicationComponent {
    /**
     * Every Provider field stays null until initialize assigns it, so nothing may call get() on
     * these fields before initialize has run.
     */
    private Provider<AppFragmentInjectorModule_AdyenCheckOutPaymentFragment.AdyenCheckOutPaymentFragmentSubcomponent.Factory> adyenCheckOutPaymentFragmentSubcomponentFactoryProvider;
    /**
     * Assigned only as a side effect inside the contextProvider assignment in initialize; it
     * returns the TacApplication passed in.
     */
    private Provider<TacApplication> applicationProvider;
    /**
     * Comes from TacApplicationModule, not from AppFragmentInjectorModule like
     * contactFragmentSubcomponentFactoryProvider. The two are separate bindings and must not be
     * swapped.
     */
    private Provider<TacApplicationModule_AtlantisContactFragment.AtlantisContactFragmentSubcomponent.Factory> atlantisContactFragmentSubcomponentFactoryProvider;
    private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivationActivityInjector.AtlantisLoyaltyActivationActivitySubcomponent.Factory> atlantisLoyaltyActivationActivitySubcomponentFactoryProvider;
    private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivityInjector.AtlantisLoyaltyActivitySubcomponent.Factory> atlantisLoyaltyActivitySubcomponentFactoryProvider;
    private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyBirthDateFragmentInjector.AtlantisLoyaltyBirthDateFragmentSubcomponent.Factory> atlantisLoyaltyBirthDateFragmentSubcomponentFactoryProvider;
    private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyEmailFragmentInjector.AtlantisLoyaltyEmailFragmentSubcomponent.Factory> atlantisLoyaltyEmailFragmentSubcomponentFactoryProvider;
    private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyIntroFragmentInjector.AtlantisLoyaltyIntroFragmentSubcomponent.Factory> atlantisLoyaltyIntroFragmentSubcomponentFactoryProvider;
    private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector.AtlantisLoyaltyNameFragmentSubcomponent.Factory> atlantisLoyaltyNameFragmentSubcomponentFactoryProvider;
    /**
     * The field is named for OTP while its injector type is the VerificationCode one; the type
     * decides which fragment it serves.
     */
    private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyVerificationCodeFragmentInjector.AtlantisLoyaltyOTPFragmentSubcomponent.Factory> atlantisLoyaltyOTPFragmentSubcomponentFactoryProvider;
    private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyPhoneFragmentInjector.AtlantisLoyaltyPhoneFragmentSubcomponent.Factory> atlantisLoyaltyPhoneFragmentSubcomponentFactoryProvider;
    /**
     * Unscoped: each get() builds a new BottomMenuImageProviderImpl around a new image preloader.
     */
    private Provider<BottomMenuImageProviderImpl> bottomMenuImageProviderImplProvider;
    private Provider<AppFragmentInjectorModule_CalendarCurrentEventsFragment.CalendarCurrentEventsFragmentSubcomponent.Factory> calendarCurrentEventsFragmentSubcomponentFactoryProvider;
    private Provider<AppFragmentInjectorModule_CalendarCalendarFragment.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;
    private Provider<AppFragmentInjectorModule_CheckInFlowFragment.CheckInFlowFragmentSubcomponent.Factory> checkInFlowFragmentSubcomponentFactoryProvider;
    private Provider<AppFragmentInjectorModule_ContributeCheckOutInitFragment.CheckOutInitFragmentSubcomponent.Factory> checkOutInitFragmentSubcomponentFactoryProvider;
    private Provider<AppFragmentInjectorModule_ContactFragment.ContactFragmentSubcomponent.Factory> contactFragmentSubcomponentFactoryProvider;
    /**
     * Bound to the TacApplication instance itself, so every Context injected from this component
     * is that application object.
     */
    private Provider<Context> contextProvider;
    private Provider<AppFragmentInjectorModule_DashboardFragment.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;
    private Provider<AppFragmentInjectorModule_DashboardListFragment.DashboardListFragmentSubcomponent.Factory> dashboardListFragmentSubcomponentFactoryProvider;
    private Provider<AppFragmentInjectorModule_DefaultDashboardFragment.DefaultDashboardFragmentSubcomponent.Factory> defaultDashboardFragmentSubcomponentFactoryProvider;
    private Provider<AppFragmentInjectorModule_DoorLockFragment.DoorLockFragmentSubcomponent.Factory> doorLockFragmentSubcomponentFactoryProvider;
    private Provider<AppFragmentInjectorModule_ContributeFaqFragmentInjector.FaqFragmentSubcomponent.Factory> faqFragmentSubcomponentFactoryProvider;
    private Provider<AppFragmentInjectorModule_GdprFragment.GdprFragmentSubcomponent.Factory> gdprFragmentSubcomponentFactoryProvider;
    private Provider<AppActivityInjectorModule_HotelSelectionActivity.HotelSelectionActivitySubcomponent.Factory> hotelSelectionActivitySubcomponentFactoryProvider;

    // Wires the shared singleton providers and the per-screen subcomponent factory providers.
    @SuppressWarnings("unchecked")
    private void initialize(AppDatabaseModule appDatabaseModuleParam, AppHelpersModule appHelpersModuleParam, AppNetworkModule appNetworkModuleParam, AppRepositoryModule appRepositoryModuleParam, AppManagersModule appManagersModuleParam, TacApplication tacApplicationParam) {
      // Order matters in this method wherever one provider is passed into another factory. Java
      // passes the field's current value, so a field read before its own assignment would be
      // handed over as null. The subcomponent factory providers below read no fields when assigned
      // and only build their factory when get() is called, so their position is free.
      this.provideHotelHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideHotelHelperFactory.create(appHelpersModuleParam));
      this.provideCampaignHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideCampaignHelperFactory.create(appHelpersModuleParam));
      this.providePairHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvidePairHelperFactory.create(appHelpersModuleParam));
      // Consumed by the dashboard data service further down, so it must stay above that line.
      this.provideLoginLogoutHelperMethodsProvider = DoubleCheck.provider(AppHelpersModule_ProvideLoginLogoutHelperMethodsFactory.create(appHelpersModuleParam));
      // The PMS API singleton is consumed by the payment interactor at the end of this method.
      this.providePmsRestApiProvider = DoubleCheck.provider(AppNetworkModule_ProvidePmsRestApiFactory.create(appNetworkModuleParam));
      // This one scheduler instance is shared by the GDPR, bottom menu, brand, bottom menu config,
      // dashboard and payment bindings below.
      this.provideRxJavaSchedulersProvider = DoubleCheck.provider(AppHelpersModule_ProvideRxJavaSchedulersFactory.create(appHelpersModuleParam));
      this.provideGuestsManagerProvider = DoubleCheck.provider(AppHelpersModule_ProvideGuestsManagerFactory.create(appHelpersModuleParam));
      this.provideCheckInHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideCheckInHelperFactory.create(appHelpersModuleParam));
      // This binding and providesAnalyticsServiceProvider are separate. The data service is built
      // from providesAnalyticsServiceProvider, not from this one.
      this.provideAnalyticsServiceProvider = DoubleCheck.provider(AppHelpersModule_ProvideAnalyticsServiceFactory.create(appHelpersModuleParam));
      // Must stay above every line that passes provideRestServiceProvider into a factory. That
      // covers the data service, the calendar, info pages, contact, GDPR, bottom menu, brand and
      // weather repositories, and the payment interactor.
      this.provideRestServiceProvider = DoubleCheck.provider(AppNetworkModule_ProvideRestServiceFactory.create(appNetworkModuleParam));
      this.provideHotelHelperMethodsProvider = DoubleCheck.provider(AppHelpersModule_ProvideHotelHelperMethodsFactory.create(appHelpersModuleParam));
      this.providesAnalyticsServiceProvider = DoubleCheck.provider(AppHelpersModule_ProvidesAnalyticsServiceFactory.create(appHelpersModuleParam));
      // Reads the three providers assigned just above; moving this line higher would hand the
      // factory null. Unlike most lines here, no module instance is passed. Its single instance is
      // shared by the calendar data service, the dashboard data service and the data-service
      // methods binding.
      this.provideDataServiceProvider = DoubleCheck.provider(AppNetworkModule_ProvideDataServiceFactory.create(provideRestServiceProvider, provideHotelHelperMethodsProvider, providesAnalyticsServiceProvider));
      // Each subcomponent factory provider builds a fresh, unscoped factory on every get(). No
      // factory object is cached or shared between requests.
      this.infoPageDetailsFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_InfoPageDetailsFragment.InfoPageDetailsFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_InfoPageDetailsFragment.InfoPageDetailsFragmentSubcomponent.Factory get() {
          return new InfoPageDetailsFragmentSubcomponentFactory();
        }
      };
      // Separate from the TacApplicationModule contact fragment binding assigned further down in
      // this method.
      this.contactFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_ContactFragment.ContactFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_ContactFragment.ContactFragmentSubcomponent.Factory get() {
          return new ContactFragmentSubcomponentFactory();
        }
      };
      this.gdprFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_GdprFragment.GdprFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_GdprFragment.GdprFragmentSubcomponent.Factory get() {
          return new GdprFragmentSubcomponentFactory();
        }
      };
      this.defaultDashboardFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_DefaultDashboardFragment.DefaultDashboardFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_DefaultDashboardFragment.DefaultDashboardFragmentSubcomponent.Factory get() {
          return new DefaultDashboardFragmentSubcomponentFactory();
        }
      };
      this.initialDashboardFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_InitialDashboardFragment.InitialDashboardFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_InitialDashboardFragment.InitialDashboardFragmentSubcomponent.Factory get() {
          return new InitialDashboardFragmentSubcomponentFactory();
        }
      };
      this.servicesFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_ServicesFragment.ServicesFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_ServicesFragment.ServicesFragmentSubcomponent.Factory get() {
          return new ServicesFragmentSubcomponentFactory();
        }
      };
      this.dashboardFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_DashboardFragment.DashboardFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_DashboardFragment.DashboardFragmentSubcomponent.Factory get() {
          return new DashboardFragmentSubcomponentFactory();
        }
      };
      this.dashboardListFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_DashboardListFragment.DashboardListFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_DashboardListFragment.DashboardListFragmentSubcomponent.Factory get() {
          return new DashboardListFragmentSubcomponentFactory();
        }
      };
      this.messagesFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_MessagesFragment.MessagesFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_MessagesFragment.MessagesFragmentSubcomponent.Factory get() {
          return new MessagesFragmentSubcomponentFactory();
        }
      };
      this.messageDetailsFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_MessageDetailsFragment.MessageDetailsFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_MessageDetailsFragment.MessageDetailsFragmentSubcomponent.Factory get() {
          return new MessageDetailsFragmentSubcomponentFactory();
        }
      };
      this.checkInFlowFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_CheckInFlowFragment.CheckInFlowFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_CheckInFlowFragment.CheckInFlowFragmentSubcomponent.Factory get() {
          return new CheckInFlowFragmentSubcomponentFactory();
        }
      };
      this.doorLockFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_DoorLockFragment.DoorLockFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_DoorLockFragment.DoorLockFragmentSubcomponent.Factory get() {
          return new DoorLockFragmentSubcomponentFactory();
        }
      };
      this.threadDetailsFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_ThreadDetailsFragment.ThreadDetailsFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_ThreadDetailsFragment.ThreadDetailsFragmentSubcomponent.Factory get() {
          return new ThreadDetailsFragmentSubcomponentFactory();
        }
      };
      this.reservationServiceBookFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_ReservationServiceBookFragment.ReservationServiceBookFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_ReservationServiceBookFragment.ReservationServiceBookFragmentSubcomponent.Factory get() {
          return new ReservationServiceBookFragmentSubcomponentFactory();
        }
      };
      this.messagesListFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_MessagesListFragment.MessagesListFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_MessagesListFragment.MessagesListFragmentSubcomponent.Factory get() {
          return new MessagesListFragmentSubcomponentFactory();
        }
      };
      this.calendarCurrentEventsFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_CalendarCurrentEventsFragment.CalendarCurrentEventsFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_CalendarCurrentEventsFragment.CalendarCurrentEventsFragmentSubcomponent.Factory get() {
          return new CalendarCurrentEventsFragmentSubcomponentFactory();
        }
      };
      this.calendarFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_CalendarCalendarFragment.CalendarFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_CalendarCalendarFragment.CalendarFragmentSubcomponent.Factory get() {
          return new CalendarFragmentSubcomponentFactory();
        }
      };
      this.wayfinderFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_WayfinderFragment.WayfinderFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_WayfinderFragment.WayfinderFragmentSubcomponent.Factory get() {
          return new WayfinderFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_ProfileFragment.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      this.termsAndConditionsFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_TermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_TermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory get() {
          // This TermsAndConditionsFragment factory belongs to AppFragmentInjectorModule. A
          // same-named binding from AtlantisLoyaltyModule is held in
          // termsAndConditionsFragmentSubcomponentFactoryProvider2, so keep each factory paired
          // with its own field.
          return new AFIM_TACF_TermsAndConditionsFragmentSubcomponentFactory();
        }
      };
      this.adyenCheckOutPaymentFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_AdyenCheckOutPaymentFragment.AdyenCheckOutPaymentFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_AdyenCheckOutPaymentFragment.AdyenCheckOutPaymentFragmentSubcomponent.Factory get() {
          return new AdyenCheckOutPaymentFragmentSubcomponentFactory();
        }
      };
      this.faqFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_ContributeFaqFragmentInjector.FaqFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_ContributeFaqFragmentInjector.FaqFragmentSubcomponent.Factory get() {
          return new FaqFragmentSubcomponentFactory();
        }
      };
      this.paymentDataInputFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_ContributePaymentDataInputFragment.PaymentDataInputFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_ContributePaymentDataInputFragment.PaymentDataInputFragmentSubcomponent.Factory get() {
          return new PaymentDataInputFragmentSubcomponentFactory();
        }
      };
      this.checkOutInitFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_ContributeCheckOutInitFragment.CheckOutInitFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_ContributeCheckOutInitFragment.CheckOutInitFragmentSubcomponent.Factory get() {
          return new CheckOutInitFragmentSubcomponentFactory();
        }
      };
      this.shopOrderFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_ContributeShopOrderFragment.ShopOrderFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_ContributeShopOrderFragment.ShopOrderFragmentSubcomponent.Factory get() {
          return new ShopOrderFragmentSubcomponentFactory();
        }
      };
      this.mainActivitySubcomponentFactoryProvider = new Provider<AppActivityInjectorModule_MainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public AppActivityInjectorModule_MainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory();
        }
      };
      this.loginActivitySubcomponentFactoryProvider = new Provider<AppActivityInjectorModule_LoginActivity.LoginActivitySubcomponent.Factory>() {
        @Override
        public AppActivityInjectorModule_LoginActivity.LoginActivitySubcomponent.Factory get() {
          return new LoginActivitySubcomponentFactory();
        }
      };
      this.hotelSelectionActivitySubcomponentFactoryProvider = new Provider<AppActivityInjectorModule_HotelSelectionActivity.HotelSelectionActivitySubcomponent.Factory>() {
        @Override
        public AppActivityInjectorModule_HotelSelectionActivity.HotelSelectionActivitySubcomponent.Factory get() {
          return new HotelSelectionActivitySubcomponentFactory();
        }
      };
      this.startupScalableVideoActivitySubcomponentFactoryProvider = new Provider<AppActivityInjectorModule_StartupStartupScalableVideoActivity.StartupScalableVideoActivitySubcomponent.Factory>() {
        @Override
        public AppActivityInjectorModule_StartupStartupScalableVideoActivity.StartupScalableVideoActivitySubcomponent.Factory get() {
          return new StartupScalableVideoActivitySubcomponentFactory();
        }
      };
      this.startupSplashActivitySubcomponentFactoryProvider = new Provider<AppActivityInjectorModule_StartupStartupSplashActivity.StartupSplashActivitySubcomponent.Factory>() {
        @Override
        public AppActivityInjectorModule_StartupStartupSplashActivity.StartupSplashActivitySubcomponent.Factory get() {
          return new StartupSplashActivitySubcomponentFactory();
        }
      };
      this.termsAndConditionsAcceptanceActivitySubcomponentFactoryProvider = new Provider<AppActivityInjectorModule_TermsAndConditionsAcceptanceActivity.TermsAndConditionsAcceptanceActivitySubcomponent.Factory>() {
        @Override
        public AppActivityInjectorModule_TermsAndConditionsAcceptanceActivity.TermsAndConditionsAcceptanceActivitySubcomponent.Factory get() {
          return new TermsAndConditionsAcceptanceActivitySubcomponentFactory();
        }
      };
      this.termsAndConditionsActivitySubcomponentFactoryProvider = new Provider<AppActivityInjectorModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.Factory>() {
        @Override
        public AppActivityInjectorModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.Factory get() {
          return new TermsAndConditionsActivitySubcomponentFactory();
        }
      };
      this.orderReminderServiceSubcomponentFactoryProvider = new Provider<AppServicesInjectorModule_OrderReminderService.OrderReminderServiceSubcomponent.Factory>() {
        @Override
        public AppServicesInjectorModule_OrderReminderService.OrderReminderServiceSubcomponent.Factory get() {
          return new OrderReminderServiceSubcomponentFactory();
        }
      };
      // Provided through TacApplicationModule rather than AppFragmentInjectorModule; it is a
      // different binding from contactFragmentSubcomponentFactoryProvider.
      this.atlantisContactFragmentSubcomponentFactoryProvider = new Provider<TacApplicationModule_AtlantisContactFragment.AtlantisContactFragmentSubcomponent.Factory>() {
        @Override
        public TacApplicationModule_AtlantisContactFragment.AtlantisContactFragmentSubcomponent.Factory get() {
          return new AtlantisContactFragmentSubcomponentFactory();
        }
      };
      this.atlantisLoyaltyActivitySubcomponentFactoryProvider = new Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivityInjector.AtlantisLoyaltyActivitySubcomponent.Factory>() {
        @Override
        public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivityInjector.AtlantisLoyaltyActivitySubcomponent.Factory get() {
          return new AtlantisLoyaltyActivitySubcomponentFactory();
        }
      };
      // The 2 suffix separates this loyalty-module terms binding from the app-module one. Both
      // nested types are named TermsAndConditionsFragmentSubcomponent.Factory, but they belong to
      // different enclosing types and are not interchangeable.
      this.termsAndConditionsFragmentSubcomponentFactoryProvider2 = new Provider<AtlantisLoyaltyModule_ContributeTermsAndConditionsFragmentInjector.TermsAndConditionsFragmentSubcomponent.Factory>() {
        @Override
        public AtlantisLoyaltyModule_ContributeTermsAndConditionsFragmentInjector.TermsAndConditionsFragmentSubcomponent.Factory get() {
          return new ALM_CTACFI_TermsAndConditionsFragmentSubcomponentFactory();
        }
      };
      this.atlantisLoyaltyActivationActivitySubcomponentFactoryProvider = new Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivationActivityInjector.AtlantisLoyaltyActivationActivitySubcomponent.Factory>() {
        @Override
        public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivationActivityInjector.AtlantisLoyaltyActivationActivitySubcomponent.Factory get() {
          return new AtlantisLoyaltyActivationActivitySubcomponentFactory();
        }
      };
      this.atlantisLoyaltyIntroFragmentSubcomponentFactoryProvider = new Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyIntroFragmentInjector.AtlantisLoyaltyIntroFragmentSubcomponent.Factory>() {
        @Override
        public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyIntroFragmentInjector.AtlantisLoyaltyIntroFragmentSubcomponent.Factory get() {
          return new AtlantisLoyaltyIntroFragmentSubcomponentFactory();
        }
      };
      this.atlantisLoyaltyPhoneFragmentSubcomponentFactoryProvider = new Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyPhoneFragmentInjector.AtlantisLoyaltyPhoneFragmentSubcomponent.Factory>() {
        @Override
        public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyPhoneFragmentInjector.AtlantisLoyaltyPhoneFragmentSubcomponent.Factory get() {
          return new AtlantisLoyaltyPhoneFragmentSubcomponentFactory();
        }
      };
      this.atlantisLoyaltyEmailFragmentSubcomponentFactoryProvider = new Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyEmailFragmentInjector.AtlantisLoyaltyEmailFragmentSubcomponent.Factory>() {
        @Override
        public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyEmailFragmentInjector.AtlantisLoyaltyEmailFragmentSubcomponent.Factory get() {
          return new AtlantisLoyaltyEmailFragmentSubcomponentFactory();
        }
      };
      this.atlantisLoyaltyOTPFragmentSubcomponentFactoryProvider = new Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyVerificationCodeFragmentInjector.AtlantisLoyaltyOTPFragmentSubcomponent.Factory>() {
        @Override
        public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyVerificationCodeFragmentInjector.AtlantisLoyaltyOTPFragmentSubcomponent.Factory get() {
          return new AtlantisLoyaltyOTPFragmentSubcomponentFactory();
        }
      };
      this.atlantisLoyaltyNameFragmentSubcomponentFactoryProvider = new Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector.AtlantisLoyaltyNameFragmentSubcomponent.Factory>() {
        @Override
        public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector.AtlantisLoyaltyNameFragmentSubcomponent.Factory get() {
          return new AtlantisLoyaltyNameFragmentSubcomponentFactory();
        }
      };
      this.atlantisLoyaltyBirthDateFragmentSubcomponentFactoryProvider = new Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyBirthDateFragmentInjector.AtlantisLoyaltyBirthDateFragmentSubcomponent.Factory>() {
        @Override
        public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyBirthDateFragmentInjector.AtlantisLoyaltyBirthDateFragmentSubcomponent.Factory get() {
          return new AtlantisLoyaltyBirthDateFragmentSubcomponentFactory();
        }
      };
      this.loyaltyDiscountFragmentSubcomponentFactoryProvider = new Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyDiscountFragmentInjector.LoyaltyDiscountFragmentSubcomponent.Factory>() {
        @Override
        public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyDiscountFragmentInjector.LoyaltyDiscountFragmentSubcomponent.Factory get() {
          return new LoyaltyDiscountFragmentSubcomponentFactory();
        }
      };
      this.loyaltyDashboardFragmentSubcomponentFactoryProvider = new Provider<AtlantisLoyaltyModule_ContributeLoyaltyDashboardFragmentInjector.LoyaltyDashboardFragmentSubcomponent.Factory>() {
        @Override
        public AtlantisLoyaltyModule_ContributeLoyaltyDashboardFragmentInjector.LoyaltyDashboardFragmentSubcomponent.Factory get() {
          return new LoyaltyDashboardFragmentSubcomponentFactory();
        }
      };
      this.linkedLoyaltyDashboardFragmentSubcomponentFactoryProvider = new Provider<AtlantisLoyaltyModule_ContributeLinkedLoyaltyDashboardFragmentInjector.LinkedLoyaltyDashboardFragmentSubcomponent.Factory>() {
        @Override
        public AtlantisLoyaltyModule_ContributeLinkedLoyaltyDashboardFragmentInjector.LinkedLoyaltyDashboardFragmentSubcomponent.Factory get() {
          return new LinkedLoyaltyDashboardFragmentSubcomponentFactory();
        }
      };
      this.loyaltyTransactionsFragmentSubcomponentFactoryProvider = new Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyTransactionsFragmentInjector.LoyaltyTransactionsFragmentSubcomponent.Factory>() {
        @Override
        public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyTransactionsFragmentInjector.LoyaltyTransactionsFragmentSubcomponent.Factory get() {
          return new LoyaltyTransactionsFragmentSubcomponentFactory();
        }
      };
      this.loyaltyReferFragmentSubcomponentFactoryProvider = new Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyReferFragmentInjector.LoyaltyReferFragmentSubcomponent.Factory>() {
        @Override
        public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyReferFragmentInjector.LoyaltyReferFragmentSubcomponent.Factory get() {
          return new LoyaltyReferFragmentSubcomponentFactory();
        }
      };
      this.loyaltyRewardsFragmentSubcomponentFactoryProvider = new Provider<AtlantisLoyaltyModule_ContributeAtlantisRewardsFragmentInjector.LoyaltyRewardsFragmentSubcomponent.Factory>() {
        @Override
        public AtlantisLoyaltyModule_ContributeAtlantisRewardsFragmentInjector.LoyaltyRewardsFragmentSubcomponent.Factory get() {
          return new LoyaltyRewardsFragmentSubcomponentFactory();
        }
      };
      this.loyaltyOffersFragmentSubcomponentFactoryProvider = new Provider<AtlantisLoyaltyModule_ContributeAtlantisOffersFragmentInjector.LoyaltyOffersFragmentSubcomponent.Factory>() {
        @Override
        public AtlantisLoyaltyModule_ContributeAtlantisOffersFragmentInjector.LoyaltyOffersFragmentSubcomponent.Factory get() {
          return new LoyaltyOffersFragmentSubcomponentFactory();
        }
      };
      this.loyaltyPreferencesFragmentSubcomponentFactoryProvider = new Provider<AtlantisLoyaltyModule_ContributeAtlantisPreferencesFragmentInjector.LoyaltyPreferencesFragmentSubcomponent.Factory>() {
        @Override
        public AtlantisLoyaltyModule_ContributeAtlantisPreferencesFragmentInjector.LoyaltyPreferencesFragmentSubcomponent.Factory get() {
          return new LoyaltyPreferencesFragmentSubcomponentFactory();
        }
      };
      this.loyaltyProfileFragmentSubcomponentFactoryProvider = new Provider<AtlantisLoyaltyModule_ContributeLoyaltyProfileFragment.LoyaltyProfileFragmentSubcomponent.Factory>() {
        @Override
        public AtlantisLoyaltyModule_ContributeLoyaltyProfileFragment.LoyaltyProfileFragmentSubcomponent.Factory get() {
          return new LoyaltyProfileFragmentSubcomponentFactory();
        }
      };
      // applicationProvider is assigned inside the argument, so it is set before contextProvider.
      // InstanceFactory always yields the given application object, so the DoubleCheck wrapper
      // never produces a second instance. This line must precede every factory that takes
      // contextProvider: marketing cloud, database and image preloader.
      this.contextProvider = DoubleCheck.provider(applicationProvider = InstanceFactory.create(tacApplicationParam));
      // Arguments evaluate left to right, and the innermost assignment completes first.
      // providesSFCloudConfigProvider is set, then salesForceServiceImplProvider, then
      // providesMarketingCloudServiceProvider. salesForceServiceImplProvider itself is unscoped,
      // so a direct get() on it builds a new SalesForceServiceImpl. Only the marketing-cloud
      // binding is single-instance.
      this.providesMarketingCloudServiceProvider = DoubleCheck.provider(salesForceServiceImplProvider = SalesForceServiceImpl_Factory.create(contextProvider, providesSFCloudConfigProvider = DoubleCheck.provider(TacApplicationModule_ProvidesSFCloudConfigFactory.create())));
      this.provideCalendarRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideCalendarRepositoryFactory.create(appRepositoryModuleParam, provideRestServiceProvider));
      this.provideInfoPagesManagerProvider = DoubleCheck.provider(AppManagersModule_ProvideInfoPagesManagerFactory.create(appManagersModuleParam));
      // Captures the info pages manager assigned on the line above, so that line must stay first.
      this.provideInfoPagesRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideInfoPagesRepositoryFactory.create(appRepositoryModuleParam, provideRestServiceProvider, provideInfoPagesManagerProvider));
      this.provideContactRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideContactRepositoryFactory.create(appRepositoryModuleParam, provideRestServiceProvider));
      // Consumed by the dashboard data service further down.
      this.provideHotelSettingsHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideHotelSettingsHelperFactory.create(appHelpersModuleParam));
      this.provideChatUsersManagerProvider = DoubleCheck.provider(AppManagersModule_ProvideChatUsersManagerFactory.create(appManagersModuleParam));
      this.provideGdprRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideGdprRepositoryFactory.create(appRepositoryModuleParam, provideRestServiceProvider, provideRxJavaSchedulersProvider));
      // The database is created lazily on the first get() of a binding that needs it, not while
      // this method runs. The bottom menu database, brand database and weather repository below
      // all draw from this one instance.
      this.ilumioDatabaseProvider = DoubleCheck.provider(AppDatabaseModule_IlumioDatabaseFactory.create(appDatabaseModuleParam, contextProvider));
      this.provideBottomMenuDatabaseProvider = DoubleCheck.provider(AppDatabaseModule_ProvideBottomMenuDatabaseFactory.create(appDatabaseModuleParam, ilumioDatabaseProvider));
      this.providesImageProvider = DoubleCheck.provider(AppHelpersModule_ProvidesImageProviderFactory.create(appHelpersModuleParam));
      // Neither the preloader nor the bottom menu image provider is wrapped in DoubleCheck, so
      // each get() builds new objects. The bottom menu repository keeps one only because that
      // repository itself is built once.
      this.imagePreloaderImplProvider = ImagePreloaderImpl_Factory.create(contextProvider, providesImageProvider);
      this.bottomMenuImageProviderImplProvider = BottomMenuImageProviderImpl_Factory.create(imagePreloaderImplProvider);
      // Java generics are invariant, so a Provider<BottomMenuImageProviderImpl> does not match a
      // parameter declared with another type argument. The raw cast bypasses that check, which is
      // why the method carries @SuppressWarnings("unchecked"). A type mismatch here would show up
      // only when the value is used, not at compile time.
      this.provideBottomMenuRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideBottomMenuRepositoryFactory.create(appRepositoryModuleParam, provideRestServiceProvider, provideBottomMenuDatabaseProvider, (Provider) bottomMenuImageProviderImplProvider, provideRxJavaSchedulersProvider));
      // Captures the bottom menu repository, so it has to follow the line that assigns it.
      this.provideBottomMenuConfigProvider = DoubleCheck.provider(AppHelpersModule_ProvideBottomMenuConfigProviderFactory.create(appHelpersModuleParam, provideBottomMenuRepositoryProvider, provideRxJavaSchedulersProvider));
      this.providesBrandDatabaseProvider = DoubleCheck.provider(AppDatabaseModule_ProvidesBrandDatabaseFactory.create(appDatabaseModuleParam, ilumioDatabaseProvider));
      this.provideBrandRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideBrandRepositoryFactory.create(appRepositoryModuleParam, provideRestServiceProvider, providesBrandDatabaseProvider, provideRxJavaSchedulersProvider));
      // Uses the shared database instance together with the REST service.
      this.provideWeatherRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideWeatherRepositoryFactory.create(appRepositoryModuleParam, ilumioDatabaseProvider, provideRestServiceProvider));
      // Wraps the data service instance built near the top of this method.
      this.provideCalendarDataServiceProvider = DoubleCheck.provider(AppRepositoryModule_ProvideCalendarDataServiceFactory.create(appRepositoryModuleParam, provideDataServiceProvider));
      // Must be assigned before the dashboard data service on the next line, which captures it.
      this.provideCalendarManagerProvider = DoubleCheck.provider(AppManagersModule_ProvideCalendarManagerFactory.create(appManagersModuleParam));
      // Reads ten providers assigned earlier: brand and weather repositories, hotel helper,
      // calendar data service, data service, check-in helper, login/logout helper methods, hotel
      // settings helper, calendar manager and schedulers. Every one must be assigned above this
      // line; moving a dependency below it hands the factory null.
      this.provideDashboardDataServiceProvider = DoubleCheck.provider(AppRepositoryModule_ProvideDashboardDataServiceFactory.create(appRepositoryModuleParam, provideBrandRepositoryProvider, provideWeatherRepositoryProvider, provideHotelHelperProvider, provideCalendarDataServiceProvider, provideDataServiceProvider, provideCheckInHelperProvider, provideLoginLogoutHelperMethodsProvider, provideHotelSettingsHelperProvider, provideCalendarManagerProvider, provideRxJavaSchedulersProvider));
      this.provideMessagesHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideMessagesHelperFactory.create(appHelpersModuleParam));
      // Shares the same data service instance as the calendar and dashboard bindings.
      this.provideDataServiceMethodsProvider = DoubleCheck.provider(AppNetworkModule_ProvideDataServiceMethodsFactory.create(appNetworkModuleParam, provideDataServiceProvider));
      this.provideAllMessagesManagerProvider = DoubleCheck.provider(AppManagersModule_ProvideAllMessagesManagerFactory.create(appManagersModuleParam));
      this.provideNotificationHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideNotificationHelperFactory.create(appHelpersModuleParam));
      this.provideMessagesManagerProvider = DoubleCheck.provider(AppManagersModule_ProvideMessagesManagerFactory.create(appManagersModuleParam));
      // Unlike the other repository factories here, this one takes only the module, with no REST
      // service or database.
      this.providesGuestsRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvidesGuestsRepositoryFactory.create(appRepositoryModuleParam));
      this.provideHotelSettingsHelperMethodsProvider = DoubleCheck.provider(AppHelpersModule_ProvideHotelSettingsHelperMethodsFactory.create(appHelpersModuleParam));
      // Unscoped: each get() builds a new PxpPaymentInteractor. The REST service, PMS API and
      // schedulers it receives are still the single shared instances.
      this.pxpPaymentInteractorProvider = PxpPaymentInteractor_Factory.create(provideRestServiceProvider, providePmsRestApiProvider, provideRxJavaSchedulersProvider);
      this.provideLoginLogoutHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideLoginLogoutHelperFactory.create(appHelpersModuleParam));
      this.provideCheckInHelperMethodsProvider = DoubleCheck.provider(AppHelpersModule_ProvideCheckInHelperMethodsFactory.create(appHelpersModuleParam));
    }
}
