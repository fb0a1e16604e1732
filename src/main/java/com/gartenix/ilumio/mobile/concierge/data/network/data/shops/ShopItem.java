/*
 * Represents one shop product as parsed by Gson: localized name, description and disclaimer note,
 * quantity, price, unit, image URL, tags and a list of modifiers. It also acts as a leaf element
 * of the tile list, returning the standard menu display type and null for children, name color,
 * short description and reminder time. writeToParcel and the Parcel constructor must keep the same
 * field order, with the MultiLang and ShopItemTags objects written as nested Parcelables and the
 * modifiers written as a generic list.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.shops;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.logic.menu.MenuDisplayType;
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class ShopItem implements Parcelable, TilesListElement {

    /**
     * Lets the platform and any parcel that contains an item rebuild it from the bytes written by
     * writeToParcel.
     */
    public static final Creator<ShopItem> CREATOR = new Creator<ShopItem>() {
        @Override
        public ShopItem createFromParcel(Parcel in) {
            return new ShopItem(in);
        }

        @Override
        public ShopItem[] newArray(int size) {
            return new ShopItem[size];
        }
    };
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private MultiLang name;
    @SerializedName("description")
    private MultiLang description;
    @SerializedName("disclaimers_note")
    private MultiLang disclaimerNote;
    @SerializedName("quantity")
    private double quantity;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("price")
    private double price;
    @SerializedName("unit")
    private String unit;
    @SerializedName("tags")
    private ShopItemTags tags;
    @SerializedName("modifiers")
    private List<ShopItemModifier> modifiers;

    public ShopItem() {
        // Starts with an empty modifier list, so getModifiers returns a non-null list for items
        // built in code. A modifiers value in the JSON replaces this list.
        this.modifiers = new ArrayList<>();
    }

    protected ShopItem(Parcel in) {
        this.id = in.readInt();
        // readParcelable needs the MultiLang class loader to find the class named in the stream.
        // Each of the three MultiLang fields comes back null if it was written as null.
        this.name = in.readParcelable(MultiLang.class.getClassLoader());
        this.description = in.readParcelable(MultiLang.class.getClassLoader());
        this.disclaimerNote = in.readParcelable(MultiLang.class.getClassLoader());
        this.quantity = in.readDouble();
        this.imageUrl = in.readString();
        this.price = in.readDouble();
        this.unit = in.readString();
        this.tags = in.readParcelable(ShopItemTags.class.getClassLoader());
        this.modifiers = new ArrayList<>();
        // The modifiers were written with writeList, which tags each element with its type, so
        // readList needs the ShopItemModifier class loader. A null list that was written comes
        // back as this empty list.
        in.readList(this.modifiers, ShopItemModifier.class.getClassLoader());
    }

    @Override
    public MenuDisplayType getMenuDisplayType() {
        return MenuDisplayType.STANDARD;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // The flags are passed down, so the nested MultiLang and ShopItemTags objects get the same
        // write hints.
        dest.writeParcelable(this.name, flags);
        dest.writeParcelable(this.description, flags);
        dest.writeParcelable(this.disclaimerNote, flags);
        dest.writeDouble(this.quantity);
        dest.writeString(this.imageUrl);
        dest.writeDouble(this.price);
        dest.writeString(this.unit);
        dest.writeParcelable(this.tags, flags);
        // This uses the generic list form, which writes each modifier's class name before its
        // fields, unlike the typed option list inside ShopItemModifier.
        dest.writeList(this.modifiers);
    }

    public int getId() {
        return id;
    }

    @Override
    public MultiLang getName() {
        return name;
    }

    @Override
    public MultiLang getDescription() {
        return description;
    }

    public MultiLang getDisclaimerNote() {
        return disclaimerNote;
    }

    public double getQuantity() {
        return quantity;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public double getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public ShopItemTags getTags() {
        return tags;
    }

    public List<ShopItemModifier> getModifiers() {
        return modifiers;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(MultiLang name) {
        this.name = name;
    }

    public void setDescription(MultiLang description) {
        this.description = description;
    }

    public void setDisclaimerNote(MultiLang disclaimerNote) {
        this.disclaimerNote = disclaimerNote;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setTags(ShopItemTags tags) {
        this.tags = tags;
    }

    public void setModifiers(List<ShopItemModifier> modifiers) {
        this.modifiers = modifiers;
    }

    @Override
    public List<? extends TilesListElement> getChildren() {
        return null;
    }

    @Override
    public Integer getNameColor() {
        return null;
    }

    @Override
    public String getShortDescription() {
        return null;
    }

    @Override
    public DateTime getReminderDateTime() {
        return null;
    }

    @Override
    public Boolean isGroup() {
        return getChildren() != null && !getChildren().isEmpty();
    }
}
