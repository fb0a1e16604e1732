/*
 * Represents one line of a shop order: item id, quantity, chosen modifiers, base price, category
 * and a confirmed flag. Id, quantity and modifiers carry JSON names for Gson. All six fields are
 * written to and read from a Parcel in a fixed order that both directions must share.
 * getTotalPrice derives the price from the base price plus the prices of every selected modifier
 * option.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemModifierOption;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopOrderPosition implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("quantity")
    private double quantity;

    @SerializedName("modifiers")
    private List<ShopOrderPositionModifier> modifiers = new ArrayList<>();

    private double basePrice;

    private int categoryId;

    private boolean confirmed;

    public ShopOrderPosition() {
    }

    /**
     * Stores the given modifiers list object itself, so later changes the caller makes to that
     * list show up in this position.
     */
    public ShopOrderPosition(int id, double quantity, List<ShopOrderPositionModifier> modifiers, double basePrice, int categoryId, boolean confirmed) {
        this.id = id;
        this.quantity = quantity;
        this.modifiers = modifiers;
        this.basePrice = basePrice;
        this.categoryId = categoryId;
        this.confirmed = confirmed;
    }

    /**
     * Mirrors writeToParcel: id, quantity, base price, category, confirmed flag, then modifiers
     * last.
     */
    protected ShopOrderPosition(Parcel in) {
        this.id = in.readInt();
        this.quantity = in.readDouble();
        this.basePrice = in.readDouble();
        this.categoryId = in.readInt();
        // The flag travels as an int; any nonzero value reads back as true.
        this.confirmed = in.readInt() != 0;
        this.modifiers = new ArrayList<>();
        in.readList(this.modifiers, ShopOrderPositionModifier.class.getClassLoader());
    }

    /**
     * Adds the base price to the price of every option in every modifier; quantity plays no part.
     * Example: base 5.0, one modifier with options 1.0 and 0.5, another with 0.5, gives 2.0 for
     * modifiers and 7.0 in total.
     */
    public double getTotalPrice() {
        double modifiersPrice = CollectionUtils.sumBy(
                modifiers,
                modifier -> CollectionUtils.sumBy(modifier.options, ShopItemModifierOption::getPrice)
        );

        return CollectionUtils.sumBy(Arrays.asList(basePrice, modifiersPrice), value -> value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeDouble(this.quantity);
        dest.writeDouble(this.basePrice);
        dest.writeInt(this.categoryId);
        // Written as 1 or 0 so the constructor can read it back with readInt.
        dest.writeInt(this.confirmed ? 1 : 0);
        dest.writeList(this.modifiers);
    }

    public static final Parcelable.Creator<ShopOrderPosition> CREATOR = new Parcelable.Creator<ShopOrderPosition>() {
        @Override
        public ShopOrderPosition createFromParcel(Parcel source) {
            return new ShopOrderPosition(source);
        }

        @Override
        public ShopOrderPosition[] newArray(int size) {
            return new ShopOrderPosition[size];
        }
    };

    public int getId() {
        return id;
    }

    public double getQuantity() {
        return quantity;
    }

    public List<ShopOrderPositionModifier> getModifiers() {
        return modifiers;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setModifiers(List<ShopOrderPositionModifier> modifiers) {
        this.modifiers = modifiers;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
