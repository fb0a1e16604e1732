package com.gartenix.tac.mobile.concierge.di;

import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivationActivityInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivityInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyBirthDateFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyEmailFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyIntroFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyPhoneFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyVerificationCodeFragmentInjector;
import com.gartenix.atp.mobile.loyalty.features.activation.AtlantisLoyaltyActivationActivity;
import com.gartenix.atp.mobile.loyalty.features.activation.birthDate.AtlantisLoyaltyBirthDateFragment;
import com.gartenix.atp.mobile.loyalty.features.activation.email.AtlantisLoyaltyEmailFragment;
import com.gartenix.atp.mobile.loyalty.features.activation.intro.AtlantisLoyaltyIntroFragment;
import com.gartenix.atp.mobile.loyalty.features.activation.name.AtlantisLoyaltyNameFragment;
import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.AtlantisLoyaltyOTPFragment;
import com.gartenix.atp.mobile.loyalty.features.activation.phone.AtlantisLoyaltyPhoneFragment;
import com.gartenix.atp.mobile.loyalty.features.dashboard.LinkedLoyaltyDashboardFragment;
import com.gartenix.atp.mobile.loyalty.features.dashboard.LoyaltyDashboardFragment;
import com.gartenix.atp.mobile.loyalty.features.discount.LoyaltyDiscountFragment;
import com.gartenix.atp.mobile.loyalty.features.main.AtlantisLoyaltyActivity;
import com.gartenix.atp.mobile.loyalty.features.offers.LoyaltyOffersFragment;
import com.gartenix.atp.mobile.loyalty.features.preferences.LoyaltyPreferencesFragment;
import com.gartenix.atp.mobile.loyalty.features.profile.LoyaltyProfileFragment;
import com.gartenix.atp.mobile.loyalty.features.refer.LoyaltyReferFragment;
import com.gartenix.atp.mobile.loyalty.features.rewards.LoyaltyRewardsFragment;
import com.gartenix.atp.mobile.loyalty.features.terms.TermsAndConditionsFragment;
import com.gartenix.atp.mobile.loyalty.features.transactions.LoyaltyTransactionsFragment;
import com.gartenix.ilumio.mobile.concierge.activity.HotelSelectionActivity;
import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity;
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity;
import com.gartenix.ilumio.mobile.concierge.activity.splash.StartupScalableVideoActivity;
import com.gartenix.ilumio.mobile.concierge.activity.splash.StartupSplashActivity;
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsAcceptanceActivity;
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_HotelSelectionActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_AdyenCheckOutPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_CalendarCalendarFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_CalendarCurrentEventsFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_CheckInFlowFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ContactFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ContributeCheckOutInitFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ContributeFaqFragmentInjector;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_DashboardFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_DashboardListFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_DefaultDashboardFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_DoorLockFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_GdprFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_InitialDashboardFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideCheckInConfigurationManagerFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideCheckInInitHelperFactory;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideSaltoLockHelperFactory;
import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarCurrentEventsFragment;
import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.ICheckInConfigurationManager;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInInitHelper;
import com.gartenix.ilumio.mobile.concierge.features.checkout.CheckOutInitFragment;
import com.gartenix.ilumio.mobile.concierge.features.contact.ContactFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardListFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DefaultDashboardFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.InitialDashboardFragment;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.DoorLockFragment;
import com.gartenix.ilumio.mobile.concierge.features.faq.FaqFragment;
import com.gartenix.ilumio.mobile.concierge.features.gdpr.GdprFragment;
import com.gartenix.ilumio.mobile.concierge.features.infopages.InfoPageDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.messages.ThreadDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.messages.details.MessageDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesFragment;
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesListFragment;
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesPresenter;
import com.gartenix.ilumio.mobile.concierge.features.messages.utils.ChatUtilsImpl;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.checkout.AdyenCheckOutPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay.PaymentDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentInteractor;
import com.gartenix.ilumio.mobile.concierge.features.profile.ProfileFragment;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.ReservationServiceBookFragment;
import com.gartenix.ilumio.mobile.concierge.features.services.ServicesFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopOrderFragment;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.WayfinderFragment;
import com.gartenix.ilumio.mobile.concierge.helpers.SaltoDoorLockHelper;
import com.gartenix.ilumio.mobile.concierge.services.OrderReminderService;
import com.gartenix.tac.mobile.concierge.config.activities.AtlantisActivityRouter;
import com.gartenix.tac.mobile.concierge.features.contact.AtlantisContactFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw casts in the injector map below need both suppressions. Each typed Provider of a
 * subcomponent factory is not assignable to Provider<AndroidInjector.Factory<?>>, because Java
 * generics are invariant.
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class DaggerTacApplicationComponent implements TacApplicationComponent {
  // Each field here supplies the factory for one activity or fragment. That factory builds a
  // short-lived subcomponent which injects a single instance of that class. The field is read only
  // when the map below is built.
  private Provider<AppActivityInjectorModule_HotelSelectionActivity.HotelSelectionActivitySubcomponent.Factory> hotelSelectionActivitySubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_ContactFragment.ContactFragmentSubcomponent.Factory> contactFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_GdprFragment.GdprFragmentSubcomponent.Factory> gdprFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_DefaultDashboardFragment.DefaultDashboardFragmentSubcomponent.Factory> defaultDashboardFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_InitialDashboardFragment.InitialDashboardFragmentSubcomponent.Factory> initialDashboardFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_DashboardFragment.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_DashboardListFragment.DashboardListFragmentSubcomponent.Factory> dashboardListFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_DoorLockFragment.DoorLockFragmentSubcomponent.Factory> doorLockFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_CheckInFlowFragment.CheckInFlowFragmentSubcomponent.Factory> checkInFlowFragmentSubcomponentFactoryProvider;

  // The module type is named CalendarCalendarFragment, but the subcomponent it holds is
  // CalendarFragmentSubcomponent. It serves CalendarFragment in the map.
  private Provider<AppFragmentInjectorModule_CalendarCalendarFragment.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_CalendarCurrentEventsFragment.CalendarCurrentEventsFragmentSubcomponent.Factory> calendarCurrentEventsFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_ContributeCheckOutInitFragment.CheckOutInitFragmentSubcomponent.Factory> checkOutInitFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_ContributeFaqFragmentInjector.FaqFragmentSubcomponent.Factory> faqFragmentSubcomponentFactoryProvider;

  private Provider<AppFragmentInjectorModule_AdyenCheckOutPaymentFragment.AdyenCheckOutPaymentFragmentSubcomponent.Factory> adyenCheckOutPaymentFragmentSubcomponentFactoryProvider;

  // TacApplicationModule_AtlantisContactFragment has no import, so it resolves to this package. It
  // serves AtlantisContactFragment, a different class from the ContactFragment bound just above.
  private Provider<TacApplicationModule_AtlantisContactFragment.AtlantisContactFragmentSubcomponent.Factory> atlantisContactFragmentSubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivityInjector.AtlantisLoyaltyActivitySubcomponent.Factory> atlantisLoyaltyActivitySubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivationActivityInjector.AtlantisLoyaltyActivationActivitySubcomponent.Factory> atlantisLoyaltyActivationActivitySubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyIntroFragmentInjector.AtlantisLoyaltyIntroFragmentSubcomponent.Factory> atlantisLoyaltyIntroFragmentSubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyPhoneFragmentInjector.AtlantisLoyaltyPhoneFragmentSubcomponent.Factory> atlantisLoyaltyPhoneFragmentSubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyEmailFragmentInjector.AtlantisLoyaltyEmailFragmentSubcomponent.Factory> atlantisLoyaltyEmailFragmentSubcomponentFactoryProvider;

  // The module type refers to a verification code, while the subcomponent and its map key are
  // AtlantisLoyaltyOTPFragment. Search for the OTP name when tracing this binding.
  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyVerificationCodeFragmentInjector.AtlantisLoyaltyOTPFragmentSubcomponent.Factory> atlantisLoyaltyOTPFragmentSubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector.AtlantisLoyaltyNameFragmentSubcomponent.Factory> atlantisLoyaltyNameFragmentSubcomponentFactoryProvider;

  private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyBirthDateFragmentInjector.AtlantisLoyaltyBirthDateFragmentSubcomponent.Factory> atlantisLoyaltyBirthDateFragmentSubcomponentFactoryProvider;

  // Builds the class-to-factory table that dispatching injection looks up. Each concrete activity,
  // fragment or service class maps to the provider of its injector factory, so one class must
  // appear at most once as a key. A fresh map is built on every call.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // There are exactly 52 put calls, matching the 52 passed to newMapBuilder as the expected
    // size. Keep the two in step when adding or removing a binding. Two different classes named
    // TermsAndConditionsFragment appear as keys. The concierge one is written fully qualified and
    // uses termsAndConditionsFragmentSubcomponentFactoryProvider. The loyalty one is imported and
    // uses the ...Provider2 field, so keep the suffix paired with the correct key.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(52).put(InfoPageDetailsFragment.class, (Provider) infoPageDetailsFragmentSubcomponentFactoryProvider).put(ContactFragment.class, (Provider) contactFragmentSubcomponentFactoryProvider).put(GdprFragment.class, (Provider) gdprFragmentSubcomponentFactoryProvider).put(DefaultDashboardFragment.class, (Provider) defaultDashboardFragmentSubcomponentFactoryProvider).put(InitialDashboardFragment.class, (Provider) initialDashboardFragmentSubcomponentFactoryProvider).put(ServicesFragment.class, (Provider) servicesFragmentSubcomponentFactoryProvider).put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentFactoryProvider).put(DashboardListFragment.class, (Provider) dashboardListFragmentSubcomponentFactoryProvider).put(MessagesFragment.class, (Provider) messagesFragmentSubcomponentFactoryProvider).put(MessageDetailsFragment.class, (Provider) messageDetailsFragmentSubcomponentFactoryProvider).put(CheckInFlowFragment.class, (Provider) checkInFlowFragmentSubcomponentFactoryProvider).put(DoorLockFragment.class, (Provider) doorLockFragmentSubcomponentFactoryProvider).put(ThreadDetailsFragment.class, (Provider) threadDetailsFragmentSubcomponentFactoryProvider).put(ReservationServiceBookFragment.class, (Provider) reservationServiceBookFragmentSubcomponentFactoryProvider).put(MessagesListFragment.class, (Provider) messagesListFragmentSubcomponentFactoryProvider).put(CalendarCurrentEventsFragment.class, (Provider) calendarCurrentEventsFragmentSubcomponentFactoryProvider).put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider).put(WayfinderFragment.class, (Provider) wayfinderFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(com.gartenix.ilumio.mobile.concierge.features.termsandconditions.TermsAndConditionsFragment.class, (Provider) termsAndConditionsFragmentSubcomponentFactoryProvider).put(AdyenCheckOutPaymentFragment.class, (Provider) adyenCheckOutPaymentFragmentSubcomponentFactoryProvider).put(FaqFragment.class, (Provider) faqFragmentSubcomponentFactoryProvider).put(PaymentDataInputFragment.class, (Provider) paymentDataInputFragmentSubcomponentFactoryProvider).put(CheckOutInitFragment.class, (Provider) checkOutInitFragmentSubcomponentFactoryProvider).put(ShopOrderFragment.class, (Provider) shopOrderFragmentSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(HotelSelectionActivity.class, (Provider) hotelSelectionActivitySubcomponentFactoryProvider).put(StartupScalableVideoActivity.class, (Provider) startupScalableVideoActivitySubcomponentFactoryProvider).put(StartupSplashActivity.class, (Provider) startupSplashActivitySubcomponentFactoryProvider).put(TermsAndConditionsAcceptanceActivity.class, (Provider) termsAndConditionsAcceptanceActivitySubcomponentFactoryProvider).put(TermsAndConditionsActivity.class, (Provider) termsAndConditionsActivitySubcomponentFactoryProvider).put(OrderReminderService.class, (Provider) orderReminderServiceSubcomponentFactoryProvider).put(AtlantisContactFragment.class, (Provider) atlantisContactFragmentSubcomponentFactoryProvider).put(AtlantisLoyaltyActivity.class, (Provider) atlantisLoyaltyActivitySubcomponentFactoryProvider).put(TermsAndConditionsFragment.class, (Provider) termsAndConditionsFragmentSubcomponentFactoryProvider2).put(AtlantisLoyaltyActivationActivity.class, (Provider) atlantisLoyaltyActivationActivitySubcomponentFactoryProvider).put(AtlantisLoyaltyIntroFragment.class, (Provider) atlantisLoyaltyIntroFragmentSubcomponentFactoryProvider).put(AtlantisLoyaltyPhoneFragment.class, (Provider) atlantisLoyaltyPhoneFragmentSubcomponentFactoryProvider).put(AtlantisLoyaltyEmailFragment.class, (Provider) atlantisLoyaltyEmailFragmentSubcomponentFactoryProvider).put(AtlantisLoyaltyOTPFragment.class, (Provider) atlantisLoyaltyOTPFragmentSubcomponentFactoryProvider).put(AtlantisLoyaltyNameFragment.class, (Provider) atlantisLoyaltyNameFragmentSubcomponentFactoryProvider).put(AtlantisLoyaltyBirthDateFragment.class, (Provider) atlantisLoyaltyBirthDateFragmentSubcomponentFactoryProvider).put(LoyaltyDiscountFragment.class, (Provider) loyaltyDiscountFragmentSubcomponentFactoryProvider).put(LoyaltyDashboardFragment.class, (Provider) loyaltyDashboardFragmentSubcomponentFactoryProvider).put(LinkedLoyaltyDashboardFragment.class, (Provider) linkedLoyaltyDashboardFragmentSubcomponentFactoryProvider).put(LoyaltyTransactionsFragment.class, (Provider) loyaltyTransactionsFragmentSubcomponentFactoryProvider).put(LoyaltyReferFragment.class, (Provider) loyaltyReferFragmentSubcomponentFactoryProvider).put(LoyaltyRewardsFragment.class, (Provider) loyaltyRewardsFragmentSubcomponentFactoryProvider).put(LoyaltyOffersFragment.class, (Provider) loyaltyOffersFragmentSubcomponentFactoryProvider).put(LoyaltyPreferencesFragment.class, (Provider) loyaltyPreferencesFragmentSubcomponentFactoryProvider).put(LoyaltyProfileFragment.class, (Provider) loyaltyProfileFragmentSubcomponentFactoryProvider).build();
  }

  // Returns a new DispatchingAndroidInjector on each call, wrapping a newly built map. The
  // providers inside the map are the shared fields, so only the wrapper and map are new.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
      ) {
    // The second argument is the table keyed by class name strings, and it is empty here. Lookup
    // therefore depends only on the class-keyed map above: a class missing from that map has no
    // injector.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Creates a new router on every call and passes the analytics service the provider returns at
  // that moment. Whether that service is shared depends on how its provider is scoped.
  private AtlantisActivityRouter getAtlantisActivityRouter() {
    return new AtlantisActivityRouter(provideAnalyticsServiceProvider.get());
  }

  // A new ChatUtilsImpl is made on each call. The constructor arguments are in order: hotel
  // helper, hotel settings helper, chat users manager. Reordering the provider calls would pass
  // the wrong object if two parameters share a type.
  private ChatUtilsImpl getChatUtilsImpl() {
    return new ChatUtilsImpl(provideHotelHelperProvider.get(), provideHotelSettingsHelperProvider.get(), provideChatUsersManagerProvider.get());
  }

  // Builds a new presenter on each call. The six dependencies are read from their providers in
  // constructor order, with the context first and the notification helper last.
  private MessagesPresenter getMessagesPresenter() {
    return new MessagesPresenter(contextProvider.get(), provideDataServiceMethodsProvider.get(), provideCampaignHelperProvider.get(), provideRxJavaSchedulersProvider.get(), provideAllMessagesManagerProvider.get(), provideNotificationHelperProvider.get());
  }

  // A new interactor is made on every call. It takes the general REST service, the PMS REST API
  // and the shared scheduler source, in that order.
  private PxpPaymentInteractor getPxpPaymentInteractor() {
    return new PxpPaymentInteractor(provideRestServiceProvider.get(), providePmsRestApiProvider.get(), provideRxJavaSchedulersProvider.get());
  }

  // The module method is called directly with the appHelpersModule instance held by this
  // component. No provider sits in between, so each call yields whatever that method returns for
  // the current hotel settings helper.
  private ICheckInConfigurationManager getICheckInConfigurationManager() {
    return AppHelpersModule_ProvideCheckInConfigurationManagerFactory.provideCheckInConfigurationManager(appHelpersModule, provideHotelSettingsHelperProvider.get());
  }

  // This calls getICheckInConfigurationManager rather than a provider field. Each
  // CheckInInitHelper is therefore built on a configuration manager obtained at that moment, not
  // one shared with other callers of the getter above.
  private CheckInInitHelper getCheckInInitHelper() {
    return AppHelpersModule_ProvideCheckInInitHelperFactory.provideCheckInInitHelper(appHelpersModule, getICheckInConfigurationManager());
  }

  // The door lock helper comes from the module method with the context the provider currently
  // returns. Like the other getters here, it does not keep the result between calls.
  private SaltoDoorLockHelper getSaltoDoorLockHelper() {
    return AppHelpersModule_ProvideSaltoLockHelperFactory.provideSaltoLockHelper(appHelpersModule, contextProvider.get());
  }
}
