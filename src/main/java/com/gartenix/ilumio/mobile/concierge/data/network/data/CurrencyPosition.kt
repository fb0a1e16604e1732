package com.gartenix.ilumio.mobile.concierge.data.network.data

/**
 * Where the currency symbol goes relative to the amount.
 */
enum class CurrencyPosition {
    BEFORE, AFTER
}
