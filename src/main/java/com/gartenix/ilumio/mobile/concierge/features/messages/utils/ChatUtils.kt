package com.gartenix.ilumio.mobile.concierge.features.messages.utils

/**
 * Whether the guest can chat with the reception right now.
 */
interface ChatUtils {
    val isChatEnabled: Boolean
}
