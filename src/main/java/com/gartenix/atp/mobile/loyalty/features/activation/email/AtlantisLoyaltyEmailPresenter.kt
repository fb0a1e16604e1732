/*
 * Drives the email step: it checks the entered address, then runs a quick sign-up and picks the
 * next screen from the result. setupView must run first, because it fills the lateinit model that
 * quickSignUp sends to the repository. Validation and sign-up are chained Rx calls, each passed
 * through handleViewLoading and applySchedulers and registered with addToCompositeSubscription.
 * Validation failures become inline hints, while sign-up failures become dialogs.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.email

import com.gartenix.atp.mobile.loyalty.data.network.signUp.repository.LoyaltySignUpRepository
import com.gartenix.atp.mobile.loyalty.features.activation.model.QuickSignInStatus
import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpApiException
import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpEmailAssignedToAnotherNumberException
import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpNewUser
import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpViewModel
import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers

import javax.inject.Inject

import timber.log.Timber

class AtlantisLoyaltyEmailPresenter @Inject constructor(
    val repository: LoyaltySignUpRepository,
    private val schedulers: RxJavaSchedulers,
    private val analyticsService: AnalyticsServiceAdapter
) :
    MvpPresenter<AtlantisLoyaltyEmailContract.View>(), AtlantisLoyaltyEmailContract.Presenter {

    /**
     * Sign-up data from setupView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: SignUpViewModel

    override fun setupView(signUp: SignUpViewModel) {
        model = signUp
        // Starts with the hint hidden, then has the view attach its submit listeners.
        view?.hideInvalidEmailHint()
        view?.setNextButtonAction()
    }

    override fun validateEmailAddress(emailAddress: String) {
        // The validator either completes or fails with an exception whose message is one of its
        // constants.
        EmailAddressValidator.validateEmailAddress(emailAddress)
            .handleViewLoading(view)
            .applySchedulers(schedulers)
            .subscribe(
                {
                    // The address goes to the view, which stores it in the flow, before the
                    // sign-up request starts.
                    view?.setEmailAddress(emailAddress)
                    quickSignUp()
                },
                {
                    // toString turns a null message into the text "null", which matches neither
                    // validator constant.
                    showErrorHint(it.message.toString())
                }
            )
            .addToCompositeSubscription()
    }

    private fun showErrorHint(errorMessage: String) {
        // Matches on the message text; any other message shows no hint and leaves the current hint
        // as it was.
        if (errorMessage == EmailAddressValidator.EMAIL_EMPTY) {
            view?.showEmptyEmailHint()
        } else if (errorMessage == EmailAddressValidator.EMAIL_INVALID) {
            view?.showInvalidEmailHint()
        }
    }

    private fun quickSignUp() {
        repository.quickSignUp(model)
            .handleViewLoading(view)
            .applySchedulers(schedulers)
            .subscribe(
                {
                    // Clears any hint left from an earlier failed attempt before moving on.
                    view?.hideInvalidEmailHint()
                    showNextStep(it)
                },
                { sth ->
                    handleSignUpError(sth)
                }
            )
            .addToCompositeSubscription()
    }

    private fun handleSignUpError(error: Throwable) {
        // An email-in-use error is shown without logging, while the other two branches log through
        // Timber; a null message becomes "" for the known exceptions and a fixed connection
        // message for anything else.
        if (error is SignUpEmailAssignedToAnotherNumberException) {
            view?.showEmailAssignedToAnotherNumberErrorDialog(error.message ?: "")
        } else if (error is SignUpApiException) {
            Timber.e(error)
            view?.showError(error.message ?: "")
        } else {
            Timber.e(error)
            view?.showError(error.message ?: "Unable to connect to the API")
        }
    }

    private fun showNextStep(status: QuickSignInStatus) {
        // Sent for every successful sign-up, before navigation.
        analyticsService.atlantisThePalmAction("LOYALTY_NEXT_CLICKED_ON_EMAIL")
        // SignUpNewUser goes to the name step; every other status goes to the verification-code
        // step.
        if (status is SignUpNewUser) {
            view?.showLoyaltyNameFragment()
        } else {
            view?.showLoyaltyVerificationCodeFragment()
        }
    }
}
