/*
 * Stores one guest preference option, made of a key, a value, a localized name, an icon URL, a
 * category and an icon resource id, as an ActiveAndroid row that can also pass through a Parcel.
 * Lombok generates the no-argument constructor and every accessor. The data-object constructor
 * copies each field from the network form.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.dictionaries.GuestPreferenceOptionData;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@Setter
public class GuestPreferenceOptionModel extends Model implements Parcelable {

    @Column
    private String key;

    @Column
    private String value;

    @Column
    private MultiLang name;

    @Column
    private String iconUrl;

    @Column
    private String category;

    /**
     * Unlike the resource ids in EventCategoryModel, this resource id is a database column.
     */
    @Column
    private int iconRes;

    /**
     * Copies all six fields one to one, with no defaulting or validation.
     */
    public GuestPreferenceOptionModel(GuestPreferenceOptionData guestPreferenceOptionData) {
        this.key = guestPreferenceOptionData.getKey();
        this.value = guestPreferenceOptionData.getValue();
        this.name = guestPreferenceOptionData.getName();
        this.iconUrl = guestPreferenceOptionData.getIconUrl();
        this.category = guestPreferenceOptionData.getCategory();
        this.iconRes = guestPreferenceOptionData.getIconRes();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six values are written in field order, and the Parcel constructor reads them in
        // exactly this order.
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeParcelable(this.name, flags);
        dest.writeString(this.iconUrl);
        dest.writeString(this.category);
        dest.writeInt(this.iconRes);
    }

    protected GuestPreferenceOptionModel(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.name = in.readParcelable(MultiLang.class.getClassLoader());
        this.iconUrl = in.readString();
        this.category = in.readString();
        this.iconRes = in.readInt();
    }

    public static final Creator<GuestPreferenceOptionModel> CREATOR = new Creator<GuestPreferenceOptionModel>() {
        @Override
        public GuestPreferenceOptionModel createFromParcel(Parcel source) {
            return new GuestPreferenceOptionModel(source);
        }

        @Override
        public GuestPreferenceOptionModel[] newArray(int size) {
            return new GuestPreferenceOptionModel[size];
        }
    };
}
