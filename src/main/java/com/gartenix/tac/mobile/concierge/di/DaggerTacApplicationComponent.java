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
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManagerImpl;
import com.gartenix.ilumio.mobile.concierge.base.database.room.IlumioDatabase;
import com.gartenix.ilumio.mobile.concierge.config.factories.FragmentFactory;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelperMethods;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemVisibilityFilter;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemWrapperFactory;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SidebarConfigProvider;
import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.data.DataServiceMethods;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.calendar.CalendarManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.infopages.InfoPagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.AllMessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ChatUsersManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.InstantAdvertManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.network.APIErrorMapper;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_HotelSelectionActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_LoginActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_MainActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_AdyenCheckOutPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_CalendarCalendarFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_CalendarCurrentEventsFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_CheckInFlowFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ContactFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ContributeCheckOutInitFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ContributeFaqFragmentInjector;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ContributePaymentDataInputFragment;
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
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppServicesInjectorModule_OrderReminderService;
import com.gartenix.ilumio.mobile.concierge.event.EventBus;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.BottomMenuImageProviderImpl;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.database.BottomMenuDatabase;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.repository.BottomMenuRepository;
import com.gartenix.ilumio.mobile.concierge.features.brand.repository.BrandRepository;
import com.gartenix.ilumio.mobile.concierge.features.calendar.services.CalendarDataService;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.services.DashboardRepository;
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.AssaAbloyLockHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.MessagesHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.NotificationHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.PairHelper;
import com.gartenix.ilumio.mobile.concierge.logic.photos.ImagePreloaderImpl;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.modules.beacons.BeaconWayfinderManager;
import com.gartenix.ilumio.mobile.concierge.modules.beacons.LocationMessagesHelper;
import com.gartenix.ilumio.mobile.concierge.repository.CalendarRepository;
import com.gartenix.ilumio.mobile.concierge.repository.ContactRepository;
import com.gartenix.ilumio.mobile.concierge.repository.GdprRepository;
import com.gartenix.ilumio.mobile.concierge.repository.InfoPagesRepository;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;
import com.gartenix.tac.mobile.concierge.TacApplication;
import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Holds one javax.inject.Provider per dependency instead of the dependency itself, so an object is
 * only obtained when a dependent calls get(). None of these fields is final and none is assigned
 * in this class body, so each stays null until set. Calling get() on an unset field throws
 * NullPointerException, so every field must be filled before any injection runs.
 */
public final class DaggerTacApplicationComponent implements TacApplicationComponent {
  /**
   * Typed as the platform Context. It is a separate field from applicationProvider, which is typed
   * TacApplication.
   */
  private Provider<Context> contextProvider;

  /**
   * Each ...SubcomponentFactoryProvider field yields a Factory nested in a Subcomponent type, one
   * per activity, fragment or service named by its module class. The outer type fixes which
   * subcomponent the factory builds, so these fields are not interchangeable even though their
   * names follow one pattern.
   */
  private Provider<AppActivityInjectorModule_HotelSelectionActivity.HotelSelectionActivitySubcomponent.Factory>
      hotelSelectionActivitySubcomponentFactoryProvider;

  private Provider<PmsRestApi> providePmsRestApiProvider;

  private Provider<Gson> provideApiErrorMapperGsonProvider;

  private Provider<APIErrorMapper> provideApiErrorMapperProvider;

  private Provider<RxJavaSchedulers> provideRxJavaSchedulersProvider;

  private Provider<RestApi> provideRestServiceProvider;

  private Provider<DataService> provideDataServiceProvider;

  private Provider<PairHelper> providePairHelperProvider;

  /**
   * CheckInHelperMethods and CheckInHelper are held as two separate provider fields. Replacing
   * what one hands out does not change the other. The same holds for the LoginLogoutHelper,
   * HotelHelper, DataService and HotelSettingsHelper pairs.
   */
  private Provider<CheckInHelperMethods>
      provideCheckInHelperMethodsProvider;

  private Provider<CheckInHelper> provideCheckInHelperProvider;

  private Provider<LoginLogoutHelperMethods>
      provideLoginLogoutHelperMethodsProvider;

  private Provider<LoginLogoutHelper> provideLoginLogoutHelperProvider;

  private Provider<MessagesHelper>
      provideMessagesHelperProvider;

  private Provider<HotelHelper> provideHotelHelperProvider;

  private Provider<HotelHelperMethods> provideHotelHelperMethodsProvider;

  private Provider<DataServiceMethods>
      provideDataServiceMethodsProvider;

  private Provider<AppFragmentInjectorModule_CalendarCurrentEventsFragment
      .CalendarCurrentEventsFragmentSubcomponent.Factory>
      calendarCurrentEventsFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_CalendarCalendarFragment
      .CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_MessageDetailsFragment
      .MessageDetailsFragmentSubcomponent.Factory>
      messageDetailsFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_MessagesFragment
      .MessagesFragmentSubcomponent.Factory> messagesFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_MessagesListFragment
      .MessagesListFragmentSubcomponent.Factory> messagesListFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_AdyenCheckOutPaymentFragment
      .AdyenCheckOutPaymentFragmentSubcomponent.Factory>
      adyenCheckOutPaymentFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_DashboardFragment
      .DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_DoorLockFragment
      .DoorLockFragmentSubcomponent.Factory> doorLockFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_InitialDashboardFragment
      .InitialDashboardFragmentSubcomponent.Factory>
      initialDashboardFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_DashboardListFragment
      .DashboardListFragmentSubcomponent.Factory> dashboardListFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_DefaultDashboardFragment
      .DefaultDashboardFragmentSubcomponent.Factory>
      defaultDashboardFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_CheckInFlowFragment
      .CheckInFlowFragmentSubcomponent.Factory> checkInFlowFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_ContributePaymentDataInputFragment
      .PaymentDataInputFragmentSubcomponent.Factory>
      paymentDataInputFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_ContributeCheckOutInitFragment
      .CheckOutInitFragmentSubcomponent.Factory> checkOutInitFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_ContactFragment
      .ContactFragmentSubcomponent.Factory> contactFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_ContributeFaqFragmentInjector
      .FaqFragmentSubcomponent.Factory> faqFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_ProfileFragment
      .ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_GdprFragment
      .GdprFragmentSubcomponent.Factory> gdprFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_InfoPageDetailsFragment
      .InfoPageDetailsFragmentSubcomponent.Factory>
      infoPageDetailsFragmentSubcomponentFactoryProvider;

  private Provider<AppActivityInjectorModule_LoginActivity
      .LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<AppActivityInjectorModule_MainActivity
      .MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AppServicesInjectorModule_OrderReminderService
      .OrderReminderServiceSubcomponent.Factory> orderReminderServiceSubcomponentFactoryProvider;

  private Provider<SidebarConfigProvider> provideSidebarConfigProvider;

  /**
   * The field name says resolver while the type is SideBarItemVisibilityFilter. Callers receive
   * the type, whatever the name says.
   */
  private Provider<SideBarItemVisibilityFilter>
      provideSidebarItemVisibilityResolverProvider;

  /**
   * The field name says visibility wrapper factory while the type is SideBarItemWrapperFactory.
   * The type is what a dependent gets.
   */
  private Provider<SideBarItemWrapperFactory>
      provideSidebarItemVisibilityWrapperFactoryProvider;

  private Provider<BottomMenuConfigProvider> provideBottomMenuConfigProvider;

  private Provider<FragmentFactory> provideFragmentFactoryProvider;

  private Provider<ImagePreloaderImpl> imagePreloaderImplProvider;

  private Provider<EventBus> bindEventBusProvider;

  private Provider<AnalyticsServiceAdapter> provideAnalyticsServiceProvider;

  private Provider<ActionEffectHelper>
      provideActionEffectHelperProvider;

  private Provider<AssaAbloyLockHelper>
      provideAssaAbloyLockHelperProvider;

  private Provider<HotelSettingsHelper>
      provideHotelSettingsHelperProvider;

  private Provider<BeaconWayfinderManager>
      provideBeaconWayfinderManagerProvider;

  private Provider<LocationMessagesHelper> provideLocationMessagesHelperProvider;

  private Provider<NotificationHelper>
      provideNotificationHelperProvider;

  /**
   * The field name says data service while the type is DashboardRepository. Go by the type when
   * tracing where a DashboardRepository comes from.
   */
  private Provider<DashboardRepository>
      provideDashboardDataServiceProvider;

  private Provider<CalendarDataService>
      provideCalendarDataServiceProvider;

  /**
   * ilumioDatabaseProvider and provideBottomMenuDatabaseProvider are two distinct database
   * providers with different types. Code bound to one does not see the other.
   */
  private Provider<IlumioDatabase> ilumioDatabaseProvider;

  private Provider<BottomMenuDatabase> provideBottomMenuDatabaseProvider;

  private Provider<InfoPagesRepository>
      provideInfoPagesRepositoryProvider;

  private Provider<MessagesManager> provideMessagesManagerProvider;

  private Provider<AllMessagesManager>
      provideAllMessagesManagerProvider;

  private Provider<InstantAdvertManager>
      provideInstantAdvertManagerProvider;

  private Provider<ChatUsersManager> provideChatUsersManagerProvider;

  private Provider<InfoPagesManager> provideInfoPagesManagerProvider;

  private Provider<CalendarManager> provideCalendarManagerProvider;

  private Provider<GuestsManager> provideGuestsManagerProvider;

  private Provider<CalendarRepository>
      provideCalendarRepositoryProvider;

  private Provider<BrandRepository> provideBrandRepositoryProvider;

  private Provider<HotelSettingsHelperMethods>
      provideHotelSettingsHelperMethodsProvider;

  /**
   * Typed as the concrete TacApplication, apart from contextProvider. A dependent that needs the
   * application type itself rather than a Context takes this field.
   */
  private Provider<TacApplication> applicationProvider;

  /**
   * The loyalty providers from here on use factory types nested in the AtlantisLoyaltyModule_
   * classes. Each fragment or activity of that flow has its own field, so adding a screen there
   * needs a new field of its own.
   */
  private Provider<AtlantisLoyaltyModule_ContributeLinkedLoyaltyDashboardFragmentInjector
      .LinkedLoyaltyDashboardFragmentSubcomponent.Factory>
      linkedLoyaltyDashboardFragmentSubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeLoyaltyDashboardFragmentInjector
      .LoyaltyDashboardFragmentSubcomponent.Factory>
      loyaltyDashboardFragmentSubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyDiscountFragmentInjector
      .LoyaltyDiscountFragmentSubcomponent.Factory>
      loyaltyDiscountFragmentSubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisRewardsFragmentInjector
      .LoyaltyRewardsFragmentSubcomponent.Factory> loyaltyRewardsFragmentSubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisPreferencesFragmentInjector
      .LoyaltyPreferencesFragmentSubcomponent.Factory>
      loyaltyPreferencesFragmentSubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisOffersFragmentInjector
      .LoyaltyOffersFragmentSubcomponent.Factory> loyaltyOffersFragmentSubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyReferFragmentInjector
      .LoyaltyReferFragmentSubcomponent.Factory> loyaltyReferFragmentSubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyTransactionsFragmentInjector
      .LoyaltyTransactionsFragmentSubcomponent.Factory>
      loyaltyTransactionsFragmentSubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivityInjector
      .AtlantisLoyaltyActivitySubcomponent.Factory> atlantisLoyaltyActivitySubcomponentFactoryProvider;

  /**
   * Unlike most neighbours, this field is typed to LoyaltyLoginManagerImpl rather than an
   * interface. A dependent asking for the interface type is not served by this field.
   */
  private Provider<LoyaltyLoginManagerImpl> loyaltyLoginManagerImplProvider;

  private Provider<AtlantisLoyaltyModule_ContributeLoyaltyProfileFragment
      .LoyaltyProfileFragmentSubcomponent.Factory>
      loyaltyProfileFragmentSubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivationActivityInjector
      .AtlantisLoyaltyActivationActivitySubcomponent.Factory>
      atlantisLoyaltyActivationActivitySubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyIntroFragmentInjector
      .AtlantisLoyaltyIntroFragmentSubcomponent.Factory> atlantisLoyaltyIntroFragmentSubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyPhoneFragmentInjector
      .AtlantisLoyaltyPhoneFragmentSubcomponent.Factory> atlantisLoyaltyPhoneFragmentSubcomponentFactoryProvider;

  /**
   * The field is named for OTP while its module class names a verification-code fragment. Both
   * names are kept as they stand, so search by either when tracing this factory.
   */
  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyVerificationCodeFragmentInjector
      .AtlantisLoyaltyOTPFragmentSubcomponent.Factory> atlantisLoyaltyOTPFragmentSubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyBirthDateFragmentInjector
      .AtlantisLoyaltyBirthDateFragmentSubcomponent.Factory> atlantisLoyaltyBirthDateFragmentSubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyEmailFragmentInjector
      .AtlantisLoyaltyEmailFragmentSubcomponent.Factory> atlantisLoyaltyEmailFragmentSubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector
      .AtlantisLoyaltyNameFragmentSubcomponent.Factory> atlantisLoyaltyNameFragmentSubcomponentFactoryProvider;

  private Provider<BottomMenuRepository> provideBottomMenuRepositoryProvider;

  private Provider<CampaignHelper> provideCampaignHelperProvider;

  private Provider<BottomMenuImageProviderImpl> bottomMenuImageProviderImplProvider;

  /**
   * This contact-fragment factory comes from TacApplicationModule, while
   * contactFragmentSubcomponentFactoryProvider comes from AppFragmentInjectorModule. Both contact
   * subcomponents are held side by side, so changing one leaves the other as it is.
   */
  private Provider<TacApplicationModule_AtlantisContactFragment.AtlantisContactFragmentSubcomponent.Factory> atlantisContactFragmentSubcomponentFactoryProvider;

  private Provider<ContactRepository> provideContactRepositoryProvider;

  private Provider<GdprRepository> provideGdprRepositoryProvider;
}
