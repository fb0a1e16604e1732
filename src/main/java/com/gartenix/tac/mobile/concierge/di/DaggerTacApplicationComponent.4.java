package com.gartenix.tac.mobile.concierge.di;

import android.content.Context;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ProvidesQRCodeGeneratorFactory;
import com.gartenix.atp.mobile.loyalty.api.LoyaltyApi;
import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi;
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.database.LoyaltyAccountInfoDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.local.accountProfile.database.LoyaltyAccountProfileDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyBottomMenuItem.database.LoyaltyBottomMenuDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.database.LoyaltySideBarDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.local.session.database.LoyaltySessionDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.local.terms.database.LoyaltyTermsDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.local.tierData.database.TierDataDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.local.transactions.database.LoyaltyTransactionsDatabaseImpl;
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.repository.LoyaltyAccountInfoRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.accountProfile.repository.LoyaltyAccountProfileRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.bottomMenu.repository.LoyaltyBottomMenuRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.dashboard.repository.LoyaltyDashboardRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.session.repository.LoyaltySessionRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.sidebar.repository.LoyaltySidebarRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.signUp.repository.LoyaltySignUpRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.terms.repository.LoyaltyTermsRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.tierData.repository.TierDataRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.network.transactions.repository.LoyaltyTransactionsRepositoryImpl;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyAccountInfoDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyAccountProfileDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyBottomMenuItemsDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltySessionDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltySideBarItemsDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTermsDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTierDataDao;
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTransactionsDao;
import com.gartenix.atp.mobile.loyalty.features.activation.AtlantisLoyaltyActivationPresenter;
import com.gartenix.atp.mobile.loyalty.features.activation.birthDate.AtlantisLoyaltyBirthDatePresenter;
import com.gartenix.atp.mobile.loyalty.features.activation.email.AtlantisLoyaltyEmailPresenter;
import com.gartenix.atp.mobile.loyalty.features.activation.intro.AtlantisLoyaltyIntroPresenter;
import com.gartenix.atp.mobile.loyalty.features.activation.name.AtlantisLoyaltyNamePresenter;
import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.AtlantisLoyaltyOTPPresenter;
import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.OTPValidatorWithRetriesLock;
import com.gartenix.atp.mobile.loyalty.features.activation.phone.AtlantisLoyaltyPhonePresenter;
import com.gartenix.atp.mobile.loyalty.features.discount.LoyaltyDiscountPresenter;
import com.gartenix.atp.mobile.loyalty.features.main.AtlantisLoyaltyPresenterImpl;
import com.gartenix.atp.mobile.loyalty.features.terms.TermsAndConditionsPresenterImpl;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;
import com.gartenix.atp.mobile.loyalty.utils.BasicPhoneNumberValidator;
import com.gartenix.ilumio.mobile.concierge.activity.main.MainActivityPresenter;
import com.gartenix.ilumio.mobile.concierge.activity.splash.StartupBasePresenter;
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.PersistentTermsAndConditionsStorage;
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsAcceptancePresenter;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.ISideBarItemsProvider;
import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsRepository;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.AllMessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.InstantAdvertManager;
import com.gartenix.ilumio.mobile.concierge.data.network.APIErrorMapper;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideAdriaDoorLockHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule_ProvideHotelSettingsCheckOutTimeRepositoryFactory;
import com.gartenix.ilumio.mobile.concierge.event.EventBus;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.BottomMenuImageProviderImpl;
import com.gartenix.ilumio.mobile.concierge.features.checkout.CheckOutInitPresenter;
import com.gartenix.ilumio.mobile.concierge.features.checkout.repositories.CheckOutTimeRepository;
import com.gartenix.ilumio.mobile.concierge.features.checkout.validator.GuestCheckOutValidator;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.DoorLockPresenter;
import com.gartenix.ilumio.mobile.concierge.features.faq.FaqItemsMapper;
import com.gartenix.ilumio.mobile.concierge.features.faq.LoyaltyFaqPresenter;
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.AssaAbloyLockHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.NotificationHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.PairHelper;
import com.gartenix.ilumio.mobile.concierge.logic.photos.ImagePreloaderImpl;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils_Factory;
import com.gartenix.ilumio.mobile.concierge.utils.ResourcesStringsProvider;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;
import com.gartenix.ilumio.mobile.concierge.utils.images.ImageProvider;

import javax.inject.Provider;

/**
 * Dagger-generated component for the TAC application. Builds the presenters, repositories and
 * database wrappers for the loyalty, checkout, door lock and main-screen features, reusing the
 * providers held by the component.
 */
public final class DaggerTacApplicationComponent implements TacApplicationComponent {
  /**
   * Module instances are kept final because the static *_Factory methods take the module as an
   * argument to produce their bindings.
   */
  private final AppHelpersModule appHelpersModule;

  private Provider<Context> contextProvider;

  /**
   * This AnalyticsService provider feeds only DoorLockPresenter. The near-identically named
   * provideAnalyticsServiceProvider yields an AnalyticsServiceAdapter and feeds every other
   * presenter, so check the type before swapping one for the other.
   */
  private Provider<AnalyticsService> providesAnalyticsServiceProvider;

  private Provider<LoyaltySessionDao> providesLoyaltySessionDaoProvider;

  private Provider<LoyaltyApi> providesLoyaltyApiProvider;

  private Provider<LucidPayApi> providesLucidPayApiProvider;

  private Provider<APIErrorMapper> provideApiErrorMapperProvider;

  private Provider<LoyaltyAccountInfoDao> providesAccountInfoDaoProvider;

  private Provider<LoyaltyLoginManager> providesLoyaltyLoginServiceProvider;

  private Provider<LoyaltyAccountProfileDao> providesLoyaltyAccountProfileDaoProvider;

  private Provider<LoyaltyTierDataDao> providesLoyaltyTierDataDaoProvider;

  private Provider<LoyaltyTransactionsDao> providesLoyaltyTransactionsDaoProvider;

  private Provider<LoyaltyTermsDao> providesTermsDaoProvider;

  private Provider<LoyaltySideBarItemsDao> providesSideBarDaoProvider;

  private Provider<LoyaltyBottomMenuItemsDao> providesTabBarDaoProvider;

  private Provider<ImageProvider> providesImageProvider;

  private Provider<ActionEffectHelperMethods> providesActionEffectHelperProvider;

  private Provider<ISideBarItemsProvider> providesSideBarItemsProvider;

  private Provider<RxJavaSchedulers> provideRxJavaSchedulersProvider;

  private Provider<DataService> provideDataServiceProvider;

  private Provider<AllMessagesManager> provideAllMessagesManagerProvider;

  private Provider<InstantAdvertManager> provideInstantAdvertManagerProvider;

  private Provider<CampaignHelper> provideCampaignHelperProvider;

  private Provider<BottomMenuConfigProvider> provideBottomMenuConfigProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<EventBus> bindEventBusProvider;

  private Provider<LoginLogoutHelperMethods> provideLoginLogoutHelperMethodsProvider;

  private Provider<PairHelper> providePairHelperProvider;

  private Provider<AssaAbloyLockHelper> provideAssaAbloyLockHelperProvider;

  private Provider<HotelSettingsHelper> provideHotelSettingsHelperProvider;

  private Provider<AnalyticsServiceAdapter> provideAnalyticsServiceProvider;

  private Provider<GuestsRepository> providesGuestsRepositoryProvider;

  private Provider<RestApi> provideRestServiceProvider;

  /**
   * Passed to the check-out time repository factory, so the module instance decides which
   * CheckOutTimeRepository implementation is returned.
   */
  private final AppRepositoryModule appRepositoryModule;

  /**
   * Each call builds a new presenter. Only the provider-backed arguments can be shared with other
   * graphs. The Adria helper comes straight from the module's static factory on every call, not
   * through a held Provider.
   */
  private DoorLockPresenter getDoorLockPresenter() {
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

  private FaqItemsMapper getFaqItemsMapper() {
    // LanguageUtils is created per call. The mapper and the FAQ presenter each hold a separate
    // instance rather than a shared one.
    return new FaqItemsMapper(LanguageUtils_Factory.newInstance());
  }

  private LoyaltyFaqPresenter getLoyaltyFaqPresenter() {
    return new LoyaltyFaqPresenter(provideRestServiceProvider.get(), provideRxJavaSchedulersProvider.get(), getFaqItemsMapper(), LanguageUtils_Factory.newInstance());
  }

  private CheckOutTimeRepository getCheckOutTimeRepository() {
    // Built per call from the current HotelSettingsHelper. A CheckOutInitPresenter therefore never
    // shares its repository with another one.
    return AppRepositoryModule_ProvideHotelSettingsCheckOutTimeRepositoryFactory.provideHotelSettingsCheckOutTimeRepository(appRepositoryModule, provideHotelSettingsHelperProvider.get());
  }

  private CheckOutInitPresenter getCheckOutInitPresenter() {
    // GuestCheckOutValidator is created with new rather than injected, so each presenter gets its
    // own and it cannot be replaced through a module.
    return new CheckOutInitPresenter(provideRxJavaSchedulersProvider.get(), providesGuestsRepositoryProvider.get(), getCheckOutTimeRepository(), new GuestCheckOutValidator());
  }

  private MainActivityPresenter getMainActivityPresenter() {
    // Both the fifth and tenth arguments come from provideBottomMenuConfigProvider. The compiler
    // cannot catch a swap between same-typed arguments, so keep this order in step with the
    // MainActivityPresenter constructor. Whether both arguments are one object depends on that
    // provider's scope.
    return new MainActivityPresenter(provideAnalyticsServiceProvider.get(), provideLoginLogoutHelperMethodsProvider.get(), provideRxJavaSchedulersProvider.get(), provideAllMessagesManagerProvider.get(), provideInstantAdvertManagerProvider.get(), provideCampaignHelperProvider.get(), provideBottomMenuConfigProvider.get(), provideNotificationHelperProvider.get(), providesSideBarItemsProvider.get(), provideBottomMenuConfigProvider.get(), getCheckInStatusChangeCheck(), bindEventBusProvider.get());
  }

  private StartupBasePresenter getStartupBasePresenter() {
    return new StartupBasePresenter(provideDataServiceProvider.get(), provideRxJavaSchedulersProvider.get());
  }

  private TermsAndConditionsAcceptancePresenter getTermsAndConditionsAcceptancePresenter() {
    // The storage is constructed directly, with no provider or context. Any persistence it does is
    // internal to PersistentTermsAndConditionsStorage.
    return new TermsAndConditionsAcceptancePresenter(new PersistentTermsAndConditionsStorage());
  }

  private LoyaltySideBarDatabaseImpl getLoyaltySideBarDatabaseImpl() {
    // Every database wrapper is created anew around a DAO obtained from its provider. Two wrappers
    // share state only through the DAO.
    return new LoyaltySideBarDatabaseImpl(providesSideBarDaoProvider.get());
  }

  private LoyaltySidebarRepositoryImpl getLoyaltySidebarRepositoryImpl() {
    // Repositories backed by LoyaltyApi (sidebar, bottom menu, terms, dashboard) are separate from
    // those backed by LucidPayApi (sign-up, session, account info, profile, tier data,
    // transactions). Keep a new repository on the API its constructor expects.
    return new LoyaltySidebarRepositoryImpl(providesLoyaltyApiProvider.get(), provideRxJavaSchedulersProvider.get(), getLoyaltySideBarDatabaseImpl());
  }

  private LoyaltyBottomMenuDatabaseImpl getLoyaltyBottomMenuDatabaseImpl() {
    return new LoyaltyBottomMenuDatabaseImpl(providesTabBarDaoProvider.get());
  }

  private ImagePreloaderImpl getImagePreloaderImpl() {
    return new ImagePreloaderImpl(contextProvider.get(), providesImageProvider.get());
  }

  private BottomMenuImageProviderImpl getBottomMenuImageProviderImpl() {
    // The chain is ImageProvider, then ImagePreloaderImpl, then BottomMenuImageProviderImpl. A
    // bottom menu repository always carries a fresh preloader.
    return new BottomMenuImageProviderImpl(getImagePreloaderImpl());
  }

  private LoyaltyBottomMenuRepositoryImpl getLoyaltyBottomMenuRepositoryImpl() {
    return new LoyaltyBottomMenuRepositoryImpl(providesLoyaltyApiProvider.get(), getLoyaltyBottomMenuDatabaseImpl(), getBottomMenuImageProviderImpl(), provideRxJavaSchedulersProvider.get());
  }

  private AtlantisLoyaltyPresenterImpl getAtlantisLoyaltyPresenterImpl() {
    // The ImagePreloaderImpl passed here and the one inside the bottom menu repository come from
    // separate getImagePreloaderImpl calls. They are two distinct instances and share no state
    // unless ImageProvider holds it.
    return new AtlantisLoyaltyPresenterImpl(getLoyaltySidebarRepositoryImpl(), getLoyaltyBottomMenuRepositoryImpl(), provideRxJavaSchedulersProvider.get(), getImagePreloaderImpl(), providesActionEffectHelperProvider.get(), providesLoyaltyLoginServiceProvider.get(), provideAnalyticsServiceProvider.get());
  }

  private LoyaltyTermsDatabaseImpl getLoyaltyTermsDatabaseImpl() {
    return new LoyaltyTermsDatabaseImpl(providesTermsDaoProvider.get());
  }

  private LoyaltyTermsRepositoryImpl getLoyaltyTermsRepositoryImpl() {
    return new LoyaltyTermsRepositoryImpl(providesLoyaltyApiProvider.get(), provideRxJavaSchedulersProvider.get(), getLoyaltyTermsDatabaseImpl());
  }

  private TermsAndConditionsPresenterImpl getTermsAndConditionsPresenterImpl() {
    return new TermsAndConditionsPresenterImpl(getLoyaltyTermsRepositoryImpl(), provideRxJavaSchedulersProvider.get(), provideAnalyticsServiceProvider.get());
  }

  private AtlantisLoyaltyActivationPresenter getAtlantisLoyaltyActivationPresenter() {
    return new AtlantisLoyaltyActivationPresenter(providesLoyaltyLoginServiceProvider.get());
  }

  private AtlantisLoyaltyIntroPresenter getAtlantisLoyaltyIntroPresenter() {
    return new AtlantisLoyaltyIntroPresenter(provideAnalyticsServiceProvider.get());
  }

  private AtlantisLoyaltyPhonePresenter getAtlantisLoyaltyPhonePresenter() {
    // The phone validator is a plain new instance per presenter, not a binding, so module
    // overrides do not affect it.
    return new AtlantisLoyaltyPhonePresenter(provideAnalyticsServiceProvider.get(), new BasicPhoneNumberValidator());
  }

  private ResourcesStringsProvider getResourcesStringsProvider() {
    return new ResourcesStringsProvider(contextProvider.get());
  }

  private LoyaltySignUpRepositoryImpl getLoyaltySignUpRepositoryImpl() {
    // LucidPay-backed repositories also take the error mapper and a strings provider. The strings
    // provider is created from the current Context on every call.
    return new LoyaltySignUpRepositoryImpl(providesLucidPayApiProvider.get(), provideApiErrorMapperProvider.get(), getResourcesStringsProvider());
  }

  private AtlantisLoyaltyEmailPresenter getAtlantisLoyaltyEmailPresenter() {
    return new AtlantisLoyaltyEmailPresenter(getLoyaltySignUpRepositoryImpl(), provideRxJavaSchedulersProvider.get(), provideAnalyticsServiceProvider.get());
  }

  private LoyaltySessionDatabaseImpl getLoyaltySessionDatabaseImpl() {
    return new LoyaltySessionDatabaseImpl(providesLoyaltySessionDaoProvider.get());
  }

  private LoyaltySessionRepositoryImpl getLoyaltySessionRepositoryImpl() {
    // Unlike the other LucidPay repositories, the session repository takes no schedulers. Argument
    // order must follow its constructor: API, database, error mapper, strings.
    return new LoyaltySessionRepositoryImpl(providesLucidPayApiProvider.get(), getLoyaltySessionDatabaseImpl(), provideApiErrorMapperProvider.get(), getResourcesStringsProvider());
  }

  private OTPValidatorWithRetriesLock getOTPValidatorWithRetriesLock() {
    // Each call wraps a new session repository. Any retry state the validator keeps lives in that
    // instance only, so a newly built OTP presenter starts with a fresh validator.
    return new OTPValidatorWithRetriesLock(getLoyaltySessionRepositoryImpl());
  }

  private AtlantisLoyaltyOTPPresenter getAtlantisLoyaltyOTPPresenter() {
    // This presenter gets its own sign-up repository. It is not the instance held by the email or
    // birth-date presenter, because getLoyaltySignUpRepositoryImpl builds a new one per call.
    return new AtlantisLoyaltyOTPPresenter(getOTPValidatorWithRetriesLock(), getLoyaltySignUpRepositoryImpl(), provideRxJavaSchedulersProvider.get(), providesLoyaltyLoginServiceProvider.get(), provideAnalyticsServiceProvider.get());
  }

  private AtlantisLoyaltyNamePresenter getAtlantisLoyaltyNamePresenter() {
    return new AtlantisLoyaltyNamePresenter(provideAnalyticsServiceProvider.get());
  }

  private AtlantisLoyaltyBirthDatePresenter getAtlantisLoyaltyBirthDatePresenter() {
    return new AtlantisLoyaltyBirthDatePresenter(getLoyaltySignUpRepositoryImpl(), provideRxJavaSchedulersProvider.get(), provideAnalyticsServiceProvider.get());
  }

  private LoyaltyAccountInfoDatabaseImpl getLoyaltyAccountInfoDatabaseImpl() {
    return new LoyaltyAccountInfoDatabaseImpl(providesAccountInfoDaoProvider.get());
  }

  private LoyaltyAccountInfoRepositoryImpl getLoyaltyAccountInfoRepositoryImpl() {
    return new LoyaltyAccountInfoRepositoryImpl(providesLucidPayApiProvider.get(), provideRxJavaSchedulersProvider.get(), getLoyaltyAccountInfoDatabaseImpl(), providesLoyaltyLoginServiceProvider.get());
  }

  private LoyaltyAccountProfileDatabaseImpl getLoyaltyAccountProfileDatabaseImpl() {
    return new LoyaltyAccountProfileDatabaseImpl(providesLoyaltyAccountProfileDaoProvider.get());
  }

  private LoyaltyAccountProfileRepositoryImpl getLoyaltyAccountProfileRepositoryImpl() {
    return new LoyaltyAccountProfileRepositoryImpl(providesLucidPayApiProvider.get(), providesLoyaltyLoginServiceProvider.get(), provideRxJavaSchedulersProvider.get(), getLoyaltyAccountProfileDatabaseImpl());
  }

  private LoyaltyDiscountPresenter getLoyaltyDiscountPresenter() {
    // The bottom menu repository here is separate from the one inside
    // AtlantisLoyaltyPresenterImpl. Both wrap the same DAO provider, so only DAO-level state is
    // shared between them.
    return new LoyaltyDiscountPresenter(getLoyaltyAccountInfoRepositoryImpl(), getLoyaltyAccountProfileRepositoryImpl(), AtlantisLoyaltyModule_ProvidesQRCodeGeneratorFactory.providesQRCodeGenerator(), provideRxJavaSchedulersProvider.get(), getLoyaltyBottomMenuRepositoryImpl());
  }

  private LoyaltyDashboardRepositoryImpl getLoyaltyDashboardRepositoryImpl() {
    // Takes only LoyaltyApi, with no database wrapper or schedulers, so there is no local copy
    // behind it.
    return new LoyaltyDashboardRepositoryImpl(providesLoyaltyApiProvider.get());
  }

  private TierDataDatabaseImpl getTierDataDatabaseImpl() {
    return new TierDataDatabaseImpl(providesLoyaltyTierDataDaoProvider.get());
  }

  private TierDataRepositoryImpl getTierDataRepositoryImpl() {
    // The schedulers argument sits in a different position across these repositories: third here
    // and in the profile repository, second in account info, last in transactions. Match each
    // constructor rather than a shared pattern.
    return new TierDataRepositoryImpl(providesLucidPayApiProvider.get(), providesLoyaltyLoginServiceProvider.get(), provideRxJavaSchedulersProvider.get(), getTierDataDatabaseImpl());
  }

  private LoyaltyTransactionsDatabaseImpl getLoyaltyTransactionsDatabaseImpl() {
    return new LoyaltyTransactionsDatabaseImpl(providesLoyaltyTransactionsDaoProvider.get());
  }

  private LoyaltyTransactionsRepositoryImpl getLoyaltyTransactionsRepositoryImpl() {
    return new LoyaltyTransactionsRepositoryImpl(providesLucidPayApiProvider.get(), providesLoyaltyLoginServiceProvider.get(), getLoyaltyTransactionsDatabaseImpl(), provideRxJavaSchedulersProvider.get());
  }
}
