/*
 * Subclass of ContactFragment that fills the contact screen from a ContactViewData, passing each
 * field to an inherited setter.
 */
package com.gartenix.tac.mobile.concierge.features.contact

import com.gartenix.ilumio.mobile.concierge.features.contact.ContactFragment
import com.gartenix.ilumio.mobile.concierge.features.contact.data.ContactViewData

class AtlantisContactFragment : ContactFragment() {

    override fun setContactInfoData(contactInfo: ContactViewData) {
        setDescriptionView(contactInfo.description)
        setPhotoSlideShow(contactInfo.imageUrlList)
        setEmailView(contactInfo.email)
        setPhoneView(contactInfo.phoneNumber)
        // The chat button does not come from contactInfo; the presenter decides how to present it.
        presenter.presentLiveChatButton()
    }

    companion object {
        @JvmStatic
        fun newInstance() = AtlantisContactFragment()
    }
}
