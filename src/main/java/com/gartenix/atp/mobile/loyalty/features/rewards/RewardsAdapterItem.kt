package com.gartenix.atp.mobile.loyalty.features.rewards

/**
 * Data the adapter shows for one reward; itemId goes to the click callback.
 */
interface RewardsAdapterItem {
    val itemId: Int
    val itemTitle: String?
    val itemDescription: String?
    val image: String?
    val icon: String?
}
