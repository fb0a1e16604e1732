/*
 * This is the view and presenter pair of the card payment check-in step. The view receives the
 * payment type, payment model, country list and card model to set up the payment input fragment
 * provider, and a shorter set to lay out the screen. The presenter learns of view creation and of
 * cancel.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments

import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.CountryModel
import com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay.PaymentDataInputFragment
import com.gartenix.ilumio.mobile.concierge.features.payment.data.CreditCardModel
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface WsPayCheckInContract {

    interface View : MvpContract.View {
        fun setupFragmentProvider(
            paymentType: PaymentType,
            paymentModel: PaymentModel,
            countryModels: List<CountryModel>,
            cardModel: CreditCardModel
        )

        fun setupView(paymentModel: PaymentModel, paymentType: PaymentType)
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun onViewCreated()
        fun onCancelClicked()
        /**
         * The view passes its PaymentDataInputFragmentProvider back here, so the presenter reaches
         * the payment input through it.
         */
        fun onCheckInButtonClicked(provider: PaymentDataInputFragment.PaymentDataInputFragmentProvider)
    }
}
