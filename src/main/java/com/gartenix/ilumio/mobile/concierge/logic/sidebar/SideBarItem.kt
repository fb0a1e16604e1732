/*
 * Describes one side-bar entry: an action plus either a hardcoded label and icon resource or a
 * network-supplied label, drawable and link data. The secondary constructors assign mutable
 * properties after the primary constructor runs. Only action takes part in the data class's
 * equals, hashCode, toString and copy, so two entries with the same action compare equal. getText
 * and getIcon resolve display values, with network values winning over resources. asInAppLink
 * turns the entry into a navigation link, and the companion holds the fixed built-in entries.
 */
package com.gartenix.ilumio.mobile.concierge.logic.sidebar

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.LinkExtras
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.common.InAppLink
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType
import com.gartenix.ilumio.mobile.concierge.logic.common.VisibilityFilter

data class SideBarItem(val action: ItemAction) {

    /**
     * Used by the companion's built-in entries. extras, label, iconDrawable, linkType, linkId and
     * visibility all stay null.
     */
    constructor(action: ItemAction,
                @StringRes labelRes: Int,
                @DrawableRes iconRes: Int) : this(action) {

        this.labelRes = labelRes
        this.iconRes = iconRes
    }

    /**
     * Used for network-defined entries. A missing linkType becomes LinkType.Unknown and a missing
     * linkId becomes 0, so both are non-null after this constructor even though their types allow
     * null.
     */
    constructor(action: ItemAction,
                extras: LinkExtras?,
                label: MultiLang?,
                iconDrawable: Drawable?,
                linkType: LinkType?,
                linkId: Int?,
                visibility: List<VisibilityFilter.VisibilityAwareType>? = null) : this(action) {

        this.extras = extras
        this.label = label
        this.iconDrawable = iconDrawable
        this.linkType = linkType ?: LinkType.Unknown
        this.linkId = linkId ?: 0
        this.visibility = visibility
    }

    @StringRes
    private var labelRes: Int? = null

    @DrawableRes
    private var iconRes: Int? = null

    var extras: LinkExtras? = null
    private var label: MultiLang? = null
    private var iconDrawable: Drawable? = null
    var linkType: LinkType? = null
    var linkId: Int? = null
    var visibility: List<VisibilityFilter.VisibilityAwareType>?  = null

    /**
     * The MultiLang label, resolved through MultiLang.getValue, wins over the string resource. An
     * item built with neither, for example through the primary constructor alone, throws
     * IllegalStateException.
     */
    fun getText(context: Context): String {
        label?.let { return MultiLang.getValue(it) }
        labelRes?.let { return context.getString(it) }
        throw IllegalStateException("You need to provide either MultiLang label from network or " +
                "StringRes from hardcoded SideBar configuration")
    }

    /**
     * The network drawable wins; otherwise the resource is loaded and asserted non-null, so a null
     * lookup throws NullPointerException. Returns null when neither source is set.
     */
    fun getIcon(context: Context): Drawable? =
        iconDrawable
            ?: iconRes?.let { ContextCompat.getDrawable(context, it)!! }

    /**
     * Built-in entries keep linkType, linkId and extras null unless they are set later, so for
     * them only action carries information. Network entries pass Unknown and 0 when those values
     * were missing.
     */
    fun asInAppLink(): InAppLink =
        InAppLink(action, linkType, linkId, extras)

    companion object {

        @JvmField
        val NOTIFICATIONS =
            SideBarItem(ItemAction.NOTIFICATIONS, R.string.sidebar_notifications, R.drawable.sidebar_notification)
        @JvmField
        val NEWSLETTER =
            SideBarItem(ItemAction.NEWSLETTER, R.string.newsletter_title, R.drawable.ic_newsletter)
        @JvmField
        val CHANGE_HOTEL =
            SideBarItem(ItemAction.HOTEL_CHANGE, R.string.sidebar_change_resort, R.drawable.sidebar_hotel)
        @JvmField
        val TERMS_AND_CONDITIONS =
            SideBarItem(ItemAction.TERMS, R.string.sidebar_terms_and_conditions, R.drawable.sidebar_tac)
        @JvmField
        val GDPR =
            SideBarItem(ItemAction.GDPR, R.string.gdpr_title, R.drawable.ic_gdpr)
        @JvmField
        val QR_CODE =
            SideBarItem(ItemAction.SHARE_RESERVATION_QR_CODE, R.string.sidebar_qrcode, R.drawable.ic_qr_code)
        @JvmField
        val PROFILE =
            SideBarItem(ItemAction.PROFILE, R.string.sidebar_profile, R.drawable.sidebar_profile)
        @JvmField
        val BILL =
            SideBarItem(ItemAction.BILL, R.string.sidebar_bill, R.drawable.sidebar_bill)
        @JvmField
        val LANGUAGE =
            SideBarItem(ItemAction.LANGUAGE, R.string.sidebar_language, R.drawable.sidebar_language)
        @JvmField
        val DOOR_KEY =
            SideBarItem(ItemAction.DIGITAL_KEY, R.string.sidebar_door_key, R.drawable.sidebar_door_key)
        @JvmField
        val CHECKIN =
            SideBarItem(ItemAction.CHECK_IN, R.string.sidebar_checkin, R.drawable.sidebar_check_in_out)
        @JvmField
        val CHECKOUT =
            SideBarItem(ItemAction.CHECK_OUT, R.string.sidebar_checkout, R.drawable.sidebar_check_in_out)
        @JvmField
        val PRIVACY_POLICY =
            SideBarItem(ItemAction.PRIVACY_POLICY, R.string.sidebar_privacy_policy, R.drawable.sidebar_privacy_policy)
        @JvmField
        val RECOMMEND_TO_FRIEND =
            SideBarItem(ItemAction.RECOMMEND, R.string.sidebar_recommend_to_friend, R.drawable.sidebar_recommend)
        @JvmField
        val LOGIN =
            SideBarItem(ItemAction.LOG_IN, R.string.sidebar_login, R.drawable.sidebar_login)
        @JvmField
        val LOGOUT =
            SideBarItem(ItemAction.LOG_OUT, R.string.sidebar_logout, R.drawable.sidebar_logout)
        @JvmField
        val CONTACT_US =
            SideBarItem(ItemAction.CONTACT, R.string.sidebar_contact_us, R.drawable.sidebar_contact)
        @JvmField
        val ROOM_CONTROL =
            SideBarItem(ItemAction.ROOM_CONTROL, R.string.bms_title, R.drawable.ic_control)
    }
}
