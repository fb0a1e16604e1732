package com.gartenix.ilumio.mobile.concierge.data.database.model.messages

/**
 * Type of a chat message.
 */
enum class ChatMessageType {
    NORMAL, ORDER
}
