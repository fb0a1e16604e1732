/*
 * Contract for turning a Joda DateTime into a formatted string.
 */
package com.gartenix.ilumio.mobile.concierge.utils

import org.joda.time.DateTime

interface OffsetDateTimeUtilsMethods {
    fun formatIsoFormattedDate(date: DateTime): String
}
