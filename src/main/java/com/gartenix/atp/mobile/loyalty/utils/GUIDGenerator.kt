/*
 * Produces a new random UUID string in the standard hyphenated form.
 */
package com.gartenix.atp.mobile.loyalty.utils

import java.util.UUID

object GUIDGenerator {
    fun generateGUID() = UUID.randomUUID().toString()
}
