/*
 * Exposes an info page's contact fields through ContactActionButtonsView.ContactData, turning
 * missing ids into 0 and a map point into coordinate strings.
 */
package com.gartenix.ilumio.mobile.concierge.features.infopages.data

import android.graphics.PointF

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.view.buttons.ContactActionButtonsView

data class InfoPageDetailsContactData(
        private val emailAddress: String?,
        private val phoneNumber: String?,
        private val mapPointF: PointF?,
        private val mapTitle: String?,
        private val restaurantMenuId: Int?,
        private val id: Int?,
        private val title: MultiLang
) : ContactActionButtonsView.ContactData {
    /**
     * A null id is reported as 0, and getRestaurantMenuId below follows the same rule.
     */
    override fun getContactId(): Int = id ?: 0

    override fun getRestaurantMenuId(): Int = restaurantMenuId ?: 0

    override fun getName(): MultiLang = title

    override fun getPhoneNumber(): String? = phoneNumber

    override fun getEmailAddress(): String? = emailAddress

    override fun getMapTitle(): String? = mapTitle

    /**
     * Latitude comes from the point's x and longitude from its y, via Float.toString, so x = 46.5f
     * yields "46.5". With no point, both are null.
     */
    override fun getLatitude(): String? = mapPointF?.x?.toString()

    override fun getLongitude(): String? = mapPointF?.y?.toString()
}
