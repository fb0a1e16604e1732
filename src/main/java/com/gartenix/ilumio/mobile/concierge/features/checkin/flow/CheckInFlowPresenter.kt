/*
 * Drives the check-in screen. When the view is created, it listens to the flow manager's step and
 * completion streams, then preloads data and either starts the flow or sends the guest to
 * reception. Steps run one at a time and advance only when something calls nextStep. The presenter
 * is also the controller that steps use to show fragments, loaders and terminal dialogs. It binds
 * itself into the injected controller while attached. Most terminal outcomes show a dialog and
 * then close the view.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.FlowStep
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentErrorReason
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.AsynchronousLoaderView
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers
import javax.inject.Inject
import rx.Single
import timber.log.Timber

class CheckInFlowPresenter @Inject constructor(
    private val checkInFlowManager: CheckInFlowManager,
    private val adapter: CheckInFlowController,
    private val rxJavaSchedulers: RxJavaSchedulers,
    private val analyticsService: AnalyticsService,
    private val dataProvider: ICheckInFlowDataProvider
) : MvpPresenter<CheckInFlowContract.View>(),
    CheckInFlowContract.Presenter,
    CheckInFlowController {

    /**
     * Shared flow data. onPaymentSuccess asserts that its paymentInfo is set, so payment info must
     * be filled before that call or it throws.
     */
    override val data = CheckInFlowData()

    override fun attach(view: CheckInFlowContract.View) {
        super.attach(view)
        // Steps that talk to the injected controller reach this presenter only while it is bound.
        // detach binds null again.
        adapter.bind(this)
    }

    override fun detach() {
        super.detach()
        adapter.bind(null)
    }

    override fun onViewCreated() {
        // concatMap starts a step only after the previous step's Single finishes. An error from
        // any step ends this subscription, so steps emitted later are not executed.
        addToCompositeSubscription(
            checkInFlowManager.onNextStep()
                .concatMap(::executeStep)
                .subscribe({}, ::handleDataError)
        )

        // Completion errors are ignored by the empty handler.
        addToCompositeSubscription(
            checkInFlowManager.onFlowCompleted()
                .subscribe({
                    view?.showCheckInSuccessDialog()
                    view?.closeView()
                }, {})
        )

        // The step and completion streams are subscribed first, before startFlow can be reached
        // here.
        addToCompositeSubscription(
            dataProvider.preloadAvailableData(this)
                .handleViewLoading(this as AsynchronousLoaderView)
                .applySchedulers(rxJavaSchedulers)
                .subscribe({ canProcessCheckIn ->
                    if (canProcessCheckIn) {
                        checkInFlowManager.startFlow()
                    } else {
                        // A false result and a preload error both show the reception dialog, but
                        // here the view is not closed.
                        view?.showGoToReceptionDialog()
                    }
                }, {
                    Timber.e(it)
                    view?.showGoToReceptionDialog()
                })
        )
    }

    override fun onPaymentSuccess() {
        analyticsService.checkInTransactionSucceeded()
        // Both non-null assertions throw if data.paymentInfo was never set.
        view?.showPaymentSuccessDialog(data.paymentInfo!!.amount, data.paymentInfo!!.currency)
    }

    override fun onPaymentSuccessConfirmed() {
        nextStep()
    }

    override fun onPaymentFailure(reason: PaymentErrorReason) {
        analyticsService.checkInTransactionFailed()
        // Each listed reason maps to its own dialog. Any other reason shows nothing, yet the view
        // still closes below.
        when (reason) {
            PaymentErrorReason.UNKNOWN -> {
                view?.showGoToReceptionDialog()
            }
            PaymentErrorReason.POSTING_FAILED -> {
                view?.showPostingFailedDialog()
            }
            PaymentErrorReason.GATEWAY_ERROR -> {
                view?.showGatewayErrorDialog()
            }
            PaymentErrorReason.PAYMENT_ERROR -> {
                view?.showChargeNotPossibleDialog()
            }
            else -> Unit
        }
        view?.closeView()
    }

    override fun onPaymentPending() {
        showPaymentPendingDialog()
        view?.closeView()
    }

    /**
     * The start log runs with the injected schedulers before the step's Single is subscribed. The
     * step result is only logged: success is true only when the value equals true, so false or a
     * non-Boolean value logs false.
     */
    private fun executeStep(step: FlowStep<*>) = Single
        .fromCallable { Timber.i("Started check-in step ${step::class.java.simpleName}") }
        .applySchedulers(rxJavaSchedulers)
        .flatMap { step.execute() }
        .doOnError { Timber.e(it, "Failed check-in step ${step::class.java.simpleName}") }
        .doOnSuccess { Timber.i("Finished check-in step ${step::class.java.simpleName}, success = ${it == true}") }
        .toObservable()

    /**
     * Shows a generic error but leaves the view open, unlike showGenericErrorAndFinishProcess.
     */
    private fun handleDataError(error: Throwable) {
        Timber.e(error)
        view?.showError()
    }

    override fun showReservationNotFound() {
        view?.showReservationNotFound()
        view?.closeView()
    }

    override fun showCheckInTooEarlyDialog() {
        view?.showCheckInTooEarlyDialog()
        view?.closeView()
    }

    /**
     * Shows the same dialog as showCheckInTooEarlyDialog but does not close the view.
     */
    override fun showCheckInNotAllowedForCurrentStatus() {
        view?.showCheckInTooEarlyDialog()
    }

    override fun showGenericErrorAndFinishProcess() {
        view?.showError()
        view?.closeView()
    }

    /**
     * Steps advance the flow through this controller method.
     */
    override fun nextStep() = checkInFlowManager.goNext()

    /**
     * The elvis operator makes the expression yield Unit when no view is attached.
     */
    override fun showLoader() = view?.showLoader() ?: Unit

    override fun hideLoader() = view?.hideLoader() ?: Unit

    override fun showFragment(fragment: BaseFragment) = view?.showFragment(fragment) ?: Unit

    override fun showGoToReceptionDialog() {
        view?.showGoToReceptionDialog()
        view?.closeView()
    }

    override fun showPaymentPendingDialog() {
        view?.showPaymentPendingDialog()
        view?.closeView()
    }

    override fun showPaymentsRequiredDialog() {
        view?.showPaymentRequiredDialog()
        view?.closeView()
    }

    override fun showPaymentRefundGoToReceptionDialog() {
        view?.showPaymentRefundGoToReception()
        view?.closeView()
    }

    /**
     * Empty because the presenter is itself the controller.
     */
    override fun bind(controller: CheckInFlowController?) {}
}
