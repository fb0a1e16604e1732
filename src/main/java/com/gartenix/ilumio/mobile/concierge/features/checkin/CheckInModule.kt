/*
 * Wires the check-in flow for Dagger by building each step of the flow, the payment handlers given
 * to the payment step, and the interactor and handlers behind the guest check-in step. Every step
 * provider asks for a CheckInFlowController. The only provider of that type is scoped with
 * CheckInScope, so all steps built within one scoped component share a single
 * CheckInFlowControllerAdapter. Steps and handlers are unscoped, so each injection site gets a
 * fresh instance. Inputs such as HotelSettingsHelper, PmsRestApi, Context and
 * ICheckInFlowFragmentFactory are not provided here and must come from the component this module
 * is installed in.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin

import android.content.Context

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelperMethods
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsRepository
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi
import com.gartenix.ilumio.mobile.concierge.event.EventBus
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowControllerAdapter
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInGuestInteractor
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowDataProvider
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInGuestInteractor
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.VerifyCheckInPossibilityStep
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.CheckInGuestStep
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.FullCheckInHandler
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.IFullCheckInHandler
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.IPreCheckInHandler
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.PreCheckInHandler
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInGuestDetailsStep
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.AdyenPaymentStepHandler
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.PaymentStep
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.PaymentStepHandler
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.PxpPaymentStepHandler
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.WsPayPaymentStepHandler
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences.CheckInPreferencesStep
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection.TransactionTypeSelectionStep
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInTypeSelectionStep
import com.gartenix.ilumio.mobile.concierge.features.checkin.validators.CheckInReservationValidator
import com.gartenix.ilumio.mobile.concierge.features.payment.wspay.WsPayPaymentInteractor
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelperMethods
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.utils.images.ImageProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * Providers written with an expression body and no declared type are bound under the inferred
 * concrete class, so consumers must inject CheckInTypeSelectionStep, PaymentStep and the other
 * steps by their concrete types rather than by an interface.
 */
@Module
class CheckInModule {

    @Provides
    fun providesCheckInTypeSelectionStep(
            hotelSettings: HotelSettingsHelperMethods,
            checkInFlowFragmentFactory: ICheckInFlowFragmentFactory,
            checkInFlowController: CheckInFlowController) = CheckInTypeSelectionStep(
            hotelSettings,
            checkInFlowFragmentFactory,
            checkInFlowController)

    @Provides
    fun providesGuestDetailsStep(
            dataProvider: ICheckInFlowDataProvider,
            controller: CheckInFlowController,
            fragmentFactory: ICheckInFlowFragmentFactory
    ) = CheckInGuestDetailsStep(dataProvider, controller, fragmentFactory)

    @Provides
    fun providesCheckInPreferencesStep(
            fragmentFactory: ICheckInFlowFragmentFactory,
            dataProvider: ICheckInFlowDataProvider,
            checkInFlowController: CheckInFlowController
    ) = CheckInPreferencesStep(fragmentFactory, dataProvider, checkInFlowController)

    @Provides
    fun providesTransactionTypeSelectionStep(
            fragmentFactory: ICheckInFlowFragmentFactory, controller: CheckInFlowController) =
            TransactionTypeSelectionStep(fragmentFactory, controller)

    @Provides
    fun providesPaymentStep(
            @Named("PXP")
            pxpPaymentStepHandler: PaymentStepHandler,
            @Named("ADYEN")
            adyenPaymentStepHandler: PaymentStepHandler,
            @Named("WSPAY")
            wsPayPaymentStepHandler: PaymentStepHandler,
            hotelSettingsHelper: HotelSettingsHelper,
            checkInFlowController: CheckInFlowController) =
            PaymentStep(pxpPaymentStepHandler, adyenPaymentStepHandler,
                    wsPayPaymentStepHandler, hotelSettingsHelper, checkInFlowController)

    @Provides
    @Named("PXP")
    fun providePxpPaymentStepHandler(
            fragmentFactory: ICheckInFlowFragmentFactory,
            dataProvider: ICheckInFlowDataProvider): PaymentStepHandler =
            PxpPaymentStepHandler(fragmentFactory, dataProvider)

    @Provides
    @Named("ADYEN")
    fun provideAdyenPaymentStepHandler(
            fragmentFactory: ICheckInFlowFragmentFactory): PaymentStepHandler =
            AdyenPaymentStepHandler(fragmentFactory)

    @Provides
    @Named("WSPAY")
    fun provideWsPayPaymentStepHandler(
            fragmentFactory: ICheckInFlowFragmentFactory,
            analyticsService: AnalyticsService,
            checkInHelper: CheckInHelperMethods,
            dataProvider: ICheckInFlowDataProvider,
            wsPayPaymentInteractor: WsPayPaymentInteractor): PaymentStepHandler =
            WsPayPaymentStepHandler(fragmentFactory, analyticsService, checkInHelper,
                    wsPayPaymentInteractor)

    /**
     * This step depends on ICheckInGuestInteractor, which in turn pulls in the pre-check-in and
     * full check-in handlers provided below. That forms one chain of bindings from this step down
     * to PmsRestApi.
     */
    @Provides
    fun providesCheckInEndProcessStep(
            checkInGuestInteractor: ICheckInGuestInteractor,
            checkInFlowController: CheckInFlowController) =
            CheckInGuestStep(checkInGuestInteractor, checkInFlowController)

    /**
     * The return type is declared as ICheckInGuestInteractor because that interface is what
     * CheckInGuestStep asks for. Returning the concrete class instead would leave the interface
     * unbound.
     */
    @Provides
    fun provideCheckInGuestInteractor(
            loginLogoutHelper: LoginLogoutHelper,
            analyticsService: AnalyticsService,
            checkInHelperMethods: CheckInHelperMethods,
            preCheckInHandler: IPreCheckInHandler,
            fullCheckInHandler: IFullCheckInHandler,
            eventBus: EventBus
    ) : ICheckInGuestInteractor{
        return CheckInGuestInteractor(loginLogoutHelper, analyticsService, preCheckInHandler, fullCheckInHandler, eventBus)
    }

    /**
     * The handler is bound to its interface, so CheckInGuestInteractor depends only on
     * IPreCheckInHandler. Replacing the implementation means changing only this method.
     */
    @Provides
    fun providePreCheckInHandler(pmsRestApi: PmsRestApi): IPreCheckInHandler {
        return PreCheckInHandler(pmsRestApi)
    }

    /**
     * Like the pre-check-in handler, this one is bound to an interface. It is the only provider in
     * this module that needs Context, ImageProvider and RxJavaSchedulers.
     */
    @Provides
    fun provideFullCheckInHandler(
            context: Context,
            pmsRestApi: PmsRestApi,
            imageProvider: ImageProvider,
            schedulers: RxJavaSchedulers
    ) : IFullCheckInHandler {
        return FullCheckInHandler(context, pmsRestApi, imageProvider, schedulers)
    }

    @Provides
    fun providesVerifyCheckInPossibilityStep(
            guestRepository: GuestsRepository,
            validator: CheckInReservationValidator,
            checkInFlowController: CheckInFlowController) =
            VerifyCheckInPossibilityStep(guestRepository, validator, checkInFlowController)

    /**
     * CheckInScope makes Dagger keep one adapter per instance of the scoped component. Removing
     * the annotation would give each step its own controller, and the steps would no longer talk
     * to the same one.
     */
    @CheckInScope
    @Provides
    fun providesCheckInFlowController(): CheckInFlowController = CheckInFlowControllerAdapter()

}
