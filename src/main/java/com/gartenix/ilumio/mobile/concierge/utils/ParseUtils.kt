package com.gartenix.ilumio.mobile.concierge.utils

/** Number parsing that gives a default instead of throwing on a null or malformed value. */
object ParseUtils {

    @JvmOverloads
    fun parseIntegerSafe(value: String?, default: Int = 0): Int = value?.trim()?.toIntOrNull() ?: default

    @JvmOverloads
    fun parseDoubleSafe(value: String?, default: Double = 0.0): Double = value?.trim()?.toDoubleOrNull() ?: default
}
