/*
 * Registers fragments with dagger.android so that each one can have its members injected when it
 * calls its injector. For every abstract method, @ContributesAndroidInjector generates a
 * subcomponent of the enclosing component and an injector factory keyed by the return type, so
 * each fragment type may appear only once here. Most of these subcomponents see only the parent
 * component's bindings. The check-in and shop order entries also install extra modules, and those
 * bindings exist only inside their own subcomponent. The method names are never called and do not
 * affect the bindings.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger

import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarCurrentEventsFragment
import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarFragment
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInScope
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowFragment
import com.gartenix.ilumio.mobile.concierge.features.checkout.CheckOutInitFragment
import com.gartenix.ilumio.mobile.concierge.features.contact.ContactFragment
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardFragment
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardListFragment
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DefaultDashboardFragment
import com.gartenix.ilumio.mobile.concierge.features.dashboard.InitialDashboardFragment
import com.gartenix.ilumio.mobile.concierge.features.doorlock.DoorLockFragment
import com.gartenix.ilumio.mobile.concierge.features.faq.FaqFragment
import com.gartenix.ilumio.mobile.concierge.features.gdpr.GdprFragment
import com.gartenix.ilumio.mobile.concierge.features.infopages.InfoPageDetailsFragment
import com.gartenix.ilumio.mobile.concierge.features.messages.ThreadDetailsFragment
import com.gartenix.ilumio.mobile.concierge.features.messages.details.MessageDetailsFragment
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesFragment
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesListFragment
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.checkout.AdyenCheckOutPaymentFragment
import com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay.PaymentDataInputFragment
import com.gartenix.ilumio.mobile.concierge.features.profile.ProfileFragment
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.ReservationServiceBookFragment
import com.gartenix.ilumio.mobile.concierge.features.services.ServicesFragment
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopModule
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopOrderFragment
import com.gartenix.ilumio.mobile.concierge.features.termsandconditions.TermsAndConditionsFragment
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.WayfinderFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AppFragmentInjectorModule {
    /**
     * A fragment that is not listed here has no injector factory in this module. With
     * dagger.android, an injection attempt for an unregistered type fails at runtime when no
     * factory is found.
     */
    @ContributesAndroidInjector
    abstract fun initialDashboardFragment(): InitialDashboardFragment

    @ContributesAndroidInjector
    abstract fun defaultDashboardFragment(): DefaultDashboardFragment

    @ContributesAndroidInjector
    abstract fun threadDetailsFragment(): ThreadDetailsFragment

    @ContributesAndroidInjector
    abstract fun messagesFragment(): MessagesFragment

    @ContributesAndroidInjector
    abstract fun profileFragment(): ProfileFragment

    @ContributesAndroidInjector
    abstract fun dashboardListFragment(): DashboardListFragment

    @ContributesAndroidInjector
    abstract fun doorLockFragment(): DoorLockFragment

    @ContributesAndroidInjector
    abstract fun wayfinderFragment(): WayfinderFragment

    @ContributesAndroidInjector
    abstract fun dashboardFragment(): DashboardFragment

    @ContributesAndroidInjector
    abstract fun servicesFragment(): ServicesFragment

    @ContributesAndroidInjector
    abstract fun calendarCalendarFragment(): CalendarFragment

    @ContributesAndroidInjector
    abstract fun calendarCurrentEventsFragment(): CalendarCurrentEventsFragment

    @ContributesAndroidInjector
    abstract fun messagesListFragment(): MessagesListFragment

    @ContributesAndroidInjector
    abstract fun messageDetailsFragment(): MessageDetailsFragment

    @ContributesAndroidInjector
    abstract fun gdprFragment(): GdprFragment

    @ContributesAndroidInjector
    abstract fun termsAndConditionsFragment(): TermsAndConditionsFragment

    /**
     * The CheckInScope annotation goes on the generated subcomponent. Bindings in CheckInnModule
     * marked with that scope are therefore created once per injected CheckInFlowFragment and
     * shared within that injection only, not across fragments or the whole app.
     */
    @CheckInScope
    @ContributesAndroidInjector(modules = [CheckInnModule::class])
    abstract fun checkInFlowFragment(): CheckInFlowFragment

    /**
     * Methods named with a contribute prefix behave exactly like those without one, because only
     * the return type and the annotation's modules matter.
     */
    @ContributesAndroidInjector
    abstract fun contributeCheckOutInitFragment(): CheckOutInitFragment

    @ContributesAndroidInjector
    abstract fun contributePaymentDataInputFragment(): PaymentDataInputFragment

    @ContributesAndroidInjector
    abstract fun contributeFaqFragmentInjector(): FaqFragment
    
    @ContributesAndroidInjector
    abstract fun infoPageDetailsFragment(): InfoPageDetailsFragment

    @ContributesAndroidInjector
    abstract fun contactFragment(): ContactFragment

    @ContributesAndroidInjector
    abstract fun adyenCheckOutPaymentFragment(): AdyenCheckOutPaymentFragment

    /**
     * ShopModule is installed in an unscoped subcomponent, so its bindings are visible only when a
     * ShopOrderFragment is injected. A scoped binding added to ShopModule would need a matching
     * scope annotation here before the graph compiles.
     */
    @ContributesAndroidInjector(modules = [ShopModule::class])
    abstract fun contributeShopOrderFragment(): ShopOrderFragment

    /**
     * To make another fragment injectable, add a method like this one. The fragment itself still
     * has to call its injector, for example AndroidSupportInjection.inject, before it uses any
     * injected fields.
     */
    @ContributesAndroidInjector
    abstract fun reservationServiceBookFragment(): ReservationServiceBookFragment
}
