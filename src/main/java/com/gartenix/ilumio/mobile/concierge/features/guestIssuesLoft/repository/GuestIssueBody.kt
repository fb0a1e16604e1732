/*
 * Gson request body that sends a pms_code_id number and a description under those JSON names.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.repository

import com.google.gson.annotations.SerializedName

data class GuestIssueBody(
        @SerializedName("pms_code_id") private val pmsCode: Int,
        @SerializedName("description") private val description: String)
