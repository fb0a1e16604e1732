/*
 * Rows come either from a ContactInfoResponse or from the @JvmOverloads constructors, whose
 * defaults leave every field null except imageUrls, which gets a new ObjectImages().
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.contact

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.gartenix.ilumio.mobile.concierge.data.database.model.ObjectImages
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.response.contact.ContactInfoResponse

/**
 * The stored contact details of the hotel.
 */
class ContactInfoModel @JvmOverloads constructor(
    @Column var description: MultiLang? = null,
    @Column var emailAddress: String? = null,
    @Column var phoneNumber: String? = null,
    @Column var imageUrls: ObjectImages = ObjectImages()
) : Model() {

    constructor(response: ContactInfoResponse) : this(
        response.description,
        response.emailAddress,
        response.phoneNumber,
        ObjectImages(response.imageUrls ?: emptyList())
    )

    /**
     * Recomputed on every read, giving one ContactInfoImageModel per stored entry in the same
     * order.
     */
    val images: List<ContactInfoImageModel>
        get() = imageUrls.map { ContactInfoImageModel(it) }
}
