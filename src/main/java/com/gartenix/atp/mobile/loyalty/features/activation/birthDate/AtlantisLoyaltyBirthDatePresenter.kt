/*
 * Drives the birth-date step. setupView keeps the sign-up model and asks the view to wire its
 * listeners, and it must run before showNextStep, which reads that model. Date and gender saves go
 * straight back to the view. Next submits the model through the repository, using the injected
 * schedulers and the view's loading handling. On success it logs an analytics action and moves to
 * the next screen; on failure it logs the error and shows it.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.birthDate

import com.gartenix.atp.mobile.loyalty.data.network.signUp.repository.LoyaltySignUpRepository
import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpViewModel
import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.universal.model.Gender
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers
import javax.inject.Inject
import org.joda.time.DateTime
import rx.Single
import timber.log.Timber

class AtlantisLoyaltyBirthDatePresenter @Inject constructor(
    private val signUpRepository: LoyaltySignUpRepository,
    private val schedulers: RxJavaSchedulers,
    private val analyticsService: AnalyticsServiceAdapter
) : MvpPresenter<AtlantisLoyaltyBirthDateContract.View>(), AtlantisLoyaltyBirthDateContract.Presenter {

    /**
     * Set only by setupView. Calling showNextStep first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model : SignUpViewModel


    override fun setupView(model: SignUpViewModel) {
        this.model = model
        view?.setNextButtonAction()
        view?.setDatePickedOnClickListener()
        view?.setOnCheckedListener()
    }

    override fun showNextStep() {
        addToCompositeSubscription(
            fullSignUp()
                .applySchedulers(schedulers)
                .handleViewLoading(view)
                .subscribe(
                    {
                        analyticsService.atlantisThePalmAction("LOYALTY_NEXT_CLICKED_ON_BIRTHDAY")
                        view?.showLoyaltyMainDashboardActivity()
                    },
                    ::handleSignUpError
                )
        )
    }
    private fun fullSignUp(): Single<*> {
        // Both null and false choose fullSignUp. Only an explicit true resends the OTP instead of
        // submitting the sign-up again.
        return if (model.isFullSignedUp == true) {
            signUpRepository.resendOTP(model)
        } else {
            signUpRepository.fullSignUp(model)
        }
    }

    override fun saveBirthDate(birthDate: DateTime?) {
        view?.saveBirthDate(birthDate)
    }

    override fun saveGender(gender: Gender) {
        view?.saveGender(gender)
    }

    /**
     * Logs the error and calls the view's showError. No navigation happens, so the user stays on
     * this step and can press next again.
     */
    private fun handleSignUpError(it: Throwable) {
        Timber.e(it)
        view?.showError()

    }
}
