/*
 * Values shown on the contact screen; every field, including the image URL list, can be null.
 */
package com.gartenix.ilumio.mobile.concierge.features.contact.data

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang

data class ContactViewData(
    val description: MultiLang?,
    val phoneNumber: String?,
    val email: String?,
    val imageUrlList: List<String>?
)
