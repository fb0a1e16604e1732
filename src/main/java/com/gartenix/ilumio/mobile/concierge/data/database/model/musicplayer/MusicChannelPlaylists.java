/*
 * Holds a list of PlaylistData that can travel inside a Parcel, so MusicChannelModel can write all
 * its playlists with one writeParcelable call.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.musicplayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartenix.ilumio.mobile.concierge.data.network.data.musicplayer.PlaylistData;

import java.util.ArrayList;

public class MusicChannelPlaylists extends ArrayList<PlaylistData> implements Parcelable {
    public static final Parcelable.Creator<MusicChannelPlaylists> CREATOR = new Parcelable.Creator<MusicChannelPlaylists>() {
        @Override
        public MusicChannelPlaylists createFromParcel(Parcel in) {
            return new MusicChannelPlaylists(in);
        }

        @Override
        public MusicChannelPlaylists[] newArray(int size) {
            return new MusicChannelPlaylists[size];
        }
    };

    public MusicChannelPlaylists() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores the size and then each element, so every PlaylistData must be a type
        // that Parcel.writeValue accepts.
        dest.writeList(this);
    }

    protected MusicChannelPlaylists(Parcel in) {
        // Fills this list in place from the Parcel. The PlaylistData class loader lets each
        // element be rebuilt.
        in.readList(this, PlaylistData.class.getClassLoader());
    }
}
