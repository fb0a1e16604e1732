/*
 * Holds one selectable option of a shop item modifier: identifier, display order, localized name
 * and price, filled by Gson or by the four-argument constructor. ShopItemModifier writes its
 * option list with writeTypedList and reads it with CREATOR, which ends in the Parcel constructor
 * here. That constructor must read uuid, order, name and price in exactly the order writeToParcel
 * writes them.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.shops;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.google.gson.annotations.SerializedName;

public class ShopItemModifierOption implements Parcelable {

    public static final Creator<ShopItemModifierOption> CREATOR = new Creator<ShopItemModifierOption>() {
        @Override
        public ShopItemModifierOption createFromParcel(final Parcel in) {
            return new ShopItemModifierOption(in);
        }

        @Override
        public ShopItemModifierOption[] newArray(final int size) {
            return new ShopItemModifierOption[size];
        }
    };

    @SerializedName("uuid")
    private String uuid;
    /**
     * order is kept as given, and nothing in this class sorts by it.
     */
    @SerializedName("order")
    private int order;
    @SerializedName("name")
    private MultiLang name;
    @SerializedName("price")
    private double price;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.uuid);
        dest.writeInt(this.order);
        // name is nested together with its class name, so the reader passes the MultiLang class
        // loader. A null name is restored as null.
        dest.writeParcelable(this.name, flags);
        dest.writeDouble(this.price);
    }

    protected ShopItemModifierOption(final Parcel in) {
        this.uuid = in.readString();
        this.order = in.readInt();
        this.name = in.readParcelable(MultiLang.class.getClassLoader());
        this.price = in.readDouble();
    }

    /**
     * Sets every field directly with no checks, so price takes whatever double is passed,
     * including zero or a negative value.
     */
    public ShopItemModifierOption(final String uuid, final int order, final MultiLang name, final double price) {
        this.uuid = uuid;
        this.order = order;
        this.name = name;
        this.price = price;
    }

    public ShopItemModifierOption() {
    }

    public String getUuid() {
        return uuid;
    }

    public int getOrder() {
        return order;
    }

    public MultiLang getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public void setOrder(final int order) {
        this.order = order;
    }

    public void setName(final MultiLang name) {
        this.name = name;
    }

    public void setPrice(final double price) {
        this.price = price;
    }
}
