package com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms

/**
 * Yes/no flag as the reservation system sends it.
 */
enum class BooleanValue {
    YES, NO
}
