/*
 * Treats a double as zero when its magnitude is below 1e-8, so 5e-9 gives true and -2e-8 gives
 * false.
 */
package com.gartenix.ilumio.mobile.concierge.utils

object DoubleUtils {
    private const val DELTA = 1e-08

    fun isZero(value: Double): Boolean {
        return Math.abs(value) < DELTA
    }
}
