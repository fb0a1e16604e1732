/*
 * Gson target for a campaign advert: each field maps to the JSON key in its @SerializedName.
 * Because every parameter has a default, @JvmOverloads also yields a no-argument constructor, so
 * Gson can build it and then fill whichever keys the JSON holds. dates and beacons start as empty
 * lists.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.campaign

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.data.beacon.BeaconData
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * An advert of a campaign: shown on its dates, or near one of its beacons.
 */
data class AdvertisingMessageData @JvmOverloads constructor(
    @SerializedName("id") var serverId: Int = 0,
    @SerializedName("title") var title: MultiLang? = null,
    @SerializedName("body") var body: MultiLang? = null,
    @SerializedName("image_urls") var imageUrls: List<String>? = null,
    @SerializedName("updated_at") var updatedAt: DateTime? = null,
    @SerializedName("dates") var dates: List<DateTime> = emptyList(),
    @SerializedName("category") var category: AdvertCategory? = null,
    @SerializedName("survey_id") var surveyId: Int = 0,
    @SerializedName("beacons") var beacons: List<BeaconData> = emptyList()
) {
    /**
     * Null when imageUrls is null or empty, otherwise the first entry; for example [a.jpg, b.jpg]
     * gives a.jpg.
     */
    val firstImageUrl: String?
        get() = imageUrls?.firstOrNull()
}
