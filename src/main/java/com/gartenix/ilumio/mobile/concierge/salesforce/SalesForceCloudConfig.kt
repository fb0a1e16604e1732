/*
 * Holds the four values passed into the Marketing Cloud SDK configuration builder.
 */
package com.gartenix.ilumio.mobile.concierge.salesforce

data class SalesForceCloudConfig(
        val accessToken: String,
        val appId: String,
        val endpoint: String,
        val mid: String
)
