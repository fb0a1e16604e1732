/*
 * Binds each screen's Contract.Presenter interface to its concrete presenter, so views and
 * activities inject only the interface. The concrete presenter is built by whatever binding the
 * graph has for that class, such as an @Inject constructor. No binding here carries a scope, so
 * the presenter's lifetime follows the concrete class's own scope annotation. If that class has
 * none, each injection creates a new presenter.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger

import com.gartenix.ilumio.mobile.concierge.activity.main.MainActivityContract
import com.gartenix.ilumio.mobile.concierge.activity.main.MainActivityPresenter
import com.gartenix.ilumio.mobile.concierge.activity.splash.StartupBaseContract
import com.gartenix.ilumio.mobile.concierge.activity.splash.StartupBasePresenter
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsAcceptanceContract
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsAcceptancePresenter
import com.gartenix.ilumio.mobile.concierge.features.checkout.CheckOutInitContract
import com.gartenix.ilumio.mobile.concierge.features.checkout.CheckOutInitPresenter
import com.gartenix.ilumio.mobile.concierge.features.doorlock.DoorLockContract
import com.gartenix.ilumio.mobile.concierge.features.doorlock.DoorLockPresenter
import com.gartenix.ilumio.mobile.concierge.features.faq.LoyaltyFaqContract
import com.gartenix.ilumio.mobile.concierge.features.faq.LoyaltyFaqPresenter
import com.gartenix.ilumio.mobile.concierge.features.messages.details.MessageDetailsContract
import com.gartenix.ilumio.mobile.concierge.features.messages.details.MessageDetailsPresenter
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesContract
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class AppPresentersModule {
    /**
     * The parameter is the implementation and the return type is the interface, so Dagger hands
     * over the same object with no wrapper.
     */
    @Binds
    abstract fun provideCheckOutInitPresenter(presenter: CheckOutInitPresenter): CheckOutInitContract.Presenter

    @Binds
    abstract fun provideDoorLockPresenter(presenter: DoorLockPresenter): DoorLockContract.Presenter

    @Binds
    abstract fun providesStartupBasePresenter(presenter: StartupBasePresenter): StartupBaseContract.Presenter

    @Binds
    abstract fun providesTermsAndConditionsAcceptancePresenter(presenter: TermsAndConditionsAcceptancePresenter): TermsAndConditionsAcceptanceContract.Presenter

    /**
     * MainActivityPresenter must be constructible by Dagger for this binding to compile, and the
     * same holds for every other binding here.
     */
    @Binds
    abstract fun providesMainActivityPresenter(presenter: MainActivityPresenter): MainActivityContract.Presenter

    @Binds
    abstract fun provideLoyaltyFaqPresenter(presenter: LoyaltyFaqPresenter): LoyaltyFaqContract.Presenter

    @Binds
    abstract fun provideMessageDetailsPresenter(presenter: MessageDetailsPresenter): MessageDetailsContract.Presenter

    @Binds
    abstract fun provideMessagesPresenter(presenter: MessagesPresenter): MessagesContract.Presenter
}
