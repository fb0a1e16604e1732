package com.gartenix.ilumio.mobile.concierge.data.network.data.messages

/**
 * Action offered under a chat message.
 */
enum class ChatMessageActonType {
    CANCEL_ORDER
}
