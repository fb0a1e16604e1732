/*
 * Formats in the default locale, e.g. format(3.14159, 2) gives "3.14".
 */
package com.gartenix.ilumio.mobile.concierge.utils

object NumberFormatUtils {
    fun format(value: Double, decimalPlaces: Int): String {
        return String.format("%." + decimalPlaces + "f", value)
    }
}
