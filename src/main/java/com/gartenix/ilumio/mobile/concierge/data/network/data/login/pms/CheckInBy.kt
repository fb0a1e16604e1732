package com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms

/**
 * Who checks the guest in: the mobile app or the reception.
 */
enum class CheckInBy {
    MOBILEAPP, RECEPTION
}
