/*
 * Presents the contact screen by loading contact details from the repository, converting them to
 * view data and handing them to the attached view. It shows the live chat entry only when chat is
 * enabled, and reports each contact action to analytics with a type tag and a related value. All
 * view calls go through the nullable view, so with no view attached the screen updates are skipped
 * while the analytics events still fire.
 */
package com.gartenix.ilumio.mobile.concierge.features.contact

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.features.contact.data.ContactViewData
import com.gartenix.ilumio.mobile.concierge.features.contact.mvp.ContactContract
import com.gartenix.ilumio.mobile.concierge.features.messages.utils.ChatUtils
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.repository.ContactRepository
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers

class ContactPresenterImpl(
    private val contactRepository: ContactRepository,
    private val analyticsService: AnalyticsService,
    private val chatUtils: ChatUtils,
    val rxJavaSchedulers: RxJavaSchedulers
) : MvpPresenter<ContactContract.View>(), ContactContract.Presenter {

    /**
     * If chat is disabled the view is left untouched, so the live chat button keeps whatever state
     * the layout gave it.
     */
    override fun presentLiveChatButton() {
        if (chatUtils.isChatEnabled) {
            view?.setLiveChat()
        }
    }

    override fun logLiveChat() {
        // The chat is opened with the thread detail id stored in the repository, and only then is
        // the action logged with an empty value.
        view?.openLiveChat(contactRepository.loadThreadDetailId())
        analyticsService.contactActionPerformed("LIVE_CHAT", "")
    }

    override fun loadContactInfo() {
        // The subscription is kept in the presenter's composite subscription, so its lifetime
        // follows the presenter.
        compositeSubscription.add(
            contactRepository.contactInfo
                .handleViewLoading(view)
                .applySchedulers(rxJavaSchedulers)
                .doOnSubscribe { analyticsService.contactUsDisplayed() }
                .map { contactInfo ->
                    // An empty image collection is passed on as null
                    val imageUrlList = contactInfo.images
                        ?.takeIf { !it.isEmpty() }
                        ?.map { it.url }
                    // The repository's emailAddress is stored in the view data's email field.
                    ContactViewData(contactInfo.description, contactInfo.phoneNumber, contactInfo.emailAddress, imageUrlList)
                }
                .subscribe({
                    view?.setContactInfoData(it)
                }, { throwable ->
                    handleError(throwable)
                })
        )
    }

    override fun logEmailActionPerformed(emailAddress: String) {
        analyticsService.contactActionPerformed("EMAIL", emailAddress)
    }

    override fun logPhoneActionPerformed(phoneNumber: String) {
        analyticsService.contactActionPerformed("PHONE", phoneNumber)
    }

    override fun logReccommendToFriendAction() {
        // The recommend action has no related value, so an empty string is sent.
        analyticsService.contactActionPerformed("RECOMMEND", "")
    }
}
