package com.gartenix.ilumio.mobile.concierge.data.network.response.musicplayer

import com.gartenix.ilumio.mobile.concierge.data.network.data.musicplayer.ChannelData
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseListResponse

/**
 * The music player's channels.
 */
class MusicPlayerResponse : BaseListResponse<ChannelData>()
