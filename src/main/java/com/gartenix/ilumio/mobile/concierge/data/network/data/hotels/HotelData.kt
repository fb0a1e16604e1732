/*
 * Holds one hotel record as Gson reads it from JSON. Each property is bound to a response key
 * through @SerializedName. Guest-facing texts use MultiLang, payment options sit in a nested
 * TransactionTypes, and currency placement uses CurrencyPosition. The class itself does no parsing
 * or checking of values.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.hotels

import com.gartenix.ilumio.mobile.concierge.data.network.data.CurrencyPosition
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and keys missing from the JSON leave 0, false or null. Property names differ from keys in places
 * (original_id fills code, image fills photoUrl), so only the annotation string decides which key
 * fills a field. Renaming a property keeps it bound to the same key. Latitude and longitude stay
 * strings exactly as received.
 */
data class HotelData(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("default") var isDefault: Boolean = false,
        @SerializedName("display_name") var name: MultiLang? = null,
        @SerializedName("subtitle") var subtitle: MultiLang? = null,
        @SerializedName("email") var emailAddress: String? = null,
        @SerializedName("phone_number") var phoneNumber: String? = null,
        @SerializedName("latitude") var latitude: String? = null,
        @SerializedName("longitude") var longitude: String? = null,
        @SerializedName("description") var description: MultiLang? = null,
        @SerializedName("check_out_message") var checkOutMessage: MultiLang? = null,
        @SerializedName("image") var photoUrl: String? = null,
        @SerializedName("logo") var logoUrl: String? = null,
        @SerializedName("sidebar_bar_image") var sidebarBarImageUrl: String? = null,
        @SerializedName("navigation_bar_image") var navigationImageUrl: String? = null,
        @SerializedName("enabled") var isEnabled: Boolean = false,
        @SerializedName("original_id") var code: String? = null,
        @SerializedName("parent_id") var parentId: Int = 0,
        @SerializedName("currency_symbol") var currencySymbol: String? = null,
        @SerializedName("currency_position") var currencyPosition: CurrencyPosition? = null,
        @SerializedName("timezone") var timeZone: String? = null,
        @SerializedName("utc_offset") var utcOffset: Int = 0,
        @SerializedName("enable_chat_with_reception") var isChatEnabled: Boolean = false,
        @SerializedName("restaurant_menu_id") var restaurantMenuId: Int? = null,
        @SerializedName("transaction_types") var transactionTypes: TransactionTypes? = null,
        @SerializedName("brand_id") var brandId: Long? = null
)
