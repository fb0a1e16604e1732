/*
 * Shows the card-data entry step of check-in as a carousel of input pages, with check-in, cancel
 * and change-card controls. The presenter is injected on attach and bound to the lifecycle through
 * MvpLifecycle. Once the view exists, the presenter supplies a PaymentDataInputFragmentProvider
 * through setupFragmentProvider and sets control visibility through setupView. That provider then
 * backs the carousel: it supplies the pages, hears page changes and receives every edit the
 * carousel reports. Button clicks go back to the presenter, and the check-in click carries the
 * provider along.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.CountryModel
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.features.carousel.CarouselFragment
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay.PaymentDataInputFragment
import com.gartenix.ilumio.mobile.concierge.features.payment.data.CardExpirationDateUpdatedEvent
import com.gartenix.ilumio.mobile.concierge.features.payment.data.CreditCardModel
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentProcessCallback
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType
import com.gartenix.ilumio.mobile.concierge.features.payment.data.SelectionUpdatedDescriptor
import com.gartenix.ilumio.mobile.concierge.features.payment.providers.PaymentDataInputProviderFactory
import com.gartenix.ilumio.mobile.concierge.helpers.PaymentHelper
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.ui.pager.FadingViewPager
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils
import com.gartenix.ilumio.mobile.concierge.view.base.Button
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView

import javax.inject.Inject

@Deprecated(
    message = "Please use WsPayFragment, it is completed implementation of this logic"
)
class WsPayCheckInFragment : BaseFragment(),
    FadingViewPager.FadingContentProvider,
    WsPayCheckInContract.View, CarouselFragment.CarouselFragmentsListener {

    companion object {
        @Deprecated(
            message = "Please use WsPayFragment, it is completed implementation of this logic",
            replaceWith = ReplaceWith(
                expression = "WsPayFragment.newInstance()",
                imports = ["com.gartenix.valamar.mobile.concierge.features.checkInFlow.steps.payments.wspay"]
            )
        )
        fun newInstance() = WsPayCheckInFragment()
    }

    override fun getLayoutId() = R.layout.fragment_ws_pay_check_in

    @Inject
    lateinit var presenter: WsPayCheckInContract.Presenter
    private lateinit var paymentProcessCallback: PaymentProcessCallback
    /**
     * Assigned only through setupFragmentProvider, yet every carousel callback and the check-in
     * click read it, so any of them arriving before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var provider: PaymentDataInputFragment.PaymentDataInputFragmentProvider

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that presenter exists by the time onCreate
        // registers it with MvpLifecycle.
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(MvpLifecycle(presenter, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the parent fragment is absent or does not implement
        // PaymentProcessCallback, so this fragment must be hosted inside such a parent.
        paymentProcessCallback = parentFragment as PaymentProcessCallback
        // Runs before the carousel gets its content provider below: the presenter's onViewCreated
        // calls setupFragmentProvider and setupView synchronously, so provider is assigned before
        // the carousel can ask for pages.
        presenter.onViewCreated()

        view.findViewById<Button>(R.id.bt_action_check_in)
            .setOnClickListener {
                // The provider is passed along so the presenter can ask whether card input is
                // present before validating the card.
                presenter.onCheckInButtonClicked(provider)
            }
        view.findViewById<Button>(R.id.bt_action_cancel)
            .setOnClickListener {
                presenter.onCancelClicked()
            }

        view.findViewById<NavigationView>(R.id.ws_pay_check_in_navigation_view)
            .setNavigationAction(this)

        view.findViewById<NavigationView>(R.id.ws_pay_check_in_navigation_view)
            .setHeaderTitle("")

        view.findViewById<CarouselView>(R.id.carousel)
            .setContentProvider(childFragmentManager, this)
        view.findViewById<CarouselView>(R.id.carousel)
            .setMainHeaderText(getString(R.string.payment_card_data_title))
    }

    override fun setupFragmentProvider(
        paymentType: PaymentType,
        paymentModel: PaymentModel,
        countryModels: List<CountryModel>,
        cardModel: CreditCardModel
    ) {
        provider = PaymentDataInputProviderFactory()
            .factory(
                context,
                cardModel,
                paymentModel,
                paymentType,
                countryModels
            )
    }

    override fun setupView(paymentModel: PaymentModel, paymentType: PaymentType) {
        // The checkbox is ticked exactly when the change-card button shows, but it is visible only
        // when no token exists. For example, a token that is available with payment needed gives a
        // ticked but hidden box, while no token and a non-PREAUTH type gives a visible, unticked
        // box.
        view!!.findViewById<AppCompatCheckBox>(R.id.cb_tokenize_card).apply {
            isChecked = showChangeCardButton(paymentModel)
        }
        ViewUtils.showIf(
            view!!.findViewById<Button>(R.id.bt_action_change_card),
            showChangeCardButton(paymentModel)
        )

        ViewUtils.showIf(
            view!!.findViewById<AppCompatCheckBox>(R.id.cb_tokenize_card),
            showTokenButton(paymentModel, paymentType)
        )
    }

    /**
     * True only when a stored token exists and PaymentHelper reports that a payment is still
     * needed.
     */
    private fun showChangeCardButton(paymentModel: PaymentModel): Boolean {
        return paymentModel.isTokenAvailable && PaymentHelper.isPaymentNeeded(paymentModel)
    }

    /**
     * Offered only when there is no stored token and the payment type is not PREAUTH.
     */
    private fun showTokenButton(paymentModel: PaymentModel, paymentType: PaymentType): Boolean {
        return !paymentModel.isTokenAvailable && paymentType != PaymentType.PREAUTH
    }

    /**
     * All carousel paging callbacks delegate to provider, which therefore decides the number and
     * order of input pages.
     */
    override fun getCount() = provider.getCount()

    override fun getItem(position: Int): Fragment = provider.getItem(position)

    override fun onPageChanged(position: Int) {
        provider.onPageChanged(position)
    }

    /**
     * Dispatches by runtime type. Data and selection descriptors both reach onInputDataUpdated as
     * key/value pairs, expiration dates go to onDateUpdated, and any other descriptor is ignored.
     */
    override fun onCarouselDataChange(inputDescriptor: InputDescriptor) {
        if (inputDescriptor is DataInputDescriptor) {
            provider.onInputDataUpdated(inputDescriptor.key, inputDescriptor.value)
        } else if (inputDescriptor is SelectionUpdatedDescriptor) {
            provider.onInputDataUpdated(inputDescriptor.keyName, inputDescriptor.keyValue)
        } else if (inputDescriptor is CardExpirationDateUpdatedEvent) {
            provider.onDateUpdated(inputDescriptor)
        }
    }

    /**
     * Closes the soft keyboard once the carousel reports that input is finished.
     */
    override fun onCarouselDataFinish() {
        hideKeyboard()
    }
}
