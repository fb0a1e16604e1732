/*
 * Wires one check-in flow into Dagger. Each @Binds method maps an interface that flow code injects
 * to one concrete class. Dagger must be able to build that class elsewhere in the graph, through
 * an @Inject constructor or a provider such as those of the included CheckInModule. Each
 * @ContributesAndroidInjector method gives one step or payment fragment its own injector
 * subcomponent. That subcomponent is a child of the component that installs this module, so those
 * fragments can receive the presenters and validators bound here. None of these methods carries a
 * scope annotation, so instance sharing follows the scopes declared on the concrete classes.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowContract
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowDataProvider
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowFragmentFactory
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowPresenter
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInGuestSaver
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInGuestSaverImpl
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowDataProvider
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInGuestDetailsContract
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInGuestDetailsFragment
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInGuestDetailsPresenterImpl
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.CheckInPaidInAdvanceContract
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.CheckInPaidInAdvanceFragment
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.CheckInPaidInAdvancePresenter
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.WsPayCheckInContract
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.WsPayCheckInFragment
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.WsPayCheckInPresenter
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences.CheckInPreferencesContract
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences.CheckInPreferencesFragment
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences.CheckInPreferencesPresenterImpl
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection.CheckInTransactionTypeSelectionContract
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection.CheckInTransactionTypeSelectionFragment
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection.CheckInTransactionTypeSelectionPresenterImpl
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInTypeSelectionContract
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInTypeSelectionFragment
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInTypeSelectionPresenter
import com.gartenix.ilumio.mobile.concierge.features.checkin.validators.CheckInReservationValidator
import com.gartenix.ilumio.mobile.concierge.features.checkin.validators.CheckInReservationValidatorImpl
import com.gartenix.ilumio.mobile.concierge.features.checkin.validators.PersonModelValidator
import com.gartenix.ilumio.mobile.concierge.features.checkin.validators.PersonModelValidatorImpl
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentContract
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentFragment
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentPresenter

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Graph of one check-in flow: the step providers of CheckInModule, the interface bindings of the
 * flow and the injectors of the step fragments shown inside CheckInFlowFragment.
 */
@Module(includes = [CheckInModule::class])
abstract class CheckInnModule {

    /**
     * Whoever injects ICheckInFlowDataProvider receives CheckInFlowDataProvider. Binding the same
     * interface a second time would be a duplicate-binding error.
     */
    @Binds
    abstract fun bindCheckInFlowDataProvider(provider: CheckInFlowDataProvider): ICheckInFlowDataProvider

    /**
     * The flow's fragment factory is injected by its interface, so replacing
     * CheckInFlowFragmentFactory means changing only this parameter type.
     */
    @Binds
    abstract fun bindCheckInFlowFragmentFactory(factory: CheckInFlowFragmentFactory): ICheckInFlowFragmentFactory

    /**
     * Code asking for CheckInFlowContract.Presenter gets CheckInFlowPresenter, built wherever the
     * graph can construct it.
     */
    @Binds
    abstract fun bindCheckInFlowPresenter(presenter: CheckInFlowPresenter): CheckInFlowContract.Presenter

    /**
     * CheckInGuestSaver resolves to CheckInGuestSaverImpl. If Dagger cannot build the Impl, the
     * build fails.
     */
    @Binds
    abstract fun bindCheckInGuestSaver(saver: CheckInGuestSaverImpl): CheckInGuestSaver

    /**
     * PersonModelValidator resolves to PersonModelValidatorImpl, unscoped here like every binding
     * in this module.
     */
    @Binds
    abstract fun bindPersonModelValidator(validator: PersonModelValidatorImpl): PersonModelValidator

    /**
     * CheckInReservationValidator resolves to CheckInReservationValidatorImpl for any class in
     * this graph that injects it.
     */
    @Binds
    abstract fun bindCheckInReservationValidator(validator: CheckInReservationValidatorImpl): CheckInReservationValidator

    /**
     * Each step contract's Presenter, from here down to PxpPaymentContract, resolves to one
     * concrete presenter class. This one serves the check-in type selection step.
     */
    @Binds
    abstract fun bindCheckInTypeSelectionPresenter(presenter: CheckInTypeSelectionPresenter): CheckInTypeSelectionContract.Presenter

    /**
     * Guest details step: the contract's Presenter interface maps to
     * CheckInGuestDetailsPresenterImpl.
     */
    @Binds
    abstract fun bindCheckInGuestDetailsPresenter(presenter: CheckInGuestDetailsPresenterImpl): CheckInGuestDetailsContract.Presenter

    /**
     * Preferences step: CheckInPreferencesContract.Presenter maps to
     * CheckInPreferencesPresenterImpl.
     */
    @Binds
    abstract fun bindCheckInPreferencesPresenter(presenter: CheckInPreferencesPresenterImpl): CheckInPreferencesContract.Presenter

    /**
     * Transaction type selection step, bound to CheckInTransactionTypeSelectionPresenterImpl.
     */
    @Binds
    abstract fun bindCheckInTransactionTypeSelectionPresenter(presenter: CheckInTransactionTypeSelectionPresenterImpl): CheckInTransactionTypeSelectionContract.Presenter

    /**
     * Paid-in-advance step. The presenter class has no Impl suffix, but the binding works the same
     * way.
     */
    @Binds
    abstract fun bindCheckInPaidInAdvancePresenter(presenter: CheckInPaidInAdvancePresenter): CheckInPaidInAdvanceContract.Presenter

    /**
     * WsPayCheckInContract.Presenter resolves to WsPayCheckInPresenter for WsPayCheckInFragment,
     * which is contributed below.
     */
    @Binds
    abstract fun bindWsPayCheckInPresenter(presenter: WsPayCheckInPresenter): WsPayCheckInContract.Presenter

    /**
     * PxpPaymentPresenter lives in the payment package yet is bound in this graph, so a
     * PxpPaymentFragment injected through this module receives it.
     */
    @Binds
    abstract fun bindPxpPaymentPresenter(presenter: PxpPaymentPresenter): PxpPaymentContract.Presenter

    @ContributesAndroidInjector
    abstract fun checkInCheckInTypeSelectionFragment(): CheckInTypeSelectionFragment

    /**
     * Injector for the transaction type selection fragment. Its subcomponent inherits the
     * presenter bindings above.
     */
    @ContributesAndroidInjector
    abstract fun checkInTransactionTypeSelectionFragment(): CheckInTransactionTypeSelectionFragment

    /**
     * Injector for the guest details step fragment, which can thereby receive
     * CheckInGuestDetailsContract.Presenter.
     */
    @ContributesAndroidInjector
    abstract fun checkInGuestDetailsFragment(): CheckInGuestDetailsFragment

    /**
     * Injector for the preferences step fragment, with CheckInPreferencesContract.Presenter
     * available from this module.
     */
    @ContributesAndroidInjector
    abstract fun checkInPreferencesFragment(): CheckInPreferencesFragment

    /**
     * Injector for the paid-in-advance fragment, which can receive
     * CheckInPaidInAdvanceContract.Presenter.
     */
    @ContributesAndroidInjector
    abstract fun checkInPaidInAdvanceFragment(): CheckInPaidInAdvanceFragment

    /**
     * Through this graph, PxpPaymentFragment is injectable only where the component that installs
     * this module handles its injection.
     */
    @ContributesAndroidInjector
    abstract fun pxpPaymentFragment(): PxpPaymentFragment

    /**
     * Injector for WsPayCheckInFragment, which receives the WsPayCheckInContract.Presenter bound
     * above.
     */
    @ContributesAndroidInjector
    abstract fun wsPayCheckInFragment(): WsPayCheckInFragment
}
