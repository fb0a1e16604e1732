package com.gartenix.ilumio.mobile.concierge.data.database.model.messages

/**
 * Type of a message the server sends (JSON message_type).
 */
enum class MessageType {
    NORMAL, ALERT, CHAT, DIGITAL_KEY, PUSH_ONLY, REMINDER, ADVERT, WELCOME, DISCOUNT
}
