package com.gartenix.ilumio.mobile.concierge.features.payment.data

import androidx.annotation.StringRes
import com.gartenix.ilumio.mobile.concierge.R

/**
 * How the stay is paid: nothing chosen, paid in advance, or a card pre-authorization.
 * canCheckInBackendName is the value the PMS takes in its can-check-in request.
 */
enum class PaymentType(@StringRes val titleRes: Int, val canCheckInBackendName: String) {
    DEFAULT(R.string.payment_type_default, "DEFAULT"),
    IN_ADVANCE(R.string.payment_type_in_advance, "IN_ADVANCE"),
    PREAUTH(R.string.payment_type_preauth, "PREAUTH")
}
