/*
 * Loads the loyalty account info and the account profile together and fills the profile screen
 * with the merged result. setUpView first sets up the toolbar, then zips the two repository
 * Singles into one Pair. The view is filled only after both requests succeed, and a failure of
 * either goes to the error handler instead. Tier name and colour come from the account info, while
 * the details card mixes profile fields with the info's tier expiration date.
 */
package com.gartenix.atp.mobile.loyalty.features.profile

import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AccountInfo
import com.gartenix.atp.mobile.loyalty.data.local.accountProfile.model.AccountProfile
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.repository.LoyaltyAccountInfoRepository
import com.gartenix.atp.mobile.loyalty.data.network.accountProfile.repository.LoyaltyAccountProfileRepository
import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers
import javax.inject.Inject
import rx.Single
import rx.functions.Func2

class LoyaltyProfilePresenter @Inject constructor(
    private val accountInfoRepository: LoyaltyAccountInfoRepository,
    private val accountProfileRepository: LoyaltyAccountProfileRepository,
    private val schedulers: RxJavaSchedulers
) : MvpPresenter<LoyaltyProfileContract.View>(), LoyaltyProfileContract.Presenter {

    /**
     * Always null, so this presenter reports no bottom menu position.
     */
    override fun getBottomMenuPosition(): Int? = null

    override fun setUpView() {
        view?.setupToolbar()

        // Zip emits only after both sources succeed; if either one errors, the combined Single
        // errors and no partial data reaches the view.
        val dataRequest = Single
            .zip(
                accountInfoRepository.getItems(),
                accountProfileRepository.getItems(),
                Func2<AccountInfo, AccountProfile, Pair<AccountInfo, AccountProfile>> { infoData, profileData ->
                    Pair(infoData, profileData)
                }
            )
            .applySchedulers(schedulers)
            .handleViewLoading(view)

        // The subscription is handed to the base presenter's composite rather than kept here, and
        // every view call is null-safe in case no view is attached when results arrive.
        addToCompositeSubscription(
            dataRequest.subscribe(
                { (info, profile) ->
                    view?.setTierName(info.additionalInfo.tierData.name)
                    view?.setTierColor(info.additionalInfo.tierData.color)
                    // Only tierExpirationDate comes from the account info; memberSince is the
                    // profile's creationDate.
                    view?.setProfileDetails(
                        LoyaltyProfileDetails(
                            firstName = profile.firstName,
                            lastName = profile.lastName,
                            phoneNumber = profile.phoneNumber,
                            email = profile.email,
                            birthDate = profile.birthDate,
                            gender = profile.gender,
                            tierExpirationDate = info.expirationDate,
                            memberSince = profile.creationDate
                        )
                    )
                },
                { view?.handleError(it) }
            )
        )
    }
}
