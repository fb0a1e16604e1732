/*
 * Holds one music channel, with a multilingual title, a photo URL and its playlists, as an
 * ActiveAndroid row that can also be passed through an Android Parcel. The ChannelData constructor
 * copies the title and photo URL and puts the playlists into a fresh MusicChannelPlaylists. The
 * Parcel constructor and writeToParcel keep one field order: title, photo URL, playlists.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.musicplayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.musicplayer.ChannelData;

@SuppressWarnings({"WeakerAccess", "NullableProblems"})
public class MusicChannelModel extends Model implements Parcelable {
    public static final Creator<MusicChannelModel> CREATOR = new Creator<MusicChannelModel>() {
        @Override
        public MusicChannelModel createFromParcel(Parcel in) {
            return new MusicChannelModel(in);
        }

        @Override
        public MusicChannelModel[] newArray(int size) {
            return new MusicChannelModel[size];
        }
    };

    @Column private MultiLang title;
    @Column private String photoUrl;
    @Column private MusicChannelPlaylists playlists;

    // Copies the playlists into a new list instead of keeping the incoming one, so later changes
    // to that list do not reach this model. A null playlist list from data makes addAll throw.
    public MusicChannelModel(ChannelData data) {
        title = data.getTitle();
        photoUrl = data.getPhotoUrl();
        playlists = new MusicChannelPlaylists();
        playlists.addAll(data.getPlaylists());
    }

    // Reads the fields in the order writeToParcel writes them. Each nested object uses its own
    // class loader so that its CREATOR can be found.
    private MusicChannelModel(Parcel in) {
        title = in.readParcelable(MultiLang.class.getClassLoader());
        photoUrl = in.readString();
        playlists = in.readParcelable(MusicChannelPlaylists.class.getClassLoader());
    }

    // ActiveAndroid needs this no-argument constructor to build the model from a stored row. The
    // fields stay null until they are loaded.
    public MusicChannelModel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(title, flags);
        dest.writeString(photoUrl);
        dest.writeParcelable(playlists, flags);
    }

    public MultiLang getTitle() {
        return title;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public MusicChannelPlaylists getPlaylists() {
        return playlists;
    }

    public void setTitle(MultiLang title) {
        this.title = title;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPlaylists(MusicChannelPlaylists playlists) {
        this.playlists = playlists;
    }
}
