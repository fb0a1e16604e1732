/*
 * Only returns MusicChannelPlaylists from getDeserializedType so such columns come here;
 * serializing and deserializing stay as JSONSerializer defines them.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.data.database.model.musicplayer.MusicChannelPlaylists;

/**
 * Stores MusicChannelPlaylists columns as JSON text.
 */
public class MusicChannelPlaylistsSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return MusicChannelPlaylists.class;
    }
}
