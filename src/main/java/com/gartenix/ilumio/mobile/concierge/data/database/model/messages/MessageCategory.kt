package com.gartenix.ilumio.mobile.concierge.data.database.model.messages

/**
 * Category of a message; a survey message opens its survey.
 */
enum class MessageCategory {
    SURVEY
}
