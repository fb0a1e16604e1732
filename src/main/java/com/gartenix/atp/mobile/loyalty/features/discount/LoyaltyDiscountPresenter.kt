/*
 * Loads the account info and account profile together, caches both, and gives the view the tier,
 * the first name and a QR code made from the account address. setUpView starts the combined load,
 * and its success handler stores the pair so that restoreState can refill the view without a new
 * request. The QR bitmap is a second asynchronous step that runs after the data arrives. Every
 * subscription goes into the inherited composite subscription.
 */
package com.gartenix.atp.mobile.loyalty.features.discount

import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AccountInfo
import com.gartenix.atp.mobile.loyalty.data.local.accountProfile.model.AccountProfile
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.repository.LoyaltyAccountInfoRepository
import com.gartenix.atp.mobile.loyalty.data.network.accountProfile.repository.LoyaltyAccountProfileRepository
import com.gartenix.atp.mobile.loyalty.data.network.bottomMenu.repository.LoyaltyBottomMenuRepository
import com.gartenix.atp.mobile.loyalty.utils.QRCodeGenerator
import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers

import javax.inject.Inject

import rx.Single

class LoyaltyDiscountPresenter @Inject constructor(
    private val accountInfoRepository: LoyaltyAccountInfoRepository,
    private val accountProfileRepository: LoyaltyAccountProfileRepository,
    private val qrCodeGenerator: QRCodeGenerator,
    private val schedulers: RxJavaSchedulers,
    private val bottomMenuRepository: LoyaltyBottomMenuRepository
) : MvpPresenter<LoyaltyDiscountContract.View>(), LoyaltyDiscountContract.Presenter {

    /**
     * This stays null until the load in setUpView succeeds, so restoreState reads it with safe
     * calls.
     */
    private var accountInfo: AccountInfo? = null
    private var accountProfile: AccountProfile? = null

    override fun setUpView() {
        view?.setupToolbar()
        addToCompositeSubscription(
            getData()
                .applySchedulers(schedulers)
                .handleViewLoading(view)
                .subscribe({
                    // The Pair from getData holds the account info first and the profile second.
                    val (_accountInfo, _accountProfile) = it
                    accountInfo = _accountInfo
                    accountProfile = _accountProfile
                    view?.showContent()
                    view?.setTier(_accountInfo.additionalInfo.tierData)
                    view?.setName(_accountProfile.firstName)
                    // The QR request starts only once both results are in, and it uses the account
                    // address as its content.
                    prepareQrCodeBitmap(_accountInfo.address)
                }, {
                    // A failure of either request ends up here, so nothing is cached.
                    view?.handleError(it)
                })
        )
    }

    override fun restoreState() {
        view?.setTier(accountInfo?.additionalInfo?.tierData)
        view?.setName(accountProfile?.firstName ?: "")
        // With nothing cached, the name is set to an empty string, and the empty address makes
        // prepareQrCodeBitmap skip the QR request.
        prepareQrCodeBitmap(accountInfo?.address ?: "")
    }

    /**
     * Single.zip subscribes to both repositories and emits one Pair only after both have emitted.
     * If either one fails, the combined Single fails.
     */
    private fun getData() = Single.zip(accountInfoRepository.getItems(), accountProfileRepository.getItems()) { info: AccountInfo, profile: AccountProfile -> Pair(info, profile) }

    private fun prepareQrCodeBitmap(qrCodeContent: String?) {
        // Null or empty content means no generation is started and setQrCode is not called.
        if (!qrCodeContent.isNullOrEmpty()) {
            addToCompositeSubscription(qrCodeGenerator.getQrCode(qrCodeContent).applySchedulers(schedulers)
                .subscribe({
                    view?.setQrCode(it)
                }, {
                    view?.handleError(it)
                })
            )
        }
    }

    override fun getBottomMenuPosition() = bottomMenuRepository.getItemPosition(ItemAction.DISCOUNT)
}
