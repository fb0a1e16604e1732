/*
 * Holds beacon settings; same-message delay defaults to two minutes.
 */
package com.gartenix.ilumio.mobile.concierge.config.settings

data class BeaconsSettings(val delayBetweenSameMessageInMinutes: Long = 2)
