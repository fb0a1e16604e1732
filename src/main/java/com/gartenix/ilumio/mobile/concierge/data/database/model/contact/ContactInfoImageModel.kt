package com.gartenix.ilumio.mobile.concierge.data.database.model.contact

/**
 * One image of the contact screen: a URL, or "drawable_id:" followed by a drawable resource id.
 */
data class ContactInfoImageModel(val url: String)
