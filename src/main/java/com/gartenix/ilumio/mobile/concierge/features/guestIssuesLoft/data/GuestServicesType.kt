/*
 * Lists guest-service request kinds with their string names. parseString turns a name back into a
 * constant.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data

enum class GuestServicesType(val typeName: String) {
    DO_NOT_DISTURB("DoNotDisturb"),
    CLEAN_UP_ROOM("CleanUpRoom"),
    TECHNICAL_ISSUE("TechnicalIssue"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "cleanuproom" or an empty string gives UNKNOWN.
         */
        fun parseString(typeName: String): GuestServicesType {
            return when(typeName) {
                "DoNotDisturb" -> {
                    DO_NOT_DISTURB
                }
                "CleanUpRoom" -> {
                    CLEAN_UP_ROOM
                }
                "TechnicalIssue" -> {
                    TECHNICAL_ISSUE
                }
                else ->
                    UNKNOWN
            }
        }
    }

}
