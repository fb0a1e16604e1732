/*
 * Runs the check-in flow screen as the View of an MVP contract. Dependencies are injected in
 * onAttach, the presenter is bound to the lifecycle in onCreate and told in onViewCreated that the
 * view exists. From then on the presenter drives the screen: it asks for dialogs and toasts, swaps
 * step fragments into a child container through showFragment, and gets payment results relayed
 * from PaymentProcessCallback. Back navigation steps back through those child fragments before it
 * leaves the flow.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow

import android.content.Context
import android.os.Bundle
import android.view.View

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.features.checkin.dialog.CheckInFailedDialog
import com.gartenix.ilumio.mobile.concierge.features.checkin.dialog.CheckInPaymentsRequiredDialog
import com.gartenix.ilumio.mobile.concierge.features.checkin.dialog.CheckInTooEarlyDialog
import com.gartenix.ilumio.mobile.concierge.features.checkout.dialogs.PaymentFailedGoToReceptionDeskDialog
import com.gartenix.ilumio.mobile.concierge.features.checkout.dialogs.PaymentRefundGoToReceptionDeskDialog
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentErrorReason
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentProcessCallback
import com.gartenix.ilumio.mobile.concierge.logic.common.CommonDialogType
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.ui.extensions.showConfirmDialog
import com.gartenix.ilumio.mobile.concierge.view.common.CommonSuccessDialog

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

class CheckInFlowFragment : BaseFragment(), CheckInFlowContract.View, HasAndroidInjector, PaymentProcessCallback {

    @Inject
    lateinit var presenter: CheckInFlowContract.Presenter

    @Inject
    internal lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector() = fragmentInjector

    override fun getLayoutId(): Int = R.layout.fragment_check_in_flow

    override fun canBeRecycled() = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen before onCreate reads the lateinit presenter; reading it earlier
        // would throw.
        injectDependencies()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is only safe after onAttach has injected the presenter, because the observer is
        // built with it here.
        lifecycle.addObserver(MvpLifecycle(presenter, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is notified only after the view exists, so any step it shows through
        // showFragment has a container to replace into.
        presenter.onViewCreated()
    }

    override fun showCheckInFailedDialog() {
        showDialog(CheckInFailedDialog.newInstance(context))
    }

    override fun showPaymentRequiredDialog() {
        showDialog(CheckInPaymentsRequiredDialog.newInstance(context))
    }

    override fun showRefundGoToReception() {
        showDialog(PaymentRefundGoToReceptionDeskDialog.newInstance(context))
    }

    override fun showGoToReceptionDialog() {
        showDialog(PaymentFailedGoToReceptionDeskDialog.newInstance(context, false))
    }

    override fun showPaymentPendingDialog() {
        // This plain confirm dialog gets no callbacks, so dismissing it does not notify the
        // presenter, unlike the success dialog.
        activity?.showConfirmDialog(message = getString(R.string.adyen_payment_pending))
    }

    override fun showPaymentRefundGoToReception() {
        showDialog(PaymentRefundGoToReceptionDeskDialog.newInstance(context))
    }

    override fun showCheckInSuccessDialog() {
        showDialog(CommonSuccessDialog.newInstance(CommonDialogType.CHECK_IN_SUCCESS))
    }

    override fun showPaymentSuccessDialog(amountPaid: Double, currencyCode: String) {
        // Both OK and close call onPaymentSuccessConfirmed, so the presenter continues however the
        // dialog is dismissed; amountPaid and currencyCode fill the format string in that order.
        activity?.showConfirmDialog(
            message = String.format(getString(R.string.pxp_payment_succeess_dialog), amountPaid, currencyCode),
            onOkClicked = { presenter.onPaymentSuccessConfirmed() },
            onCloseClicked = { presenter.onPaymentSuccessConfirmed() }
        )
    }

    override fun showPostingFailedDialog() {
        activity?.showConfirmDialog(
            message = getString(R.string.payment_error_posting_failed)
        )
    }

    override fun showGatewayErrorDialog() {
        activity?.showConfirmDialog(
            message = getString(R.string.payment_error_gateway_error)
        )
    }

    override fun showChargeNotPossibleDialog() {
        activity?.showConfirmDialog(
            message = getString(R.string.payment_error_charge_not_possible)
        )
    }

    override fun showErrorCheckInTypesNotDefined() {
        showToast(R.string.check_in_type_selection_types_list_not_defined)
        // This toast is followed by back(), which pops one step if more than one is stacked and
        // otherwise leaves the flow.
        back()
    }

    override fun showReservationNotFound() {
        showToast(R.string.global_reservation_not_found)
    }

    override fun showCheckInTooEarlyDialog() {
        showDialog(CheckInTooEarlyDialog.newInstance(context))
    }

    override fun closeView() {
        // This calls super.back() and skips the child back stack, so the whole flow closes even in
        // a later step.
        super.back()
    }

    override fun showFragment(fragment: BaseFragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.fragment_slide_enter, R.anim.fragment_slide_exit,
            R.anim.fragment_pop_slide_enter, R.anim.fragment_pop_slide_exit
        )
        // Each step replaces the one in the container and is tagged with its backStackTag;
        // addToBackStack makes every step one entry that back() counts.
        transaction.replace(R.id.checkInFlowFragmentsContainer, fragment, fragment.backStackTag)
        transaction.addToBackStack(null)
        // A commit that allows state loss won't throw if the presenter shows a step after state
        // was saved, but the step may be lost if state is restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Payment results go to the presenter unchanged; the fragment itself decides nothing.
     */
    override fun paymentSuccess() = presenter.onPaymentSuccess()

    override fun paymentFailure(reason: PaymentErrorReason) = presenter.onPaymentFailure(reason)

    override fun paymentPending() = presenter.onPaymentPending()

    override fun isHandlingBack(): Boolean {
        // The back press is always consumed here; back() chooses between popping a step and
        // leaving.
        back()
        return true
    }

    override fun back() {
        // The first step is itself a back stack entry, so the check is above one. With steps A and
        // B the count is 2, so B is popped. With only A the count is 1, so the flow is left
        // instead of showing an empty container.
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
        } else {
            super.back()
        }
    }

    companion object {
        fun newInstance(): CheckInFlowFragment {
            return CheckInFlowFragment()
        }
    }
}
