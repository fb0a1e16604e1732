/*
 * Drives the check-in payment-type screen, where the guest swipes a carousel of payment types and
 * confirms one. The carousel reports its page through onPageChanged, and a click on a selectable
 * option goes through onCarouselDataChange into endPickingTransactionType. The presenter then
 * either asks for pre-authorization consent or stores the payment type for that page on the shared
 * controller data and advances the flow. Accepting the consent dialog sets a flag and re-enters
 * the same method.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection

import com.gartenix.ilumio.mobile.concierge.event.carousel.CarouselSelectableOptionClickedEvent
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowManager
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter

import javax.inject.Inject

class CheckInTransactionTypeSelectionPresenterImpl @Inject constructor(
        private val controller: CheckInFlowController,
        private val flowManager: CheckInFlowManager
) : MvpPresenter<CheckInTransactionTypeSelectionContract.View>(),
        CheckInTransactionTypeSelectionContract.Presenter {
    /**
     * Read once at construction from the controller data; it stays null if no payments provider
     * was set by then.
     */
    override var transactionTypes: List<PaymentType>? = null
    /**
     * Index of the visible carousel page, used both for the pre-authorization check and to pick
     * the payment type; it starts at 0, so confirming without swiping selects the first type.
     */
    private var currentPage: Int = 0
    /**
     * Once set to true it is never reset, so the dialog appears at most once per presenter, even
     * if the guest swipes to another page afterwards.
     */
    private var preAuthAccepted = false

    init {
        transactionTypes = controller.data.paymentsProvider?.paymentTypes
    }

    override fun onViewCreated() {
        // Throws if no view is attached when this is called.
        flowManager.setCurrentStep(view!!.javaClass)
        view?.setViews()
        view?.hideNoItemsLabel()
    }

    override fun onPageChanged(position: Int) {
        currentPage = position
    }

    override fun endPickingTransactionType() {
        // Example: on page 2, if the provider's showPreAuthorizationDialog(2) is true and nothing
        // was accepted yet, the dialog is shown; onPreAuthorizationAccepted then re-enters here
        // and takes the else branch.
        if (needToAcceptPreAuthorization()) {
            view?.showPreauthorizationConfirmationDialog()
        } else {
            controller.data.paymentType = controller.data.paymentsProvider!!.getPaymentAtPosition(
                    currentPage)
            controller.nextStep()
        }
    }

    override fun onPreAuthorizationAccepted() {
        preAuthAccepted = true
        endPickingTransactionType()
    }

    private fun needToAcceptPreAuthorization(): Boolean {
        return controller.data.paymentsProvider!!.showPreAuthorizationDialog(
                currentPage) && !preAuthAccepted
    }

    override fun onCarouselDataChange(inputDescriptor: InputDescriptor) {
        // Only a click on a selectable option ends the picking; any other carousel input is
        // ignored.
        if (inputDescriptor is CarouselSelectableOptionClickedEvent) {
            endPickingTransactionType()
        }
    }
}
