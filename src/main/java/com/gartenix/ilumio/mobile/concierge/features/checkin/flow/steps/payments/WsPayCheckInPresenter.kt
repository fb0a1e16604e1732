/*
 * Drives the card-data check-in step. When the view is created, it marks the step as current, logs
 * the transaction start, builds a CreditCardModel from the flow's payment model and hands the flow
 * data to the view for its input provider and controls. On the check-in click it validates that
 * same card model, advancing the flow when it is valid and showing an error otherwise. Cancel
 * sends the guest to the reception dialog.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowManager
import com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay.PaymentDataInputFragment
import com.gartenix.ilumio.mobile.concierge.features.payment.data.CreditCardModel
import com.gartenix.ilumio.mobile.concierge.features.payment.providers.CreditCardProvider
import com.gartenix.ilumio.mobile.concierge.features.payment.validators.CardValidator
import com.gartenix.ilumio.mobile.concierge.features.payment.validators.CardValidatorResult
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter

import javax.inject.Inject

class WsPayCheckInPresenter @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val flowController: CheckInFlowController,
    private val flowManager: CheckInFlowManager,
    private val creditCardProvider: CreditCardProvider,
    private val cardValidator: CardValidator
) : MvpPresenter<WsPayCheckInContract.View>(), WsPayCheckInContract.Presenter {

    /**
     * Created in onViewCreated and handed to the view's provider; the same instance is validated
     * on the check-in click, so a click before onViewCreated would throw.
     */
    private lateinit var cardModel: CreditCardModel

    override fun onViewCreated() {
        // Records the view's class as the current flow step; it throws if no view is attached yet.
        flowManager.setCurrentStep(view!!.javaClass)
        analyticsService.checkInTransactionStarted()

        // Every flow data field read here is dereferenced with !!, so earlier steps must have set
        // paymentModel, paymentType and countries.
        cardModel = creditCardProvider.createCreditCard(flowController.data!!.paymentModel!!)
        view?.setupFragmentProvider(
            flowController.data!!.paymentType!!,
            flowController.data!!.paymentModel!!,
            flowController.data!!.countries!!,
            cardModel
        )
        view?.setupView(flowController.data!!.paymentModel!!, flowController.data!!.paymentType!!)
    }

    /**
     * The stay cannot be checked in without its payment, so leaving the card page sends the
     * guest to the reception desk.
     */
    override fun onCancelClicked() {
        flowController.showGoToReceptionDialog()
    }

    override fun onCheckInButtonClicked(provider: PaymentDataInputFragment.PaymentDataInputFragmentProvider) {
        // Nothing happens when the provider reports no card input. Otherwise a Valid result
        // advances the flow and any other result shows an error.
        if (provider.isCardInputPresent) {
            val isCardValid =
                cardValidator.validate(cardModel) is CardValidatorResult.Valid
            if (isCardValid) {
                flowController.nextStep()
            } else {
                view?.showError()
            }
        }
    }
}
