/*
 * Holds a hotel's check-in settings: four flags switching optional steps, plus transaction types,
 * a multilingual success message and accepted membership card types.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.hotels

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.data.hotels.TransactionTypes
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON leaves its step disabled, the
 * transaction types and message null and the card list empty.
 */
data class CheckInConfiguration(
    @SerializedName("additional_services")
    val isAdditionalServicesStepEnabled: Boolean = false,
    @SerializedName("membership_cards")
    val isMembershipCardsStepEnabled: Boolean = false,
    @SerializedName("estimated_time_of_arrival")
    val isEstimatedTimeOfArrivalEnabled: Boolean = false,
    @SerializedName("car_plates_input")
    val isCarPlateStepEnabled: Boolean = false,
    @SerializedName("transaction_types")
    val transactionTypes: TransactionTypes? = null,
    @SerializedName("success_message")
    val successMessage: MultiLang? = null,
    @SerializedName("membership_card_types")
    val membershipCardTypes: List<MembershipCardType>? = emptyList()
)
