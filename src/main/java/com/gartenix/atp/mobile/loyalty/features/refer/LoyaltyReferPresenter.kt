/*
 * Validates a phone number and, only if it passes, sends it to the referral interactor and turns
 * the outcome into a dialog. The validator decides whether the invalid-number hint is hidden or
 * shown, and an invalid number never reaches the interactor. A false result and a thrown error
 * both end in the same generic error dialog.
 */
package com.gartenix.atp.mobile.loyalty.features.refer

import com.gartenix.atp.mobile.loyalty.data.network.bottomMenu.repository.LoyaltyBottomMenuRepository
import com.gartenix.atp.mobile.loyalty.data.network.refer.ILoyaltyReferInteractor
import com.gartenix.atp.mobile.loyalty.utils.IPhoneNumberValidator
import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers
import javax.inject.Inject

class LoyaltyReferPresenter @Inject constructor(
    private val schedulers: RxJavaSchedulers,
    private val loyaltyReferInteractor: ILoyaltyReferInteractor,
    private val bottomMenuRepository: LoyaltyBottomMenuRepository,
    private val phoneNumberValidator: IPhoneNumberValidator
) : MvpPresenter<LoyaltyReferContract.View>(),
    LoyaltyReferContract.Presenter {

    /**
     * Asks the bottom menu repository where the REFER item sits.
     */
    override fun getBottomMenuPosition(): Int? = bottomMenuRepository.getItemPosition(ItemAction.REFER)

    override fun setUpView() {
        view?.setupToolbar()
    }

    override fun referNumberClicked(phoneNumber: String) {
        // Example: an invalid entry shows the hint and stops; correcting it and resubmitting hides
        // the hint before the request starts.
        if (phoneNumberValidator.isValid(phoneNumber)) {
            view?.hideInvalidNumberHint()
            sendRequestToReferPhoneNumber(phoneNumber)
        } else {
            view?.showInvalidNumberHint()
        }
    }

    private fun sendRequestToReferPhoneNumber(phoneNumber: String) {
        val referSingle = loyaltyReferInteractor.referPhoneNumber(phoneNumber)
            .applySchedulers(schedulers)
            .handleViewLoading(view)

        // The interactor emits a Boolean: true shows the success dialog, while false and any error
        // both show the generic error dialog.
        addToCompositeSubscription(
            referSingle.subscribe({ referSuccess ->
                if (referSuccess) view?.showReferredSuccessfullyDialog()
                else view?.showGenericErrorDialog()
            }, {
                view?.showGenericErrorDialog()
            }))
    }
}
