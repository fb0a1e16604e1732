/*
 * Builds the TAC application's object graph and injects the application object, its activities,
 * its fragments and one service through dagger.android dispatching. The private constructor runs
 * initialize and then initialize2, which fill the provider fields. Most shared services,
 * repositories, databases and network clients are wrapped in DoubleCheck and live as long as this
 * component, while presenters and per-screen helpers are rebuilt by the private get methods on
 * every call. injectTacApplication gives the application a DispatchingAndroidInjector whose
 * class-keyed map points at one small subcomponent factory per screen, and each subcomponent's
 * inject sets that screen's fields from the shared providers. ShopOrderFragment and
 * CheckInFlowFragment get nested subcomponents whose maps add their child fragments, and the
 * check-in one keeps its own flow controller and manager for as long as it lives.
 */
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
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ProvidesActionEffectHelperFactory;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ProvidesQRCodeGeneratorFactory;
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
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.database.LoyaltyAccountInfoDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.local.accountProfile.database.LoyaltyAccountProfileDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyBottomMenuItem.database.LoyaltyBottomMenuDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.database.LoyaltySideBarDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.local.offers.OffersDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.local.rewards.RewardsDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.local.session.database.LoyaltySessionDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.local.terms.database.LoyaltyTermsDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.local.tierData.database.TierDataDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.local.transactions.database.LoyaltyTransactionsDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.repository.LoyaltyAccountInfoRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.accountProfile.repository.LoyaltyAccountProfileRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.bottomMenu.repository.LoyaltyBottomMenuRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.dashboard.repository.LoyaltyDashboardRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.offers.LoyaltyOffersRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.refer.LoyaltyReferInteractor;
import com.gartenix.atp.mobile.loyalty.data.network.rewards.LoyaltyRewardsRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.session.repository.LoyaltySessionRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.sidebar.repository.LoyaltySidebarRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.signUp.repository.LoyaltySignUpRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.terms.repository.LoyaltyTermsRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.tierData.repository.TierDataRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.transactions.repository.LoyaltyTransactionsRepositoryImpl;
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
import com.gartenix.atp.mobile.loyalty.features.activation.AtlantisLoyaltyActivationActivity;
import com.gartenix.atp.mobile.loyalty.features.activation.AtlantisLoyaltyActivationActivity_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.activation.AtlantisLoyaltyActivationPresenter;
import com.gartenix.atp.mobile.loyalty.features.activation.birthDate.AtlantisLoyaltyBirthDateFragment;
import com.gartenix.atp.mobile.loyalty.features.activation.birthDate.AtlantisLoyaltyBirthDateFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.activation.birthDate.AtlantisLoyaltyBirthDatePresenter;
import com.gartenix.atp.mobile.loyalty.features.activation.email.AtlantisLoyaltyEmailFragment;
import com.gartenix.atp.mobile.loyalty.features.activation.email.AtlantisLoyaltyEmailFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.activation.email.AtlantisLoyaltyEmailPresenter;
import com.gartenix.atp.mobile.loyalty.features.activation.intro.AtlantisLoyaltyIntroFragment;
import com.gartenix.atp.mobile.loyalty.features.activation.intro.AtlantisLoyaltyIntroFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.activation.intro.AtlantisLoyaltyIntroPresenter;
import com.gartenix.atp.mobile.loyalty.features.activation.name.AtlantisLoyaltyNameFragment;
import com.gartenix.atp.mobile.loyalty.features.activation.name.AtlantisLoyaltyNameFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.activation.name.AtlantisLoyaltyNamePresenter;
import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.AtlantisLoyaltyOTPFragment;
import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.AtlantisLoyaltyOTPFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.AtlantisLoyaltyOTPPresenter;
import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.OTPValidatorWithRetriesLock;
import com.gartenix.atp.mobile.loyalty.features.activation.phone.AtlantisLoyaltyPhoneFragment;
import com.gartenix.atp.mobile.loyalty.features.activation.phone.AtlantisLoyaltyPhoneFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.activation.phone.AtlantisLoyaltyPhonePresenter;
import com.gartenix.atp.mobile.loyalty.features.dashboard.LinkedLoyaltyDashboardFragment;
import com.gartenix.atp.mobile.loyalty.features.dashboard.LoyaltyDashboardFragment;
import com.gartenix.atp.mobile.loyalty.features.dashboard.LoyaltyDashboardFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.discount.LoyaltyDiscountFragment;
import com.gartenix.atp.mobile.loyalty.features.discount.LoyaltyDiscountFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.discount.LoyaltyDiscountPresenter;
import com.gartenix.atp.mobile.loyalty.features.main.AtlantisLoyaltyActivity;
import com.gartenix.atp.mobile.loyalty.features.main.AtlantisLoyaltyActivity_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.main.AtlantisLoyaltyPresenterImpl;
import com.gartenix.atp.mobile.loyalty.features.offers.LoyaltyOffersFragment;
import com.gartenix.atp.mobile.loyalty.features.offers.LoyaltyOffersFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.offers.LoyaltyOffersPresenter;
import com.gartenix.atp.mobile.loyalty.features.preferences.LocalLoyaltyPreferencesProvider;
import com.gartenix.atp.mobile.loyalty.features.preferences.LoyaltyPreferencesFragment;
import com.gartenix.atp.mobile.loyalty.features.preferences.LoyaltyPreferencesFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.preferences.LoyaltyPreferencesMapper;
import com.gartenix.atp.mobile.loyalty.features.preferences.LoyaltyPreferencesPresenter;
import com.gartenix.atp.mobile.loyalty.features.profile.LoyaltyProfileFragment;
import com.gartenix.atp.mobile.loyalty.features.profile.LoyaltyProfileFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.profile.LoyaltyProfilePresenter;
import com.gartenix.atp.mobile.loyalty.features.refer.LoyaltyReferFragment;
import com.gartenix.atp.mobile.loyalty.features.refer.LoyaltyReferFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.refer.LoyaltyReferPresenter;
import com.gartenix.atp.mobile.loyalty.features.rewards.LoyaltyRewardsFragment;
import com.gartenix.atp.mobile.loyalty.features.rewards.LoyaltyRewardsFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.rewards.LoyaltyRewardsPresenter;
import com.gartenix.atp.mobile.loyalty.features.terms.TermsAndConditionsFragment;
import com.gartenix.atp.mobile.loyalty.features.terms.TermsAndConditionsFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.terms.TermsAndConditionsPresenterImpl;
import com.gartenix.atp.mobile.loyalty.features.transactions.LoyaltyTransactionsFragment;
import com.gartenix.atp.mobile.loyalty.features.transactions.LoyaltyTransactionsFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.transactions.LoyaltyTransactionsPresenter;
import com.gartenix.atp.mobile.loyalty.services.datastore.SharedPreferencesDataStore;
import com.gartenix.atp.mobile.loyalty.services.datastore.SharedPreferencesDataStore_Factory;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManagerImpl;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManagerImpl_Factory;
import com.gartenix.atp.mobile.loyalty.utils.BasicPhoneNumberValidator;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.activity.HotelSelectionActivity;
import com.gartenix.ilumio.mobile.concierge.activity.HotelSelectionActivity_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity;
import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity;
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.activity.main.MainActivityPresenter;
import com.gartenix.ilumio.mobile.concierge.activity.splash.StartupBaseActivity_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.activity.splash.StartupBasePresenter;
import com.gartenix.ilumio.mobile.concierge.activity.splash.StartupScalableVideoActivity;
import com.gartenix.ilumio.mobile.concierge.activity.splash.StartupSplashActivity;
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.PersistentTermsAndConditionsStorage;
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsAcceptanceActivity;
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsAcceptanceActivity_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsAcceptancePresenter;
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsActivity;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.base.database.room.IlumioDatabase;
import com.gartenix.ilumio.mobile.concierge.config.factories.FragmentFactory;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelperMethods;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.ISideBarItemsProvider;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemVisibilityFilter;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemWrapperFactory;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SidebarConfigProvider;
import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.data.DataServiceMethods;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.calendar.CalendarManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsRepository;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.infopages.InfoPagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.AllMessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ChatUsersManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.InstantAdvertManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager;
import com.gartenix.ilumio.mobile.concierge.data.network.APIErrorMapper;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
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
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideActionEffectHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideAdriaDoorLockHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideAnalyticsServiceFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideAssaAbloyLockHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideBottomMenuConfigProviderFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideCampaignHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideCardValidatorFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideCheckInConfigurationManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideCheckInHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideCheckInHelperMethodsFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideCheckInInitHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideFragmentFactoryFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideGuestsManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideHotelHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideHotelHelperMethodsFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideHotelSettingsHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideHotelSettingsHelperMethodsFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideLocationMessagesHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideLoginLogoutHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideLoginLogoutHelperMethodsFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideMessagesHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideNotificationHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvidePairHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideRxJavaSchedulersFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideSaltoLockHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideSidebarItemVisibilityResolverFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideSidebarItemVisibilityWrapperFactoryFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvidesAnalyticsServiceFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvidesCurrencyHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvidesImageProviderFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule_ProvideAllMessagesManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule_ProvideBeaconWayfinderManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule_ProvideCalendarManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule_ProvideChatUsersManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule_ProvideInfoPagesManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule_ProvideInstantAdvertManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule_ProvideMessagesManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule_ProvideThreadsManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppNetworkModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppNetworkModule_ProvideApiErrorMapperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppNetworkModule_ProvideApiErrorMapperGsonFactory;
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
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule_ProvideHotelSettingsCheckOutTimeRepositoryFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule_ProvideInfoPagesRepositoryFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule_ProvideWeatherRepositoryFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule_ProvidesGuestsRepositoryFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppServicesInjectorModule_OrderReminderService;
import com.gartenix.ilumio.mobile.concierge.event.EventBus;
import com.gartenix.ilumio.mobile.concierge.event.RxEventBus_Factory;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.BottomMenuImageProviderImpl;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.BottomMenuImageProviderImpl_Factory;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.database.BottomMenuDatabase;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.repository.BottomMenuRepository;
import com.gartenix.ilumio.mobile.concierge.features.brand.database.BrandDatabase;
import com.gartenix.ilumio.mobile.concierge.features.brand.repository.BrandRepository;
import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarCurrentEventsFragment;
import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarCurrentEventsFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarFragment;
import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.calendar.services.CalendarDataService;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInConfigurationManager;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvideAdyenPaymentStepHandlerFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvideCheckInGuestInteractorFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvideFullCheckInHandlerFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidePreCheckInHandlerFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidePxpPaymentStepHandlerFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvideWsPayPaymentStepHandlerFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidesCheckInEndProcessStepFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidesCheckInFlowControllerFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidesCheckInPreferencesStepFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidesCheckInTypeSelectionStepFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidesGuestDetailsStepFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidesPaymentStepFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidesTransactionTypeSelectionStepFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidesVerifyCheckInPossibilityStepFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInCheckInTypeSelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInGuestDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInPaidInAdvanceFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInPreferencesFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInTransactionTypeSelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_PxpPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_WsPayCheckInFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.ICheckInConfigurationManager;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowDataProvider;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowDataProvider_Factory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowFragmentFactory_Factory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowManager;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowManager_Factory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowPresenter;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInGuestSaverImpl;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInGuestInteractor;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.CheckInStepFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.CheckInStepFactory_Factory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.VerifyCheckInPossibilityStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.CheckInGuestStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.IFullCheckInHandler;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.IPreCheckInHandler;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInGuestDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInGuestDetailsFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInGuestDetailsPresenterImpl;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInGuestDetailsStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.CheckInPaidInAdvanceFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.CheckInPaidInAdvanceFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.CheckInPaidInAdvancePresenter;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.PaymentStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.PaymentStepHandler;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.WsPayCheckInFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.WsPayCheckInFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.WsPayCheckInPresenter;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences.CheckInPreferencesFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences.CheckInPreferencesFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences.CheckInPreferencesPresenterImpl;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences.CheckInPreferencesStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection.CheckInTransactionTypeSelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection.CheckInTransactionTypeSelectionFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection.CheckInTransactionTypeSelectionPresenterImpl;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection.TransactionTypeSelectionStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInTypeSelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInTypeSelectionFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInTypeSelectionPresenter;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInTypeSelectionStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInInitHelper;
import com.gartenix.ilumio.mobile.concierge.features.checkin.validators.CheckInReservationValidatorImpl_Factory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.validators.PersonModelValidatorImpl;
import com.gartenix.ilumio.mobile.concierge.features.checkout.CheckOutInitFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkout.CheckOutInitFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.checkout.CheckOutInitPresenter;
import com.gartenix.ilumio.mobile.concierge.features.checkout.repositories.CheckOutTimeRepository;
import com.gartenix.ilumio.mobile.concierge.features.checkout.validator.GuestCheckOutValidator;
import com.gartenix.ilumio.mobile.concierge.features.contact.ContactFragment;
import com.gartenix.ilumio.mobile.concierge.features.contact.ContactFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardListFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DefaultDashboardFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.InitialDashboardFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.services.DashboardRepository;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.DoorLockFragment;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.DoorLockFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.DoorLockPresenter;
import com.gartenix.ilumio.mobile.concierge.features.faq.FaqFragment;
import com.gartenix.ilumio.mobile.concierge.features.faq.FaqFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.faq.FaqItemsMapper;
import com.gartenix.ilumio.mobile.concierge.features.faq.LoyaltyFaqPresenter;
import com.gartenix.ilumio.mobile.concierge.features.gdpr.GdprFragment;
import com.gartenix.ilumio.mobile.concierge.features.gdpr.GdprFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.infopages.InfoPageDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.infopages.InfoPageDetailsFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.messages.ThreadDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.messages.ThreadDetailsFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.messages.details.MessageDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.messages.details.MessageDetailsFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.messages.details.MessageDetailsPresenter;
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesFragment;
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesListFragment;
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesListFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesPresenter;
import com.gartenix.ilumio.mobile.concierge.features.messages.utils.ChatUtilsImpl;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.checkout.AdyenCheckOutPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.checkout.AdyenCheckOutPaymentFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay.PaymentDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay.PaymentDataInputFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.payment.providers.CreditCardProvider;
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentInteractor;
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentInteractor_Factory;
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentPresenter;
import com.gartenix.ilumio.mobile.concierge.features.payment.wspay.WsPayPaymentInteractor;
import com.gartenix.ilumio.mobile.concierge.features.payment.wspay.WsPayPaymentInteractor_Factory;
import com.gartenix.ilumio.mobile.concierge.features.profile.ProfileFragment;
import com.gartenix.ilumio.mobile.concierge.features.profile.ProfileFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.ReservationServiceBookFragment;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.ReservationServiceBookFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.services.ServicesFragment;
import com.gartenix.ilumio.mobile.concierge.features.services.ServicesFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopModule_ContributeShopOrderCategorySelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopModule_ContributeShopOrderItemsExpandableListFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopModule_ContributeShopOrderItemsStandardListFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopOrderFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopOrderFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopProductsFilterImpl;
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists.ShopOrderCategorySelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists.ShopOrderItemsListBaseFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists.ShopOrderItemsStandardListFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists.ShopOrderNestedExpandableItemsListFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists.ShopOrderNestedExpandableItemsListFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.WayfinderFragment;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.WayfinderFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.weather.repository.WeatherRepository;
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.AssaAbloyLockHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInStatusChangeCheck;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.MessagesHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.NotificationHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.PairHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.SaltoDoorLockHelper;
import com.gartenix.ilumio.mobile.concierge.logic.photos.ImagePreloaderImpl;
import com.gartenix.ilumio.mobile.concierge.logic.photos.ImagePreloaderImpl_Factory;
import com.gartenix.ilumio.mobile.concierge.logic.photos.PhotoTakerFactoryImpl;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.modules.beacons.BeaconWayfinderManager;
import com.gartenix.ilumio.mobile.concierge.modules.beacons.LocationMessagesHelper;
import com.gartenix.ilumio.mobile.concierge.repository.CalendarRepository;
import com.gartenix.ilumio.mobile.concierge.repository.ContactRepository;
import com.gartenix.ilumio.mobile.concierge.repository.GdprRepository;
import com.gartenix.ilumio.mobile.concierge.repository.InfoPagesRepository;
import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceCloudConfig;
import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceService;
import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceServiceImpl;
import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceServiceImpl_Factory;
import com.gartenix.ilumio.mobile.concierge.services.OrderReminderService;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils_Factory;
import com.gartenix.ilumio.mobile.concierge.utils.ResourcesStringsProvider;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;
import com.gartenix.ilumio.mobile.concierge.utils.images.ImageProvider;
import com.gartenix.tac.mobile.concierge.TacApplication;
import com.gartenix.tac.mobile.concierge.TacApplication_MembersInjector;
import com.gartenix.tac.mobile.concierge.config.activities.AtlantisActivityRouter;
import com.gartenix.tac.mobile.concierge.config.sidebar.AtlantisSidebarConfigProvider_Factory;
import com.gartenix.tac.mobile.concierge.features.contact.AtlantisContactFragment;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Implements TacApplicationComponent. The private constructor leaves Builder as the only way to
 * create one, and every subcomponent and factory class below is a non-static inner class, so each
 * one reads this instance's provider fields directly instead of copying them.
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTacApplicationComponent implements TacApplicationComponent {
  // Returns the TacApplication passed to the builder, typed as Context. It feeds the Ilumio and
  // loyalty Room databases, the SalesForce service, the shared-preferences store, image
  // preloading, the Salto helper, resource strings, MessagesPresenter and the full check-in
  // handler.
  private Provider<Context> contextProvider;

  /**
   * Each ...SubcomponentFactoryProvider field yields a Factory nested in a Subcomponent type, one
   * per activity, fragment or service named by its module class. The outer type fixes which
   * subcomponent the factory builds, so these fields are not interchangeable even though their
   * names follow one pattern.
   */
  // Each field here supplies the factory for one activity or fragment. That factory builds a
  // short-lived subcomponent which injects a single instance of that class. The field is read only
  // when the map below is built.
  private Provider<AppActivityInjectorModule_HotelSelectionActivity.HotelSelectionActivitySubcomponent.Factory>
      hotelSelectionActivitySubcomponentFactoryProvider;

  // Scoped PMS client. It is shared by CheckInStatusChangeCheck, both Pxp interactor routes, the
  // WsPay interactor, the check-in guest saver and the pre and full check-in handlers, so all of
  // them talk through one instance.
  private Provider<PmsRestApi> providePmsRestApiProvider;

  // A Gson used only to build APIErrorMapper. It is separate from the Gson instances the loyalty
  // and LucidPay Retrofit clients get from their own Gson factory.
  private Provider<Gson> provideApiErrorMapperGsonProvider;

  // Scoped error mapper handed to the loyalty sign-up and session repositories, which turn
  // LucidPay failures into errors using it together with resource strings.
  private Provider<APIErrorMapper> provideApiErrorMapperProvider;

  // Scoped scheduler holder. Most presenters and repositories in this class receive this same
  // object, so changing its binding changes threading for all of them at once.
  private Provider<RxJavaSchedulers> provideRxJavaSchedulersProvider;

  // Scoped REST client for the concierge side. DataService, the calendar, info-page, contact,
  // GDPR, bottom-menu, brand and weather repositories, the FAQ presenter and the Pxp interactor
  // are built on it, and TacApplication receives it directly.
  private Provider<RestApi> provideRestServiceProvider;

  // Scoped DataService built from the REST client, HotelHelperMethods and the AnalyticsService
  // binding. DataServiceMethods, CalendarDataService, the dashboard repository, the startup
  // presenter and the check-in data provider all wrap or use this one object.
  private Provider<DataService> provideDataServiceProvider;

  // Scoped pair helper shared by TacApplication and every DoorLockPresenter.
  private Provider<PairHelper> providePairHelperProvider;

  // Holds CheckInHelperMethods, a binding separate from CheckInHelper. It reaches the check-in
  // guest-details presenter, the WsPay payment handler and the check-in guest interactor.
  private Provider<CheckInHelperMethods>
      provideCheckInHelperMethodsProvider;

  // Scoped CheckInHelper used by CheckInStatusChangeCheck, the dashboard repository, the sidebar
  // visibility filter, MainActivity and the check-in data provider.
  private Provider<CheckInHelper> provideCheckInHelperProvider;

  // Holds LoginLogoutHelperMethods, a binding separate from LoginLogoutHelper. MainActivity's
  // login-logout member, both activity presenters, the loyalty activity, the door lock presenter
  // and the dashboard repository all get this one.
  private Provider<LoginLogoutHelperMethods>
      provideLoginLogoutHelperMethodsProvider;

  // Scoped LoginLogoutHelper, distinct from the Methods binding above. Only the sidebar visibility
  // filter, the check-in data provider and the check-in guest interactor use it.
  private Provider<LoginLogoutHelper> provideLoginLogoutHelperProvider;

  // Scoped messages helper shared by MainActivity, MessagesFragment, MessageDetailsFragment and
  // each MessageDetailsPresenter.
  private Provider<MessagesHelper>
      provideMessagesHelperProvider;

  // Scoped HotelHelper. TacApplication receives it twice, once per injector, and MainActivity,
  // ChatUtilsImpl, the dashboard repository and the check-in data provider read the same instance.
  private Provider<HotelHelper> provideHotelHelperProvider;

  // Scoped HotelHelperMethods. It is read only when DataService is first built.
  private Provider<HotelHelperMethods> provideHotelHelperMethodsProvider;

  // Scoped wrapper around DataService, injected into MessagesPresenter and
  // AtlantisLoyaltyActivity.
  private Provider<DataServiceMethods>
      provideDataServiceMethodsProvider;

  // Keyed by CalendarCurrentEventsFragment. Its subcomponent sets the AnalyticsService and the
  // shared CalendarDataService, but no bottom-menu config, unlike CalendarFragment.
  private Provider<AppFragmentInjectorModule_CalendarCurrentEventsFragment
      .CalendarCurrentEventsFragmentSubcomponent.Factory>
      calendarCurrentEventsFragmentSubcomponentFactoryProvider;

  // Keyed by CalendarFragment. Its subcomponent sets the same two members as the current-events
  // fragment plus the shared BottomMenuConfigProvider.
  private Provider<AppFragmentInjectorModule_CalendarCalendarFragment
      .CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

  // Keyed by MessageDetailsFragment. That subcomponent builds a new MessageDetailsPresenter on
  // every injection, while the helper, manager and config it passes in are singletons.
  private Provider<AppFragmentInjectorModule_MessageDetailsFragment
      .MessageDetailsFragmentSubcomponent.Factory>
      messageDetailsFragmentSubcomponentFactoryProvider;

  // Keyed by MessagesFragment. Each injection builds a fresh ChatUtilsImpl and MessagesPresenter
  // around shared managers.
  private Provider<AppFragmentInjectorModule_MessagesFragment
      .MessagesFragmentSubcomponent.Factory> messagesFragmentSubcomponentFactoryProvider;

  // Keyed by MessagesListFragment, which receives three message managers from three separate
  // singleton bindings plus a new ChatUtilsImpl.
  private Provider<AppFragmentInjectorModule_MessagesListFragment
      .MessagesListFragmentSubcomponent.Factory> messagesListFragmentSubcomponentFactoryProvider;

  // Keyed by AdyenCheckOutPaymentFragment. Its only injected member is a new LanguageUtils.
  private Provider<AppFragmentInjectorModule_AdyenCheckOutPaymentFragment
      .AdyenCheckOutPaymentFragmentSubcomponent.Factory>
      adyenCheckOutPaymentFragmentSubcomponentFactoryProvider;

  // Keyed by DashboardFragment itself. ServicesFragment, the other dashboard variants and the
  // loyalty dashboards have their own keys, because lookup matches the instance's exact class
  // rather than a supertype.
  private Provider<AppFragmentInjectorModule_DashboardFragment
      .DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

  // Keyed by DoorLockFragment. Its presenter is rebuilt on each injection, with a new Salto and
  // Adria helper each time.
  private Provider<AppFragmentInjectorModule_DoorLockFragment
      .DoorLockFragmentSubcomponent.Factory> doorLockFragmentSubcomponentFactoryProvider;

  // Keyed by InitialDashboardFragment, which gets only the three DashboardFragment members.
  private Provider<AppFragmentInjectorModule_InitialDashboardFragment
      .InitialDashboardFragmentSubcomponent.Factory>
      initialDashboardFragmentSubcomponentFactoryProvider;

  // Keyed by DashboardListFragment, which likewise gets only the three DashboardFragment members.
  private Provider<AppFragmentInjectorModule_DashboardListFragment
      .DashboardListFragmentSubcomponent.Factory> dashboardListFragmentSubcomponentFactoryProvider;

  // Keyed by DefaultDashboardFragment, the third variant that gets only the DashboardFragment
  // members.
  private Provider<AppFragmentInjectorModule_DefaultDashboardFragment
      .DefaultDashboardFragmentSubcomponent.Factory>
      defaultDashboardFragmentSubcomponentFactoryProvider;

  // Keyed by CheckInFlowFragment. Each factory call creates a new CheckInModule and a subcomponent
  // with its own scoped flow controller and manager, so two check-in flow fragments never share
  // flow state.
  private Provider<AppFragmentInjectorModule_CheckInFlowFragment
      .CheckInFlowFragmentSubcomponent.Factory> checkInFlowFragmentSubcomponentFactoryProvider;

  // Keyed by PaymentDataInputFragment. Its subcomponent gives it a new CreditCardProvider and a
  // card validator fetched from AppHelpersModule on each injection.
  private Provider<AppFragmentInjectorModule_ContributePaymentDataInputFragment
      .PaymentDataInputFragmentSubcomponent.Factory>
      paymentDataInputFragmentSubcomponentFactoryProvider;

  // Keyed by CheckOutInitFragment. Its subcomponent sets the AnalyticsService and a newly built
  // CheckOutInitPresenter.
  private Provider<AppFragmentInjectorModule_ContributeCheckOutInitFragment
      .CheckOutInitFragmentSubcomponent.Factory> checkOutInitFragmentSubcomponentFactoryProvider;

  // Keyed by ContactFragment. It injects the same four members as the AtlantisContactFragment
  // subcomponent, and the two are wired separately.
  private Provider<AppFragmentInjectorModule_ContactFragment
      .ContactFragmentSubcomponent.Factory> contactFragmentSubcomponentFactoryProvider;

  // Keyed by FaqFragment. Its presenter is LoyaltyFaqPresenter, built fresh on each injection over
  // the shared REST client.
  private Provider<AppFragmentInjectorModule_ContributeFaqFragmentInjector
      .FaqFragmentSubcomponent.Factory> faqFragmentSubcomponentFactoryProvider;

  // Keyed by ProfileFragment. It receives the AnalyticsService and the shared
  // BottomMenuConfigProvider.
  private Provider<AppFragmentInjectorModule_ProfileFragment
      .ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

  // Keyed by GdprFragment. Its only member is the scoped GDPR repository.
  private Provider<AppFragmentInjectorModule_GdprFragment
      .GdprFragmentSubcomponent.Factory> gdprFragmentSubcomponentFactoryProvider;

  // Keyed by InfoPageDetailsFragment. It receives the scoped calendar and info-pages repositories.
  private Provider<AppFragmentInjectorModule_InfoPageDetailsFragment
      .InfoPageDetailsFragmentSubcomponent.Factory>
      infoPageDetailsFragmentSubcomponentFactoryProvider;

  // Keyed by LoginActivity. Its only member is the shared CampaignHelper.
  private Provider<AppActivityInjectorModule_LoginActivity
      .LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  // Keyed by MainActivity. Its subcomponent sets fourteen members, the presenter last.
  private Provider<AppActivityInjectorModule_MainActivity
      .MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // Keyed by OrderReminderService, the only service in the map. Its subcomponent's inject sets
  // nothing.
  private Provider<AppServicesInjectorModule_OrderReminderService
      .OrderReminderServiceSubcomponent.Factory> orderReminderServiceSubcomponentFactoryProvider;

  // Holds an AtlantisSidebarConfigProvider under the SidebarConfigProvider type. It is read only
  // when the side-bar items provider is first built.
  private Provider<SidebarConfigProvider> provideSidebarConfigProvider;

  // Holds a SideBarItemVisibilityFilter built from LoginLogoutHelper and CheckInHelper. It is read
  // only by the side-bar items provider factory.
  private Provider<SideBarItemVisibilityFilter>
      provideSidebarItemVisibilityResolverProvider;

  // Holds a SideBarItemWrapperFactory built from HotelSettingsHelper. It is read only by the
  // side-bar items provider factory.
  private Provider<SideBarItemWrapperFactory>
      provideSidebarItemVisibilityWrapperFactoryProvider;

  // Scoped bottom-menu config built from the bottom-menu repository and the schedulers. The
  // dashboards, messages, calendar, wayfinder, profile and thread screens, the door lock presenter
  // and MainActivityPresenter all read this one instance.
  private Provider<BottomMenuConfigProvider> provideBottomMenuConfigProvider;

  // Scoped FragmentFactory shared by MainActivity and AtlantisLoyaltyActivity.
  private Provider<FragmentFactory> provideFragmentFactoryProvider;

  // Unscoped, so every get() builds a new ImagePreloaderImpl. Only the bottom-menu image provider
  // factory reads this field; getImagePreloaderImpl constructs its own instances without it.
  private Provider<ImagePreloaderImpl> imagePreloaderImplProvider;

  // Scoped RxEventBus held as EventBus. MainActivityPresenter and each check-in guest interactor
  // receive the same bus object.
  private Provider<EventBus> bindEventBusProvider;

  /**
   * Supplies the AnalyticsServiceAdapter, which goes only to AtlantisLoyaltyActivity. Its name
   * differs by one letter from providesAnalyticsServiceProvider, which yields a different type for
   * the contact fragment.
   */
  // Provider fields are non-final and are not set where they are declared. Every one must be
  // assigned before a subcomponent calls get(), or injection fails with a NullPointerException.
  // Whether get() returns a shared or fresh instance depends on each binding's scope, not on these
  // fields.
  private Provider<AnalyticsServiceAdapter> provideAnalyticsServiceProvider;

  // Scoped ActionEffectHelper built with HotelSettingsHelper. MainActivity and
  // AtlantisLoyaltyActivity get it, while AtlantisLoyaltyPresenterImpl instead gets the
  // ActionEffectHelperMethods from the loyalty module.
  private Provider<ActionEffectHelper>
      provideActionEffectHelperProvider;

  // Scoped AssaAbloy helper. MainActivity and every DoorLockPresenter hold the same instance.
  private Provider<AssaAbloyLockHelper>
      provideAssaAbloyLockHelperProvider;

  // Scoped HotelSettingsHelper. Many bindings capture it, so it is assigned in initialize, before
  // initialize2 creates the factories that need it.
  private Provider<HotelSettingsHelper>
      provideHotelSettingsHelperProvider;

  // Scoped beacon wayfinder manager, injected only into WayfinderFragment.
  private Provider<BeaconWayfinderManager>
      provideBeaconWayfinderManagerProvider;

  // Scoped location-messages helper, injected only into MainActivity.
  private Provider<LocationMessagesHelper> provideLocationMessagesHelperProvider;

  // Scoped notification helper shared by MessagesPresenter and MainActivityPresenter.
  private Provider<NotificationHelper>
      provideNotificationHelperProvider;

  // Holds the scoped DashboardRepository, built from ten other providers. Every dashboard fragment
  // variant and ServicesFragment receive this one object.
  private Provider<DashboardRepository>
      provideDashboardDataServiceProvider;

  // Scoped CalendarDataService built over DataService. The calendar fragments, reservation booking
  // and the dashboard repository share it.
  private Provider<CalendarDataService>
      provideCalendarDataServiceProvider;

  // Scoped Ilumio Room database created from the application context. The bottom-menu and brand
  // databases and the weather repository are derived from it.
  private Provider<IlumioDatabase> ilumioDatabaseProvider;

  // Scoped bottom-menu database derived from the Ilumio database, read only by the bottom-menu
  // repository.
  private Provider<BottomMenuDatabase> provideBottomMenuDatabaseProvider;

  // Scoped info-pages repository over the REST client and InfoPagesManager. It is shared by
  // MainActivity, AtlantisLoyaltyActivity and InfoPageDetailsFragment.
  private Provider<InfoPagesRepository>
      provideInfoPagesRepositoryProvider;

  // Scoped messages manager used by MessagesListFragment and MessageDetailsPresenter.
  private Provider<MessagesManager> provideMessagesManagerProvider;

  // Scoped all-messages manager shared by MessagesPresenter, MainActivityPresenter and
  // MessagesListFragment.
  private Provider<AllMessagesManager>
      provideAllMessagesManagerProvider;

  // Scoped instant-advert manager, passed only to MainActivityPresenter.
  private Provider<InstantAdvertManager>
      provideInstantAdvertManagerProvider;

  // Scoped chat-users manager, read only by getChatUtilsImpl.
  private Provider<ChatUsersManager> provideChatUsersManagerProvider;

  // Scoped info-pages manager, read only by the info-pages repository factory.
  private Provider<InfoPagesManager> provideInfoPagesManagerProvider;

  // Scoped calendar manager, read only by the dashboard repository factory.
  private Provider<CalendarManager> provideCalendarManagerProvider;

  // Scoped guests manager used by CheckInStatusChangeCheck and the check-in data provider.
  private Provider<GuestsManager> provideGuestsManagerProvider;

  // Scoped calendar repository, injected only into InfoPageDetailsFragment.
  private Provider<CalendarRepository>
      provideCalendarRepositoryProvider;

  // Scoped brand repository over the REST client, brand database and schedulers; only the
  // dashboard repository reads it.
  private Provider<BrandRepository> provideBrandRepositoryProvider;

  // Scoped HotelSettingsHelperMethods. The loyalty dashboards, the check-in type-selection step
  // and PersonModelValidatorImpl receive it.
  private Provider<HotelSettingsHelperMethods>
      provideHotelSettingsHelperMethodsProvider;

  // Returns the TacApplication passed to the builder; it is assigned inside the same expression
  // that sets contextProvider.
  private Provider<TacApplication> applicationProvider;

  // Keyed by LinkedLoyaltyDashboardFragment. Its subcomponent sets the same nine members as the
  // LoyaltyDashboardFragment one, through the same two member injectors.
  private Provider<AtlantisLoyaltyModule_ContributeLinkedLoyaltyDashboardFragmentInjector
      .LinkedLoyaltyDashboardFragmentSubcomponent.Factory>
      linkedLoyaltyDashboardFragmentSubcomponentFactoryProvider;

  // Keyed by LoyaltyDashboardFragment. It gets the DashboardFragment members plus loyalty
  // repositories built fresh per injection.
  private Provider<AtlantisLoyaltyModule_ContributeLoyaltyDashboardFragmentInjector
      .LoyaltyDashboardFragmentSubcomponent.Factory>
      loyaltyDashboardFragmentSubcomponentFactoryProvider;

  // Keyed by LoyaltyDiscountFragment, whose presenter builds account, profile and bottom-menu
  // repositories anew on each injection.
  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyDiscountFragmentInjector
      .LoyaltyDiscountFragmentSubcomponent.Factory>
      loyaltyDiscountFragmentSubcomponentFactoryProvider;

  // Keyed by LoyaltyRewardsFragment. Its presenter gets a new rewards repository over the scoped
  // rewards DAO.
  private Provider<AtlantisLoyaltyModule_ContributeAtlantisRewardsFragmentInjector
      .LoyaltyRewardsFragmentSubcomponent.Factory> loyaltyRewardsFragmentSubcomponentFactoryProvider;

  // Keyed by LoyaltyPreferencesFragment. Its presenter reaches the SalesForce service singleton.
  private Provider<AtlantisLoyaltyModule_ContributeAtlantisPreferencesFragmentInjector
      .LoyaltyPreferencesFragmentSubcomponent.Factory>
      loyaltyPreferencesFragmentSubcomponentFactoryProvider;

  // Keyed by LoyaltyOffersFragment. Its presenter gets new bottom-menu and offers repositories.
  private Provider<AtlantisLoyaltyModule_ContributeAtlantisOffersFragmentInjector
      .LoyaltyOffersFragmentSubcomponent.Factory> loyaltyOffersFragmentSubcomponentFactoryProvider;

  // Keyed by LoyaltyReferFragment. Its presenter gets a new refer interactor and phone validator.
  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyReferFragmentInjector
      .LoyaltyReferFragmentSubcomponent.Factory> loyaltyReferFragmentSubcomponentFactoryProvider;

  // Keyed by LoyaltyTransactionsFragment, which also receives a currency helper fetched from
  // AppHelpersModule on each injection.
  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyTransactionsFragmentInjector
      .LoyaltyTransactionsFragmentSubcomponent.Factory>
      loyaltyTransactionsFragmentSubcomponentFactoryProvider;

  // Keyed by AtlantisLoyaltyActivity. Its subcomponent sets nine members, starting with a newly
  // built AtlantisLoyaltyPresenterImpl.
  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivityInjector
      .AtlantisLoyaltyActivitySubcomponent.Factory> atlantisLoyaltyActivitySubcomponentFactoryProvider;

  // Unscoped factory for the login manager. It is read only through
  // providesLoyaltyLoginServiceProvider, which keeps the first instance, so the app sees one login
  // manager.
  private Provider<LoyaltyLoginManagerImpl> loyaltyLoginManagerImplProvider;

  // Keyed by LoyaltyProfileFragment. Its presenter uses the same two account repositories the
  // discount presenter uses, each built fresh.
  private Provider<AtlantisLoyaltyModule_ContributeLoyaltyProfileFragment
      .LoyaltyProfileFragmentSubcomponent.Factory>
      loyaltyProfileFragmentSubcomponentFactoryProvider;

  // Keyed by AtlantisLoyaltyActivationActivity. Its presenter needs only the login manager.
  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivationActivityInjector
      .AtlantisLoyaltyActivationActivitySubcomponent.Factory>
      atlantisLoyaltyActivationActivitySubcomponentFactoryProvider;

  // Keyed by AtlantisLoyaltyIntroFragment. Its presenter takes only the analytics adapter.
  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyIntroFragmentInjector
      .AtlantisLoyaltyIntroFragmentSubcomponent.Factory> atlantisLoyaltyIntroFragmentSubcomponentFactoryProvider;

  // Keyed by AtlantisLoyaltyPhoneFragment. Its presenter gets the analytics adapter and a new
  // BasicPhoneNumberValidator.
  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyPhoneFragmentInjector
      .AtlantisLoyaltyPhoneFragmentSubcomponent.Factory> atlantisLoyaltyPhoneFragmentSubcomponentFactoryProvider;

  /**
   * The field is named for OTP while its module class names a verification-code fragment. Both
   * names are kept as they stand, so search by either when tracing this factory.
   */
  // The module type refers to a verification code, while the subcomponent and its map key are
  // AtlantisLoyaltyOTPFragment. Search for the OTP name when tracing this binding.
  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyVerificationCodeFragmentInjector
      .AtlantisLoyaltyOTPFragmentSubcomponent.Factory> atlantisLoyaltyOTPFragmentSubcomponentFactoryProvider;

  // Keyed by AtlantisLoyaltyBirthDateFragment. Its presenter gets its own sign-up repository.
  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyBirthDateFragmentInjector
      .AtlantisLoyaltyBirthDateFragmentSubcomponent.Factory> atlantisLoyaltyBirthDateFragmentSubcomponentFactoryProvider;

  // Keyed by AtlantisLoyaltyEmailFragment. Its presenter gets its own sign-up repository, separate
  // from the birth-date and OTP ones.
  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyEmailFragmentInjector
      .AtlantisLoyaltyEmailFragmentSubcomponent.Factory> atlantisLoyaltyEmailFragmentSubcomponentFactoryProvider;

  // Keyed by AtlantisLoyaltyNameFragment. Its presenter takes only the analytics adapter.
  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector
      .AtlantisLoyaltyNameFragmentSubcomponent.Factory> atlantisLoyaltyNameFragmentSubcomponentFactoryProvider;

  // Scoped bottom-menu repository over the REST client, the bottom-menu database, the image
  // provider and the schedulers; BottomMenuConfigProvider is built on it.
  private Provider<BottomMenuRepository> provideBottomMenuRepositoryProvider;

  // Scoped campaign helper. TacApplication, LoginActivity, HotelSelectionActivity,
  // MessagesPresenter and MainActivityPresenter receive the same instance.
  private Provider<CampaignHelper> provideCampaignHelperProvider;

  // Unscoped, yet read only by the scoped bottom-menu repository factory, so in practice only one
  // image provider is built through this field.
  private Provider<BottomMenuImageProviderImpl> bottomMenuImageProviderImplProvider;

  /**
   * This contact-fragment factory comes from TacApplicationModule, while
   * contactFragmentSubcomponentFactoryProvider comes from AppFragmentInjectorModule. Both contact
   * subcomponents are held side by side, so changing one leaves the other as it is.
   */
  // TacApplicationModule_AtlantisContactFragment has no import, so it resolves to this package. It
  // serves AtlantisContactFragment, a different class from the ContactFragment bound just above.
  private Provider<TacApplicationModule_AtlantisContactFragment.AtlantisContactFragmentSubcomponent.Factory> atlantisContactFragmentSubcomponentFactoryProvider;

  // Scoped contact repository shared by ContactFragment and AtlantisContactFragment.
  private Provider<ContactRepository> provideContactRepositoryProvider;

  // Scoped GDPR repository over the REST client and the schedulers.
  private Provider<GdprRepository> provideGdprRepositoryProvider;
  // Kept because several bindings are created by calling the module directly at each use, with no
  // stored provider: the check-in configuration manager and init helper, the Salto and Adria lock
  // helpers, the currency helper and the card validator.
  private final AppHelpersModule appHelpersModule;

  // Kept so getCheckOutTimeRepository can call the module each time a check-out presenter is
  // built.
  private final AppRepositoryModule appRepositoryModule;

  // Scoped image provider, used by ImagePreloaderImpl in both creation routes and by the full
  // check-in handler.
  private Provider<ImageProvider> providesImageProvider;

  // Scoped side-bar items provider built from the sidebar config, wrapper factory, visibility
  // filter and schedulers. Only MainActivityPresenter receives it.
  private Provider<ISideBarItemsProvider> providesSideBarItemsProvider;

  // Keyed by ServicesFragment. Its subcomponent sets the DashboardFragment members and then
  // ServicesFragment's own three.
  private Provider<AppFragmentInjectorModule_ServicesFragment.ServicesFragmentSubcomponent.Factory> servicesFragmentSubcomponentFactoryProvider;

  // Keyed by WayfinderFragment, which gets the analytics adapter, the beacon wayfinder manager and
  // the bottom-menu config.
  private Provider<AppFragmentInjectorModule_WayfinderFragment.WayfinderFragmentSubcomponent.Factory> wayfinderFragmentSubcomponentFactoryProvider;

  // Keyed by ReservationServiceBookFragment, which gets the AnalyticsService and the
  // CalendarDataService.
  private Provider<AppFragmentInjectorModule_ReservationServiceBookFragment.ReservationServiceBookFragmentSubcomponent.Factory> reservationServiceBookFragmentSubcomponentFactoryProvider;

  // Keyed by ShopOrderFragment. Its subcomponent owns three further factories for the shop
  // wizard's list steps.
  private Provider<AppFragmentInjectorModule_ContributeShopOrderFragment.ShopOrderFragmentSubcomponent.Factory> shopOrderFragmentSubcomponentFactoryProvider;

  // Keyed by StartupSplashActivity, which gets a new StartupBasePresenter through the
  // StartupBaseActivity injector.
  private Provider<AppActivityInjectorModule_StartupStartupSplashActivity.StartupSplashActivitySubcomponent.Factory> startupSplashActivitySubcomponentFactoryProvider;

  // Keyed by TermsAndConditionsActivity. Its subcomponent's inject sets nothing.
  private Provider<AppActivityInjectorModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.Factory> termsAndConditionsActivitySubcomponentFactoryProvider;

  // Keyed by StartupScalableVideoActivity, injected the same way as the splash activity.
  private Provider<AppActivityInjectorModule_StartupStartupScalableVideoActivity.StartupScalableVideoActivitySubcomponent.Factory> startupScalableVideoActivitySubcomponentFactoryProvider;

  // Keyed by the concierge-package TermsAndConditionsFragment, named in full where it is used. Its
  // only member is a new LanguageUtils.
  private Provider<AppFragmentInjectorModule_TermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory> termsAndConditionsFragmentSubcomponentFactoryProvider;

  // Keyed by TermsAndConditionsAcceptanceActivity, which gets a new presenter and a new
  // AtlantisActivityRouter.
  private Provider<AppActivityInjectorModule_TermsAndConditionsAcceptanceActivity.TermsAndConditionsAcceptanceActivitySubcomponent.Factory> termsAndConditionsAcceptanceActivitySubcomponentFactoryProvider;

  // Keyed by ThreadDetailsFragment, which gets the bottom-menu config, the AnalyticsService and a
  // new ChatUtilsImpl.
  private Provider<AppFragmentInjectorModule_ThreadDetailsFragment.ThreadDetailsFragmentSubcomponent.Factory> threadDetailsFragmentSubcomponentFactoryProvider;

  // Scoped AnalyticsService, the binding most Ilumio fragments, DataService, DoorLockPresenter and
  // the check-in flow use. The loyalty screens, MainActivity and its presenter use the adapter
  // binding instead.
  private Provider<AnalyticsService> providesAnalyticsServiceProvider;

  // Scoped ActionEffectHelperMethods from the loyalty module, passed only to
  // AtlantisLoyaltyPresenterImpl.
  private Provider<ActionEffectHelperMethods> providesActionEffectHelperProvider;

  // Scoped brand database derived from the Ilumio database.
  private Provider<BrandDatabase> providesBrandDatabaseProvider;

  // Scoped weather repository over the Ilumio database and the REST client, read only by the
  // dashboard repository.
  private Provider<WeatherRepository> provideWeatherRepositoryProvider;

  // Scoped threads manager, injected only into MessagesListFragment.
  private Provider<ThreadsManager> provideThreadsManagerProvider;

  // Scoped guests repository, used by DoorLockPresenter, CheckOutInitPresenter and the
  // verify-check-in-possibility step.
  private Provider<GuestsRepository> providesGuestsRepositoryProvider;

  // Unscoped Pxp interactor factory, read by the check-in data provider factory.
  // getPxpPaymentInteractor builds another instance by direct construction.
  private Provider<PxpPaymentInteractor> pxpPaymentInteractorProvider;

  // Each loyalty DAO below is scoped and taken from the one scoped LoyaltyDatabase, so the new
  // database wrapper built per repository still shares a single DAO instance.
  private Provider<LoyaltyRewardsDao> providesLoyaltyRewardsDaoProvider;

  // Scoped account-info DAO, wrapped anew by each LoyaltyAccountInfoDatabaseImpl.
  private Provider<LoyaltyAccountInfoDao> providesAccountInfoDaoProvider;

  // Scoped account-profile DAO, wrapped anew by each LoyaltyAccountProfileDatabaseImpl.
  private Provider<LoyaltyAccountProfileDao> providesLoyaltyAccountProfileDaoProvider;

  // Scoped tier-data DAO, wrapped anew by each TierDataDatabaseImpl.
  private Provider<LoyaltyTierDataDao> providesLoyaltyTierDataDaoProvider;

  // Scoped offers DAO, wrapped anew by each OffersDatabaseImpl.
  private Provider<LoyaltyOffersDao> providesLoyaltyOffersDaoProvider;

  // Scoped transactions DAO, wrapped anew by each LoyaltyTransactionsDatabaseImpl.
  private Provider<LoyaltyTransactionsDao> providesLoyaltyTransactionsDaoProvider;

  // Scoped session DAO, wrapped anew by each LoyaltySessionDatabaseImpl.
  private Provider<LoyaltySessionDao> providesLoyaltySessionDaoProvider;

  // Scoped terms DAO, wrapped anew by each LoyaltyTermsDatabaseImpl.
  private Provider<LoyaltyTermsDao> providesTermsDaoProvider;

  // Scoped side-bar DAO, wrapped anew by each LoyaltySideBarDatabaseImpl.
  private Provider<LoyaltySideBarItemsDao> providesSideBarDaoProvider;

  // Scoped tab-bar DAO, wrapped anew by each LoyaltyBottomMenuDatabaseImpl.
  private Provider<LoyaltyBottomMenuItemsDao> providesTabBarDaoProvider;

  // Scoped loyalty Room database built from the application context. Every loyalty DAO provider
  // depends on it, so it is assigned before them.
  private Provider<LoyaltyDatabase> providesRoomDatabaseProvider;

  // Unscoped LucidPay OkHttp client built with the authorization interceptor. Only the scoped
  // LucidPay Retrofit reads it, so one client is built per component.
  private Provider<OkHttpClient> providesLucidPayOkHttpClientProvider;

  // Scoped Retrofit for LucidPay, separate from the loyalty Retrofit; it combines a Gson, the
  // LucidPay client and a base URL from TacApplicationModule.
  private Provider<Retrofit> providesLucidPayRetrofitProvider;

  // Scoped LucidPay API. The sign-up, session, account, profile, tier, transactions, rewards and
  // offers repositories and the refer interactor all call through it.
  private Provider<LucidPayApi> providesLucidPayApiProvider;

  // Scoped interceptor built from the login manager; the LucidPay client adds it to its requests.
  private Provider<LucidPayAuthorizationInterceptor> providesLucidPayAuthorizationInterceptorProvider;

  // Unscoped store, read only when the login manager is built, which happens once.
  private Provider<SharedPreferencesDataStore> sharedPreferencesDataStoreProvider;

  // Scoped Retrofit for the loyalty API, built from its own Gson, OkHttp client and base URL
  // factories.
  private Provider<Retrofit> providesLoyaltyRetrofitProvider;

  // Scoped loyalty API used by the sidebar, bottom-menu, terms and dashboard repositories.
  private Provider<LoyaltyApi> providesLoyaltyApiProvider;

  // Scoped login manager. The interceptor, most loyalty repositories and presenters, and
  // AtlantisLoyaltyActivity share it.
  private Provider<LoyaltyLoginManager> providesLoyaltyLoginServiceProvider;

  // Scoped SalesForce cloud config, read only when the SalesForce service is built.
  private Provider<SalesForceCloudConfig> providesSFCloudConfigProvider;

  // Unscoped SalesForce service factory, memoized through providesMarketingCloudServiceProvider.
  private Provider<SalesForceServiceImpl> salesForceServiceImplProvider;

  // Scoped SalesForce service. TacApplication, the login manager and each
  // LoyaltyPreferencesPresenter receive the same instance.
  private Provider<SalesForceService> providesMarketingCloudServiceProvider;

  // Keyed by the imported loyalty-package TermsAndConditionsFragment, a different class from the
  // concierge one keyed to termsAndConditionsFragmentSubcomponentFactoryProvider.
  private Provider<AtlantisLoyaltyModule_ContributeTermsAndConditionsFragmentInjector.TermsAndConditionsFragmentSubcomponent.Factory> termsAndConditionsFragmentSubcomponentFactoryProvider2;

  private DaggerTacApplicationComponent(AppDatabaseModule appDatabaseModuleParam,
      AppHelpersModule appHelpersModuleParam, AppNetworkModule appNetworkModuleParam,
      AppRepositoryModule appRepositoryModuleParam, AppManagersModule appManagersModuleParam,
      TacApplication applicationParam) {
    // Only these two modules are kept in fields, since the on-demand get methods call them; the
    // other modules are reachable afterwards only through the factories that captured them.
    this.appHelpersModule = appHelpersModuleParam;
    this.appRepositoryModule = appRepositoryModuleParam;
    // initialize must come first: initialize2 passes providers such as context, hotel settings,
    // login-logout, check-in helper, schedulers and marketing cloud to factories by value, so if
    // they were still null those factories would keep null and fail on first use.
    initialize(appDatabaseModuleParam, appHelpersModuleParam, appNetworkModuleParam, appRepositoryModuleParam, appManagersModuleParam, applicationParam);
    initialize2(appDatabaseModuleParam, appHelpersModuleParam, appNetworkModuleParam, appRepositoryModuleParam, appManagersModuleParam, applicationParam);
  }

  // Starts building a component; Builder demands the TacApplication before build().
  public static TacApplicationComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new check-in status checker on each call, so TacApplication and each
  // MainActivityPresenter hold separate checkers over the same singleton dependencies.
  private CheckInStatusChangeCheck getCheckInStatusChangeCheck() {
    return new CheckInStatusChangeCheck(provideLoginLogoutHelperMethodsProvider.get(), providePmsRestApiProvider.get(), provideRxJavaSchedulersProvider.get(), provideGuestsManagerProvider.get(), provideCheckInHelperProvider.get(), provideAnalyticsServiceProvider.get());
  }

  /**
   * The raw casts in the injector map below need both suppressions. Each typed Provider of a
   * subcomponent factory is not assignable to Provider<AndroidInjector.Factory<?>>, because Java
   * generics are invariant.
   */
  // Builds the class-to-factory table that dispatching injection looks up. Each concrete activity,
  // fragment or service class maps to the provider of its injector factory, so one class must
  // appear at most once as a key. A fresh map is built on every call.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Sized for the 52 entries put below. The two TermsAndConditionsFragment keys are different
    // classes: the fully qualified concierge one maps to the AppFragmentInjectorModule factory,
    // and the imported loyalty one maps to termsAndConditionsFragmentSubcomponentFactoryProvider2.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(52).put(InfoPageDetailsFragment.class, (Provider) infoPageDetailsFragmentSubcomponentFactoryProvider).put(ContactFragment.class, (Provider) contactFragmentSubcomponentFactoryProvider).put(GdprFragment.class, (Provider) gdprFragmentSubcomponentFactoryProvider).put(DefaultDashboardFragment.class, (Provider) defaultDashboardFragmentSubcomponentFactoryProvider).put(InitialDashboardFragment.class, (Provider) initialDashboardFragmentSubcomponentFactoryProvider).put(ServicesFragment.class, (Provider) servicesFragmentSubcomponentFactoryProvider).put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentFactoryProvider).put(DashboardListFragment.class, (Provider) dashboardListFragmentSubcomponentFactoryProvider).put(MessagesFragment.class, (Provider) messagesFragmentSubcomponentFactoryProvider).put(MessageDetailsFragment.class, (Provider) messageDetailsFragmentSubcomponentFactoryProvider).put(CheckInFlowFragment.class, (Provider) checkInFlowFragmentSubcomponentFactoryProvider).put(DoorLockFragment.class, (Provider) doorLockFragmentSubcomponentFactoryProvider).put(ThreadDetailsFragment.class, (Provider) threadDetailsFragmentSubcomponentFactoryProvider).put(ReservationServiceBookFragment.class, (Provider) reservationServiceBookFragmentSubcomponentFactoryProvider).put(MessagesListFragment.class, (Provider) messagesListFragmentSubcomponentFactoryProvider).put(CalendarCurrentEventsFragment.class, (Provider) calendarCurrentEventsFragmentSubcomponentFactoryProvider).put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider).put(WayfinderFragment.class, (Provider) wayfinderFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(com.gartenix.ilumio.mobile.concierge.features.termsandconditions.TermsAndConditionsFragment.class, (Provider) termsAndConditionsFragmentSubcomponentFactoryProvider).put(AdyenCheckOutPaymentFragment.class, (Provider) adyenCheckOutPaymentFragmentSubcomponentFactoryProvider).put(FaqFragment.class, (Provider) faqFragmentSubcomponentFactoryProvider).put(PaymentDataInputFragment.class, (Provider) paymentDataInputFragmentSubcomponentFactoryProvider).put(CheckOutInitFragment.class, (Provider) checkOutInitFragmentSubcomponentFactoryProvider).put(ShopOrderFragment.class, (Provider) shopOrderFragmentSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(HotelSelectionActivity.class, (Provider) hotelSelectionActivitySubcomponentFactoryProvider).put(StartupScalableVideoActivity.class, (Provider) startupScalableVideoActivitySubcomponentFactoryProvider).put(StartupSplashActivity.class, (Provider) startupSplashActivitySubcomponentFactoryProvider).put(TermsAndConditionsAcceptanceActivity.class, (Provider) termsAndConditionsAcceptanceActivitySubcomponentFactoryProvider).put(TermsAndConditionsActivity.class, (Provider) termsAndConditionsActivitySubcomponentFactoryProvider).put(OrderReminderService.class, (Provider) orderReminderServiceSubcomponentFactoryProvider).put(AtlantisContactFragment.class, (Provider) atlantisContactFragmentSubcomponentFactoryProvider).put(AtlantisLoyaltyActivity.class, (Provider) atlantisLoyaltyActivitySubcomponentFactoryProvider).put(TermsAndConditionsFragment.class, (Provider) termsAndConditionsFragmentSubcomponentFactoryProvider2).put(AtlantisLoyaltyActivationActivity.class, (Provider) atlantisLoyaltyActivationActivitySubcomponentFactoryProvider).put(AtlantisLoyaltyIntroFragment.class, (Provider) atlantisLoyaltyIntroFragmentSubcomponentFactoryProvider).put(AtlantisLoyaltyPhoneFragment.class, (Provider) atlantisLoyaltyPhoneFragmentSubcomponentFactoryProvider).put(AtlantisLoyaltyEmailFragment.class, (Provider) atlantisLoyaltyEmailFragmentSubcomponentFactoryProvider).put(AtlantisLoyaltyOTPFragment.class, (Provider) atlantisLoyaltyOTPFragmentSubcomponentFactoryProvider).put(AtlantisLoyaltyNameFragment.class, (Provider) atlantisLoyaltyNameFragmentSubcomponentFactoryProvider).put(AtlantisLoyaltyBirthDateFragment.class, (Provider) atlantisLoyaltyBirthDateFragmentSubcomponentFactoryProvider).put(LoyaltyDiscountFragment.class, (Provider) loyaltyDiscountFragmentSubcomponentFactoryProvider).put(LoyaltyDashboardFragment.class, (Provider) loyaltyDashboardFragmentSubcomponentFactoryProvider).put(LinkedLoyaltyDashboardFragment.class, (Provider) linkedLoyaltyDashboardFragmentSubcomponentFactoryProvider).put(LoyaltyTransactionsFragment.class, (Provider) loyaltyTransactionsFragmentSubcomponentFactoryProvider).put(LoyaltyReferFragment.class, (Provider) loyaltyReferFragmentSubcomponentFactoryProvider).put(LoyaltyRewardsFragment.class, (Provider) loyaltyRewardsFragmentSubcomponentFactoryProvider).put(LoyaltyOffersFragment.class, (Provider) loyaltyOffersFragmentSubcomponentFactoryProvider).put(LoyaltyPreferencesFragment.class, (Provider) loyaltyPreferencesFragmentSubcomponentFactoryProvider).put(LoyaltyProfileFragment.class, (Provider) loyaltyProfileFragmentSubcomponentFactoryProvider).build();
  }

  // Wraps a newly built map. The second argument is the string-keyed table, empty here because
  // every binding is keyed by class.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
      ) {
    // Each call yields a separate injector object, although the providers inside it are the shared
    // fields.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Builds a new router around the analytics adapter; TacApplication and
  // TermsAndConditionsAcceptanceActivity each receive their own.
  private AtlantisActivityRouter getAtlantisActivityRouter() {
    return new AtlantisActivityRouter(provideAnalyticsServiceProvider.get());
  }

  // Builds a new ChatUtilsImpl for each injection from three singletons; both contact fragments,
  // the message list, the thread details and the messages fragment use it.
  private ChatUtilsImpl getChatUtilsImpl() {
    return new ChatUtilsImpl(provideHotelHelperProvider.get(), provideHotelSettingsHelperProvider.get(), provideChatUsersManagerProvider.get());
  }

  // Builds a new presenter for each MessagesFragment injection; every argument except the
  // presenter itself is a shared singleton.
  private MessagesPresenter getMessagesPresenter() {
    return new MessagesPresenter(contextProvider.get(), provideDataServiceMethodsProvider.get(), provideCampaignHelperProvider.get(), provideRxJavaSchedulersProvider.get(), provideAllMessagesManagerProvider.get(), provideNotificationHelperProvider.get());
  }

  // Direct construction of the Pxp interactor, used by the check-in subcomponent's
  // getCheckInFlowDataProvider; the field pxpPaymentInteractorProvider serves the factory route.
  private PxpPaymentInteractor getPxpPaymentInteractor() {
    return new PxpPaymentInteractor(provideRestServiceProvider.get(), providePmsRestApiProvider.get(), provideRxJavaSchedulersProvider.get());
  }

  // Calls the module each time, so every caller gets a configuration manager of its own over the
  // shared HotelSettingsHelper.
  private ICheckInConfigurationManager getICheckInConfigurationManager() {
    return AppHelpersModule_ProvideCheckInConfigurationManagerFactory.provideCheckInConfigurationManager(appHelpersModule, provideHotelSettingsHelperProvider.get());
  }

  // Builds a new configuration manager first and hands it to the module, so each init helper has a
  // manager not shared with any other object.
  private CheckInInitHelper getCheckInInitHelper() {
    return AppHelpersModule_ProvideCheckInInitHelperFactory.provideCheckInInitHelper(appHelpersModule, getICheckInConfigurationManager());
  }

  // Each call goes through the module with the application context, so each DoorLockPresenter gets
  // its own Salto helper.
  private SaltoDoorLockHelper getSaltoDoorLockHelper() {
    return AppHelpersModule_ProvideSaltoLockHelperFactory.provideSaltoLockHelper(appHelpersModule, contextProvider.get());
  }

  /**
   * Dagger-generated component for the TAC application. Builds the presenters, repositories and
   * database wrappers for the loyalty, checkout, door lock and main-screen features, reusing the
   * providers held by the component.
   */
  private DoorLockPresenter getDoorLockPresenter() {
    // Argument order follows the constructor: AnalyticsService, not the adapter; guests
    // repository; login-logout methods; pair helper; the shared AssaAbloy helper; then Salto and
    // Adria helpers made fresh through the module; and the bottom-menu config last.
    return new DoorLockPresenter(
        providesAnalyticsServiceProvider.get(),
        providesGuestsRepositoryProvider.get(),
        provideLoginLogoutHelperMethodsProvider.get(),
        providePairHelperProvider.get(),
        provideAssaAbloyLockHelperProvider.get(),
        getSaltoDoorLockHelper(),
        AppHelpersModule_ProvideAdriaDoorLockHelperFactory.provideAdriaDoorLockHelper(appHelpersModule),
        provideBottomMenuConfigProvider.get());
  }

  // The mapper gets a LanguageUtils of its own, separate from the one passed next to it in
  // getLoyaltyFaqPresenter.
  private FaqItemsMapper getFaqItemsMapper() {
    return new FaqItemsMapper(LanguageUtils_Factory.newInstance());
  }

  // Built for each FaqFragment injection. It holds two separate LanguageUtils objects: one inside
  // the mapper, one passed directly.
  private LoyaltyFaqPresenter getLoyaltyFaqPresenter() {
    return new LoyaltyFaqPresenter(provideRestServiceProvider.get(), provideRxJavaSchedulersProvider.get(), getFaqItemsMapper(), LanguageUtils_Factory.newInstance());
  }

  // Calls the module with the shared HotelSettingsHelper each time; only the check-out presenter
  // uses it.
  private CheckOutTimeRepository getCheckOutTimeRepository() {
    return AppRepositoryModule_ProvideHotelSettingsCheckOutTimeRepositoryFactory.provideHotelSettingsCheckOutTimeRepository(appRepositoryModule, provideHotelSettingsHelperProvider.get());
  }

  // The check-out validator is constructed directly rather than through a provider, so a new one
  // is made for each presenter.
  private CheckOutInitPresenter getCheckOutInitPresenter() {
    return new CheckOutInitPresenter(provideRxJavaSchedulersProvider.get(), providesGuestsRepositoryProvider.get(), getCheckOutTimeRepository(), new GuestCheckOutValidator());
  }

  // The bottom-menu config provider is passed in two parameter slots; both receive the same
  // singleton. The status checker is the only argument built fresh besides the presenter.
  private MainActivityPresenter getMainActivityPresenter() {
    return new MainActivityPresenter(provideAnalyticsServiceProvider.get(), provideLoginLogoutHelperMethodsProvider.get(), provideRxJavaSchedulersProvider.get(), provideAllMessagesManagerProvider.get(), provideInstantAdvertManagerProvider.get(), provideCampaignHelperProvider.get(), provideBottomMenuConfigProvider.get(), provideNotificationHelperProvider.get(), providesSideBarItemsProvider.get(), provideBottomMenuConfigProvider.get(), getCheckInStatusChangeCheck(), bindEventBusProvider.get());
  }

  // Splash and scalable-video activities each get a new presenter over the shared DataService and
  // schedulers.
  private StartupBasePresenter getStartupBasePresenter() {
    return new StartupBasePresenter(provideDataServiceProvider.get(), provideRxJavaSchedulersProvider.get());
  }

  // Each acceptance presenter is paired with a newly constructed
  // PersistentTermsAndConditionsStorage.
  private TermsAndConditionsAcceptancePresenter getTermsAndConditionsAcceptancePresenter() {
    return new TermsAndConditionsAcceptancePresenter(new PersistentTermsAndConditionsStorage());
  }

  // A thin wrapper over the scoped side-bar DAO, built anew per sidebar repository.
  private LoyaltySideBarDatabaseImpl getLoyaltySideBarDatabaseImpl() {
    return new LoyaltySideBarDatabaseImpl(providesSideBarDaoProvider.get());
  }

  // A new sidebar repository per call; only AtlantisLoyaltyPresenterImpl asks for it.
  private LoyaltySidebarRepositoryImpl getLoyaltySidebarRepositoryImpl() {
    return new LoyaltySidebarRepositoryImpl(providesLoyaltyApiProvider.get(), provideRxJavaSchedulersProvider.get(), getLoyaltySideBarDatabaseImpl());
  }

  // A new wrapper over the scoped tab-bar DAO, one per bottom-menu repository.
  private LoyaltyBottomMenuDatabaseImpl getLoyaltyBottomMenuDatabaseImpl() {
    return new LoyaltyBottomMenuDatabaseImpl(providesTabBarDaoProvider.get());
  }

  // Builds a new preloader from the context and the shared image provider;
  // AtlantisLoyaltyPresenterImpl ends up with two of these, one inside its bottom-menu repository.
  private ImagePreloaderImpl getImagePreloaderImpl() {
    return new ImagePreloaderImpl(contextProvider.get(), providesImageProvider.get());
  }

  // Each image provider owns the preloader created for it.
  private BottomMenuImageProviderImpl getBottomMenuImageProviderImpl() {
    return new BottomMenuImageProviderImpl(getImagePreloaderImpl());
  }

  // A new loyalty bottom-menu repository per call. The AtlantisLoyalty, discount, refer, offers
  // and preferences presenters each get their own over the shared loyalty API and tab-bar DAO.
  private LoyaltyBottomMenuRepositoryImpl getLoyaltyBottomMenuRepositoryImpl() {
    return new LoyaltyBottomMenuRepositoryImpl(providesLoyaltyApiProvider.get(), getLoyaltyBottomMenuDatabaseImpl(), getBottomMenuImageProviderImpl(), provideRxJavaSchedulersProvider.get());
  }

  // Built for each AtlantisLoyaltyActivity injection; sidebar and bottom-menu repositories are
  // created in the same call.
  private AtlantisLoyaltyPresenterImpl getAtlantisLoyaltyPresenterImpl() {
    return new AtlantisLoyaltyPresenterImpl(getLoyaltySidebarRepositoryImpl(), getLoyaltyBottomMenuRepositoryImpl(), provideRxJavaSchedulersProvider.get(), getImagePreloaderImpl(), providesActionEffectHelperProvider.get(), providesLoyaltyLoginServiceProvider.get(), provideAnalyticsServiceProvider.get());
  }

  // A new wrapper over the scoped terms DAO for each terms repository.
  private LoyaltyTermsDatabaseImpl getLoyaltyTermsDatabaseImpl() {
    return new LoyaltyTermsDatabaseImpl(providesTermsDaoProvider.get());
  }

  // A new terms repository per call, only for TermsAndConditionsPresenterImpl.
  private LoyaltyTermsRepositoryImpl getLoyaltyTermsRepositoryImpl() {
    return new LoyaltyTermsRepositoryImpl(providesLoyaltyApiProvider.get(), provideRxJavaSchedulersProvider.get(), getLoyaltyTermsDatabaseImpl());
  }

  // Presenter for the loyalty terms fragment; the concierge terms fragment has no presenter
  // binding here.
  private TermsAndConditionsPresenterImpl getTermsAndConditionsPresenterImpl() {
    return new TermsAndConditionsPresenterImpl(getLoyaltyTermsRepositoryImpl(), provideRxJavaSchedulersProvider.get(), provideAnalyticsServiceProvider.get());
  }

  // Only the shared login manager is passed in.
  private AtlantisLoyaltyActivationPresenter getAtlantisLoyaltyActivationPresenter() {
    return new AtlantisLoyaltyActivationPresenter(providesLoyaltyLoginServiceProvider.get());
  }

  // Only the analytics adapter is passed in.
  private AtlantisLoyaltyIntroPresenter getAtlantisLoyaltyIntroPresenter() {
    return new AtlantisLoyaltyIntroPresenter(provideAnalyticsServiceProvider.get());
  }

  // A new phone validator is constructed with each presenter.
  private AtlantisLoyaltyPhonePresenter getAtlantisLoyaltyPhonePresenter() {
    return new AtlantisLoyaltyPhonePresenter(provideAnalyticsServiceProvider.get(), new BasicPhoneNumberValidator());
  }

  // Wraps the application context; each sign-up or session repository gets its own instance.
  private ResourcesStringsProvider getResourcesStringsProvider() {
    return new ResourcesStringsProvider(contextProvider.get());
  }

  // A new sign-up repository per call, over LucidPay, the scoped error mapper and new resource
  // strings; the email, OTP and birth-date presenters never share one.
  private LoyaltySignUpRepositoryImpl getLoyaltySignUpRepositoryImpl() {
    return new LoyaltySignUpRepositoryImpl(providesLucidPayApiProvider.get(), provideApiErrorMapperProvider.get(), getResourcesStringsProvider());
  }

  // The email presenter gets its own sign-up repository.
  private AtlantisLoyaltyEmailPresenter getAtlantisLoyaltyEmailPresenter() {
    return new AtlantisLoyaltyEmailPresenter(getLoyaltySignUpRepositoryImpl(), provideRxJavaSchedulersProvider.get(), provideAnalyticsServiceProvider.get());
  }

  // A new wrapper over the scoped session DAO for each session repository.
  private LoyaltySessionDatabaseImpl getLoyaltySessionDatabaseImpl() {
    return new LoyaltySessionDatabaseImpl(providesLoyaltySessionDaoProvider.get());
  }

  // A new session repository per call, used only inside the OTP validator.
  private LoyaltySessionRepositoryImpl getLoyaltySessionRepositoryImpl() {
    return new LoyaltySessionRepositoryImpl(providesLucidPayApiProvider.get(), getLoyaltySessionDatabaseImpl(), provideApiErrorMapperProvider.get(), getResourcesStringsProvider());
  }

  // A new validator per OTP presenter, so anything it keeps lasts only as long as that presenter.
  private OTPValidatorWithRetriesLock getOTPValidatorWithRetriesLock() {
    return new OTPValidatorWithRetriesLock(getLoyaltySessionRepositoryImpl());
  }

  // Builds the validator and a separate sign-up repository, then passes the shared schedulers,
  // login manager and analytics adapter.
  private AtlantisLoyaltyOTPPresenter getAtlantisLoyaltyOTPPresenter() {
    return new AtlantisLoyaltyOTPPresenter(getOTPValidatorWithRetriesLock(), getLoyaltySignUpRepositoryImpl(), provideRxJavaSchedulersProvider.get(), providesLoyaltyLoginServiceProvider.get(), provideAnalyticsServiceProvider.get());
  }

  // Only the analytics adapter is passed in.
  private AtlantisLoyaltyNamePresenter getAtlantisLoyaltyNamePresenter() {
    return new AtlantisLoyaltyNamePresenter(provideAnalyticsServiceProvider.get());
  }

  // Same dependency shape as the email presenter: a new sign-up repository, schedulers and the
  // analytics adapter.
  private AtlantisLoyaltyBirthDatePresenter getAtlantisLoyaltyBirthDatePresenter() {
    return new AtlantisLoyaltyBirthDatePresenter(getLoyaltySignUpRepositoryImpl(), provideRxJavaSchedulersProvider.get(), provideAnalyticsServiceProvider.get());
  }

  // A new wrapper over the scoped account-info DAO.
  private LoyaltyAccountInfoDatabaseImpl getLoyaltyAccountInfoDatabaseImpl() {
    return new LoyaltyAccountInfoDatabaseImpl(providesAccountInfoDaoProvider.get());
  }

  // Arguments run LucidPay API, schedulers, database wrapper, login manager; the profile
  // repository below takes the login manager before the schedulers.
  private LoyaltyAccountInfoRepositoryImpl getLoyaltyAccountInfoRepositoryImpl() {
    return new LoyaltyAccountInfoRepositoryImpl(providesLucidPayApiProvider.get(), provideRxJavaSchedulersProvider.get(), getLoyaltyAccountInfoDatabaseImpl(), providesLoyaltyLoginServiceProvider.get());
  }

  // A new wrapper over the scoped account-profile DAO.
  private LoyaltyAccountProfileDatabaseImpl getLoyaltyAccountProfileDatabaseImpl() {
    return new LoyaltyAccountProfileDatabaseImpl(providesLoyaltyAccountProfileDaoProvider.get());
  }

  // A new profile repository per call, shared by nothing; the discount and profile presenters each
  // build their own.
  private LoyaltyAccountProfileRepositoryImpl getLoyaltyAccountProfileRepositoryImpl() {
    return new LoyaltyAccountProfileRepositoryImpl(providesLucidPayApiProvider.get(), providesLoyaltyLoginServiceProvider.get(), provideRxJavaSchedulersProvider.get(), getLoyaltyAccountProfileDatabaseImpl());
  }

  // Five arguments: account-info and profile repositories, a QR code generator from the module's
  // static method, schedulers, and a loyalty bottom-menu repository.
  private LoyaltyDiscountPresenter getLoyaltyDiscountPresenter() {
    return new LoyaltyDiscountPresenter(getLoyaltyAccountInfoRepositoryImpl(), getLoyaltyAccountProfileRepositoryImpl(), AtlantisLoyaltyModule_ProvidesQRCodeGeneratorFactory.providesQRCodeGenerator(), provideRxJavaSchedulersProvider.get(), getLoyaltyBottomMenuRepositoryImpl());
  }

  // Needs only the loyalty API; each loyalty dashboard injection builds a new one.
  private LoyaltyDashboardRepositoryImpl getLoyaltyDashboardRepositoryImpl() {
    return new LoyaltyDashboardRepositoryImpl(providesLoyaltyApiProvider.get());
  }

  // A new wrapper over the scoped tier-data DAO.
  private TierDataDatabaseImpl getTierDataDatabaseImpl() {
    return new TierDataDatabaseImpl(providesLoyaltyTierDataDaoProvider.get());
  }

  // A new tier-data repository per loyalty dashboard injection.
  private TierDataRepositoryImpl getTierDataRepositoryImpl() {
    return new TierDataRepositoryImpl(providesLucidPayApiProvider.get(), providesLoyaltyLoginServiceProvider.get(), provideRxJavaSchedulersProvider.get(), getTierDataDatabaseImpl());
  }

  // A new wrapper over the scoped transactions DAO.
  private LoyaltyTransactionsDatabaseImpl getLoyaltyTransactionsDatabaseImpl() {
    return new LoyaltyTransactionsDatabaseImpl(providesLoyaltyTransactionsDaoProvider.get());
  }

  // Here the database wrapper comes before the schedulers, unlike the other loyalty repositories;
  // the order follows this constructor.
  private LoyaltyTransactionsRepositoryImpl getLoyaltyTransactionsRepositoryImpl() {
    return new LoyaltyTransactionsRepositoryImpl(providesLucidPayApiProvider.get(), providesLoyaltyLoginServiceProvider.get(), getLoyaltyTransactionsDatabaseImpl(), provideRxJavaSchedulersProvider.get());
  }

  // Schedulers first, then a new transactions repository.
  private LoyaltyTransactionsPresenter getLoyaltyTransactionsPresenter() {
    return new LoyaltyTransactionsPresenter(
        provideRxJavaSchedulersProvider.get(), getLoyaltyTransactionsRepositoryImpl());
  }

  // The refer interactor calls LucidPay with the shared login manager.
  private LoyaltyReferInteractor getLoyaltyReferInteractor() {
    return new LoyaltyReferInteractor(
        providesLucidPayApiProvider.get(), providesLoyaltyLoginServiceProvider.get());
  }

  // A new interactor, bottom-menu repository and phone validator per presenter.
  private LoyaltyReferPresenter getLoyaltyReferPresenter() {
    return new LoyaltyReferPresenter(
        provideRxJavaSchedulersProvider.get(),
        getLoyaltyReferInteractor(),
        getLoyaltyBottomMenuRepositoryImpl(),
        new BasicPhoneNumberValidator());
  }

  // A new wrapper over the scoped rewards DAO.
  private RewardsDatabaseImpl getRewardsDatabaseImpl() {
    return new RewardsDatabaseImpl(providesLoyaltyRewardsDaoProvider.get());
  }

  // A new rewards repository for each rewards presenter.
  private LoyaltyRewardsRepositoryImpl getLoyaltyRewardsRepositoryImpl() {
    return new LoyaltyRewardsRepositoryImpl(
        providesLucidPayApiProvider.get(),
        providesLoyaltyLoginServiceProvider.get(),
        provideRxJavaSchedulersProvider.get(),
        getRewardsDatabaseImpl());
  }

  // Schedulers first, then the new rewards repository.
  private LoyaltyRewardsPresenter getLoyaltyRewardsPresenter() {
    return new LoyaltyRewardsPresenter(
        provideRxJavaSchedulersProvider.get(), getLoyaltyRewardsRepositoryImpl());
  }

  // A new wrapper over the scoped offers DAO.
  private OffersDatabaseImpl getOffersDatabaseImpl() {
    return new OffersDatabaseImpl(providesLoyaltyOffersDaoProvider.get());
  }

  // A new offers repository for each offers presenter.
  private LoyaltyOffersRepositoryImpl getLoyaltyOffersRepositoryImpl() {
    return new LoyaltyOffersRepositoryImpl(
        providesLucidPayApiProvider.get(),
        providesLoyaltyLoginServiceProvider.get(),
        provideRxJavaSchedulersProvider.get(),
        getOffersDatabaseImpl());
  }

  // Bottom-menu repository comes before the offers repository in this constructor.
  private LoyaltyOffersPresenter getLoyaltyOffersPresenter() {
    return new LoyaltyOffersPresenter(
        provideRxJavaSchedulersProvider.get(),
        getLoyaltyBottomMenuRepositoryImpl(),
        getLoyaltyOffersRepositoryImpl());
  }

  // The local preferences provider and mapper are constructed directly; the SalesForce service is
  // the shared singleton.
  private LoyaltyPreferencesPresenter getLoyaltyPreferencesPresenter() {
    return new LoyaltyPreferencesPresenter(
        provideRxJavaSchedulersProvider.get(),
        getLoyaltyBottomMenuRepositoryImpl(),
        new LocalLoyaltyPreferencesProvider(),
        providesMarketingCloudServiceProvider.get(),
        new LoyaltyPreferencesMapper());
  }

  // Builds new account-info and profile repositories; no bottom-menu repository, unlike the
  // discount presenter.
  private LoyaltyProfilePresenter getLoyaltyProfilePresenter() {
    return new LoyaltyProfilePresenter(
        getLoyaltyAccountInfoRepositoryImpl(),
        getLoyaltyAccountProfileRepositoryImpl(),
        provideRxJavaSchedulersProvider.get());
  }

    /**
     * Object graph for the TAC application. Each binding is held as a Provider. Bindings wrapped in
     * DoubleCheck build their object once, on the first get(), and return that same object to every
     * later caller for the life of this component. Bindings not wrapped in DoubleCheck build a new
     * object on each get().
     */
    // Wires the shared singleton providers and the per-screen subcomponent factory providers.
    @SuppressWarnings("unchecked")
    private void initialize(AppDatabaseModule appDatabaseModuleParam, AppHelpersModule appHelpersModuleParam, AppNetworkModule appNetworkModuleParam, AppRepositoryModule appRepositoryModuleParam, AppManagersModule appManagersModuleParam, TacApplication tacApplicationParam) {
      // The helpers in this group take no other binding, so their order among themselves does not
      // matter; they only need to exist before the factories below capture them.
      this.provideHotelHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideHotelHelperFactory.create(appHelpersModuleParam));
      this.provideCampaignHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideCampaignHelperFactory.create(appHelpersModuleParam));
      this.providePairHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvidePairHelperFactory.create(appHelpersModuleParam));
      this.provideLoginLogoutHelperMethodsProvider = DoubleCheck.provider(AppHelpersModule_ProvideLoginLogoutHelperMethodsFactory.create(appHelpersModuleParam));
      // Assigned early because CheckInStatusChangeCheck and later check-in factories read it.
      this.providePmsRestApiProvider = DoubleCheck.provider(AppNetworkModule_ProvidePmsRestApiFactory.create(appNetworkModuleParam));
      this.provideRxJavaSchedulersProvider = DoubleCheck.provider(AppHelpersModule_ProvideRxJavaSchedulersFactory.create(appHelpersModuleParam));
      this.provideGuestsManagerProvider = DoubleCheck.provider(AppHelpersModule_ProvideGuestsManagerFactory.create(appHelpersModuleParam));
      this.provideCheckInHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideCheckInHelperFactory.create(appHelpersModuleParam));
      // The analytics adapter binding. It reaches CheckInStatusChangeCheck, the activity router,
      // MainActivity and its presenter, wayfinder, message details, the loyalty dashboards and
      // activity, and the loyalty activation and terms presenters.
      this.provideAnalyticsServiceProvider = DoubleCheck.provider(AppHelpersModule_ProvideAnalyticsServiceFactory.create(appHelpersModuleParam));
      // The REST client must be set before DataService and the repositories below capture it.
      this.provideRestServiceProvider = DoubleCheck.provider(AppNetworkModule_ProvideRestServiceFactory.create(appNetworkModuleParam));
      this.provideHotelHelperMethodsProvider = DoubleCheck.provider(AppHelpersModule_ProvideHotelHelperMethodsFactory.create(appHelpersModuleParam));
      // The AnalyticsService binding must exist before the next line passes it to the DataService
      // factory.
      this.providesAnalyticsServiceProvider = DoubleCheck.provider(AppHelpersModule_ProvidesAnalyticsServiceFactory.create(appHelpersModuleParam));
      // Captures the three providers assigned just above; if this line moved above them, the
      // factory would hold null providers and fail on its first get().
      this.provideDataServiceProvider = DoubleCheck.provider(AppNetworkModule_ProvideDataServiceFactory.create(provideRestServiceProvider, provideHotelHelperMethodsProvider, providesAnalyticsServiceProvider));
      // Each anonymous provider returns a new, stateless factory on every get(). They capture no
      // other provider, so their order is free; their subcomponents read the outer fields only
      // when a screen is injected.
      this.infoPageDetailsFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_InfoPageDetailsFragment.InfoPageDetailsFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_InfoPageDetailsFragment.InfoPageDetailsFragmentSubcomponent.Factory get() {
          return new InfoPageDetailsFragmentSubcomponentFactory();
        }
      };
      // Serves ContactFragment only; AtlantisContactFragment has its own factory further down.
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
      // Returns a new factory, and each create on it makes a fresh check-in subcomponent with its
      // own scoped flow state.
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
      // The AFIM_TACF_ factory class serves the concierge terms fragment, while ALM_CTACFI_ serves
      // the loyalty one; the two are not interchangeable.
      this.termsAndConditionsFragmentSubcomponentFactoryProvider = new Provider<AppFragmentInjectorModule_TermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory>() {
        @Override
        public AppFragmentInjectorModule_TermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory get() {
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
      // Returns a factory whose subcomponent nests three more factories for the shop list steps.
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
      // The service entry sits in the same class-keyed map as the activities and fragments.
      this.orderReminderServiceSubcomponentFactoryProvider = new Provider<AppServicesInjectorModule_OrderReminderService.OrderReminderServiceSubcomponent.Factory>() {
        @Override
        public AppServicesInjectorModule_OrderReminderService.OrderReminderServiceSubcomponent.Factory get() {
          return new OrderReminderServiceSubcomponentFactory();
        }
      };
      // Factory for AtlantisContactFragment; it injects ContactFragment's members under a separate
      // key.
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
      // The second terms factory, paired in the map with the loyalty-package
      // TermsAndConditionsFragment key.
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
      // Sets applicationProvider and contextProvider in one expression. The raw cast lets the
      // TacApplication instance factory serve as a Context provider, and contextProvider must
      // exist before the database, SalesForce and preloader factories below capture it.
      this.contextProvider = DoubleCheck.provider((Provider) (applicationProvider = InstanceFactory.create(tacApplicationParam)));
      // Builds the SalesForce chain inside out: cloud config first, then the unscoped service
      // factory over the context, then the scoped wrapper stored as
      // providesMarketingCloudServiceProvider.
      this.providesMarketingCloudServiceProvider = DoubleCheck.provider((Provider) (salesForceServiceImplProvider = SalesForceServiceImpl_Factory.create(contextProvider, providesSFCloudConfigProvider = DoubleCheck.provider(TacApplicationModule_ProvidesSFCloudConfigFactory.create()))));
      // Needs the REST client assigned earlier in this method.
      this.provideCalendarRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideCalendarRepositoryFactory.create(appRepositoryModuleParam, provideRestServiceProvider));
      this.provideInfoPagesManagerProvider = DoubleCheck.provider(AppManagersModule_ProvideInfoPagesManagerFactory.create(appManagersModuleParam));
      // The info-pages manager is assigned on the line above because this factory captures it.
      this.provideInfoPagesRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideInfoPagesRepositoryFactory.create(appRepositoryModuleParam, provideRestServiceProvider, provideInfoPagesManagerProvider));
      this.provideContactRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideContactRepositoryFactory.create(appRepositoryModuleParam, provideRestServiceProvider));
      // Assigned here, before initialize2, because the action-effect helper and sidebar wrapper
      // factory there capture it.
      this.provideHotelSettingsHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideHotelSettingsHelperFactory.create(appHelpersModuleParam));
      this.provideChatUsersManagerProvider = DoubleCheck.provider(AppManagersModule_ProvideChatUsersManagerFactory.create(appManagersModuleParam));
      this.provideGdprRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideGdprRepositoryFactory.create(appRepositoryModuleParam, provideRestServiceProvider, provideRxJavaSchedulersProvider));
      // The Ilumio database needs the context; the bottom-menu, brand and weather bindings below
      // need this database.
      this.ilumioDatabaseProvider = DoubleCheck.provider(AppDatabaseModule_IlumioDatabaseFactory.create(appDatabaseModuleParam, contextProvider));
      // Derived from the Ilumio database assigned just above.
      this.provideBottomMenuDatabaseProvider = DoubleCheck.provider(AppDatabaseModule_ProvideBottomMenuDatabaseFactory.create(appDatabaseModuleParam, ilumioDatabaseProvider));
      this.providesImageProvider = DoubleCheck.provider(AppHelpersModule_ProvidesImageProviderFactory.create(appHelpersModuleParam));
      // Left unscoped, so every get() yields a new preloader.
      this.imagePreloaderImplProvider = ImagePreloaderImpl_Factory.create(contextProvider, providesImageProvider);
      // The raw cast passes the ImagePreloaderImpl provider where the factory parameter is typed
      // differently.
      this.bottomMenuImageProviderImplProvider = BottomMenuImageProviderImpl_Factory.create((Provider) imagePreloaderImplProvider);
      // Captures the REST client, bottom-menu database, image provider and schedulers, all
      // assigned earlier.
      this.provideBottomMenuRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideBottomMenuRepositoryFactory.create(appRepositoryModuleParam, provideRestServiceProvider, provideBottomMenuDatabaseProvider, (Provider) bottomMenuImageProviderImplProvider, provideRxJavaSchedulersProvider));
      // The config provider needs the bottom-menu repository assigned on the line above.
      this.provideBottomMenuConfigProvider = DoubleCheck.provider(AppHelpersModule_ProvideBottomMenuConfigProviderFactory.create(appHelpersModuleParam, provideBottomMenuRepositoryProvider, provideRxJavaSchedulersProvider));
      this.providesBrandDatabaseProvider = DoubleCheck.provider(AppDatabaseModule_ProvidesBrandDatabaseFactory.create(appDatabaseModuleParam, ilumioDatabaseProvider));
      // Needs the brand database from the line above.
      this.provideBrandRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideBrandRepositoryFactory.create(appRepositoryModuleParam, provideRestServiceProvider, providesBrandDatabaseProvider, provideRxJavaSchedulersProvider));
      this.provideWeatherRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvideWeatherRepositoryFactory.create(appRepositoryModuleParam, ilumioDatabaseProvider, provideRestServiceProvider));
      // Needs DataService, set near the top of this method.
      this.provideCalendarDataServiceProvider = DoubleCheck.provider(AppRepositoryModule_ProvideCalendarDataServiceFactory.create(appRepositoryModuleParam, provideDataServiceProvider));
      this.provideCalendarManagerProvider = DoubleCheck.provider(AppManagersModule_ProvideCalendarManagerFactory.create(appManagersModuleParam));
      // Captures ten providers; brand, weather, calendar data service and calendar manager are
      // placed just above for that reason.
      this.provideDashboardDataServiceProvider = DoubleCheck.provider(AppRepositoryModule_ProvideDashboardDataServiceFactory.create(appRepositoryModuleParam, provideBrandRepositoryProvider, provideWeatherRepositoryProvider, provideHotelHelperProvider, provideCalendarDataServiceProvider, provideDataServiceProvider, provideCheckInHelperProvider, provideLoginLogoutHelperMethodsProvider, provideHotelSettingsHelperProvider, provideCalendarManagerProvider, provideRxJavaSchedulersProvider));
      this.provideMessagesHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideMessagesHelperFactory.create(appHelpersModuleParam));
      // Wraps the scoped DataService.
      this.provideDataServiceMethodsProvider = DoubleCheck.provider(AppNetworkModule_ProvideDataServiceMethodsFactory.create(appNetworkModuleParam, provideDataServiceProvider));
      this.provideAllMessagesManagerProvider = DoubleCheck.provider(AppManagersModule_ProvideAllMessagesManagerFactory.create(appManagersModuleParam));
      this.provideNotificationHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideNotificationHelperFactory.create(appHelpersModuleParam));
      this.provideMessagesManagerProvider = DoubleCheck.provider(AppManagersModule_ProvideMessagesManagerFactory.create(appManagersModuleParam));
      this.providesGuestsRepositoryProvider = DoubleCheck.provider(AppRepositoryModule_ProvidesGuestsRepositoryFactory.create(appRepositoryModuleParam));
      this.provideHotelSettingsHelperMethodsProvider = DoubleCheck.provider(AppHelpersModule_ProvideHotelSettingsHelperMethodsFactory.create(appHelpersModuleParam));
      // Unscoped; the check-in data provider factory captures it, so each new data provider gets a
      // new interactor.
      this.pxpPaymentInteractorProvider = PxpPaymentInteractor_Factory.create(provideRestServiceProvider, providePmsRestApiProvider, provideRxJavaSchedulersProvider);
      // Set here because initialize2 passes it to the sidebar visibility filter factory.
      this.provideLoginLogoutHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideLoginLogoutHelperFactory.create(appHelpersModuleParam));
      this.provideCheckInHelperMethodsProvider = DoubleCheck.provider(AppHelpersModule_ProvideCheckInHelperMethodsFactory.create(appHelpersModuleParam));
    }

  // Second half of the wiring. It reads fields set in initialize, so the constructor calls it
  // afterwards.
  private void initialize2(
      final AppDatabaseModule appDatabaseModuleParam,
      final AppHelpersModule appHelpersModuleParam,
      final AppNetworkModule appNetworkModuleParam,
      final AppRepositoryModule appRepositoryModuleParam,
      final AppManagersModule appManagersModuleParam,
      final TacApplication tacApplicationParam) {
    // The raw cast lets the RxEventBus factory serve as the EventBus provider.
    this.bindEventBusProvider = DoubleCheck.provider((Provider) RxEventBus_Factory.create());
    this.provideAssaAbloyLockHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideAssaAbloyLockHelperFactory.create(appHelpersModuleParam));
    this.provideThreadsManagerProvider = DoubleCheck.provider(AppManagersModule_ProvideThreadsManagerFactory.create(appManagersModuleParam));
    this.provideBeaconWayfinderManagerProvider = DoubleCheck.provider(AppManagersModule_ProvideBeaconWayfinderManagerFactory.create(appManagersModuleParam));
    this.provideFragmentFactoryProvider = DoubleCheck.provider(AppHelpersModule_ProvideFragmentFactoryFactory.create(appHelpersModuleParam));
    this.provideLocationMessagesHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideLocationMessagesHelperFactory.create(appHelpersModuleParam));
    // Captures HotelSettingsHelper from initialize.
    this.provideActionEffectHelperProvider = DoubleCheck.provider(AppHelpersModule_ProvideActionEffectHelperFactory.create(appHelpersModuleParam, provideHotelSettingsHelperProvider));
    this.provideInstantAdvertManagerProvider = DoubleCheck.provider(AppManagersModule_ProvideInstantAdvertManagerFactory.create(appManagersModuleParam));
    // The raw cast lets the AtlantisSidebarConfigProvider factory stand for SidebarConfigProvider.
    this.provideSidebarConfigProvider = DoubleCheck.provider((Provider) AtlantisSidebarConfigProvider_Factory.create());
    this.provideSidebarItemVisibilityWrapperFactoryProvider = DoubleCheck.provider(AppHelpersModule_ProvideSidebarItemVisibilityWrapperFactoryFactory.create(appHelpersModuleParam, provideHotelSettingsHelperProvider));
    // Captures LoginLogoutHelper and CheckInHelper, both set in initialize.
    this.provideSidebarItemVisibilityResolverProvider = DoubleCheck.provider(AppHelpersModule_ProvideSidebarItemVisibilityResolverFactory.create(appHelpersModuleParam, provideLoginLogoutHelperProvider, provideCheckInHelperProvider));
    // Must follow the three sidebar providers just above, which this factory captures together
    // with the schedulers.
    this.providesSideBarItemsProvider = DoubleCheck.provider(TacApplicationModule_ProvidesSideBarItemsProviderFactory.create(provideSidebarConfigProvider, provideSidebarItemVisibilityWrapperFactoryProvider, provideSidebarItemVisibilityResolverProvider, provideRxJavaSchedulersProvider));
    // The Gson, OkHttp and base URL factories are created inline and unscoped, but only this
    // scoped Retrofit reads them, so each is built once.
    this.providesLoyaltyRetrofitProvider = DoubleCheck.provider(AtlantisLoyaltyNetworkModule_ProvidesLoyaltyRetrofitFactory.create(AtlantisLoyaltyNetworkModule_ProvidesGsonFactory.create(), AtlantisLoyaltyNetworkModule_ProvidesOkHttpClientFactory.create(), AtlantisLoyaltyNetworkModule_ProvidesApiBaseUrlFactory.create()));
    this.providesLoyaltyApiProvider = DoubleCheck.provider(AtlantisLoyaltyNetworkModule_ProvidesLoyaltyApiFactory.create(providesLoyaltyRetrofitProvider));
    // The loyalty Room database comes before every DAO provider that captures it.
    this.providesRoomDatabaseProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesRoomDatabaseFactory.create(contextProvider));
    // The side-bar and tab-bar DAOs come from the database just above.
    this.providesSideBarDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesSideBarDaoFactory.create(providesRoomDatabaseProvider));
    this.providesTabBarDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesTabBarDaoFactory.create(providesRoomDatabaseProvider));
    // Built with no inputs from the loyalty module.
    this.providesActionEffectHelperProvider = DoubleCheck.provider(AtlantisLoyaltyModule_ProvidesActionEffectHelperFactory.create());
    // Unscoped store over the context; it is read once, when the login manager is first built.
    this.sharedPreferencesDataStoreProvider = SharedPreferencesDataStore_Factory.create(contextProvider);
    // Depends on the store and the SalesForce service set in initialize.
    this.loyaltyLoginManagerImplProvider = LoyaltyLoginManagerImpl_Factory.create(sharedPreferencesDataStoreProvider, providesMarketingCloudServiceProvider);
    // Must be assigned before the interceptor below captures it; the raw cast lets the
    // implementation factory stand for LoyaltyLoginManager.
    this.providesLoyaltyLoginServiceProvider = DoubleCheck.provider((Provider) loyaltyLoginManagerImplProvider);
    this.providesTermsDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesTermsDaoFactory.create(providesRoomDatabaseProvider));
    // The interceptor holds the login manager.
    this.providesLucidPayAuthorizationInterceptorProvider = DoubleCheck.provider(AtlantisLoyaltyNetworkModule_ProvidesLucidPayAuthorizationInterceptorFactory.create(providesLoyaltyLoginServiceProvider));
    // Unscoped client; only the LucidPay Retrofit reads it.
    this.providesLucidPayOkHttpClientProvider = AtlantisLoyaltyNetworkModule_ProvidesLucidPayOkHttpClientFactory.create(providesLucidPayAuthorizationInterceptorProvider);
    // Gets its own Gson factory and the LucidPay URL from TacApplicationModule.
    this.providesLucidPayRetrofitProvider = DoubleCheck.provider(AtlantisLoyaltyNetworkModule_ProvidesLucidPayRetrofitFactory.create(AtlantisLoyaltyNetworkModule_ProvidesGsonFactory.create(), providesLucidPayOkHttpClientProvider, TacApplicationModule_ProvidesLucidPayApiUrlFactory.create()));
    // Built on the LucidPay Retrofit above.
    this.providesLucidPayApiProvider = DoubleCheck.provider(AtlantisLoyaltyNetworkModule_ProvidesLucidPayApiFactory.create(providesLucidPayRetrofitProvider));
    this.provideApiErrorMapperGsonProvider = DoubleCheck.provider(AppNetworkModule_ProvideApiErrorMapperGsonFactory.create(appNetworkModuleParam));
    // Needs the dedicated Gson on the line above.
    this.provideApiErrorMapperProvider = DoubleCheck.provider(AppNetworkModule_ProvideApiErrorMapperFactory.create(appNetworkModuleParam, provideApiErrorMapperGsonProvider));
    // The remaining DAOs all come from the loyalty database set earlier in this method.
    this.providesLoyaltySessionDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesLoyaltySessionDaoFactory.create(providesRoomDatabaseProvider));
    this.providesAccountInfoDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesAccountInfoDaoFactory.create(providesRoomDatabaseProvider));
    this.providesLoyaltyAccountProfileDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesLoyaltyAccountProfileDaoFactory.create(providesRoomDatabaseProvider));
    this.providesLoyaltyTierDataDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesLoyaltyTierDataDaoFactory.create(providesRoomDatabaseProvider));
    this.providesLoyaltyTransactionsDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesLoyaltyTransactionsDaoFactory.create(providesRoomDatabaseProvider));
    this.providesLoyaltyRewardsDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesLoyaltyRewardsDaoFactory.create(providesRoomDatabaseProvider));
    this.providesLoyaltyOffersDaoProvider = DoubleCheck.provider(LoyaltyDatabaseModule_ProvidesLoyaltyOffersDaoFactory.create(providesRoomDatabaseProvider));
  }

  // Called once the application exists; it fills the application's fields and hands it the
  // dispatching injector.
  @Override
  public void inject(TacApplication app) {
    injectTacApplication(app);
  }

  // Sets the ConciergeApplication members first, then the TacApplication members; fields of both
  // classes are written on the same instance.
  private TacApplication injectTacApplication(TacApplication instance) {
    ConciergeApplication_MembersInjector.injectHotelHelper(instance, provideHotelHelperProvider.get());
    ConciergeApplication_MembersInjector.injectCampaignHelper(instance, provideCampaignHelperProvider.get());
    ConciergeApplication_MembersInjector.injectPairHelper(instance, providePairHelperProvider.get());
    // A new status checker is built for the application.
    ConciergeApplication_MembersInjector.injectCheckInStatusChangeCheck(instance, getCheckInStatusChangeCheck());
    ConciergeApplication_MembersInjector.injectDataService(instance, provideDataServiceProvider.get());
    ConciergeApplication_MembersInjector.injectRestApi(instance, provideRestServiceProvider.get());
    // The injector built here holds the provider fields, all assigned by the constructor, so later
    // activity and fragment injection resolves through it.
    TacApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // The same SalesForce instance the login manager holds.
    TacApplication_MembersInjector.injectSalesForceService(instance, providesMarketingCloudServiceProvider.get());
    TacApplication_MembersInjector.injectAtlantisActivityRouter(instance, getAtlantisActivityRouter());
    // Sets TacApplication's own HotelHelper field with the same singleton the ConciergeApplication
    // field received above.
    TacApplication_MembersInjector.injectHotelHelper(instance, provideHotelHelperProvider.get());
    return instance;
  }

  // Injects LoyaltyProfileFragment with a presenter built fresh on each injection.
  private final class LoyaltyProfileFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeLoyaltyProfileFragment.LoyaltyProfileFragmentSubcomponent {
    private LoyaltyProfileFragmentSubcomponentImpl(LoyaltyProfileFragment fragment) {
    }

    @Override
    public void inject(LoyaltyProfileFragment fragment) {
      injectLoyaltyProfileFragment(fragment);
    }

    private LoyaltyProfileFragment injectLoyaltyProfileFragment(LoyaltyProfileFragment instance) {
      // Builds the presenter and its two account repositories now.
      LoyaltyProfileFragment_MembersInjector.injectPresenter(instance, getLoyaltyProfilePresenter());
      return instance;
    }
  }

  // Rejects a null fragment with a NullPointerException before creating the subcomponent.
  private final class AtlantisLoyaltyBirthDateFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyBirthDateFragmentInjector.AtlantisLoyaltyBirthDateFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyBirthDateFragmentInjector.AtlantisLoyaltyBirthDateFragmentSubcomponent create(
        AtlantisLoyaltyBirthDateFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AtlantisLoyaltyBirthDateFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects the birth-date fragment's single presenter member.
  private final class AtlantisLoyaltyBirthDateFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyBirthDateFragmentInjector.AtlantisLoyaltyBirthDateFragmentSubcomponent {
    private AtlantisLoyaltyBirthDateFragmentSubcomponentImpl(AtlantisLoyaltyBirthDateFragment fragment) {
    }

    @Override
    public void inject(AtlantisLoyaltyBirthDateFragment fragment) {
      injectAtlantisLoyaltyBirthDateFragment(fragment);
    }

    private AtlantisLoyaltyBirthDateFragment injectAtlantisLoyaltyBirthDateFragment(AtlantisLoyaltyBirthDateFragment instance) {
      // The presenter comes with its own new sign-up repository.
      AtlantisLoyaltyBirthDateFragment_MembersInjector.injectPresenter(
          instance, getAtlantisLoyaltyBirthDatePresenter());
      return instance;
    }
  }

  // Injects the name fragment's single presenter member.
  private final class AtlantisLoyaltyNameFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector.AtlantisLoyaltyNameFragmentSubcomponent {
    private AtlantisLoyaltyNameFragmentSubcomponentImpl(AtlantisLoyaltyNameFragment fragment) {
    }

    @Override
    public void inject(AtlantisLoyaltyNameFragment fragment) {
      injectAtlantisLoyaltyNameFragment(fragment);
    }

    private AtlantisLoyaltyNameFragment injectAtlantisLoyaltyNameFragment(AtlantisLoyaltyNameFragment instance) {
      // The presenter takes only the analytics adapter.
      AtlantisLoyaltyNameFragment_MembersInjector.injectPresenter(instance, getAtlantisLoyaltyNamePresenter());return instance;
    }
  }

  // Rejects a null fragment, then creates the linked-dashboard subcomponent.
  private final class LinkedLoyaltyDashboardFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeLinkedLoyaltyDashboardFragmentInjector.LinkedLoyaltyDashboardFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeLinkedLoyaltyDashboardFragmentInjector.LinkedLoyaltyDashboardFragmentSubcomponent create(
        LinkedLoyaltyDashboardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LinkedLoyaltyDashboardFragmentSubcomponentImpl(fragment);
    }
  }

  // Sets the same members as LoyaltyDashboardFragmentSubcomponentImpl, through the
  // DashboardFragment and LoyaltyDashboardFragment injectors.
  private final class LinkedLoyaltyDashboardFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeLinkedLoyaltyDashboardFragmentInjector.LinkedLoyaltyDashboardFragmentSubcomponent {
    private LinkedLoyaltyDashboardFragmentSubcomponentImpl(LinkedLoyaltyDashboardFragment fragment) {
    }

    @Override
    public void inject(LinkedLoyaltyDashboardFragment fragment) {
      injectLinkedLoyaltyDashboardFragment(fragment);
    }

    private LinkedLoyaltyDashboardFragment injectLinkedLoyaltyDashboardFragment(
        LinkedLoyaltyDashboardFragment instance) {
      // DashboardFragment members come first: bottom-menu config, dashboard repository and a new
      // LanguageUtils.
      DashboardFragment_MembersInjector.injectBottomMenuConfigProvider(
          instance, provideBottomMenuConfigProvider.get());
      DashboardFragment_MembersInjector.injectDashboardDataService(
          instance, provideDashboardDataServiceProvider.get());
      DashboardFragment_MembersInjector.injectLanguageUtils(instance, LanguageUtils_Factory.newInstance());
      // The loyalty members start here: the analytics adapter and then the
      // HotelSettingsHelperMethods binding.
      LoyaltyDashboardFragment_MembersInjector.injectAnalyticsService(
          instance, provideAnalyticsServiceProvider.get());
      LoyaltyDashboardFragment_MembersInjector.injectHotelSettingsHelper(
          instance, provideHotelSettingsHelperMethodsProvider.get());
      // Three loyalty repositories are built new for this fragment; their DAOs and APIs are
      // shared.
      LoyaltyDashboardFragment_MembersInjector.injectDashboardRepository(
          instance, getLoyaltyDashboardRepositoryImpl());
      LoyaltyDashboardFragment_MembersInjector.injectLoyaltyAccountInfoRepository(
          instance, getLoyaltyAccountInfoRepositoryImpl());
      LoyaltyDashboardFragment_MembersInjector.injectTierDataRepository(
          instance, getTierDataRepositoryImpl());
      // Schedulers are set last.
      LoyaltyDashboardFragment_MembersInjector.injectSchedulers(instance, provideRxJavaSchedulersProvider.get());
      return instance;
    }
  }

  // Rejects a null fragment, then creates the dashboard subcomponent.
  private final class LoyaltyDashboardFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeLoyaltyDashboardFragmentInjector.LoyaltyDashboardFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeLoyaltyDashboardFragmentInjector.LoyaltyDashboardFragmentSubcomponent create(
        LoyaltyDashboardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoyaltyDashboardFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects the DashboardFragment members and then the loyalty dashboard members.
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
      // The three DashboardFragment members are set before the loyalty ones.
      DashboardFragment_MembersInjector.injectBottomMenuConfigProvider(
          instance, provideBottomMenuConfigProvider.get());
      DashboardFragment_MembersInjector.injectDashboardDataService(
          instance, provideDashboardDataServiceProvider.get());
      DashboardFragment_MembersInjector.injectLanguageUtils(instance, LanguageUtils_Factory.newInstance());
      LoyaltyDashboardFragment_MembersInjector.injectAnalyticsService(
          instance, provideAnalyticsServiceProvider.get());
      LoyaltyDashboardFragment_MembersInjector.injectHotelSettingsHelper(
          instance, provideHotelSettingsHelperMethodsProvider.get());
      // Builds the dashboard, account-info and tier repositories for this fragment alone.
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

  // Rejects a null fragment, then creates the discount subcomponent.
  private final class LoyaltyDiscountFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyDiscountFragmentInjector.LoyaltyDiscountFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyDiscountFragmentInjector.LoyaltyDiscountFragmentSubcomponent create(
        LoyaltyDiscountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoyaltyDiscountFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects the discount fragment's presenter.
  private final class LoyaltyDiscountFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyDiscountFragmentInjector.LoyaltyDiscountFragmentSubcomponent {
    private LoyaltyDiscountFragmentSubcomponentImpl(LoyaltyDiscountFragment fragment) {
    }

    @Override
    public void inject(LoyaltyDiscountFragment fragment) {
      injectLoyaltyDiscountFragment(fragment);
    }

    private LoyaltyDiscountFragment injectLoyaltyDiscountFragment(LoyaltyDiscountFragment instance) {
      // The presenter builds five collaborators, four of them new objects.
      LoyaltyDiscountFragment_MembersInjector.injectPresenter(
          instance, getLoyaltyDiscountPresenter());
      return instance;
    }
  }

  // Rejects a null fragment, then creates the transactions subcomponent.
  private final class LoyaltyTransactionsFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyTransactionsFragmentInjector.LoyaltyTransactionsFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyTransactionsFragmentInjector.LoyaltyTransactionsFragmentSubcomponent create(
        LoyaltyTransactionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoyaltyTransactionsFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects the transactions fragment's presenter and currency helper.
  private final class LoyaltyTransactionsFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyTransactionsFragmentInjector.LoyaltyTransactionsFragmentSubcomponent {
    private LoyaltyTransactionsFragmentSubcomponentImpl(LoyaltyTransactionsFragment fragment) {
    }

    @Override
    public void inject(LoyaltyTransactionsFragment fragment) {
      injectLoyaltyTransactionsFragment(fragment);
    }

    private LoyaltyTransactionsFragment injectLoyaltyTransactionsFragment(
        LoyaltyTransactionsFragment instance) {
      LoyaltyTransactionsFragment_MembersInjector.injectPresenter(
          instance, getLoyaltyTransactionsPresenter());
      // The currency helper is fetched from the module each time, with no stored provider.
      LoyaltyTransactionsFragment_MembersInjector.injectCurrencyHelper(
          instance, AppHelpersModule_ProvidesCurrencyHelperFactory.providesCurrencyHelper(appHelpersModule));
      return instance;
    }
  }

  // Rejects a null fragment, then creates the rewards subcomponent.
  private final class LoyaltyRewardsFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisRewardsFragmentInjector.LoyaltyRewardsFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisRewardsFragmentInjector.LoyaltyRewardsFragmentSubcomponent create(LoyaltyRewardsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoyaltyRewardsFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects the rewards fragment's presenter.
  private final class LoyaltyRewardsFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisRewardsFragmentInjector.LoyaltyRewardsFragmentSubcomponent {
    private LoyaltyRewardsFragmentSubcomponentImpl(LoyaltyRewardsFragment fragment) {
    }

    @Override
    public void inject(LoyaltyRewardsFragment fragment) {
      injectLoyaltyRewardsFragment(fragment);
    }

    private LoyaltyRewardsFragment injectLoyaltyRewardsFragment(LoyaltyRewardsFragment instance) {
      // Presenter and rewards repository are new; the rewards DAO is shared.
      LoyaltyRewardsFragment_MembersInjector.injectPresenter(instance, getLoyaltyRewardsPresenter());
      return instance;
    }
  }

  // Rejects a null fragment, then creates the offers subcomponent.
  private final class LoyaltyOffersFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisOffersFragmentInjector.LoyaltyOffersFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisOffersFragmentInjector.LoyaltyOffersFragmentSubcomponent create(LoyaltyOffersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoyaltyOffersFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects the offers fragment's presenter.
  private final class LoyaltyOffersFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisOffersFragmentInjector.LoyaltyOffersFragmentSubcomponent {
    private LoyaltyOffersFragmentSubcomponentImpl(LoyaltyOffersFragment fragment) {
    }

    @Override
    public void inject(LoyaltyOffersFragment fragment) {
      injectLoyaltyOffersFragment(fragment);
    }

    private LoyaltyOffersFragment injectLoyaltyOffersFragment(LoyaltyOffersFragment instance) {
      // New presenter, bottom-menu repository and offers repository per injection.
      LoyaltyOffersFragment_MembersInjector.injectPresenter(instance, getLoyaltyOffersPresenter());
      return instance;
    }
  }

  // Rejects a null fragment, then creates the preferences subcomponent.
  private final class LoyaltyPreferencesFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisPreferencesFragmentInjector.LoyaltyPreferencesFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisPreferencesFragmentInjector.LoyaltyPreferencesFragmentSubcomponent create(
        LoyaltyPreferencesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoyaltyPreferencesFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects the preferences fragment's presenter.
  private final class LoyaltyPreferencesFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisPreferencesFragmentInjector.LoyaltyPreferencesFragmentSubcomponent {
    private LoyaltyPreferencesFragmentSubcomponentImpl(LoyaltyPreferencesFragment fragment) {
    }

    @Override
    public void inject(LoyaltyPreferencesFragment fragment) {
      injectLoyaltyPreferencesFragment(fragment);
    }

    private LoyaltyPreferencesFragment injectLoyaltyPreferencesFragment(
        LoyaltyPreferencesFragment instance) {
      // The presenter reaches the SalesForce service singleton.
      LoyaltyPreferencesFragment_MembersInjector.injectPresenter(
          instance, getLoyaltyPreferencesPresenter());
      return instance;
    }
  }

  // Rejects a null fragment, then creates the refer subcomponent.
  private final class LoyaltyReferFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyReferFragmentInjector.LoyaltyReferFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyReferFragmentInjector.LoyaltyReferFragmentSubcomponent create(LoyaltyReferFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoyaltyReferFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects the refer fragment's presenter.
  private final class LoyaltyReferFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyReferFragmentInjector.LoyaltyReferFragmentSubcomponent {
    private LoyaltyReferFragmentSubcomponentImpl(LoyaltyReferFragment fragment) {
    }

    @Override
    public void inject(LoyaltyReferFragment fragment) {
      injectLoyaltyReferFragment(fragment);
    }

    private LoyaltyReferFragment injectLoyaltyReferFragment(LoyaltyReferFragment instance) {
      // A new interactor, bottom-menu repository and phone validator come with it.
      LoyaltyReferFragment_MembersInjector.injectPresenter(instance, getLoyaltyReferPresenter());
      return instance;
    }
  }

  // Rejects a null fragment, then creates the profile subcomponent.
  private final class LoyaltyProfileFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeLoyaltyProfileFragment.LoyaltyProfileFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeLoyaltyProfileFragment.LoyaltyProfileFragmentSubcomponent create(LoyaltyProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoyaltyProfileFragmentSubcomponentImpl(fragment);
    }
  }

  /*
   * Nested subcomponent implementations and factories that inject the loyalty,
   * terms, contact and order-reminder screens and services.
   */
  private final class AtlantisLoyaltyNameFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector.AtlantisLoyaltyNameFragmentSubcomponent.Factory {
    /**
     * Rejects a null fragment, then creates the name subcomponent.
     */
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector.AtlantisLoyaltyNameFragmentSubcomponent create(AtlantisLoyaltyNameFragment fragment) {
      Preconditions.checkNotNull(fragment);return new AtlantisLoyaltyNameFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects the OTP fragment; it is reached through the map key AtlantisLoyaltyOTPFragment.
  private final class AtlantisLoyaltyOTPFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyVerificationCodeFragmentInjector.AtlantisLoyaltyOTPFragmentSubcomponent {
    private AtlantisLoyaltyOTPFragmentSubcomponentImpl(AtlantisLoyaltyOTPFragment fragment) {

    }

    @Override
    public void inject(AtlantisLoyaltyOTPFragment fragment) {
      injectAtlantisLoyaltyOTPFragment(fragment);
    }

    private AtlantisLoyaltyOTPFragment injectAtlantisLoyaltyOTPFragment(AtlantisLoyaltyOTPFragment instance) {
      // The presenter arrives with a new validator, a session repository inside it and a separate
      // sign-up repository.
      AtlantisLoyaltyOTPFragment_MembersInjector.injectPresenter(instance, getAtlantisLoyaltyOTPPresenter());return instance;
    }
  }

  // Rejects a null fragment, then creates the OTP subcomponent.
  private final class AtlantisLoyaltyOTPFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyVerificationCodeFragmentInjector.AtlantisLoyaltyOTPFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyVerificationCodeFragmentInjector.AtlantisLoyaltyOTPFragmentSubcomponent create(AtlantisLoyaltyOTPFragment fragment) {
      Preconditions.checkNotNull(fragment);return new AtlantisLoyaltyOTPFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects the email fragment's presenter.
  private final class AtlantisLoyaltyEmailFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyEmailFragmentInjector.AtlantisLoyaltyEmailFragmentSubcomponent {
    private AtlantisLoyaltyEmailFragmentSubcomponentImpl(AtlantisLoyaltyEmailFragment fragment) {

    }

    @Override
    public void inject(AtlantisLoyaltyEmailFragment fragment) {
      injectAtlantisLoyaltyEmailFragment(fragment);
    }

    private AtlantisLoyaltyEmailFragment injectAtlantisLoyaltyEmailFragment(AtlantisLoyaltyEmailFragment instance) {
      // The presenter gets its own sign-up repository.
      AtlantisLoyaltyEmailFragment_MembersInjector.injectPresenter(instance, getAtlantisLoyaltyEmailPresenter());return instance;
    }
  }

  // Rejects a null fragment, then creates the email subcomponent.
  private final class AtlantisLoyaltyEmailFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyEmailFragmentInjector.AtlantisLoyaltyEmailFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyEmailFragmentInjector.AtlantisLoyaltyEmailFragmentSubcomponent create(AtlantisLoyaltyEmailFragment fragment) {
      Preconditions.checkNotNull(fragment);return new AtlantisLoyaltyEmailFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects the phone fragment's presenter.
  private final class AtlantisLoyaltyPhoneFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyPhoneFragmentInjector.AtlantisLoyaltyPhoneFragmentSubcomponent {
    private AtlantisLoyaltyPhoneFragmentSubcomponentImpl(AtlantisLoyaltyPhoneFragment fragment) {

    }

    @Override
    public void inject(AtlantisLoyaltyPhoneFragment fragment) {
      injectAtlantisLoyaltyPhoneFragment(fragment);
    }

    private AtlantisLoyaltyPhoneFragment injectAtlantisLoyaltyPhoneFragment(AtlantisLoyaltyPhoneFragment instance) {
      // The presenter comes with a new phone validator.
      AtlantisLoyaltyPhoneFragment_MembersInjector.injectPresenter(instance, getAtlantisLoyaltyPhonePresenter());return instance;
    }
  }

  // Rejects a null fragment, then creates the phone subcomponent.
  private final class AtlantisLoyaltyPhoneFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyPhoneFragmentInjector.AtlantisLoyaltyPhoneFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyPhoneFragmentInjector.AtlantisLoyaltyPhoneFragmentSubcomponent create(AtlantisLoyaltyPhoneFragment fragment) {
      Preconditions.checkNotNull(fragment);return new AtlantisLoyaltyPhoneFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects the intro fragment's presenter.
  private final class AtlantisLoyaltyIntroFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyIntroFragmentInjector.AtlantisLoyaltyIntroFragmentSubcomponent {
    private AtlantisLoyaltyIntroFragmentSubcomponentImpl(AtlantisLoyaltyIntroFragment fragment) {

    }

    @Override
    public void inject(AtlantisLoyaltyIntroFragment fragment) {
      injectAtlantisLoyaltyIntroFragment(fragment);
    }

    private AtlantisLoyaltyIntroFragment injectAtlantisLoyaltyIntroFragment(AtlantisLoyaltyIntroFragment instance) {
      // The presenter takes only the analytics adapter.
      AtlantisLoyaltyIntroFragment_MembersInjector.injectPresenter(instance, getAtlantisLoyaltyIntroPresenter());return instance;
    }
  }

  // Rejects a null fragment, then creates the intro subcomponent.
  private final class AtlantisLoyaltyIntroFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyIntroFragmentInjector.AtlantisLoyaltyIntroFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyIntroFragmentInjector.AtlantisLoyaltyIntroFragmentSubcomponent create(AtlantisLoyaltyIntroFragment fragment) {
      Preconditions.checkNotNull(fragment);return new AtlantisLoyaltyIntroFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects the activation activity's presenter.
  private final class AtlantisLoyaltyActivationActivitySubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivationActivityInjector.AtlantisLoyaltyActivationActivitySubcomponent {
    private AtlantisLoyaltyActivationActivitySubcomponentImpl(AtlantisLoyaltyActivationActivity activity) {

    }

    @Override
    public void inject(AtlantisLoyaltyActivationActivity activity) {
      injectAtlantisLoyaltyActivationActivity(activity);
    }

    private AtlantisLoyaltyActivationActivity injectAtlantisLoyaltyActivationActivity(AtlantisLoyaltyActivationActivity instance) {
      // The presenter wraps the shared login manager.
      AtlantisLoyaltyActivationActivity_MembersInjector.injectPresenter(instance, getAtlantisLoyaltyActivationPresenter());return instance;
    }
  }

  // Rejects a null activity, then creates the activation subcomponent.
  private final class AtlantisLoyaltyActivationActivitySubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivationActivityInjector.AtlantisLoyaltyActivationActivitySubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivationActivityInjector.AtlantisLoyaltyActivationActivitySubcomponent create(AtlantisLoyaltyActivationActivity activity) {
      Preconditions.checkNotNull(activity);return new AtlantisLoyaltyActivationActivitySubcomponentImpl(activity);
    }
  }

  // Injects the loyalty-package TermsAndConditionsFragment, not the concierge one handled by
  // AFIM_TACF_TermsAndConditionsFragmentSubcomponentImpl.
  private final class ALM_CTACFI_TermsAndConditionsFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeTermsAndConditionsFragmentInjector.TermsAndConditionsFragmentSubcomponent {
    private ALM_CTACFI_TermsAndConditionsFragmentSubcomponentImpl(TermsAndConditionsFragment fragment) {

    }

    @Override
    public void inject(TermsAndConditionsFragment fragment) {
      injectTermsAndConditionsFragment(fragment);
    }

    private TermsAndConditionsFragment injectTermsAndConditionsFragment(TermsAndConditionsFragment instance) {
      // The presenter builds a terms repository over the scoped terms DAO and loyalty API.
      TermsAndConditionsFragment_MembersInjector.injectPresenter(instance, getTermsAndConditionsPresenterImpl());
      return instance;
    }
  }

  // Rejects a null fragment, then creates the loyalty terms subcomponent.
  private final class ALM_CTACFI_TermsAndConditionsFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeTermsAndConditionsFragmentInjector.TermsAndConditionsFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeTermsAndConditionsFragmentInjector.TermsAndConditionsFragmentSubcomponent create(TermsAndConditionsFragment fragment) {
      Preconditions.checkNotNull(fragment);return new ALM_CTACFI_TermsAndConditionsFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects AtlantisLoyaltyActivity with nine members.
  private final class AtlantisLoyaltyActivitySubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivityInjector.AtlantisLoyaltyActivitySubcomponent {
    private AtlantisLoyaltyActivitySubcomponentImpl(AtlantisLoyaltyActivity activity) {

    }

    @Override
    public void inject(AtlantisLoyaltyActivity activity) {
      injectAtlantisLoyaltyActivity(activity);
    }

    private AtlantisLoyaltyActivity injectAtlantisLoyaltyActivity(AtlantisLoyaltyActivity instance) {
      // The presenter is built first and pulls in new sidebar, bottom-menu and preloader objects.
      AtlantisLoyaltyActivity_MembersInjector.injectPresenter(instance, getAtlantisLoyaltyPresenterImpl());
      AtlantisLoyaltyActivity_MembersInjector.injectFragmentFactory(instance, provideFragmentFactoryProvider.get());
      AtlantisLoyaltyActivity_MembersInjector.injectLoyaltyLoginManager(instance, providesLoyaltyLoginServiceProvider.get());
      // Receives the LoginLogoutHelperMethods binding.
      AtlantisLoyaltyActivity_MembersInjector.injectLoginLogoutHelperMethods(instance, provideLoginLogoutHelperMethodsProvider.get());
      AtlantisLoyaltyActivity_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
      // The data-service slot takes the DataServiceMethods wrapper, not the raw DataService
      // MainActivity gets.
      AtlantisLoyaltyActivity_MembersInjector.injectDataService(instance, provideDataServiceMethodsProvider.get());
      AtlantisLoyaltyActivity_MembersInjector.injectSchedulers(instance, provideRxJavaSchedulersProvider.get());
      // The ActionEffectHelper binding, not the loyalty module's ActionEffectHelperMethods the
      // presenter received.
      AtlantisLoyaltyActivity_MembersInjector.injectActionEffectHelper(instance, provideActionEffectHelperProvider.get());
      AtlantisLoyaltyActivity_MembersInjector.injectInfoPagesRepository(instance, provideInfoPagesRepositoryProvider.get());
      return instance;
    }
  }

  // Rejects a null activity, then creates the loyalty activity subcomponent.
  private final class AtlantisLoyaltyActivitySubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivityInjector.AtlantisLoyaltyActivitySubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivityInjector.AtlantisLoyaltyActivitySubcomponent create(AtlantisLoyaltyActivity activity) {
      Preconditions.checkNotNull(activity);return new AtlantisLoyaltyActivitySubcomponentImpl(activity);
    }
  }

  // Injects AtlantisContactFragment through ContactFragment's member injector, so it is a
  // ContactFragment subtype that still needs its own map key.
  private final class AtlantisContactFragmentSubcomponentImpl
      implements TacApplicationModule_AtlantisContactFragment.AtlantisContactFragmentSubcomponent {
    private AtlantisContactFragmentSubcomponentImpl(AtlantisContactFragment fragment) {

    }

    @Override
    public void inject(AtlantisContactFragment fragment) {
      injectAtlantisContactFragment(fragment);
    }

    private AtlantisContactFragment injectAtlantisContactFragment(AtlantisContactFragment instance) {
      // The same four members as ContactFragment, in the same order, with a new ChatUtilsImpl.
      ContactFragment_MembersInjector.injectContactRepository(instance, provideContactRepositoryProvider.get());
      ContactFragment_MembersInjector.injectChatUtils(instance, getChatUtilsImpl());
      ContactFragment_MembersInjector.injectSchedulers(instance, provideRxJavaSchedulersProvider.get());
      ContactFragment_MembersInjector.injectAnalyticsService(instance, providesAnalyticsServiceProvider.get());
      return instance;
    }
  }

  // Rejects a null fragment, then creates the Atlantis contact subcomponent.
  private final class AtlantisContactFragmentSubcomponentFactory
      implements TacApplicationModule_AtlantisContactFragment.AtlantisContactFragmentSubcomponent.Factory {
    @Override
    public TacApplicationModule_AtlantisContactFragment.AtlantisContactFragmentSubcomponent create(AtlantisContactFragment fragment) {
      Preconditions.checkNotNull(fragment);return new AtlantisContactFragmentSubcomponentImpl(fragment);
    }
  }

  // Lets OrderReminderService be found in the map; its inject sets no members.
  private final class OrderReminderServiceSubcomponentImpl
      implements AppServicesInjectorModule_OrderReminderService.OrderReminderServiceSubcomponent {
    private OrderReminderServiceSubcomponentImpl(OrderReminderService service) {

    }

    /**
     * Nothing to set; the call returns at once.
     */
    @Override
    public void inject(OrderReminderService service) {

    }
  }

  // Rejects a null service, then creates the order-reminder subcomponent.
  private final class OrderReminderServiceSubcomponentFactory
      implements AppServicesInjectorModule_OrderReminderService.OrderReminderServiceSubcomponent.Factory {
    @Override
    public AppServicesInjectorModule_OrderReminderService.OrderReminderServiceSubcomponent create(OrderReminderService service) {
      Preconditions.checkNotNull(service);return new OrderReminderServiceSubcomponentImpl(service);
    }
  }

  // Lets TermsAndConditionsActivity be found in the map; its inject sets no members.
  private final class TermsAndConditionsActivitySubcomponentImpl
      implements AppActivityInjectorModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent {
    private TermsAndConditionsActivitySubcomponentImpl(TermsAndConditionsActivity activity) {

    }

    /**
     * Nothing to set; the call returns at once.
     */
    @Override
    public void inject(TermsAndConditionsActivity activity) {

    }
  }

  // Rejects a null activity, then creates the terms activity subcomponent.
  private final class TermsAndConditionsActivitySubcomponentFactory
      implements AppActivityInjectorModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.Factory {
    @Override
    public AppActivityInjectorModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent create(TermsAndConditionsActivity activity) {
      Preconditions.checkNotNull(activity);return new TermsAndConditionsActivitySubcomponentImpl(activity);
    }
  }

  // Rejects a null activity, then creates the acceptance subcomponent.
  @SuppressWarnings("KotlinInternalInJava")
  private final class TermsAndConditionsAcceptanceActivitySubcomponentFactory implements AppActivityInjectorModule_TermsAndConditionsAcceptanceActivity.TermsAndConditionsAcceptanceActivitySubcomponent.Factory {
    @Override
    public AppActivityInjectorModule_TermsAndConditionsAcceptanceActivity.TermsAndConditionsAcceptanceActivitySubcomponent create(
        TermsAndConditionsAcceptanceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TermsAndConditionsAcceptanceActivitySubcomponentImpl(activity);
    }
  }

  // Injects the acceptance activity's presenter and router.
  @SuppressWarnings("KotlinInternalInJava")
  private final class TermsAndConditionsAcceptanceActivitySubcomponentImpl implements AppActivityInjectorModule_TermsAndConditionsAcceptanceActivity.TermsAndConditionsAcceptanceActivitySubcomponent {
    private TermsAndConditionsAcceptanceActivitySubcomponentImpl(
        TermsAndConditionsAcceptanceActivity activity) {

    }

    @Override
    public void inject(TermsAndConditionsAcceptanceActivity activity) {
      injectTermsAndConditionsAcceptanceActivity(activity);
    }

    private TermsAndConditionsAcceptanceActivity injectTermsAndConditionsAcceptanceActivity(
        TermsAndConditionsAcceptanceActivity instance) {
      // A new presenter with new persistent storage, and a new router, for every injection.
      TermsAndConditionsAcceptanceActivity_MembersInjector.injectPresenter(instance, getTermsAndConditionsAcceptancePresenter());
      TermsAndConditionsAcceptanceActivity_MembersInjector.injectActivityRouter(instance, getAtlantisActivityRouter());
      return instance;
    }
  }

  // Rejects a null activity, then creates the splash subcomponent.
  @SuppressWarnings("KotlinInternalInJava")
  private final class StartupSplashActivitySubcomponentFactory implements AppActivityInjectorModule_StartupStartupSplashActivity.StartupSplashActivitySubcomponent.Factory {
    @Override
    public AppActivityInjectorModule_StartupStartupSplashActivity.StartupSplashActivitySubcomponent create(StartupSplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StartupSplashActivitySubcomponentImpl(activity);
    }
  }

  // Injects the splash activity through StartupBaseActivity's member injector.
  @SuppressWarnings("KotlinInternalInJava")
  private final class StartupSplashActivitySubcomponentImpl implements AppActivityInjectorModule_StartupStartupSplashActivity.StartupSplashActivitySubcomponent {
    private StartupSplashActivitySubcomponentImpl(StartupSplashActivity activity) {

    }

    @Override
    public void inject(StartupSplashActivity activity) {
      injectStartupSplashActivity(activity);
    }

    private StartupSplashActivity injectStartupSplashActivity(StartupSplashActivity instance) {
      // The splash activity gets a StartupBasePresenter of its own.
      StartupBaseActivity_MembersInjector.injectPresenter(instance, getStartupBasePresenter());
      return instance;
    }
  }

  // Rejects a null activity, then creates the video subcomponent.
  @SuppressWarnings("KotlinInternalInJava")
  private final class StartupScalableVideoActivitySubcomponentFactory implements AppActivityInjectorModule_StartupStartupScalableVideoActivity.StartupScalableVideoActivitySubcomponent.Factory {
    @Override
    public AppActivityInjectorModule_StartupStartupScalableVideoActivity.StartupScalableVideoActivitySubcomponent create(StartupScalableVideoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StartupScalableVideoActivitySubcomponentImpl(activity);
    }
  }

  // Injects the video activity through the same StartupBaseActivity injector as the splash
  // activity.
  @SuppressWarnings("KotlinInternalInJava")
  private final class StartupScalableVideoActivitySubcomponentImpl implements AppActivityInjectorModule_StartupStartupScalableVideoActivity.StartupScalableVideoActivitySubcomponent {
    private StartupScalableVideoActivitySubcomponentImpl(StartupScalableVideoActivity activity) {

    }

    @Override
    public void inject(StartupScalableVideoActivity activity) {
      injectStartupScalableVideoActivity(activity);
    }

    private StartupScalableVideoActivity injectStartupScalableVideoActivity(
        StartupScalableVideoActivity instance) {
      // Each video activity gets its own StartupBasePresenter.
      StartupBaseActivity_MembersInjector.injectPresenter(instance, getStartupBasePresenter());
      return instance;
    }
  }

  // Rejects a null activity, then creates the hotel-selection subcomponent.
  @SuppressWarnings("KotlinInternalInJava")
  private final class HotelSelectionActivitySubcomponentFactory implements AppActivityInjectorModule_HotelSelectionActivity.HotelSelectionActivitySubcomponent.Factory {
    @Override
    public AppActivityInjectorModule_HotelSelectionActivity.HotelSelectionActivitySubcomponent create(
        HotelSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HotelSelectionActivitySubcomponentImpl(activity);
    }
  }

  // Injects HotelSelectionActivity's one member.
  @SuppressWarnings("KotlinInternalInJava")
  private final class HotelSelectionActivitySubcomponentImpl implements AppActivityInjectorModule_HotelSelectionActivity.HotelSelectionActivitySubcomponent {
    private HotelSelectionActivitySubcomponentImpl(HotelSelectionActivity activity) {

    }

    @Override
    public void inject(HotelSelectionActivity activity) {
      injectHotelSelectionActivity(activity);
    }

    private HotelSelectionActivity injectHotelSelectionActivity(HotelSelectionActivity instance) {
      // The shared campaign helper.
      HotelSelectionActivity_MembersInjector.injectCampaignHelper(instance, provideCampaignHelperProvider.get());
      return instance;
    }
  }

  // Rejects a null activity, then creates the login subcomponent.
  @SuppressWarnings("KotlinInternalInJava")
  private final class LoginActivitySubcomponentFactory implements AppActivityInjectorModule_LoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public AppActivityInjectorModule_LoginActivity.LoginActivitySubcomponent create(
        LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  // Injects LoginActivity's one member.
  @SuppressWarnings("KotlinInternalInJava")
  private final class LoginActivitySubcomponentImpl implements AppActivityInjectorModule_LoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {

    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The same campaign helper singleton that HotelSelectionActivity receives.
      LoginActivity_MembersInjector.injectCampaignHelper(instance, provideCampaignHelperProvider.get());
      return instance;
    }
  }

  // Rejects a null activity, then creates the main activity subcomponent.
  @SuppressWarnings("KotlinInternalInJava")
  private final class MainActivitySubcomponentFactory implements AppActivityInjectorModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public AppActivityInjectorModule_MainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  // Injects MainActivity's fourteen members.
  @SuppressWarnings("KotlinInternalInJava")
  private final class MainActivitySubcomponentImpl implements AppActivityInjectorModule_MainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {

    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Members are set one by one in this order; the presenter comes last.
      MainActivity_MembersInjector.injectHotelHelper(instance, provideHotelHelperProvider.get());
      MainActivity_MembersInjector.injectMessagesHelper(instance, provideMessagesHelperProvider.get());
      // The login-logout slot receives the LoginLogoutHelperMethods binding.
      MainActivity_MembersInjector.injectLoginLogoutHelper(instance, provideLoginLogoutHelperMethodsProvider.get());
      MainActivity_MembersInjector.injectFragmentFactory(instance, provideFragmentFactoryProvider.get());
      MainActivity_MembersInjector.injectLocationMessagesHelper(instance, provideLocationMessagesHelperProvider.get());
      // The analytics adapter, not the AnalyticsService binding.
      MainActivity_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
      MainActivity_MembersInjector.injectHotelSettingsHelper(instance, provideHotelSettingsHelperProvider.get());
      MainActivity_MembersInjector.injectActionEffectHelper(instance, provideActionEffectHelperProvider.get());
      MainActivity_MembersInjector.injectAssaAbloyLockHelper(instance, provideAssaAbloyLockHelperProvider.get());
      MainActivity_MembersInjector.injectCheckInHelper(instance, provideCheckInHelperProvider.get());
      // The raw DataService, while AtlantisLoyaltyActivity gets the DataServiceMethods wrapper.
      MainActivity_MembersInjector.injectDataService(instance, provideDataServiceProvider.get());
      MainActivity_MembersInjector.injectInfoPagesRepository(instance, provideInfoPagesRepositoryProvider.get());
      MainActivity_MembersInjector.injectSchedulers(instance, provideRxJavaSchedulersProvider.get());
      // The presenter is built here with a new status checker, so each MainActivity gets its own.
      MainActivity_MembersInjector.injectPresenter(instance, getMainActivityPresenter());
      return instance;
    }
  }

  // Injects ShopOrderFragment and owns the factories for its three list-step fragments.
  @SuppressWarnings("KotlinInternalInJava")
  private final class ShopOrderFragmentSubcomponentImpl implements AppFragmentInjectorModule_ContributeShopOrderFragment.ShopOrderFragmentSubcomponent {
    /**
     * Keyed by ShopOrderCategorySelectionFragment in this subcomponent's map only.
     */
    private Provider<ShopModule_ContributeShopOrderCategorySelectionFragment.ShopOrderCategorySelectionFragmentSubcomponent.Factory> shopOrderCategorySelectionFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by ShopOrderItemsStandardListFragment in this subcomponent's map only.
     */
    private Provider<ShopModule_ContributeShopOrderItemsStandardListFragment.ShopOrderItemsStandardListFragmentSubcomponent.Factory> shopOrderItemsStandardListFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by ShopOrderNestedExpandableItemsListFragment; its subcomponent also sets the
     * AnalyticsService.
     */
    private Provider<ShopModule_ContributeShopOrderItemsExpandableListFragment.ShopOrderNestedExpandableItemsListFragmentSubcomponent.Factory> shopOrderNestedExpandableItemsListFragmentSubcomponentFactoryProvider;

    private ShopOrderFragmentSubcomponentImpl(ShopOrderFragment fragment) {

      // Fills the three step-factory fields before any injection can read them.
      initialize(fragment);
    }

    /** The app's injectors and this subcomponent's three wizard list steps. */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Sized for 55 entries, the 52 copied with putAll plus three steps. The outer call is
      // qualified with DaggerTacApplicationComponent.this because this method has the same name
      // and would otherwise call itself.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(55).putAll(DaggerTacApplicationComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf()).put(ShopOrderCategorySelectionFragment.class, (Provider) shopOrderCategorySelectionFragmentSubcomponentFactoryProvider).put(ShopOrderItemsStandardListFragment.class, (Provider) shopOrderItemsStandardListFragmentSubcomponentFactoryProvider).put(ShopOrderNestedExpandableItemsListFragment.class, (Provider) shopOrderNestedExpandableItemsListFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new injector for each ShopOrderFragment injection, holding the combined map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The three providers return new stateless factories and capture nothing, so their order is
     * free.
     */
    private void initialize(final ShopOrderFragment fragment) {
      this.shopOrderNestedExpandableItemsListFragmentSubcomponentFactoryProvider = new Provider<ShopModule_ContributeShopOrderItemsExpandableListFragment.ShopOrderNestedExpandableItemsListFragmentSubcomponent.Factory>() {
        @Override
        public ShopModule_ContributeShopOrderItemsExpandableListFragment.ShopOrderNestedExpandableItemsListFragmentSubcomponent.Factory get() {
          return new ShopOrderNestedExpandableItemsListFragmentSubcomponentFactory();
        }
      };
      this.shopOrderCategorySelectionFragmentSubcomponentFactoryProvider = new Provider<ShopModule_ContributeShopOrderCategorySelectionFragment.ShopOrderCategorySelectionFragmentSubcomponent.Factory>() {
        @Override
        public ShopModule_ContributeShopOrderCategorySelectionFragment.ShopOrderCategorySelectionFragmentSubcomponent.Factory get() {
          return new ShopOrderCategorySelectionFragmentSubcomponentFactory();
        }
      };
      this.shopOrderItemsStandardListFragmentSubcomponentFactoryProvider = new Provider<ShopModule_ContributeShopOrderItemsStandardListFragment.ShopOrderItemsStandardListFragmentSubcomponent.Factory>() {
        @Override
        public ShopModule_ContributeShopOrderItemsStandardListFragment.ShopOrderItemsStandardListFragmentSubcomponent.Factory get() {
          return new ShopOrderItemsStandardListFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ShopOrderFragment fragment) {
      injectShopOrderFragment(fragment);
    }

    private ShopOrderFragment injectShopOrderFragment(ShopOrderFragment instance) {
      // ShopOrderFragment keeps the combined injector, so a fragment that looks up its injector
      // there finds the app-level entries and the three steps.
      ShopOrderFragment_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Rejects a null fragment, then creates the expandable-list subcomponent.
     */
    private final class ShopOrderNestedExpandableItemsListFragmentSubcomponentFactory implements ShopModule_ContributeShopOrderItemsExpandableListFragment.ShopOrderNestedExpandableItemsListFragmentSubcomponent.Factory {
      @Override
      public ShopModule_ContributeShopOrderItemsExpandableListFragment.ShopOrderNestedExpandableItemsListFragmentSubcomponent create(
          ShopOrderNestedExpandableItemsListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ShopOrderNestedExpandableItemsListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Rejects a null fragment, then creates the category subcomponent.
     */
    private final class ShopOrderCategorySelectionFragmentSubcomponentFactory implements ShopModule_ContributeShopOrderCategorySelectionFragment.ShopOrderCategorySelectionFragmentSubcomponent.Factory {
      @Override
      public ShopModule_ContributeShopOrderCategorySelectionFragment.ShopOrderCategorySelectionFragmentSubcomponent create(
          ShopOrderCategorySelectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ShopOrderCategorySelectionFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Rejects a null fragment, then creates the standard-list subcomponent.
     */
    private final class ShopOrderItemsStandardListFragmentSubcomponentFactory implements ShopModule_ContributeShopOrderItemsStandardListFragment.ShopOrderItemsStandardListFragmentSubcomponent.Factory {
      @Override
      public ShopModule_ContributeShopOrderItemsStandardListFragment.ShopOrderItemsStandardListFragmentSubcomponent create(
          ShopOrderItemsStandardListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ShopOrderItemsStandardListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects the expandable-list step through the shared list-base injector and then its own.
     */
    private final class ShopOrderNestedExpandableItemsListFragmentSubcomponentImpl implements ShopModule_ContributeShopOrderItemsExpandableListFragment.ShopOrderNestedExpandableItemsListFragmentSubcomponent {
      private ShopOrderNestedExpandableItemsListFragmentSubcomponentImpl(
          ShopOrderNestedExpandableItemsListFragment fragment) {

      }

      @Override
      public void inject(ShopOrderNestedExpandableItemsListFragment fragment) {
        injectShopOrderNestedExpandableItemsListFragment(fragment);
      }

      private ShopOrderNestedExpandableItemsListFragment injectShopOrderNestedExpandableItemsListFragment(
          ShopOrderNestedExpandableItemsListFragment instance) {
        // Each step gets a new ShopProductsFilterImpl, so filters are never shared between steps.
        ShopOrderItemsListBaseFragment_MembersInjector.injectProductsFilter(instance, new ShopProductsFilterImpl());
        // The AnalyticsService binding from the component.
        ShopOrderNestedExpandableItemsListFragment_MembersInjector.injectAnalyticsService(instance, DaggerTacApplicationComponent.this.providesAnalyticsServiceProvider.get());
        return instance;
      }
    }

    /**
     * Injects the category step's products filter only.
     */
    private final class ShopOrderCategorySelectionFragmentSubcomponentImpl implements ShopModule_ContributeShopOrderCategorySelectionFragment.ShopOrderCategorySelectionFragmentSubcomponent {
      private ShopOrderCategorySelectionFragmentSubcomponentImpl(
          ShopOrderCategorySelectionFragment fragment) {

      }

      @Override
      public void inject(ShopOrderCategorySelectionFragment fragment) {
        injectShopOrderCategorySelectionFragment(fragment);
      }

      private ShopOrderCategorySelectionFragment injectShopOrderCategorySelectionFragment(
          ShopOrderCategorySelectionFragment instance) {
        // A new filter for this step.
        ShopOrderItemsListBaseFragment_MembersInjector.injectProductsFilter(instance, new ShopProductsFilterImpl());
        return instance;
      }
    }

    /**
     * Injects the standard-list step's products filter only.
     */
    private final class ShopOrderItemsStandardListFragmentSubcomponentImpl implements ShopModule_ContributeShopOrderItemsStandardListFragment.ShopOrderItemsStandardListFragmentSubcomponent {
      private ShopOrderItemsStandardListFragmentSubcomponentImpl(
          ShopOrderItemsStandardListFragment fragment) {

      }

      @Override
      public void inject(ShopOrderItemsStandardListFragment fragment) {
        injectShopOrderItemsStandardListFragment(fragment);
      }

      private ShopOrderItemsStandardListFragment injectShopOrderItemsStandardListFragment(
          ShopOrderItemsStandardListFragment instance) {
        // A new filter for this step.
        ShopOrderItemsListBaseFragment_MembersInjector.injectProductsFilter(instance, new ShopProductsFilterImpl());
        return instance;
      }
    }
  }

  // Rejects a null fragment, then creates the shop-order subcomponent with its three step
  // providers.
  private final class ShopOrderFragmentSubcomponentFactory implements AppFragmentInjectorModule_ContributeShopOrderFragment.ShopOrderFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_ContributeShopOrderFragment.ShopOrderFragmentSubcomponent create(
        ShopOrderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ShopOrderFragmentSubcomponentImpl(fragment);
    }
  }

  // Rejects a null fragment, then creates the check-out subcomponent.
  private final class CheckOutInitFragmentSubcomponentFactory implements AppFragmentInjectorModule_ContributeCheckOutInitFragment.CheckOutInitFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_ContributeCheckOutInitFragment.CheckOutInitFragmentSubcomponent create(
        CheckOutInitFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CheckOutInitFragmentSubcomponentImpl(fragment);
    }
  }

  // Rejects a null fragment, then creates the payment-data subcomponent.
  private final class PaymentDataInputFragmentSubcomponentFactory implements AppFragmentInjectorModule_ContributePaymentDataInputFragment.PaymentDataInputFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_ContributePaymentDataInputFragment.PaymentDataInputFragmentSubcomponent create(
        PaymentDataInputFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentDataInputFragmentSubcomponentImpl(fragment);
    }
  }

  // Rejects a null fragment, then creates the FAQ subcomponent.
  private final class FaqFragmentSubcomponentFactory implements AppFragmentInjectorModule_ContributeFaqFragmentInjector.FaqFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_ContributeFaqFragmentInjector.FaqFragmentSubcomponent create(
        FaqFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FaqFragmentSubcomponentImpl(fragment);
    }
  }

  // Rejects a null fragment, then creates the Adyen subcomponent.
  private final class AdyenCheckOutPaymentFragmentSubcomponentFactory implements AppFragmentInjectorModule_AdyenCheckOutPaymentFragment.AdyenCheckOutPaymentFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_AdyenCheckOutPaymentFragment.AdyenCheckOutPaymentFragmentSubcomponent create(
        AdyenCheckOutPaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AdyenCheckOutPaymentFragmentSubcomponentImpl(fragment);
    }
  }

  // Takes the concierge-package terms fragment, named in full since the imported name refers to
  // the loyalty one.
  private final class AFIM_TACF_TermsAndConditionsFragmentSubcomponentFactory implements AppFragmentInjectorModule_TermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_TermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent create(
        com.gartenix.ilumio.mobile.concierge.features.termsandconditions.TermsAndConditionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AFIM_TACF_TermsAndConditionsFragmentSubcomponentImpl(fragment);
    }
  }

  // Rejects a null fragment, then creates the profile subcomponent.
  private final class ProfileFragmentSubcomponentFactory implements AppFragmentInjectorModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_ProfileFragment.ProfileFragmentSubcomponent create(
        ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects CheckOutInitFragment's analytics service and presenter.
  private final class CheckOutInitFragmentSubcomponentImpl implements AppFragmentInjectorModule_ContributeCheckOutInitFragment.CheckOutInitFragmentSubcomponent {
    private CheckOutInitFragmentSubcomponentImpl(CheckOutInitFragment fragment) {

    }

    @Override
    public void inject(CheckOutInitFragment fragment) {
      injectCheckOutInitFragment(fragment);
    }

    private CheckOutInitFragment injectCheckOutInitFragment(CheckOutInitFragment instance) {
      // The analytics member is set before the presenter.
      CheckOutInitFragment_MembersInjector.injectAnalyticsService(instance, DaggerTacApplicationComponent.this.providesAnalyticsServiceProvider.get());
      // Presenter, check-out time repository and validator are all new.
      CheckOutInitFragment_MembersInjector.injectPresenter(instance, getCheckOutInitPresenter());
      return instance;
    }
  }

  // Injects PaymentDataInputFragment's card provider and validator.
  private final class PaymentDataInputFragmentSubcomponentImpl implements AppFragmentInjectorModule_ContributePaymentDataInputFragment.PaymentDataInputFragmentSubcomponent {
    private PaymentDataInputFragmentSubcomponentImpl(PaymentDataInputFragment fragment) {

    }

    @Override
    public void inject(PaymentDataInputFragment fragment) {
      injectPaymentDataInputFragment(fragment);
    }

    private PaymentDataInputFragment injectPaymentDataInputFragment(PaymentDataInputFragment instance) {
      // A new CreditCardProvider per injection.
      PaymentDataInputFragment_MembersInjector.injectCreditCardProvider(instance, new CreditCardProvider());
      // The validator comes from the module on every injection, with no stored provider.
      PaymentDataInputFragment_MembersInjector.injectCardValidator(instance, AppHelpersModule_ProvideCardValidatorFactory.provideCardValidator(DaggerTacApplicationComponent.this.appHelpersModule));
      return instance;
    }
  }

  // Injects FaqFragment's presenter.
  private final class FaqFragmentSubcomponentImpl implements AppFragmentInjectorModule_ContributeFaqFragmentInjector.FaqFragmentSubcomponent {
    private FaqFragmentSubcomponentImpl(FaqFragment fragment) {

    }

    @Override
    public void inject(FaqFragment fragment) {
      injectFaqFragment(fragment);
    }

    private FaqFragment injectFaqFragment(FaqFragment instance) {
      // The presenter and its mapper are new for this fragment.
      FaqFragment_MembersInjector.injectPresenter(instance, getLoyaltyFaqPresenter());
      return instance;
    }
  }

  // Injects AdyenCheckOutPaymentFragment's language utility.
  private final class AdyenCheckOutPaymentFragmentSubcomponentImpl implements AppFragmentInjectorModule_AdyenCheckOutPaymentFragment.AdyenCheckOutPaymentFragmentSubcomponent {
    private AdyenCheckOutPaymentFragmentSubcomponentImpl(AdyenCheckOutPaymentFragment fragment) {

    }

    @Override
    public void inject(AdyenCheckOutPaymentFragment fragment) {
      injectAdyenCheckOutPaymentFragment(fragment);
    }

    private AdyenCheckOutPaymentFragment injectAdyenCheckOutPaymentFragment(
        AdyenCheckOutPaymentFragment instance) {
      // A new LanguageUtils.
      AdyenCheckOutPaymentFragment_MembersInjector.injectLanguageUtils(instance, LanguageUtils_Factory.newInstance());
      return instance;
    }
  }

  // Injects the concierge-package terms fragment, which takes only a language utility.
  private final class AFIM_TACF_TermsAndConditionsFragmentSubcomponentImpl implements AppFragmentInjectorModule_TermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent {
    private AFIM_TACF_TermsAndConditionsFragmentSubcomponentImpl(
        com.gartenix.ilumio.mobile.concierge.features.termsandconditions.TermsAndConditionsFragment fragment) {

    }

    @Override
    public void inject(
        com.gartenix.ilumio.mobile.concierge.features.termsandconditions.TermsAndConditionsFragment fragment) {
      injectTermsAndConditionsFragment(fragment);
    }

    private com.gartenix.ilumio.mobile.concierge.features.termsandconditions.TermsAndConditionsFragment injectTermsAndConditionsFragment(
        com.gartenix.ilumio.mobile.concierge.features.termsandconditions.TermsAndConditionsFragment instance) {
      // A new LanguageUtils, set through the concierge-package member injector.
      com.gartenix.ilumio.mobile.concierge.features.termsandconditions.TermsAndConditionsFragment_MembersInjector.injectLanguageUtils(instance, LanguageUtils_Factory.newInstance());
      return instance;
    }
  }

  // Injects ProfileFragment's two members.
  private final class ProfileFragmentSubcomponentImpl implements AppFragmentInjectorModule_ProfileFragment.ProfileFragmentSubcomponent {
    private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {

    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // The AnalyticsService binding.
      ProfileFragment_MembersInjector.injectAnalyticsService(instance, DaggerTacApplicationComponent.this.providesAnalyticsServiceProvider.get());
      ProfileFragment_MembersInjector.injectBottomMenuConfigProvider(instance, DaggerTacApplicationComponent.this.provideBottomMenuConfigProvider.get());
      return instance;
    }
  }

  // Injects WayfinderFragment's three members.
  private final class WayfinderFragmentSubcomponentImpl implements AppFragmentInjectorModule_WayfinderFragment.WayfinderFragmentSubcomponent {
    private WayfinderFragmentSubcomponentImpl(WayfinderFragment fragment) {

    }

    @Override
    public void inject(WayfinderFragment fragment) {
      injectWayfinderFragment(fragment);
    }
    private WayfinderFragment injectWayfinderFragment(WayfinderFragment instance) {
      // The analytics adapter here, unlike most Ilumio fragments.
      WayfinderFragment_MembersInjector.injectAnalyticsService(instance, DaggerTacApplicationComponent.this.provideAnalyticsServiceProvider.get());
      WayfinderFragment_MembersInjector.injectBeaconWayfinderManager(instance, DaggerTacApplicationComponent.this.provideBeaconWayfinderManagerProvider.get());
      WayfinderFragment_MembersInjector.injectBottomMenuConfigProvider(instance, DaggerTacApplicationComponent.this.provideBottomMenuConfigProvider.get());
      return instance;
    }
  }

  // Rejects a null fragment, then creates the wayfinder subcomponent.
  private final class WayfinderFragmentSubcomponentFactory implements AppFragmentInjectorModule_WayfinderFragment.WayfinderFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_WayfinderFragment.WayfinderFragmentSubcomponent create(WayfinderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WayfinderFragmentSubcomponentImpl(fragment);
    }
  }

  // Rejects a null fragment, then creates the calendar subcomponent.
  private final class CalendarFragmentSubcomponentFactory implements AppFragmentInjectorModule_CalendarCalendarFragment.CalendarFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_CalendarCalendarFragment.CalendarFragmentSubcomponent create(CalendarFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CalendarFragmentSubcomponentImpl(fragment);
    }
  }

  // Rejects a null fragment, then creates the current-events subcomponent.
  private final class CalendarCurrentEventsFragmentSubcomponentFactory implements AppFragmentInjectorModule_CalendarCurrentEventsFragment.CalendarCurrentEventsFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_CalendarCurrentEventsFragment.CalendarCurrentEventsFragmentSubcomponent create(CalendarCurrentEventsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CalendarCurrentEventsFragmentSubcomponentImpl(fragment);
    }
  }

  // Rejects a null fragment, then creates the message-list subcomponent.
  private final class MessagesListFragmentSubcomponentFactory implements AppFragmentInjectorModule_MessagesListFragment.MessagesListFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_MessagesListFragment.MessagesListFragmentSubcomponent create(MessagesListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MessagesListFragmentSubcomponentImpl(fragment);
    }
  }

  // Rejects a null fragment, then creates the reservation subcomponent.
  private final class ReservationServiceBookFragmentSubcomponentFactory implements AppFragmentInjectorModule_ReservationServiceBookFragment.ReservationServiceBookFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_ReservationServiceBookFragment.ReservationServiceBookFragmentSubcomponent create(ReservationServiceBookFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReservationServiceBookFragmentSubcomponentImpl(fragment);
    }
  }

  // Rejects a null fragment, then creates the thread-details subcomponent.
  private final class ThreadDetailsFragmentSubcomponentFactory implements AppFragmentInjectorModule_ThreadDetailsFragment.ThreadDetailsFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_ThreadDetailsFragment.ThreadDetailsFragmentSubcomponent create(ThreadDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ThreadDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  // Rejects a null fragment, then creates the door-lock subcomponent.
  private final class DoorLockFragmentSubcomponentFactory implements AppFragmentInjectorModule_DoorLockFragment.DoorLockFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_DoorLockFragment.DoorLockFragmentSubcomponent create(DoorLockFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DoorLockFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects CalendarFragment's three members.
  private final class CalendarFragmentSubcomponentImpl implements AppFragmentInjectorModule_CalendarCalendarFragment.CalendarFragmentSubcomponent {
    private CalendarFragmentSubcomponentImpl(CalendarFragment fragment) {
    }

    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      // The AnalyticsService, calendar data service and bottom-menu config are all singletons.
      CalendarFragment_MembersInjector.injectAnalyticsService(instance, DaggerTacApplicationComponent.this.providesAnalyticsServiceProvider.get());
      CalendarFragment_MembersInjector.injectCalendarDataService(instance, DaggerTacApplicationComponent.this.provideCalendarDataServiceProvider.get());
      CalendarFragment_MembersInjector.injectBottomMenuConfigProvider(instance, DaggerTacApplicationComponent.this.provideBottomMenuConfigProvider.get());
      return instance;
    }

    @Override
    public void inject(CalendarFragment fragment) {
      injectCalendarFragment(fragment);
    }
  }

  // Injects the current-events fragment's two members.
  private final class CalendarCurrentEventsFragmentSubcomponentImpl implements AppFragmentInjectorModule_CalendarCurrentEventsFragment.CalendarCurrentEventsFragmentSubcomponent {
    private CalendarCurrentEventsFragmentSubcomponentImpl(CalendarCurrentEventsFragment fragment) {
    }

    private CalendarCurrentEventsFragment injectCalendarCurrentEventsFragment(CalendarCurrentEventsFragment instance) {
      // Same singletons as CalendarFragment minus the bottom-menu config.
      CalendarCurrentEventsFragment_MembersInjector.injectAnalyticsService(instance, DaggerTacApplicationComponent.this.providesAnalyticsServiceProvider.get());
      CalendarCurrentEventsFragment_MembersInjector.injectCalendarDataService(instance, DaggerTacApplicationComponent.this.provideCalendarDataServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(CalendarCurrentEventsFragment fragment) {
      injectCalendarCurrentEventsFragment(fragment);
    }
  }

  // Injects MessagesListFragment's four members.
  private final class MessagesListFragmentSubcomponentImpl implements AppFragmentInjectorModule_MessagesListFragment.MessagesListFragmentSubcomponent {
    private MessagesListFragmentSubcomponentImpl(MessagesListFragment fragment) {
    }

    private MessagesListFragment injectMessagesListFragment(MessagesListFragment instance) {
      // Only the chat utility is new; the three managers are singletons.
      MessagesListFragment_MembersInjector.injectChatUtils(instance, getChatUtilsImpl());
      MessagesListFragment_MembersInjector.injectMessagesManager(instance, DaggerTacApplicationComponent.this.provideMessagesManagerProvider.get());
      MessagesListFragment_MembersInjector.injectThreadsManager(instance, DaggerTacApplicationComponent.this.provideThreadsManagerProvider.get());
      MessagesListFragment_MembersInjector.injectAllMessagesManager(instance, DaggerTacApplicationComponent.this.provideAllMessagesManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(MessagesListFragment fragment) {
      injectMessagesListFragment(fragment);
    }
  }

  // Injects the reservation booking fragment's two members.
  private final class ReservationServiceBookFragmentSubcomponentImpl implements AppFragmentInjectorModule_ReservationServiceBookFragment.ReservationServiceBookFragmentSubcomponent {
    private ReservationServiceBookFragmentSubcomponentImpl(ReservationServiceBookFragment fragment) {
    }

    private ReservationServiceBookFragment injectReservationServiceBookFragment(ReservationServiceBookFragment instance) {
      // The AnalyticsService and the shared calendar data service.
      ReservationServiceBookFragment_MembersInjector.injectAnalyticsService(instance, DaggerTacApplicationComponent.this.providesAnalyticsServiceProvider.get());
      ReservationServiceBookFragment_MembersInjector.injectCalendarDataService(instance, DaggerTacApplicationComponent.this.provideCalendarDataServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(ReservationServiceBookFragment fragment) {
      injectReservationServiceBookFragment(fragment);
    }
  }

  // Injects ThreadDetailsFragment's three members.
  private final class ThreadDetailsFragmentSubcomponentImpl implements AppFragmentInjectorModule_ThreadDetailsFragment.ThreadDetailsFragmentSubcomponent {
    private ThreadDetailsFragmentSubcomponentImpl(ThreadDetailsFragment fragment) {
    }

    private ThreadDetailsFragment injectThreadDetailsFragment(ThreadDetailsFragment instance) {
      ThreadDetailsFragment_MembersInjector.injectBottomMenuConfigProvider(instance, DaggerTacApplicationComponent.this.provideBottomMenuConfigProvider.get());
      ThreadDetailsFragment_MembersInjector.injectAnalyticsService(instance, DaggerTacApplicationComponent.this.providesAnalyticsServiceProvider.get());
      // A new ChatUtilsImpl for this fragment.
      ThreadDetailsFragment_MembersInjector.injectChatUtils(instance, getChatUtilsImpl());
      return instance;
    }

    @Override
    public void inject(ThreadDetailsFragment fragment) {
      injectThreadDetailsFragment(fragment);
    }
  }

  // Injects DoorLockFragment's presenter.
  private final class DoorLockFragmentSubcomponentImpl implements AppFragmentInjectorModule_DoorLockFragment.DoorLockFragmentSubcomponent {
    private DoorLockFragmentSubcomponentImpl(DoorLockFragment fragment) {
    }

    private DoorLockFragment injectDoorLockFragment(DoorLockFragment instance) {
      // A new presenter with new Salto and Adria helpers.
      DoorLockFragment_MembersInjector.injectPresenter(instance, getDoorLockPresenter());
      return instance;
    }

    @Override
    public void inject(DoorLockFragment fragment) {
      injectDoorLockFragment(fragment);
    }
  }

  /**
   * Builds the presenters and helpers used by the check-in flow fragment.
   */
  private final class CheckInFlowFragmentSubcomponentImpl implements AppFragmentInjectorModule_CheckInFlowFragment.CheckInFlowFragmentSubcomponent {
    /**
     * Each step-fragment factory provider below lives per check-in subcomponent; its subcomponent
     * reads this subcomponent's scoped controller and manager.
     */
    private Provider<CheckInnModule_CheckInCheckInTypeSelectionFragment.CheckInTypeSelectionFragmentSubcomponent.Factory> checkInTypeSelectionFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by CheckInTransactionTypeSelectionFragment in the check-in map.
     */
    private Provider<CheckInnModule_CheckInTransactionTypeSelectionFragment.CheckInTransactionTypeSelectionFragmentSubcomponent.Factory> checkInTransactionTypeSelectionFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by CheckInGuestDetailsFragment in the check-in map.
     */
    private Provider<CheckInnModule_CheckInGuestDetailsFragment.CheckInGuestDetailsFragmentSubcomponent.Factory> checkInGuestDetailsFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by CheckInPreferencesFragment in the check-in map.
     */
    private Provider<CheckInnModule_CheckInPreferencesFragment.CheckInPreferencesFragmentSubcomponent.Factory> checkInPreferencesFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by CheckInPaidInAdvanceFragment in the check-in map.
     */
    private Provider<CheckInnModule_CheckInPaidInAdvanceFragment.CheckInPaidInAdvanceFragmentSubcomponent.Factory> checkInPaidInAdvanceFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by PxpPaymentFragment in the check-in map.
     */
    private Provider<CheckInnModule_PxpPaymentFragment.PxpPaymentFragmentSubcomponent.Factory> pxpPaymentFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by WsPayCheckInFragment in the check-in map.
     */
    private Provider<CheckInnModule_WsPayCheckInFragment.WsPayCheckInFragmentSubcomponent.Factory> wsPayCheckInFragmentSubcomponentFactoryProvider;

    /**
     * Unscoped WsPay interactor over the PMS client and schedulers, captured by the WsPay payment
     * handler factory.
     */
    private Provider<WsPayPaymentInteractor> wsPayPaymentInteractorProvider;

    /**
     * Unscoped step factory over the seven step providers; the scoped flow manager reads it once.
     */
    private Provider<CheckInStepFactory> checkInStepFactoryProvider;

    /**
     * Unscoped guest interactor, built from two handlers, helpers and the event bus, and read by
     * the end-process step.
     */
    private Provider<ICheckInGuestInteractor> provideCheckInGuestInteractorProvider;

    /**
     * Unscoped pre-check-in handler over the PMS client.
     */
    private Provider<IPreCheckInHandler> providePreCheckInHandlerProvider;

    /**
     * Unscoped full check-in handler over context, PMS client, image provider and schedulers.
     */
    private Provider<IFullCheckInHandler> provideFullCheckInHandlerProvider;

    /**
     * Pxp payment handler, one of three the payment step factory receives.
     */
    private Provider<PaymentStepHandler> providePxpPaymentStepHandlerProvider;

    /**
     * WsPay payment handler, built with analytics, check-in helper methods, a data provider and
     * the WsPay interactor.
     */
    private Provider<PaymentStepHandler> provideWsPayPaymentStepHandlerProvider;

    /**
     * Adyen payment handler; it needs only the fragment factory.
     */
    private Provider<PaymentStepHandler> provideAdyenPaymentStepHandlerProvider;

    /**
     * Unscoped, so each step that captures it gets a new data provider on every get().
     */
    private Provider<CheckInFlowDataProvider> checkInFlowDataProvider;

    /**
     * Scoped per subcomponent; the flow presenter and every step presenter in one check-in share
     * this manager.
     */
    private Provider<CheckInFlowManager> checkInFlowManagerProvider;

    /**
     * Unscoped type-selection step.
     */
    private Provider<CheckInTypeSelectionStep> providesCheckInTypeSelectionStepProvider;

    /**
     * Unscoped transaction-type step.
     */
    private Provider<TransactionTypeSelectionStep> providesTransactionTypeSelectionStepProvider;

    /**
     * Unscoped guest-details step.
     */
    private Provider<CheckInGuestDetailsStep> providesGuestDetailsStepProvider;

    /**
     * Unscoped verify-possibility step.
     */
    private Provider<VerifyCheckInPossibilityStep> providesVerifyCheckInPossibilityStepProvider;

    /**
     * Unscoped preferences step.
     */
    private Provider<CheckInPreferencesStep> providesCheckInPreferencesStepProvider;

    /**
     * Unscoped end-process step, returned as CheckInGuestStep.
     */
    private Provider<CheckInGuestStep> providesCheckInEndProcessStepProvider;

    /**
     * Unscoped payment step, combining the three handlers.
     */
    private Provider<PaymentStep> providesPaymentStepProvider;

    /**
     * Scoped per subcomponent; the steps, the step presenters and the guest-details fragment share
     * one controller.
     */
    private Provider<CheckInFlowController> providesCheckInFlowControllerProvider;

    private CheckInFlowFragmentSubcomponentImpl(CheckInModule module, CheckInFlowFragment fragment) {
      // Wires every provider before the fragment can be injected.
      initialize(module, fragment);
    }

    /**
     * Builds a new data provider by direct construction, with its own new Pxp interactor.
     */
    private CheckInFlowDataProvider getCheckInFlowDataProvider() {
      return new CheckInFlowDataProvider(DaggerTacApplicationComponent.this.provideDataServiceProvider.get(), DaggerTacApplicationComponent.this.provideGuestsManagerProvider.get(), DaggerTacApplicationComponent.this.provideHotelHelperProvider.get(), getPxpPaymentInteractor(), DaggerTacApplicationComponent.this.provideCheckInHelperProvider.get(), DaggerTacApplicationComponent.this.provideLoginLogoutHelperProvider.get());
    }

    /**
     * The flow presenter gets the scoped manager and controller and a data provider of its own.
     */
    private CheckInFlowPresenter getCheckInFlowPresenter() {
      return new CheckInFlowPresenter(checkInFlowManagerProvider.get(), providesCheckInFlowControllerProvider.get(), DaggerTacApplicationComponent.this.provideRxJavaSchedulersProvider.get(), DaggerTacApplicationComponent.this.providesAnalyticsServiceProvider.get(), getCheckInFlowDataProvider());
    }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Sized for 59 entries: the 52 component entries plus the seven step fragments. The
            // component entries are listed here one by one rather than copied with putAll, so an
            // entry added to the component map reaches fragments under CheckInFlowFragment only if
            // it is added here too.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(59)
                    .put(InfoPageDetailsFragment.class, (Provider) infoPageDetailsFragmentSubcomponentFactoryProvider)
                    .put(ContactFragment.class, (Provider) contactFragmentSubcomponentFactoryProvider)
                    .put(GdprFragment.class, (Provider) gdprFragmentSubcomponentFactoryProvider)
                    .put(DefaultDashboardFragment.class, (Provider) defaultDashboardFragmentSubcomponentFactoryProvider)
                    .put(InitialDashboardFragment.class, (Provider) initialDashboardFragmentSubcomponentFactoryProvider)
                    .put(ServicesFragment.class, (Provider) servicesFragmentSubcomponentFactoryProvider)
                    .put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentFactoryProvider)
                    .put(DashboardListFragment.class, (Provider) dashboardListFragmentSubcomponentFactoryProvider)
                    .put(MessagesFragment.class, (Provider) messagesFragmentSubcomponentFactoryProvider)
                    .put(MessageDetailsFragment.class, (Provider) messageDetailsFragmentSubcomponentFactoryProvider)
                    .put(CheckInFlowFragment.class, (Provider) checkInFlowFragmentSubcomponentFactoryProvider)
                    .put(DoorLockFragment.class, (Provider) doorLockFragmentSubcomponentFactoryProvider)
                    .put(ThreadDetailsFragment.class, (Provider) threadDetailsFragmentSubcomponentFactoryProvider)
                    .put(ReservationServiceBookFragment.class, (Provider) reservationServiceBookFragmentSubcomponentFactoryProvider)
                    .put(MessagesListFragment.class, (Provider) messagesListFragmentSubcomponentFactoryProvider)
                    .put(CalendarCurrentEventsFragment.class, (Provider) calendarCurrentEventsFragmentSubcomponentFactoryProvider)
                    .put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider)
                    .put(WayfinderFragment.class, (Provider) wayfinderFragmentSubcomponentFactoryProvider)
                    .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
                    .put(com.gartenix.ilumio.mobile.concierge.features.termsandconditions.TermsAndConditionsFragment.class,
                            (Provider) termsAndConditionsFragmentSubcomponentFactoryProvider)
                    .put(AdyenCheckOutPaymentFragment.class, (Provider) adyenCheckOutPaymentFragmentSubcomponentFactoryProvider)
                    .put(FaqFragment.class, (Provider) faqFragmentSubcomponentFactoryProvider)
                    .put(PaymentDataInputFragment.class, (Provider) paymentDataInputFragmentSubcomponentFactoryProvider)
                    .put(CheckOutInitFragment.class, (Provider) checkOutInitFragmentSubcomponentFactoryProvider)
                    .put(ShopOrderFragment.class, (Provider) shopOrderFragmentSubcomponentFactoryProvider)
                    .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
                    .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
                    .put(HotelSelectionActivity.class, (Provider) hotelSelectionActivitySubcomponentFactoryProvider)
                    .put(StartupScalableVideoActivity.class, (Provider) startupScalableVideoActivitySubcomponentFactoryProvider)
                    .put(StartupSplashActivity.class, (Provider) startupSplashActivitySubcomponentFactoryProvider)
                    .put(TermsAndConditionsAcceptanceActivity.class,
                            (Provider) termsAndConditionsAcceptanceActivitySubcomponentFactoryProvider)
                    .put(TermsAndConditionsActivity.class, (Provider) termsAndConditionsActivitySubcomponentFactoryProvider)
                    .put(OrderReminderService.class, (Provider) orderReminderServiceSubcomponentFactoryProvider)
                    .put(AtlantisContactFragment.class, (Provider) atlantisContactFragmentSubcomponentFactoryProvider)
                    .put(AtlantisLoyaltyActivity.class, (Provider) atlantisLoyaltyActivitySubcomponentFactoryProvider)
                    .put(TermsAndConditionsFragment.class, (Provider) termsAndConditionsFragmentSubcomponentFactoryProvider2)
                    .put(AtlantisLoyaltyActivationActivity.class, (Provider) atlantisLoyaltyActivationActivitySubcomponentFactoryProvider)
                    .put(AtlantisLoyaltyIntroFragment.class, (Provider) atlantisLoyaltyIntroFragmentSubcomponentFactoryProvider)
                    .put(AtlantisLoyaltyPhoneFragment.class, (Provider) atlantisLoyaltyPhoneFragmentSubcomponentFactoryProvider)
                    .put(AtlantisLoyaltyEmailFragment.class, (Provider) atlantisLoyaltyEmailFragmentSubcomponentFactoryProvider)
                    .put(AtlantisLoyaltyOTPFragment.class, (Provider) atlantisLoyaltyOTPFragmentSubcomponentFactoryProvider)
                    .put(AtlantisLoyaltyNameFragment.class, (Provider) atlantisLoyaltyNameFragmentSubcomponentFactoryProvider)
                    .put(AtlantisLoyaltyBirthDateFragment.class, (Provider) atlantisLoyaltyBirthDateFragmentSubcomponentFactoryProvider)
                    .put(LoyaltyDiscountFragment.class, (Provider) loyaltyDiscountFragmentSubcomponentFactoryProvider)
                    .put(LoyaltyDashboardFragment.class, (Provider) loyaltyDashboardFragmentSubcomponentFactoryProvider)
                    .put(LinkedLoyaltyDashboardFragment.class,
                            (Provider) linkedLoyaltyDashboardFragmentSubcomponentFactoryProvider)
                    .put(LoyaltyTransactionsFragment.class, (Provider) loyaltyTransactionsFragmentSubcomponentFactoryProvider)
                    .put(LoyaltyReferFragment.class, (Provider) loyaltyReferFragmentSubcomponentFactoryProvider)
                    .put(LoyaltyRewardsFragment.class, (Provider) loyaltyRewardsFragmentSubcomponentFactoryProvider)
                    .put(LoyaltyOffersFragment.class, (Provider) loyaltyOffersFragmentSubcomponentFactoryProvider)
                    .put(LoyaltyPreferencesFragment.class, (Provider) loyaltyPreferencesFragmentSubcomponentFactoryProvider)
                    .put(LoyaltyProfileFragment.class, (Provider) loyaltyProfileFragmentSubcomponentFactoryProvider)
                    .put(CheckInTypeSelectionFragment.class, (Provider) checkInTypeSelectionFragmentSubcomponentFactoryProvider)
                    .put(CheckInGuestDetailsFragment.class, (Provider) checkInGuestDetailsFragmentSubcomponentFactoryProvider)
                    .put(CheckInTransactionTypeSelectionFragment.class, (Provider) checkInTransactionTypeSelectionFragmentSubcomponentFactoryProvider)
                    .put(CheckInPreferencesFragment.class, (Provider) checkInPreferencesFragmentSubcomponentFactoryProvider)
                    .put(PxpPaymentFragment.class, (Provider) pxpPaymentFragmentSubcomponentFactoryProvider)
                    .put(CheckInPaidInAdvanceFragment.class, (Provider) checkInPaidInAdvanceFragmentSubcomponentFactoryProvider)
                    .put(WsPayCheckInFragment.class, (Provider) wsPayCheckInFragmentSubcomponentFactoryProvider)
                    .build();
        }

    /**
     * A new injector per CheckInFlowFragment injection, over this subcomponent's map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Controller and manager are this subcomponent's scoped instances.
     */
    private CheckInTypeSelectionPresenter getCheckInTypeSelectionPresenter() {
      return new CheckInTypeSelectionPresenter(providesCheckInFlowControllerProvider.get(), checkInFlowManagerProvider.get());
    }

    /**
     * A new guest saver over the shared PMS client.
     */
    private CheckInGuestSaverImpl getCheckInGuestSaverImpl() {
      return new CheckInGuestSaverImpl(providePmsRestApiProvider.get());
    }

    /**
     * A new validator over HotelSettingsHelperMethods.
     */
    private PersonModelValidatorImpl getPersonModelValidatorImpl() {
      return new PersonModelValidatorImpl(provideHotelSettingsHelperMethodsProvider.get());
    }

    /**
     * Eleven arguments, in constructor order: new data provider, scoped controller,
     * AnalyticsService, schedulers, new guest saver, new LanguageUtils, check-in helper methods,
     * new validator, a module-built configuration manager, HotelSettingsHelper, scoped manager.
     */
    private CheckInGuestDetailsPresenterImpl getCheckInGuestDetailsPresenterImpl() {
      return new CheckInGuestDetailsPresenterImpl(getCheckInFlowDataProvider(), providesCheckInFlowControllerProvider.get(), providesAnalyticsServiceProvider.get(), provideRxJavaSchedulersProvider.get(), getCheckInGuestSaverImpl(), LanguageUtils_Factory.newInstance(), provideCheckInHelperMethodsProvider.get(), getPersonModelValidatorImpl(), getICheckInConfigurationManager(), provideHotelSettingsHelperProvider.get(), checkInFlowManagerProvider.get());
    }

    /**
     * Only the scoped controller and manager.
     */
    private CheckInTransactionTypeSelectionPresenterImpl getCheckInTransactionTypeSelectionPresenterImpl() {
      return new CheckInTransactionTypeSelectionPresenterImpl(providesCheckInFlowControllerProvider.get(), checkInFlowManagerProvider.get());
    }

    /**
     * A new guest saver and LanguageUtils between the shared controller, schedulers and manager.
     */
    private CheckInPreferencesPresenterImpl getCheckInPreferencesPresenterImpl() {
      return new CheckInPreferencesPresenterImpl(providesCheckInFlowControllerProvider.get(), getCheckInGuestSaverImpl(), LanguageUtils_Factory.newInstance(), provideRxJavaSchedulersProvider.get(), checkInFlowManagerProvider.get());
    }

    /**
     * AnalyticsService, controller and manager.
     */
    private PxpPaymentPresenter getPxpPaymentPresenter() {
      return new PxpPaymentPresenter(providesAnalyticsServiceProvider.get(), providesCheckInFlowControllerProvider.get(), checkInFlowManagerProvider.get());
    }

    /**
     * Only the scoped controller and manager.
     */
    private CheckInPaidInAdvancePresenter getCheckInPaidInAdvancePresenter() {
      return new CheckInPaidInAdvancePresenter(providesCheckInFlowControllerProvider.get(), checkInFlowManagerProvider.get());
    }

    /**
     * A new CreditCardProvider and a module-built card validator follow the shared objects.
     */
    private WsPayCheckInPresenter getWsPayCheckInPresenter() {
      return new WsPayCheckInPresenter(providesAnalyticsServiceProvider.get(), providesCheckInFlowControllerProvider.get(), checkInFlowManagerProvider.get(), new CreditCardProvider(), AppHelpersModule_ProvideCardValidatorFactory.provideCardValidator(appHelpersModule));
    }

        private void initialize(final CheckInModule checkInModuleParam,
                final CheckInFlowFragment checkInFlowFragmentParam) {
            // The controller comes first because almost every step below captures it.
            this.providesCheckInFlowControllerProvider = DoubleCheck
                    .provider(CheckInModule_ProvidesCheckInFlowControllerFactory.create(checkInModuleParam));
            // The reservation validator factory is unscoped, so each verify step gets a new
            // validator.
            this.providesVerifyCheckInPossibilityStepProvider = CheckInModule_ProvidesVerifyCheckInPossibilityStepFactory
                    .create(checkInModuleParam, providesGuestsRepositoryProvider,
                            (Provider) CheckInReservationValidatorImpl_Factory.create(), providesCheckInFlowControllerProvider);
            // The raw cast lets the fragment factory's factory fill the fragment-factory
            // parameter.
            this.providesCheckInTypeSelectionStepProvider = CheckInModule_ProvidesCheckInTypeSelectionStepFactory
                    .create(checkInModuleParam, provideHotelSettingsHelperMethodsProvider,
                            (Provider) CheckInFlowFragmentFactory_Factory.create(), providesCheckInFlowControllerProvider);
            // Must precede the guest-details, preferences, Pxp and WsPay factories, which capture
            // it.
            this.checkInFlowDataProvider = CheckInFlowDataProvider_Factory.create(provideDataServiceProvider,
                    provideGuestsManagerProvider, provideHotelHelperProvider, (Provider) pxpPaymentInteractorProvider,
                    provideCheckInHelperProvider, provideLoginLogoutHelperProvider);
            this.providesGuestDetailsStepProvider = CheckInModule_ProvidesGuestDetailsStepFactory.create(
                    checkInModuleParam, (Provider) checkInFlowDataProvider, providesCheckInFlowControllerProvider,
                    (Provider) CheckInFlowFragmentFactory_Factory.create());
            this.providesCheckInPreferencesStepProvider = CheckInModule_ProvidesCheckInPreferencesStepFactory.create(
                    checkInModuleParam, (Provider) CheckInFlowFragmentFactory_Factory.create(),
                    (Provider) checkInFlowDataProvider, providesCheckInFlowControllerProvider);
            this.providesTransactionTypeSelectionStepProvider = CheckInModule_ProvidesTransactionTypeSelectionStepFactory
                    .create(checkInModuleParam, (Provider) CheckInFlowFragmentFactory_Factory.create(),
                            providesCheckInFlowControllerProvider);
            // Built before the payment step, which takes this handler.
            this.providePxpPaymentStepHandlerProvider = CheckInModule_ProvidePxpPaymentStepHandlerFactory.create(
                    checkInModuleParam, (Provider) CheckInFlowFragmentFactory_Factory.create(),
                    (Provider) checkInFlowDataProvider);
            this.provideAdyenPaymentStepHandlerProvider = CheckInModule_ProvideAdyenPaymentStepHandlerFactory
                    .create(checkInModuleParam, (Provider) CheckInFlowFragmentFactory_Factory.create());
            // Built before the WsPay handler factory below captures it.
            this.wsPayPaymentInteractorProvider = WsPayPaymentInteractor_Factory.create(providePmsRestApiProvider,
                    provideRxJavaSchedulersProvider);
            this.provideWsPayPaymentStepHandlerProvider = CheckInModule_ProvideWsPayPaymentStepHandlerFactory.create(
                    checkInModuleParam, (Provider) CheckInFlowFragmentFactory_Factory.create(),
                    providesAnalyticsServiceProvider, provideCheckInHelperMethodsProvider,
                    (Provider) checkInFlowDataProvider, wsPayPaymentInteractorProvider);
            // Needs the Pxp, Adyen and WsPay handlers assigned above.
            this.providesPaymentStepProvider = CheckInModule_ProvidesPaymentStepFactory.create(checkInModuleParam,
                    providePxpPaymentStepHandlerProvider, provideAdyenPaymentStepHandlerProvider,
                    provideWsPayPaymentStepHandlerProvider, provideHotelSettingsHelperProvider,
                    providesCheckInFlowControllerProvider);
            // Both handlers must exist before the guest interactor below.
            this.providePreCheckInHandlerProvider = CheckInModule_ProvidePreCheckInHandlerFactory
                    .create(checkInModuleParam, providePmsRestApiProvider);
            this.provideFullCheckInHandlerProvider = CheckInModule_ProvideFullCheckInHandlerFactory.create(
                    checkInModuleParam, contextProvider, providePmsRestApiProvider, providesImageProvider,
                    provideRxJavaSchedulersProvider);
            // Captures the event bus from the component, so it shares the bus with
            // MainActivityPresenter.
            this.provideCheckInGuestInteractorProvider = CheckInModule_ProvideCheckInGuestInteractorFactory.create(
                    checkInModuleParam, provideLoginLogoutHelperProvider, providesAnalyticsServiceProvider,
                    provideCheckInHelperMethodsProvider, providePreCheckInHandlerProvider,
                    provideFullCheckInHandlerProvider, bindEventBusProvider);
            // Needs the guest interactor just above.
            this.providesCheckInEndProcessStepProvider = CheckInModule_ProvidesCheckInEndProcessStepFactory.create(
                    checkInModuleParam, provideCheckInGuestInteractorProvider, providesCheckInFlowControllerProvider);
            // Takes all seven step providers, so every step binding must be set above it.
            this.checkInStepFactoryProvider = CheckInStepFactory_Factory.create(providesVerifyCheckInPossibilityStepProvider,
                    providesCheckInTypeSelectionStepProvider, providesGuestDetailsStepProvider,
                    providesCheckInPreferencesStepProvider, providesTransactionTypeSelectionStepProvider,
                    providesPaymentStepProvider, providesCheckInEndProcessStepProvider);
            // The manager is scoped and built last, after the step factory it captures.
            this.checkInFlowManagerProvider = DoubleCheck.provider(CheckInFlowManager_Factory
                    .create(checkInStepFactoryProvider, provideHotelSettingsHelperProvider));
            // The step-fragment factory providers return new stateless factories and capture
            // nothing, so their order is free.
            this.checkInTypeSelectionFragmentSubcomponentFactoryProvider = new Provider<CheckInnModule_CheckInCheckInTypeSelectionFragment.CheckInTypeSelectionFragmentSubcomponent.Factory>() {
                @Override
                public CheckInnModule_CheckInCheckInTypeSelectionFragment.CheckInTypeSelectionFragmentSubcomponent.Factory get() {
                    return new CheckInTypeSelectionFragmentSubcomponentFactory();
                }
            };
            this.checkInGuestDetailsFragmentSubcomponentFactoryProvider = new Provider<CheckInnModule_CheckInGuestDetailsFragment.CheckInGuestDetailsFragmentSubcomponent.Factory>() {
                @Override
                public CheckInnModule_CheckInGuestDetailsFragment.CheckInGuestDetailsFragmentSubcomponent.Factory get() {
                    return new CheckInGuestDetailsFragmentSubcomponentFactory();
                }
            };
            this.checkInTransactionTypeSelectionFragmentSubcomponentFactoryProvider = new Provider<CheckInnModule_CheckInTransactionTypeSelectionFragment.CheckInTransactionTypeSelectionFragmentSubcomponent.Factory>() {
                @Override
                public CheckInnModule_CheckInTransactionTypeSelectionFragment.CheckInTransactionTypeSelectionFragmentSubcomponent.Factory get() {
                    return new CheckInTransactionTypeSelectionFragmentSubcomponentFactory();
                }
            };
            this.checkInPreferencesFragmentSubcomponentFactoryProvider = new Provider<CheckInnModule_CheckInPreferencesFragment.CheckInPreferencesFragmentSubcomponent.Factory>() {
                @Override
                public CheckInnModule_CheckInPreferencesFragment.CheckInPreferencesFragmentSubcomponent.Factory get() {
                    return new CheckInPreferencesFragmentSubcomponentFactory();
                }
            };
            this.pxpPaymentFragmentSubcomponentFactoryProvider = new Provider<CheckInnModule_PxpPaymentFragment.PxpPaymentFragmentSubcomponent.Factory>() {
                @Override
                public CheckInnModule_PxpPaymentFragment.PxpPaymentFragmentSubcomponent.Factory get() {
                    return new PxpPaymentFragmentSubcomponentFactory();
                }
            };
            this.checkInPaidInAdvanceFragmentSubcomponentFactoryProvider = new Provider<CheckInnModule_CheckInPaidInAdvanceFragment.CheckInPaidInAdvanceFragmentSubcomponent.Factory>() {
                @Override
                public CheckInnModule_CheckInPaidInAdvanceFragment.CheckInPaidInAdvanceFragmentSubcomponent.Factory get() {
                    return new CheckInPaidInAdvanceFragmentSubcomponentFactory();
                }
            };
            this.wsPayCheckInFragmentSubcomponentFactoryProvider = new Provider<CheckInnModule_WsPayCheckInFragment.WsPayCheckInFragmentSubcomponent.Factory>() {
                @Override
                public CheckInnModule_WsPayCheckInFragment.WsPayCheckInFragmentSubcomponent.Factory get() {
                    return new WsPayCheckInFragmentSubcomponentFactory();
                }
            };
        }

        /**
         * Entry point the dispatching injector calls for CheckInFlowFragment.
         */
        @Override
        public void inject(CheckInFlowFragment checkInFlowFragment) {
            injectCheckInFlowFragment(checkInFlowFragment);
        }

        private CheckInFlowFragment injectCheckInFlowFragment(CheckInFlowFragment instance) {
            // Presenter first, then the fragment injector the step fragments are resolved through.
            CheckInFlowFragment_MembersInjector.injectPresenter(instance, getCheckInFlowPresenter());
            CheckInFlowFragment_MembersInjector.injectFragmentInjector(instance,
                    getDispatchingAndroidInjectorOfObject());
            return instance;
        }

        /**
         * Rejects a null fragment, then creates the WsPay step subcomponent.
         */
        private final class WsPayCheckInFragmentSubcomponentFactory
                implements CheckInnModule_WsPayCheckInFragment.WsPayCheckInFragmentSubcomponent.Factory {
            @Override
            public CheckInnModule_WsPayCheckInFragment.WsPayCheckInFragmentSubcomponent create(WsPayCheckInFragment wsPayCheckInFragment) {
                Preconditions.checkNotNull(wsPayCheckInFragment);
                return new WsPayCheckInFragmentSubcomponentImpl(wsPayCheckInFragment);
            }
        }

        /**
         * Injects the WsPay step fragment's presenter.
         */
        private final class WsPayCheckInFragmentSubcomponentImpl
                implements CheckInnModule_WsPayCheckInFragment.WsPayCheckInFragmentSubcomponent {
            private WsPayCheckInFragmentSubcomponentImpl(WsPayCheckInFragment wsPayCheckInFragmentParam) {
            }

            @Override
            public void inject(WsPayCheckInFragment wsPayCheckInFragment) {
                injectWsPayCheckInFragment(wsPayCheckInFragment);
            }

            private WsPayCheckInFragment injectWsPayCheckInFragment(WsPayCheckInFragment instance) {
                // Qualified with the enclosing subcomponent, which builds the presenter over its
                // scoped controller and manager.
                WsPayCheckInFragment_MembersInjector.injectPresenter(instance,
                        CheckInFlowFragmentSubcomponentImpl.this.getWsPayCheckInPresenter());
                return instance;
            }
        }

    /**
     * Rejects a null fragment, then creates the Pxp step subcomponent.
     */
    private final class PxpPaymentFragmentSubcomponentFactory
        implements CheckInnModule_PxpPaymentFragment.PxpPaymentFragmentSubcomponent.Factory {
      @Override
      public CheckInnModule_PxpPaymentFragment.PxpPaymentFragmentSubcomponent create(
          PxpPaymentFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PxpPaymentFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Rejects a null fragment, then creates the type-selection step subcomponent.
     */
    private final class CheckInTypeSelectionFragmentSubcomponentFactory
        implements
            CheckInnModule_CheckInCheckInTypeSelectionFragment.
                CheckInTypeSelectionFragmentSubcomponent.Factory {
      @Override
      public CheckInnModule_CheckInCheckInTypeSelectionFragment.CheckInTypeSelectionFragmentSubcomponent
          create(CheckInTypeSelectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CheckInTypeSelectionFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Rejects a null fragment, then creates the transaction-type step subcomponent.
     */
    private final class CheckInTransactionTypeSelectionFragmentSubcomponentFactory
        implements
            CheckInnModule_CheckInTransactionTypeSelectionFragment.
                CheckInTransactionTypeSelectionFragmentSubcomponent.Factory {
      @Override
      public CheckInnModule_CheckInTransactionTypeSelectionFragment.
              CheckInTransactionTypeSelectionFragmentSubcomponent
          create(CheckInTransactionTypeSelectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CheckInTransactionTypeSelectionFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects the type-selection step fragment's presenter.
     */
    private final class CheckInTypeSelectionFragmentSubcomponentImpl
        implements
            CheckInnModule_CheckInCheckInTypeSelectionFragment.CheckInTypeSelectionFragmentSubcomponent {
      private CheckInTypeSelectionFragmentSubcomponentImpl(CheckInTypeSelectionFragment fragment) {}

      @Override
      public void inject(CheckInTypeSelectionFragment fragment) {
        injectCheckInTypeSelectionFragment(fragment);
      }

      private CheckInTypeSelectionFragment injectCheckInTypeSelectionFragment(
          CheckInTypeSelectionFragment instance) {
        // The presenter shares this flow's controller and manager.
        CheckInTypeSelectionFragment_MembersInjector.injectPresenter(
            instance, getCheckInTypeSelectionPresenter());
        return instance;
      }
    }

    /**
     * Rejects a null fragment, then creates the guest-details step subcomponent.
     */
    private final class CheckInGuestDetailsFragmentSubcomponentFactory
        implements
            CheckInnModule_CheckInGuestDetailsFragment.CheckInGuestDetailsFragmentSubcomponent
                .Factory {
      @Override
      public CheckInnModule_CheckInGuestDetailsFragment.CheckInGuestDetailsFragmentSubcomponent
          create(CheckInGuestDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CheckInGuestDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Rejects a null fragment, then creates the paid-in-advance step subcomponent.
     */
    private final class CheckInPaidInAdvanceFragmentSubcomponentFactory
        implements
            CheckInnModule_CheckInPaidInAdvanceFragment.CheckInPaidInAdvanceFragmentSubcomponent
                .Factory {
      @Override
      public CheckInnModule_CheckInPaidInAdvanceFragment.CheckInPaidInAdvanceFragmentSubcomponent
          create(CheckInPaidInAdvanceFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CheckInPaidInAdvanceFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects the preferences step fragment's presenter.
     */
    private final class CheckInPreferencesFragmentSubcomponentImpl
        implements
            CheckInnModule_CheckInPreferencesFragment.CheckInPreferencesFragmentSubcomponent {
      private CheckInPreferencesFragmentSubcomponentImpl(CheckInPreferencesFragment fragment) {}

      @Override
      public void inject(CheckInPreferencesFragment fragment) {
        injectCheckInPreferencesFragment(fragment);
      }

      private CheckInPreferencesFragment injectCheckInPreferencesFragment(
          CheckInPreferencesFragment instance) {
        // The presenter shares this flow's controller and manager.
        CheckInPreferencesFragment_MembersInjector.injectPresenter(
            instance, getCheckInPreferencesPresenterImpl());
        return instance;
      }
    }

    /**
     * Injects the guest-details step fragment's five members.
     */
    private final class CheckInGuestDetailsFragmentSubcomponentImpl
        implements
            CheckInnModule_CheckInGuestDetailsFragment.CheckInGuestDetailsFragmentSubcomponent {
      private CheckInGuestDetailsFragmentSubcomponentImpl(CheckInGuestDetailsFragment fragment) {}

      /**
       * Builds the concrete CheckInConfigurationManager directly, so the fragment's manager is a
       * different object from the module-built one inside its presenter.
       */
      private CheckInConfigurationManager getCheckInConfigurationManager() {
        return new CheckInConfigurationManager(
            DaggerTacApplicationComponent.this.provideHotelSettingsHelperProvider.get());
      }

      @Override
      public void inject(CheckInGuestDetailsFragment fragment) {
        injectCheckInGuestDetailsFragment(fragment);
      }

      private CheckInGuestDetailsFragment injectCheckInGuestDetailsFragment(
          CheckInGuestDetailsFragment instance) {
        // Controller first, then the presenter, which gets the same controller.
        CheckInGuestDetailsFragment_MembersInjector.injectController(
            instance, providesCheckInFlowControllerProvider.get());
        CheckInGuestDetailsFragment_MembersInjector.injectPresenter(
            instance, getCheckInGuestDetailsPresenterImpl());
        CheckInGuestDetailsFragment_MembersInjector.injectCheckInConfigurationManager(
            instance, getCheckInConfigurationManager());
        // The init helper brings one more configuration manager, built through the module.
        CheckInGuestDetailsFragment_MembersInjector.injectCheckInInitHelper(
            instance, getCheckInInitHelper());
        // A new photo-taker factory per injection.
        CheckInGuestDetailsFragment_MembersInjector.injectPhotoTakerFactory(
            instance, new PhotoTakerFactoryImpl());
        return instance;
      }
    }

    /**
     * Injects the Pxp step fragment's presenter.
     */
    private final class PxpPaymentFragmentSubcomponentImpl
        implements CheckInnModule_PxpPaymentFragment.PxpPaymentFragmentSubcomponent {
      private PxpPaymentFragmentSubcomponentImpl(PxpPaymentFragment fragment) {}

      @Override
      public void inject(PxpPaymentFragment fragment) {
        injectPxpPaymentFragment(fragment);
      }

      private PxpPaymentFragment injectPxpPaymentFragment(PxpPaymentFragment instance) {
        // The presenter shares this flow's controller and manager.
        PxpPaymentFragment_MembersInjector.injectPresenter(instance, getPxpPaymentPresenter());
        return instance;
      }
    }

    /**
     * Rejects a null fragment, then creates the preferences step subcomponent.
     */
    private final class CheckInPreferencesFragmentSubcomponentFactory
        implements
            CheckInnModule_CheckInPreferencesFragment.CheckInPreferencesFragmentSubcomponent
                .Factory {
      @Override
      public CheckInnModule_CheckInPreferencesFragment.CheckInPreferencesFragmentSubcomponent
          create(CheckInPreferencesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CheckInPreferencesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects the transaction-type step fragment's presenter.
     */
    private final class CheckInTransactionTypeSelectionFragmentSubcomponentImpl
        implements
            CheckInnModule_CheckInTransactionTypeSelectionFragment.
                CheckInTransactionTypeSelectionFragmentSubcomponent {
      private CheckInTransactionTypeSelectionFragmentSubcomponentImpl(
          CheckInTransactionTypeSelectionFragment fragment) {}

      @Override
      public void inject(CheckInTransactionTypeSelectionFragment fragment) {
        injectCheckInTransactionTypeSelectionFragment(fragment);
      }

      private CheckInTransactionTypeSelectionFragment injectCheckInTransactionTypeSelectionFragment(
          CheckInTransactionTypeSelectionFragment instance) {
        // The presenter shares this flow's controller and manager.
        CheckInTransactionTypeSelectionFragment_MembersInjector.injectPresenter(
            instance, getCheckInTransactionTypeSelectionPresenterImpl());
        return instance;
      }
    }

    /**
     * Injects the paid-in-advance step fragment's presenter.
     */
    private final class CheckInPaidInAdvanceFragmentSubcomponentImpl
        implements
            CheckInnModule_CheckInPaidInAdvanceFragment.CheckInPaidInAdvanceFragmentSubcomponent {
      private CheckInPaidInAdvanceFragmentSubcomponentImpl(CheckInPaidInAdvanceFragment fragment) {}

      @Override
      public void inject(CheckInPaidInAdvanceFragment fragment) {
        injectCheckInPaidInAdvanceFragment(fragment);
      }

      private CheckInPaidInAdvanceFragment injectCheckInPaidInAdvanceFragment(
          CheckInPaidInAdvanceFragment instance) {
        // The presenter shares this flow's controller and manager.
        CheckInPaidInAdvanceFragment_MembersInjector.injectPresenter(
            instance, getCheckInPaidInAdvancePresenter());
        return instance;
      }
    }
  }

  // Rejects a null fragment, then creates a check-in subcomponent.
  private final class CheckInFlowFragmentSubcomponentFactory
      implements AppFragmentInjectorModule_CheckInFlowFragment.CheckInFlowFragmentSubcomponent
          .Factory {
    @Override
    public AppFragmentInjectorModule_CheckInFlowFragment.CheckInFlowFragmentSubcomponent create(
        CheckInFlowFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new CheckInModule per subcomponent, so its scoped controller and manager belong to this
      // fragment alone.
      return new CheckInFlowFragmentSubcomponentImpl(new CheckInModule(), fragment);
    }
  }

  // Rejects a null fragment, then creates the message-details subcomponent.
  private final class MessageDetailsFragmentSubcomponentFactory
      implements AppFragmentInjectorModule_MessageDetailsFragment.MessageDetailsFragmentSubcomponent
          .Factory {
    @Override
    public AppFragmentInjectorModule_MessageDetailsFragment.MessageDetailsFragmentSubcomponent
        create(MessageDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MessageDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * inject delegates to injectServicesFragment, declared in this class.
   */
  private final class ServicesFragmentSubcomponentImpl
      implements AppFragmentInjectorModule_ServicesFragment.ServicesFragmentSubcomponent {
    /**
     * Holds nothing; the services fragment argument is not kept.
     */
    private ServicesFragmentSubcomponentImpl(ServicesFragment servicesFragment) {


    }

    @Override
    public void inject(ServicesFragment fragment) {
      injectServicesFragment(fragment);
    }

    private ServicesFragment injectServicesFragment(ServicesFragment instance) {
      // The DashboardFragment members come first, then ServicesFragment's own; dashboard service
      // and bottom-menu config are each set twice with the same singleton.
      DashboardFragment_MembersInjector.injectBottomMenuConfigProvider(instance, provideBottomMenuConfigProvider.get());
      DashboardFragment_MembersInjector.injectDashboardDataService(instance, provideDashboardDataServiceProvider.get());
      DashboardFragment_MembersInjector.injectLanguageUtils(instance, LanguageUtils_Factory.newInstance());
      // ServicesFragment's own members follow, the analytics one being the AnalyticsService
      // binding.
      ServicesFragment_MembersInjector.injectDashboardDataService(instance, provideDashboardDataServiceProvider.get());
      ServicesFragment_MembersInjector.injectAnalyticsService(instance, providesAnalyticsServiceProvider.get());
      ServicesFragment_MembersInjector.injectBottomMenuConfigProvider(instance, provideBottomMenuConfigProvider.get());
      return instance;
    }
  }

  // Rejects a null fragment, then creates the dashboard-list subcomponent.
  private final class DashboardListFragmentSubcomponentFactory
      implements AppFragmentInjectorModule_DashboardListFragment.DashboardListFragmentSubcomponent
          .Factory {
    @Override
    public AppFragmentInjectorModule_DashboardListFragment.DashboardListFragmentSubcomponent create(
        DashboardListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DashboardListFragmentSubcomponentImpl(fragment);
    }
  }

  // Rejects a null fragment, then creates the dashboard subcomponent.
  private final class DashboardFragmentSubcomponentFactory
      implements AppFragmentInjectorModule_DashboardFragment.DashboardFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_DashboardFragment.DashboardFragmentSubcomponent create(
        DashboardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DashboardFragmentSubcomponentImpl(fragment);
    }
  }

  // Rejects a null fragment, then creates the messages subcomponent.
  private final class MessagesFragmentSubcomponentFactory
      implements AppFragmentInjectorModule_MessagesFragment.MessagesFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_MessagesFragment.MessagesFragmentSubcomponent create(
        MessagesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MessagesFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects MessageDetailsFragment's helper and presenter.
  private final class MessageDetailsFragmentSubcomponentImpl
      implements AppFragmentInjectorModule_MessageDetailsFragment.MessageDetailsFragmentSubcomponent {
    private MessageDetailsFragmentSubcomponentImpl(MessageDetailsFragment fragment) {}

    /**
     * Built per injection over singletons, with the analytics adapter rather than the
     * AnalyticsService.
     */
    private MessageDetailsPresenter getMessageDetailsPresenter() {
      return new MessageDetailsPresenter(
          provideMessagesHelperProvider.get(),
          provideMessagesManagerProvider.get(),
          provideAnalyticsServiceProvider.get(),
          provideBottomMenuConfigProvider.get(),
          provideRxJavaSchedulersProvider.get());
    }

    @Override
    public void inject(MessageDetailsFragment fragment) {
      injectMessageDetailsFragment(fragment);
    }

    private MessageDetailsFragment injectMessageDetailsFragment(MessageDetailsFragment instance) {
      // The helper is set before the presenter, which holds the same helper.
      MessageDetailsFragment_MembersInjector.injectMessageHelper(
          instance, provideMessagesHelperProvider.get());
      MessageDetailsFragment_MembersInjector.injectPresenter(instance, getMessageDetailsPresenter());
      return instance;
    }
  }

  // Injects DashboardFragment's three members.
  private final class DashboardFragmentSubcomponentImpl
      implements AppFragmentInjectorModule_DashboardFragment.DashboardFragmentSubcomponent {
    private DashboardFragmentSubcomponentImpl(DashboardFragment fragment) {}

    @Override
    public void inject(DashboardFragment fragment) {
      injectDashboardFragment(fragment);
    }

    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectBottomMenuConfigProvider(
          instance, provideBottomMenuConfigProvider.get());
      DashboardFragment_MembersInjector.injectDashboardDataService(
          instance, provideDashboardDataServiceProvider.get());
      // A new LanguageUtils each time.
      DashboardFragment_MembersInjector.injectLanguageUtils(instance, LanguageUtils_Factory.newInstance());
      return instance;
    }
  }

  // Injects DashboardListFragment through the DashboardFragment injector only.
  private final class DashboardListFragmentSubcomponentImpl
      implements AppFragmentInjectorModule_DashboardListFragment.DashboardListFragmentSubcomponent {
    private DashboardListFragmentSubcomponentImpl(DashboardListFragment fragment) {}

    @Override
    public void inject(DashboardListFragment fragment) {
      injectDashboardListFragment(fragment);
    }

    /**
     * Same three members as DashboardFragment.
     */
    private DashboardListFragment injectDashboardListFragment(DashboardListFragment instance) {
      DashboardFragment_MembersInjector.injectBottomMenuConfigProvider(
          instance, provideBottomMenuConfigProvider.get());
      DashboardFragment_MembersInjector.injectDashboardDataService(
          instance, provideDashboardDataServiceProvider.get());
      DashboardFragment_MembersInjector.injectLanguageUtils(instance, LanguageUtils_Factory.newInstance());
      return instance;
    }
  }

  // Injects MessagesFragment's five members.
  private final class MessagesFragmentSubcomponentImpl
      implements AppFragmentInjectorModule_MessagesFragment.MessagesFragmentSubcomponent {
    private MessagesFragmentSubcomponentImpl(MessagesFragment fragment) {}

    @Override
    public void inject(MessagesFragment fragment) {
      injectMessagesFragment(fragment);
    }

    private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
      MessagesFragment_MembersInjector.injectMessagesHelper(
          instance, provideMessagesHelperProvider.get());
      MessagesFragment_MembersInjector.injectBottomMenuConfigProvider(
          instance, provideBottomMenuConfigProvider.get());
      // A new ChatUtilsImpl.
      MessagesFragment_MembersInjector.injectChatUtils(instance, getChatUtilsImpl());
      MessagesFragment_MembersInjector.injectAnalyticsService(
          instance, providesAnalyticsServiceProvider.get());
      // Presenter last, built new.
      MessagesFragment_MembersInjector.injectPresenter(instance, getMessagesPresenter());
      return instance;
    }
  }

  // Rejects a null fragment, then creates the services subcomponent.
  private final class ServicesFragmentSubcomponentFactory implements AppFragmentInjectorModule_ServicesFragment.ServicesFragmentSubcomponent.Factory {

    @Override
    public AppFragmentInjectorModule_ServicesFragment.ServicesFragmentSubcomponent create(
        ServicesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ServicesFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects InitialDashboardFragment through the DashboardFragment injector only.
  private final class InitialDashboardFragmentSubcomponentImpl implements AppFragmentInjectorModule_InitialDashboardFragment.InitialDashboardFragmentSubcomponent {
    private InitialDashboardFragmentSubcomponentImpl(
        InitialDashboardFragment initialDashboardFragment) {


    }

    @Override
    public void inject(InitialDashboardFragment fragment) {
      injectInitialDashboardFragment(fragment);
    }

    private InitialDashboardFragment injectInitialDashboardFragment(
        InitialDashboardFragment instance) {
      // Same three members as DashboardFragment.
      DashboardFragment_MembersInjector.injectBottomMenuConfigProvider(instance, provideBottomMenuConfigProvider.get());
      DashboardFragment_MembersInjector.injectDashboardDataService(instance, provideDashboardDataServiceProvider.get());
      DashboardFragment_MembersInjector.injectLanguageUtils(instance, LanguageUtils_Factory.newInstance());
      return instance;
    }
  }

  // Rejects a null fragment, then creates the initial-dashboard subcomponent.
  private final class InitialDashboardFragmentSubcomponentFactory implements AppFragmentInjectorModule_InitialDashboardFragment.InitialDashboardFragmentSubcomponent.Factory {

    @Override
    public AppFragmentInjectorModule_InitialDashboardFragment.InitialDashboardFragmentSubcomponent create(
        InitialDashboardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InitialDashboardFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects DefaultDashboardFragment through the DashboardFragment injector only.
  private final class DefaultDashboardFragmentSubcomponentImpl implements AppFragmentInjectorModule_DefaultDashboardFragment.DefaultDashboardFragmentSubcomponent {
    private DefaultDashboardFragmentSubcomponentImpl(
        DefaultDashboardFragment defaultDashboardFragment) {


    }

    @Override
    public void inject(DefaultDashboardFragment fragment) {
      injectDefaultDashboardFragment(fragment);
    }

    private DefaultDashboardFragment injectDefaultDashboardFragment(
        DefaultDashboardFragment instance) {
      // Same three members as DashboardFragment.
      DashboardFragment_MembersInjector.injectBottomMenuConfigProvider(instance, provideBottomMenuConfigProvider.get());
      DashboardFragment_MembersInjector.injectDashboardDataService(instance, provideDashboardDataServiceProvider.get());
      DashboardFragment_MembersInjector.injectLanguageUtils(instance, LanguageUtils_Factory.newInstance());
      return instance;
    }
  }

  // Rejects a null fragment, then creates the default-dashboard subcomponent.
  private final class DefaultDashboardFragmentSubcomponentFactory implements AppFragmentInjectorModule_DefaultDashboardFragment.DefaultDashboardFragmentSubcomponent.Factory {

    @Override
    public AppFragmentInjectorModule_DefaultDashboardFragment.DefaultDashboardFragmentSubcomponent create(
        DefaultDashboardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DefaultDashboardFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects GdprFragment's repository.
  private final class GdprFragmentSubcomponentImpl implements AppFragmentInjectorModule_GdprFragment.GdprFragmentSubcomponent {
    private GdprFragmentSubcomponentImpl(GdprFragment gdprFragment) {


    }

    @Override
    public void inject(GdprFragment fragment) {
      injectGdprFragment(fragment);
    }

    private GdprFragment injectGdprFragment(GdprFragment instance) {
      // The scoped GDPR repository.
      GdprFragment_MembersInjector.injectGdprRepository(instance, provideGdprRepositoryProvider.get());
      return instance;
    }
  }

  // Rejects a null fragment, then creates the GDPR subcomponent.
  private final class GdprFragmentSubcomponentFactory implements AppFragmentInjectorModule_GdprFragment.GdprFragmentSubcomponent.Factory {

    @Override
    public AppFragmentInjectorModule_GdprFragment.GdprFragmentSubcomponent create(GdprFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GdprFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects ContactFragment's four members.
  private final class ContactFragmentSubcomponentImpl implements AppFragmentInjectorModule_ContactFragment.ContactFragmentSubcomponent {
    private ContactFragmentSubcomponentImpl(ContactFragment contactFragment) {


    }

    @Override
    public void inject(ContactFragment fragment) {
      injectContactFragment(fragment);
    }

    private ContactFragment injectContactFragment(ContactFragment instance) {
      // The same four members AtlantisContactFragment gets, from the same providers.
      ContactFragment_MembersInjector.injectContactRepository(instance, provideContactRepositoryProvider.get());
      ContactFragment_MembersInjector.injectChatUtils(instance, getChatUtilsImpl());
      ContactFragment_MembersInjector.injectSchedulers(instance, provideRxJavaSchedulersProvider.get());
      ContactFragment_MembersInjector.injectAnalyticsService(instance, providesAnalyticsServiceProvider.get());
      return instance;
    }
  }

  // Rejects a null fragment, then creates the contact subcomponent.
  private final class ContactFragmentSubcomponentFactory implements AppFragmentInjectorModule_ContactFragment.ContactFragmentSubcomponent.Factory {

    @Override
    public AppFragmentInjectorModule_ContactFragment.ContactFragmentSubcomponent create(
        ContactFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContactFragmentSubcomponentImpl(fragment);
    }
  }

  // Injects InfoPageDetailsFragment's two repositories.
  private final class InfoPageDetailsFragmentSubcomponentImpl implements AppFragmentInjectorModule_InfoPageDetailsFragment.InfoPageDetailsFragmentSubcomponent {
    private InfoPageDetailsFragmentSubcomponentImpl(
        InfoPageDetailsFragment infoPageDetailsFragment) {


    }

    @Override
    public void inject(InfoPageDetailsFragment fragment) {
      injectInfoPageDetailsFragment(fragment);
    }

    private InfoPageDetailsFragment injectInfoPageDetailsFragment(
        InfoPageDetailsFragment instance) {
      // Both repositories are scoped singletons.
      InfoPageDetailsFragment_MembersInjector.injectCalendarRepository(instance, provideCalendarRepositoryProvider.get());
      InfoPageDetailsFragment_MembersInjector.injectInfoPagesRepository(instance, provideInfoPagesRepositoryProvider.get());
      return instance;
    }
  }

  // Rejects a null fragment, then creates the info-page subcomponent.
  private final class InfoPageDetailsFragmentSubcomponentFactory implements AppFragmentInjectorModule_InfoPageDetailsFragment.InfoPageDetailsFragmentSubcomponent.Factory {

    @Override
    public AppFragmentInjectorModule_InfoPageDetailsFragment.InfoPageDetailsFragmentSubcomponent create(
        InfoPageDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InfoPageDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  // Collects the application before the component is built.
  private static final class Builder implements TacApplicationComponent.Builder {
    /**
     * Stays null until application() is called; build() checks it.
     */
    private TacApplication application;

    @Override
    public DaggerTacApplicationComponent.Builder application(TacApplication application) {
      // A null application throws NullPointerException here, before build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public TacApplicationComponent build() {
      // Throws IllegalStateException if application() was never called.
      Preconditions.checkBuilderRequirement(application, TacApplication.class);
      // Creates new modules on every build, so separate components never share module instances or
      // scoped singletons.
      return new DaggerTacApplicationComponent(new AppDatabaseModule(), new AppHelpersModule(),
          new AppNetworkModule(), new AppRepositoryModule(), new AppManagersModule(), application);
    }
  }
}
