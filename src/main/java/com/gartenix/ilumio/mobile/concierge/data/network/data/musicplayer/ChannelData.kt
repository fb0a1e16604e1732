package com.gartenix.ilumio.mobile.concierge.data.network.data.musicplayer

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

/**
 * A music channel with its playlists.
 */
data class ChannelData @JvmOverloads constructor(
    @SerializedName("title") var title: MultiLang? = null,
    @SerializedName("photo_url") var photoUrl: String? = null,
    @SerializedName("playlists") var playlists: List<PlaylistData> = emptyList()
)
