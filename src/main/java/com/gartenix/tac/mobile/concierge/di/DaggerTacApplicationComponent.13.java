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
import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarCurrentEventsFragment;
import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInGuestDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.CheckInPaidInAdvanceFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.WsPayCheckInFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences.CheckInPreferencesFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection.CheckInTransactionTypeSelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInTypeSelectionFragment;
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
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.checkout.AdyenCheckOutPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay.PaymentDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.features.profile.ProfileFragment;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.ReservationServiceBookFragment;
import com.gartenix.ilumio.mobile.concierge.features.services.ServicesFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopOrderFragment;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.WayfinderFragment;
import com.gartenix.ilumio.mobile.concierge.services.OrderReminderService;
import com.gartenix.tac.mobile.concierge.features.contact.AtlantisContactFragment;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerTacApplicationComponent implements TacApplicationComponent {
    /**
     * Each field holds a Provider of a subcomponent factory rather than the factory itself.
     * Putting these into the injector map does not create any factory; one is obtained only when a
     * matching class is looked up. The fields are not final, so they must be assigned before the
     * map is first built. A field still null at that point would leave its class without a usable
     * factory.
     */
    private Provider<AppFragmentInjectorModule_AdyenCheckOutPaymentFragment.AdyenCheckOutPaymentFragmentSubcomponent.Factory> adyenCheckOutPaymentFragmentSubcomponentFactoryProvider;

    /**
     * This field feeds the AtlantisContactFragment entry, which sits in the map beside the
     * separate ContactFragment entry. The two keys are distinct classes, so both stay registered
     * and neither replaces the other.
     */
    private Provider<TacApplicationModule_AtlantisContactFragment.AtlantisContactFragmentSubcomponent.Factory> atlantisContactFragmentSubcomponentFactoryProvider;

    private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivationActivityInjector.AtlantisLoyaltyActivationActivitySubcomponent.Factory> atlantisLoyaltyActivationActivitySubcomponentFactoryProvider;

    private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivityInjector.AtlantisLoyaltyActivitySubcomponent.Factory> atlantisLoyaltyActivitySubcomponentFactoryProvider;

    /**
     * The loyalty activation steps (intro, phone, email, OTP, name, birth date) each have their
     * own field and map entry. A new step needs both a field and a put call.
     */
    private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyBirthDateFragmentInjector.AtlantisLoyaltyBirthDateFragmentSubcomponent.Factory> atlantisLoyaltyBirthDateFragmentSubcomponentFactoryProvider;

    private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyEmailFragmentInjector.AtlantisLoyaltyEmailFragmentSubcomponent.Factory> atlantisLoyaltyEmailFragmentSubcomponentFactoryProvider;

    private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyIntroFragmentInjector.AtlantisLoyaltyIntroFragmentSubcomponent.Factory> atlantisLoyaltyIntroFragmentSubcomponentFactoryProvider;

    private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector.AtlantisLoyaltyNameFragmentSubcomponent.Factory> atlantisLoyaltyNameFragmentSubcomponentFactoryProvider;

    /**
     * The field and map key use the OTP fragment name, but the provider type comes from the
     * VerificationCode injector module. Renaming one side will not update the other.
     */
    private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyVerificationCodeFragmentInjector.AtlantisLoyaltyOTPFragmentSubcomponent.Factory> atlantisLoyaltyOTPFragmentSubcomponentFactoryProvider;

    private Provider<AtlantisLoyaltyModule_ContributeAtlantisLoyaltyPhoneFragmentInjector.AtlantisLoyaltyPhoneFragmentSubcomponent.Factory> atlantisLoyaltyPhoneFragmentSubcomponentFactoryProvider;

    /**
     * The calendar has two fields, one for the current-events fragment and one for the calendar
     * fragment. They are kept apart because each key class needs its own factory provider.
     */
    private Provider<AppFragmentInjectorModule_CalendarCurrentEventsFragment.CalendarCurrentEventsFragmentSubcomponent.Factory> calendarCurrentEventsFragmentSubcomponentFactoryProvider;

    private Provider<AppFragmentInjectorModule_CalendarCalendarFragment.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

    /**
     * CheckInFlowFragment's own factory is one of the map entries. A flow fragment created from
     * this subcomponent can therefore still resolve its own class through the same map.
     */
    private Provider<AppFragmentInjectorModule_CheckInFlowFragment.CheckInFlowFragmentSubcomponent.Factory> checkInFlowFragmentSubcomponentFactoryProvider;

    /**
     * This field is keyed by CheckOutInitFragment. The matching AdyenCheckOutPaymentFragment entry
     * comes from a different field, so the checkout steps are resolved independently.
     */
    private Provider<AppFragmentInjectorModule_ContributeCheckOutInitFragment.CheckOutInitFragmentSubcomponent.Factory> checkOutInitFragmentSubcomponentFactoryProvider;

    private Provider<AppFragmentInjectorModule_ContactFragment.ContactFragmentSubcomponent.Factory> contactFragmentSubcomponentFactoryProvider;

    /**
     * The dashboard has four separate fields: dashboard, dashboard list, default dashboard and
     * initial dashboard. Each is keyed by its own class, so swapping one dashboard variant for
     * another means changing the key class and its provider field together.
     */
    private Provider<AppFragmentInjectorModule_DashboardFragment.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

    private Provider<AppFragmentInjectorModule_DashboardListFragment.DashboardListFragmentSubcomponent.Factory> dashboardListFragmentSubcomponentFactoryProvider;

    private Provider<AppFragmentInjectorModule_DefaultDashboardFragment.DefaultDashboardFragmentSubcomponent.Factory> defaultDashboardFragmentSubcomponentFactoryProvider;

    private Provider<AppFragmentInjectorModule_DoorLockFragment.DoorLockFragmentSubcomponent.Factory> doorLockFragmentSubcomponentFactoryProvider;

    /**
     * The FAQ provider comes from a "Contribute…Injector" module, unlike most fields here. Only
     * the key class, FaqFragment, decides which entry is used.
     */
    private Provider<AppFragmentInjectorModule_ContributeFaqFragmentInjector.FaqFragmentSubcomponent.Factory> faqFragmentSubcomponentFactoryProvider;

    private Provider<AppFragmentInjectorModule_GdprFragment.GdprFragmentSubcomponent.Factory> gdprFragmentSubcomponentFactoryProvider;

    /**
     * This field holds an activity subcomponent factory among the fragment ones. The same map
     * serves activities, fragments and a service, because the lookup key is only the Class.
     */
    private Provider<AppActivityInjectorModule_HotelSelectionActivity.HotelSelectionActivitySubcomponent.Factory> hotelSelectionActivitySubcomponentFactoryProvider;

    private Provider<AppFragmentInjectorModule_InitialDashboardFragment.InitialDashboardFragmentSubcomponent.Factory> initialDashboardFragmentSubcomponentFactoryProvider;

    /**
     * This inner class is not static, so it reads the enclosing component's provider fields
     * directly. Every factory it hands out therefore comes from the same component instance that
     * created it.
     */
    private final class CheckInFlowFragmentSubcomponentImpl
            implements AppFragmentInjectorModule_CheckInFlowFragment.CheckInFlowFragmentSubcomponent {

        /**
         * Maps each concrete Android class to the provider of the injector factory for that class.
         * Lookup is by exact Class key, so a subclass of a listed class gets no entry. A class
         * missing from this map cannot be injected through it. A new MapBuilder is used on every
         * call, so each call returns a fresh map built from the current values of the outer
         * provider fields.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The initial capacity of 59 equals the number of put calls below, so the builder
            // never has to grow. Adding or removing an entry without changing this number still
            // works, but the capacity then no longer matches the map size.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(59)
                    .put(InfoPageDetailsFragment.class, infoPageDetailsFragmentSubcomponentFactoryProvider)
                    .put(ContactFragment.class, contactFragmentSubcomponentFactoryProvider)
                    .put(GdprFragment.class, gdprFragmentSubcomponentFactoryProvider)
                    .put(DefaultDashboardFragment.class, defaultDashboardFragmentSubcomponentFactoryProvider)
                    .put(InitialDashboardFragment.class, initialDashboardFragmentSubcomponentFactoryProvider)
                    .put(ServicesFragment.class, servicesFragmentSubcomponentFactoryProvider)
                    .put(DashboardFragment.class, dashboardFragmentSubcomponentFactoryProvider)
                    .put(DashboardListFragment.class, dashboardListFragmentSubcomponentFactoryProvider)
                    .put(MessagesFragment.class, messagesFragmentSubcomponentFactoryProvider)
                    .put(MessageDetailsFragment.class, messageDetailsFragmentSubcomponentFactoryProvider)
                    .put(CheckInFlowFragment.class, checkInFlowFragmentSubcomponentFactoryProvider)
                    .put(DoorLockFragment.class, doorLockFragmentSubcomponentFactoryProvider)
                    .put(ThreadDetailsFragment.class, threadDetailsFragmentSubcomponentFactoryProvider)
                    .put(ReservationServiceBookFragment.class, reservationServiceBookFragmentSubcomponentFactoryProvider)
                    .put(MessagesListFragment.class, messagesListFragmentSubcomponentFactoryProvider)
                    .put(CalendarCurrentEventsFragment.class, calendarCurrentEventsFragmentSubcomponentFactoryProvider)
                    .put(CalendarFragment.class, calendarFragmentSubcomponentFactoryProvider)
                    .put(WayfinderFragment.class, wayfinderFragmentSubcomponentFactoryProvider)
                    .put(ProfileFragment.class, profileFragmentSubcomponentFactoryProvider)
                    .put(com.gartenix.ilumio.mobile.concierge.features.termsandconditions.TermsAndConditionsFragment.class,
                            termsAndConditionsFragmentSubcomponentFactoryProvider)
                    .put(AdyenCheckOutPaymentFragment.class, adyenCheckOutPaymentFragmentSubcomponentFactoryProvider)
                    .put(FaqFragment.class, faqFragmentSubcomponentFactoryProvider)
                    .put(PaymentDataInputFragment.class, paymentDataInputFragmentSubcomponentFactoryProvider)
                    .put(CheckOutInitFragment.class, checkOutInitFragmentSubcomponentFactoryProvider)
                    .put(ShopOrderFragment.class, shopOrderFragmentSubcomponentFactoryProvider)
                    .put(MainActivity.class, mainActivitySubcomponentFactoryProvider)
                    .put(LoginActivity.class, loginActivitySubcomponentFactoryProvider)
                    .put(HotelSelectionActivity.class, hotelSelectionActivitySubcomponentFactoryProvider)
                    .put(StartupScalableVideoActivity.class, startupScalableVideoActivitySubcomponentFactoryProvider)
                    .put(StartupSplashActivity.class, startupSplashActivitySubcomponentFactoryProvider)
                    .put(TermsAndConditionsAcceptanceActivity.class,
                            termsAndConditionsAcceptanceActivitySubcomponentFactoryProvider)
                    .put(TermsAndConditionsActivity.class, termsAndConditionsActivitySubcomponentFactoryProvider)
                    .put(OrderReminderService.class, orderReminderServiceSubcomponentFactoryProvider)
                    .put(AtlantisContactFragment.class, atlantisContactFragmentSubcomponentFactoryProvider)
                    .put(AtlantisLoyaltyActivity.class, atlantisLoyaltyActivitySubcomponentFactoryProvider)
                    .put(TermsAndConditionsFragment.class, termsAndConditionsFragmentSubcomponentFactoryProvider2)
                    .put(AtlantisLoyaltyActivationActivity.class, atlantisLoyaltyActivationActivitySubcomponentFactoryProvider)
                    .put(AtlantisLoyaltyIntroFragment.class, atlantisLoyaltyIntroFragmentSubcomponentFactoryProvider)
                    .put(AtlantisLoyaltyPhoneFragment.class, atlantisLoyaltyPhoneFragmentSubcomponentFactoryProvider)
                    .put(AtlantisLoyaltyEmailFragment.class, atlantisLoyaltyEmailFragmentSubcomponentFactoryProvider)
                    .put(AtlantisLoyaltyOTPFragment.class, atlantisLoyaltyOTPFragmentSubcomponentFactoryProvider)
                    .put(AtlantisLoyaltyNameFragment.class, atlantisLoyaltyNameFragmentSubcomponentFactoryProvider)
                    .put(AtlantisLoyaltyBirthDateFragment.class, atlantisLoyaltyBirthDateFragmentSubcomponentFactoryProvider)
                    .put(LoyaltyDiscountFragment.class, loyaltyDiscountFragmentSubcomponentFactoryProvider)
                    .put(LoyaltyDashboardFragment.class, loyaltyDashboardFragmentSubcomponentFactoryProvider)
                    .put(LinkedLoyaltyDashboardFragment.class,
                            linkedLoyaltyDashboardFragmentSubcomponentFactoryProvider)
                    .put(LoyaltyTransactionsFragment.class, loyaltyTransactionsFragmentSubcomponentFactoryProvider)
                    .put(LoyaltyReferFragment.class, loyaltyReferFragmentSubcomponentFactoryProvider)
                    .put(LoyaltyRewardsFragment.class, loyaltyRewardsFragmentSubcomponentFactoryProvider)
                    .put(LoyaltyOffersFragment.class, loyaltyOffersFragmentSubcomponentFactoryProvider)
                    .put(LoyaltyPreferencesFragment.class, loyaltyPreferencesFragmentSubcomponentFactoryProvider)
                    .put(LoyaltyProfileFragment.class, loyaltyProfileFragmentSubcomponentFactoryProvider)
                    .put(CheckInTypeSelectionFragment.class, checkInTypeSelectionFragmentSubcomponentFactoryProvider)
                    .put(CheckInGuestDetailsFragment.class, checkInGuestDetailsFragmentSubcomponentFactoryProvider)
                    .put(CheckInTransactionTypeSelectionFragment.class, checkInTransactionTypeSelectionFragmentSubcomponentFactoryProvider)
                    .put(CheckInPreferencesFragment.class, checkInPreferencesFragmentSubcomponentFactoryProvider)
                    .put(PxpPaymentFragment.class, pxpPaymentFragmentSubcomponentFactoryProvider)
                    .put(CheckInPaidInAdvanceFragment.class, checkInPaidInAdvanceFragmentSubcomponentFactoryProvider)
                    .put(WsPayCheckInFragment.class, wsPayCheckInFragmentSubcomponentFactoryProvider)
                    .build();
        }
    }
}
