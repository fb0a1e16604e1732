/*
 * Describes a payment option offered for a shop, mapped by Gson from payment_method_id, default,
 * name, description and payment_method_type. The three-argument constructor sets only the id, the
 * default flag and the name, leaving description and method type null. writeToParcel and the
 * Parcel constructor carry all five fields in the same order: id, default flag as a byte, the two
 * MultiLang values as nested Parcelables, then the type.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.shops;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.google.gson.annotations.SerializedName;

public class ShopPaymentMethod implements Parcelable {

    public static final Creator<ShopPaymentMethod> CREATOR = new Creator<ShopPaymentMethod>() {
        @Override
        public ShopPaymentMethod createFromParcel(final Parcel source) {
            return new ShopPaymentMethod(source);
        }

        @Override
        public ShopPaymentMethod[] newArray(final int size) {
            return new ShopPaymentMethod[size];
        }
    };

    /**
     * Kept as serverId in Java, while the JSON key is payment_method_id.
     */
    @SerializedName("payment_method_id")
    private int serverId;
    @SerializedName("default")
    private boolean isDefault;
    @SerializedName("name")
    private MultiLang name;
    @SerializedName("description")
    private MultiLang description;
    /**
     * Gson matches the SerializedName strings on PaymentMethodType, so JSON values 0, 1 and 2 map
     * to CARD, CASH and ROOM. Gson leaves an unmatched value null.
     */
    @SerializedName("payment_method_type")
    private PaymentMethodType methodType;

    public ShopPaymentMethod() {
    }

    public ShopPaymentMethod(final int serverId, final boolean isDefault, final MultiLang name) {
        this.serverId = serverId;
        this.isDefault = isDefault;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.serverId);
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.name, flags);
        dest.writeParcelable(this.description, flags);
        // PaymentMethodType is an enum, so Java serialization restores the same constant and ==
        // checks still work after reading. A null type is written and read back as null.
        dest.writeSerializable(this.methodType);
    }

    protected ShopPaymentMethod(final Parcel in) {
        this.serverId = in.readInt();
        this.isDefault = in.readByte() != 0;
        this.name = in.readParcelable(MultiLang.class.getClassLoader());
        this.description = in.readParcelable(MultiLang.class.getClassLoader());
        this.methodType = (PaymentMethodType)in.readSerializable();
    }

    public int getServerId() {
        return serverId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public MultiLang getName() {
        return name;
    }

    public MultiLang getDescription() {
        return description;
    }

    public PaymentMethodType getMethodType() {
        return methodType;
    }

    public void setServerId(final int serverId) {
        this.serverId = serverId;
    }

    public void setDefault(final boolean aDefault) {
        isDefault = aDefault;
    }

    public void setName(final MultiLang name) {
        this.name = name;
    }

    public void setDescription(final MultiLang description) {
        this.description = description;
    }

    public void setMethodType(final PaymentMethodType methodType) {
        this.methodType = methodType;
    }
}
