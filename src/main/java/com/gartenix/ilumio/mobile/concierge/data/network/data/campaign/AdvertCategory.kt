package com.gartenix.ilumio.mobile.concierge.data.network.data.campaign

/**
 * Category of a campaign advert.
 */
enum class AdvertCategory {
    SURVEY, SPECIAL_OFFER, BEACON, HAPPY_HOURS, SCRATCH_OFFER
}
