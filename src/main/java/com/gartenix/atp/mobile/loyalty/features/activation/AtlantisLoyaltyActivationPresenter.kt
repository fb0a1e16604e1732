/*
 * Keeps the sign-up data gathered during activation in one mutable SignUpViewModel. When a view
 * attaches and the user is already logged in, it sends them straight to the app. Each setter
 * overwrites only its own fields, and nothing here validates the data or sends it anywhere.
 */
package com.gartenix.atp.mobile.loyalty.features.activation

import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpViewModel
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.universal.model.Gender

import javax.inject.Inject

import org.joda.time.DateTime

class AtlantisLoyaltyActivationPresenter @Inject constructor(private val loginManager: LoyaltyLoginManager)
    : MvpPresenter<AtlantisLoyaltyActivationContract.View>(), AtlantisLoyaltyActivationContract.Presenter {
    /**
     * There is one instance per presenter. The setters change it in place, and getActivationData
     * returns this same object, so callers see the live state and can change it.
     */
    private var activationData: SignUpViewModel = SignUpViewModel()

    override fun attach(view: AtlantisLoyaltyActivationContract.View) {
        super.attach(view)
        // This runs on every attach, so a login finished elsewhere also skips the wizard the next
        // time a view attaches.
        if (loginManager.isLoggedIn) view.navigateToApp()
    }

    override fun setEmailAddress(emailAddress: String) {
        activationData.email = emailAddress
    }

    override fun setPhoneNumber(phoneNumber: String) {
        activationData.phoneNumber = phoneNumber
    }

    override fun setNames(firstName: String, familyName: String) {
        activationData.firstName = firstName
        activationData.familyName = familyName
    }

    override fun setBirthDate(birthDate: DateTime?) {
        activationData.birthDate = birthDate
    }

    override fun setGender(gender: Gender) {
        activationData.gender = gender
    }

    override fun getActivationData(): SignUpViewModel = activationData
}
