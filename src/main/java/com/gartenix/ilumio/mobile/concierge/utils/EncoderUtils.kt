/*
 * Form-encodes text as UTF-8, so a space becomes "+" and "/" becomes "%2F".
 */
package com.gartenix.ilumio.mobile.concierge.utils

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object EncoderUtils {
    @Throws(UnsupportedEncodingException::class)
    fun encode(roomNumber: String): String {
        return URLEncoder.encode(roomNumber, "utf-8")
    }
}
