/*
 * Pairs each gender with a string resource for display and a one-letter code, F or M.
 */
package com.gartenix.ilumio.mobile.concierge.universal.model

import com.gartenix.ilumio.mobile.concierge.R

enum class Gender(val nameResInt: Int, val code: String) {
    FEMALE(R.string.global_female, "F"),
    MALE(R.string.global_male, "M")
}
