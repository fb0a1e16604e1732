/*
 * Describes one configurable choice on a shop item: its selection type, display order, label,
 * required flag and list of options, filled by Gson and passed through a Parcel. Lombok generates
 * an all-arguments constructor in field declaration order (uuid, type, order, options, label,
 * isRequired) and a builder on top of it. writeToParcel and the Parcel constructor use a different
 * sequence from the declarations, so a new field must be added to both at matching positions.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.shops;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;

@Builder
@AllArgsConstructor
public class ShopItemModifier implements Parcelable {

    public static final Creator<ShopItemModifier> CREATOR = new Creator<ShopItemModifier>() {
        @Override
        public ShopItemModifier createFromParcel(final Parcel in) {
            return new ShopItemModifier(in);
        }

        @Override
        public ShopItemModifier[] newArray(final int size) {
            return new ShopItemModifier[size];
        }
    };

    @SerializedName("uuid")
    private String uuid;
    @SerializedName("type")
    private ModifierSelectionType type;
    @SerializedName("order")
    private int order;
    @SerializedName("options")
    private List<ShopItemModifierOption> options;
    @SerializedName("label")
    private MultiLang label;
    /**
     * Stays false when the JSON has no required field.
     */
    @SerializedName("required")
    private boolean isRequired;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is uuid, order, options, type, label, required. The Parcel constructor below reads the fields in
     * that same sequence.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.uuid);
        dest.writeInt(this.order);
        // Options are written without class names, so reading must use
        // ShopItemModifierOption.CREATOR. A null list stays null.
        dest.writeTypedList(this.options);
        // writeSerializable takes a Serializable, so the class of type must be Serializable for
        // this to compile. A null type is written and read back as null.
        dest.writeSerializable(this.type);
        dest.writeParcelable(this.label, flags);
        // The boolean is stored as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.isRequired ? (byte) 1 : (byte) 0);
    }

    protected ShopItemModifier(final Parcel in) {
        this.uuid = in.readString();
        this.order = in.readInt();
        this.options = in.createTypedArrayList(ShopItemModifierOption.CREATOR);
        this.type = (ModifierSelectionType)in.readSerializable();
        this.label = in.readParcelable(MultiLang.class.getClassLoader());
        this.isRequired = in.readByte() != 0;
    }

    public String getUuid() {
        return uuid;
    }

    public ModifierSelectionType getType() {
        return type;
    }

    public int getOrder() {
        return order;
    }

    public List<ShopItemModifierOption> getOptions() {
        return options;
    }

    public MultiLang getLabel() {
        return label;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public void setType(final ModifierSelectionType type) {
        this.type = type;
    }

    public void setOrder(final int order) {
        this.order = order;
    }

    public void setOptions(final List<ShopItemModifierOption> options) {
        this.options = options;
    }

    public void setLabel(final MultiLang label) {
        this.label = label;
    }

    public void setRequired(final boolean required) {
        isRequired = required;
    }
}
