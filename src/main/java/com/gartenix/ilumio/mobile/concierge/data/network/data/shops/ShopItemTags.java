/*
 * A list of ShopItemTag entries that is itself Parcelable, so ShopItem can nest it with
 * writeParcelable.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.shops;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ShopItemTags extends ArrayList<ShopItemTag> implements Parcelable {

    public static final Creator<ShopItemTags> CREATOR = new Creator<ShopItemTags>() {
        @Override
        public ShopItemTags createFromParcel(final Parcel source) {
            return new ShopItemTags(source);
        }

        @Override
        public ShopItemTags[] newArray(final int size) {
            return new ShopItemTags[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeList stores the size and then each tag together with its type, so ShopItemTag must
        // be a type that Parcel can write.
        dest.writeList(this);
    }

    public ShopItemTags() {
    }

    protected ShopItemTags(final Parcel in) {
        // Fills this list in place, using the given class loader to resolve the class of each tag.
        in.readList(this, ShopItemTags.class.getClassLoader());
    }
}
