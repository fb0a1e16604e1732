/*
 * One labeled row in the profile list, whose value may be absent.
 */
package com.gartenix.atp.mobile.loyalty.features.profile

internal data class LoyaltyProfileDetail(
    val label: String,
    val value: String?
)
