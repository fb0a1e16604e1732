package com.gartenix.ilumio.mobile.concierge.data.database.model

/**
 * Roles of chat users; roleName is the value the server uses.
 */
enum class UserRoles(val roleName: String) {
    GUEST("guest"),
    RECEPTION("reception")
}
