/*
 * Describes one kind of reservation a service offers: a server id, a multilingual name and
 * description, a duration, a price as text, a category id, a capacity and an image URL. The class
 * does not extend ActiveAndroid's Model. It is both Parcelable and Serializable, and it travels as
 * an element of ReservationTypes. writeToParcel and the Parcel constructor follow one field order.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.annotation.Column;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices.ReservationTypeData;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess")
public class ReservationType implements Parcelable, Serializable {
    public static final Parcelable.Creator<ReservationType> CREATOR = new Parcelable.Creator<ReservationType>() {
        @Override
        public ReservationType createFromParcel(Parcel source) {
            return new ReservationType(source);
        }

        @Override
        public ReservationType[] newArray(int size) {
            return new ReservationType[size];
        }
    };

    @Column private String serverId;
    @Column private MultiLang name;
    @Column private MultiLang description;
    @Column private int duration;
    /**
     * The price is kept as the received text, not parsed as a number.
     */
    @Column private String price;
    @Column private int categoryId;
    @Column private int capacity;
    @Column private String imageUrl;

    /**
     * Copies every field except duration, which is not taken from the data and keeps its default
     * of 0 until setDuration is called.
     */
    public ReservationType(ReservationTypeData data) {
        this.serverId = data.getId();
        this.name = data.getName();
        this.description = data.getDescription();
        this.price = data.getPrice();
        this.capacity = data.getCapacity();
        this.imageUrl = data.getImage();
        this.categoryId = data.getReservationCategoryId();
    }

    /**
     * Reads in writeToParcel's order. categoryId comes last there, unlike in the field
     * declarations, so a new field must be placed to match on both sides.
     */
    protected ReservationType(Parcel in) {
        serverId = in.readString();
        // MultiLang goes through Java serialization here, not through parceling.
        name = (MultiLang) in.readSerializable();
        description = (MultiLang) in.readSerializable();
        duration = in.readInt();
        price = in.readString();
        capacity = in.readInt();
        imageUrl = in.readString();
        categoryId = in.readInt();
    }

    /**
     * No-argument constructor; the strings and MultiLang values start null and the ints start at
     * 0.
     */
    public ReservationType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serverId);
        dest.writeSerializable(name);
        dest.writeSerializable(description);
        dest.writeInt(duration);
        dest.writeString(price);
        dest.writeInt(capacity);
        dest.writeString(imageUrl);
        dest.writeInt(categoryId);
    }

    public String getServerId() {
        return serverId;
    }

    public MultiLang getName() {
        return name;
    }

    public MultiLang getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public String getPrice() {
        return price;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setName(MultiLang name) {
        this.name = name;
    }

    public void setDescription(MultiLang description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
