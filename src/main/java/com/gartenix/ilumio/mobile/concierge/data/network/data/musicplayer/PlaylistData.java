/*
 * Describes a playlist: a multilingual title, a cover photo URL and a list of songs. It loads from
 * JSON through Gson and is passed between Android components as a Parcelable. writeToParcel and
 * the private Parcel constructor must handle the fields in the same order.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.musicplayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class PlaylistData implements Parcelable {

    @SerializedName("title")
    private MultiLang title;

    @SerializedName("photo_url")
    private String photoUrl;

    @SerializedName("songs")
    private List<SongData> songs;

    /**
     * Reads title, photo URL and songs in exactly the order writeToParcel writes them; reordering
     * either side would misread the parcel.
     */
    private PlaylistData(Parcel in) {
        title = in.readParcelable(MultiLang.class.getClassLoader());
        photoUrl = in.readString();
        // A fresh list is created before readList fills it, so a playlist restored from a parcel
        // has a non-null songs list.
        songs = new ArrayList<>();
        in.readList(songs, SongData.class.getClassLoader());
    }

    public static final Creator<PlaylistData> CREATOR = new Creator<PlaylistData>() {
        @Override
        public PlaylistData createFromParcel(Parcel in) {
            return new PlaylistData(in);
        }

        @Override
        public PlaylistData[] newArray(int size) {
            return new PlaylistData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The title is written as a nested Parcelable and is read back with MultiLang's class
        // loader.
        dest.writeParcelable(title, flags);
        dest.writeString(photoUrl);
        dest.writeList(songs);
    }
}
