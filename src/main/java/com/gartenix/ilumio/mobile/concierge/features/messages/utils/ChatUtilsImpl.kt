/*
 * Decides whether chat is offered: it needs a current chat user, the hotel setting that shows chat
 * for the current user state, and chat enabled on the selected hotel.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.utils

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ChatUsersManager
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper

import javax.inject.Inject

class ChatUtilsImpl @Inject constructor(
        private val hotelHelper: HotelHelper,
        private val hotelSettingsHelper: HotelSettingsHelper,
        private val chatUserManager: ChatUsersManager) : ChatUtils {

    /**
     * With no hotel selected, chat counts as disabled.
     */
    private val isChatEnabledInSelectedHotel: Boolean
        get() {
            val selectedHotel = hotelHelper.selectedHotel
            return if (selectedHotel != null) {
                selectedHotel.isChatEnabled
            } else false
        }

    /**
     * The && short-circuits, so the settings and hotel checks run only once a chat user exists.
     */
    override val isChatEnabled: Boolean
        get() = chatUserManager.getCurrentChatUser() != null &&
                hotelSettingsHelper.showChatWithCurrentUserState() &&
                isChatEnabledInSelectedHotel
}
