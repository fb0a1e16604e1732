/*
 * Pairs the activation screen with its presenter. The view exposes navigation hooks and two
 * setters, while the presenter keeps every sign-up field and hands them back through
 * getActivationData.
 */
package com.gartenix.atp.mobile.loyalty.features.activation

import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpViewModel
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract
import com.gartenix.ilumio.mobile.concierge.universal.model.Gender

import org.joda.time.DateTime

interface AtlantisLoyaltyActivationContract {
    /**
     * setEmailAddress and setPhoneNumber have the same signatures as in ActivationWizardFlow,
     * which the activity also implements.
     */
    interface View : MvpContract.View {
        fun setupNavigation()

        fun navigateToApp()

        fun setEmailAddress(emailAddress: String)

        fun setPhoneNumber(phoneNumber: String)
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun getActivationData(): SignUpViewModel

        fun setEmailAddress(emailAddress: String)

        fun setPhoneNumber(phoneNumber: String)

        fun setNames(firstName: String, familyName: String)

        fun setBirthDate(birthDate: DateTime?)

        fun setGender(gender: Gender)
    }
}
