/*
 * Decides how the payment-type step of check-in runs, based on how many payment types the
 * preloaded payments provider offers. With none it falls back to in-advance payment, with one it
 * picks that type, and in both cases it advances at once; with more it shows the selection
 * fragment. Work runs inside a Single tied to the controller's loading view. Failures end the
 * process with a generic error and emit false.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection

import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.FlowStep
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType
import com.gartenix.ilumio.mobile.concierge.mvp.AsynchronousLoaderView

import javax.inject.Inject

import rx.Single

import timber.log.Timber

class TransactionTypeSelectionStep @Inject
constructor(
        private val fragmentFactory: ICheckInFlowFragmentFactory,
        private val controller: CheckInFlowController)
    : FlowStep<Boolean>() {
    override fun isStepVisible(): Boolean {
        // A missing provider counts as zero types, so the step is visible only with two or more.
        return (controller.data.paymentsProvider?.paymentTypes?.size ?: 0) > 1
    }

    override fun viewClass(): Class<CheckInTransactionTypeSelectionContract.View> {
        return CheckInTransactionTypeSelectionContract.View::class.java
    }

    override fun execute(): Single<Boolean> {
        return Single
                .fromCallable {
                    // The provider has to be loaded before the flow starts; without it the process
                    // ends and the Single emits false.
                    if (controller.data.paymentsProvider == null) {
                        Timber.e("Please preload data using #CheckInFlowDataProvider.preloadAvailableData before starting flow")
                        controller.showGenericErrorAndFinishProcess()
                        return@fromCallable false
                    }
                    // Example: 0 types gives IN_ADVANCE, 1 type such as [X] stores X, and 3 types
                    // show the fragment; only the last case waits for the user.
                    when (controller.data.paymentsProvider!!.paymentTypes.size) {
                        0 -> {
                            controller.data.paymentType = PaymentType.IN_ADVANCE
                            controller.nextStep()
                        }
                        1 -> {
                            controller.data.paymentType = controller.data.paymentsProvider!!.paymentTypes[0]
                            controller.nextStep()
                        }
                        else -> controller.showFragment(fragmentFactory.checkInTransactionTypeSelectionFragment)
                    }
                    // True is emitted in all three branches, including when the fragment only
                    // waits for input; it means the step did not fail.
                    true
                }
                .handleViewLoading(controller as AsynchronousLoaderView)
                .onErrorResumeNext {
                    controller.showGenericErrorAndFinishProcess()
                    Single.just(false)
                }
    }
}
