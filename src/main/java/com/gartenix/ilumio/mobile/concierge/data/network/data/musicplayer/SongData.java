/*
 * Wraps one song URL. Gson fills it from the url JSON key, and it is parcelled as a single string
 * so it can travel inside PlaylistData's song list.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.musicplayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class SongData implements Parcelable {

    /**
     * Lets code build a song directly from a URL without going through Gson.
     */
    public SongData(String url) {
        this.url = url;
    }

    @SerializedName("url")
    private String url;

    /**
     * Reads back the one string written by writeToParcel; the two must stay in sync if fields are
     * added.
     */
    protected SongData(Parcel in) {
        url = in.readString();
    }

    public static final Creator<SongData> CREATOR = new Creator<SongData>() {
        @Override
        public SongData createFromParcel(Parcel in) {
            return new SongData(in);
        }

        @Override
        public SongData[] newArray(int size) {
            return new SongData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }
}
