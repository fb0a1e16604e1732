/*
 * Pairs a currency symbol with its CurrencyPosition for formatting amounts.
 */
package com.gartenix.ilumio.mobile.concierge.logic.hotels

import com.gartenix.ilumio.mobile.concierge.data.network.data.CurrencyPosition

data class CurrencyFormat(
    val currencySymbol: String,
    val currencyPosition: CurrencyPosition
)
