/*
 * Defines the birth-date step's two sides. The presenter receives the sign-up model and the user's
 * picks, and passes date and gender saves back to the view, which stores them.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.birthDate

import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpViewModel
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract
import com.gartenix.ilumio.mobile.concierge.universal.model.Gender
import org.joda.time.DateTime

interface AtlantisLoyaltyBirthDateContract {
    interface View : MvpContract.View {
        fun setNextButtonAction()
        fun setDatePickedOnClickListener()
        fun setOnCheckedListener()
        /**
         * The fragment's implementation opens the OTP verification step.
         */
        fun showLoyaltyMainDashboardActivity()
        fun saveBirthDate(birthDate: DateTime?)
        fun saveGender(gender: Gender)

    }

    interface Presenter : MvpContract.Presenter<View> {
        fun setupView(model: SignUpViewModel)
        fun showNextStep()
        fun saveBirthDate(birthDate: DateTime?)
        fun saveGender(gender: Gender)
    }
}
