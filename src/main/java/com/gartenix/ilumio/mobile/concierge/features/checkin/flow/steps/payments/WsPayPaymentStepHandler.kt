/*
 * Decides what the payment step of check-in shows. It starts a WsPay transaction for the first
 * guest's master reservation and payment type, then simply advances the flow if payments are
 * disabled. Otherwise it builds a payment model from the response, stores it on the flow data and
 * routes to one of four outcomes: a paid-in-advance screen, a go-to-reception dialog, a refund
 * dialog, or the WsPay card-entry fragment. The emitted Boolean is false only for the two dialog
 * outcomes.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkin.CanCheckInResponse
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType
import com.gartenix.ilumio.mobile.concierge.features.payment.wspay.WsPayPaymentInteractor
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelperMethods
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInOutHelper

import javax.inject.Inject

import rx.Single

class WsPayPaymentStepHandler @Inject constructor(
    private val fragmentFactory: ICheckInFlowFragmentFactory,
    private val analyticsService: AnalyticsService,
    private val checkInHelper: CheckInHelperMethods,
    private val wsPayPaymentInteractor: WsPayPaymentInteractor
) : PaymentStepHandler {

    override fun handleStep(controller: CheckInFlowController): Single<Boolean> {
        // The transaction starts before arePaymentsEnabled is consulted, so it happens in both
        // branches. An error from it skips flatMap and reaches the subscriber.
        return loadData(controller.data!!.persons!!, controller.data!!.paymentType!!)
            .flatMap { canCheckInResponse ->
                if (checkInHelper.arePaymentsEnabled()) {
                    handlePaymentsEnabled(controller, canCheckInResponse)
                } else {
                    controller.nextStep()
                    Single.just(true)
                }
            }
    }

    private fun handlePaymentsEnabled(
        controller: CheckInFlowController,
        canCheckInResponse: CanCheckInResponse
    ): Single<Boolean> {
        // Built from the first person's master reservation id, the selected check-in type, the
        // server response and the full person list.
        val paymentModel =
            checkInHelper.getPaymentModel(
                controller.data!!.persons!!.first().pmsMasterReservationId,
                controller.data!!.selectedCheckInType,
                canCheckInResponse,
                controller.data!!.persons
            )
        // Stored on the flow data because WsPayCheckInPresenter later reads paymentModel from
        // CheckInFlowController data with !!.
        controller.data!!.paymentModel = paymentModel

        // Branches are checked in order and the first match wins, so a model that counts as both
        // already paid and needing a refund shows the paid-in-advance screen.
        return when {
            CheckInOutHelper.isPaymentAlreadyDone(paymentModel) -> {
                controller.showFragment(fragmentFactory.getCheckInPaidInAdvanceFragment())
                Single.just(true)
            }
            CheckInOutHelper.isPaymentInvalid(paymentModel) -> {
                controller.showGoToReceptionDialog()
                Single.just(false)
            }
            CheckInOutHelper.isRefundNeeded(paymentModel) -> {
                controller.showPaymentRefundGoToReceptionDialog()
                Single.just(false)
            }
            else -> {
                controller.showFragment(fragmentFactory.getWsPayCheckInFragment())
                Single.just(true)
            }
        }
    }

    private fun loadData(
        persons: List<PersonModel>,
        paymentType: PaymentType
    ): Single<CanCheckInResponse> {
        // first() throws on an empty person list, and !! throws when that person has no master
        // reservation id.
        return wsPayPaymentInteractor
            .initTransaction(persons.first().pmsMasterReservationId!!, paymentType)
    }

}
