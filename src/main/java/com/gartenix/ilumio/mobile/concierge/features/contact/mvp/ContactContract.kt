/*
 * This is the contact screen's view and presenter pair. The presenter loads contact data for the
 * view, presents the live chat button and logs live chat, email, phone and recommend actions. The
 * view shows the data and opens the chat thread.
 */
package com.gartenix.ilumio.mobile.concierge.features.contact.mvp

import com.gartenix.ilumio.mobile.concierge.features.contact.data.ContactViewData
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface ContactContract {

    interface View : MvpContract.View {
        fun setContactInfoData(contactInfo: ContactViewData)
        fun setLiveChat()
        fun openLiveChat(threadId: String?)
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun presentLiveChatButton()
        fun logLiveChat()
        fun loadContactInfo()
        fun logEmailActionPerformed(emailAddress: String)
        fun logPhoneActionPerformed(phoneNumber: String)
        fun logReccommendToFriendAction()
    }
}
