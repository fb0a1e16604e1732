package com.gartenix.ilumio.mobile.concierge.data.network.data.messages

import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentProcessingType
import com.google.gson.annotations.SerializedName

/**
 * Extras of a PAYMENT_COMPLETED socket notification.
 */
data class PaymentCompletedData @JvmOverloads constructor(
    @SerializedName("success") var isSuccess: Boolean = false,
    @SerializedName("payment_type") var paymentType: PaymentProcessingType? = null
)
