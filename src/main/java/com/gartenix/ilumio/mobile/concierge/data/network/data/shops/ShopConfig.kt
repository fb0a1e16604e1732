package com.gartenix.ilumio.mobile.concierge.data.network.data.shops

import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopListItemType
import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopServiceFeeType
import com.google.gson.annotations.SerializedName

/**
 * A shop's ordering options.
 */
data class ShopConfig @JvmOverloads constructor(
    @SerializedName("service_fee") var serviceFee: Double = 0.0,
    @SerializedName("service_fee_type") var serviceFeeType: ShopServiceFeeType? = null,
    @SerializedName("service_fee_enabled") var isServiceFeeEnabled: Boolean = false,
    @SerializedName("tracking_quantity_enabled") var isTrackingQuantityEnabled: Boolean = false,
    @SerializedName("items_list_type") var itemsListType: ShopListItemType? = null,
    @SerializedName("payment_method_selection_enabled") var isPaymentMethodSelectionEnabled: Boolean = false,
    @SerializedName("delivery_time_selection_enabled") var isDeliveryTimeSelectionEnabled: Boolean = false,
    @SerializedName("min_delivery_delay_in_minutes") var minDeliveryDelayInMinutes: Int = 0,
    @SerializedName("enable_special_requests") var isEnableSpecialRequests: Boolean = false
)
