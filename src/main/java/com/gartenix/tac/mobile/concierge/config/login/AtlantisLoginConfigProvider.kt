package com.gartenix.tac.mobile.concierge.config.login

import com.gartenix.ilumio.mobile.concierge.config.login.LoginConfigProvider

/**
 * PMS sign-in where the guest picks reservation number or stay data; the stay form asks for the
 * check-in and check-out dates, the room number and the last name, as the hotel settings' PMS
 * fields do.
 */
class AtlantisLoginConfigProvider : LoginConfigProvider() {

    override fun getLoginType() = LoginType.PMS_SELECTION

    override fun isRoomNumberVisible() = true

    override fun isCheckInVisible() = true

    override fun isCheckOutVisible() = true

    override fun isFirstNameVisible() = false

    override fun isSecondNameVisible() = true
}
