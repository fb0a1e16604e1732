/*
 * Keeps a reservable service as an ActiveAndroid row that can also be sent through a Parcel. A row
 * holds multilingual names and descriptions, contact details, location, images, an optional
 * restaurant menu id, its categories and its reservation types. The ReservationServiceData
 * constructor copies the plain fields and wraps the categories and the type list in their own
 * Parcelable containers. isReservationPossible combines the availability flag with the presence of
 * at least one reservation type.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices.ReservationServiceData;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.data.ReservationCategories;

public class ReservationServiceModel extends Model implements Parcelable {
    public static final Parcelable.Creator<ReservationServiceModel> CREATOR = new Parcelable.Creator<ReservationServiceModel>() {
        @Override
        public ReservationServiceModel createFromParcel(Parcel source) {
            return new ReservationServiceModel(source);
        }

        @Override
        public ReservationServiceModel[] newArray(int size) {
            return new ReservationServiceModel[size];
        }
    };

    @Column private int serverId;
    @Column private MultiLang name;
    @Column private MultiLang description;
    @Column private MultiLang longDescription;
    @Column private String serviceType;
    /**
     * Coordinates are kept as text, exactly as received.
     */
    @Column private String latitude;
    @Column private String longitude;
    @Column private String phoneNumber;
    @Column private String emailAddress;
    @Column private String imageUrl;
    @Column private String patternUrl;
    @Column private boolean reservationsAvailable;
    @Column private ReservationTypes reservationTypes;
    /**
     * Boxed, so a service without a menu can hold null.
     */
    @Column private Integer restaurantMenuId;

    @Column private ReservationCategories categories;

    public ReservationServiceModel(ReservationServiceData data) {
        // Categories are wrapped first; ReservationCategories is given the raw list from data.
        this.categories = new ReservationCategories(data.getCategories());
        this.serverId = data.getServerId();
        this.name = data.getName();
        this.description = data.getDescription();
        this.longDescription = data.getLongDescription();
        this.serviceType = data.getServiceType();
        this.latitude = data.getLatitude();
        this.longitude = data.getLongitude();
        this.phoneNumber = data.getPhoneNumber();
        this.emailAddress = data.getEmailAddress();
        this.imageUrl = data.getImageUrl();
        this.reservationsAvailable = data.isReservationAvailable();
        // ReservationTypes turns each ReservationTypeData into a ReservationType. When data has no
        // list, it gives an empty list instead of null.
        this.reservationTypes = new ReservationTypes(data.getTypes());
        this.patternUrl = data.getPatternUrl();
        this.restaurantMenuId = data.getRestaurantMenuId();
    }

    /**
     * Must read in the exact order writeToParcel writes. That order is categories, serverId, the
     * three MultiLang values, seven strings, reservationTypes, the availability int, then
     * restaurantMenuId. A new
     * field has to go at the same position on both sides.
     */
    protected ReservationServiceModel(Parcel in) {
        // Read with the ReservationCategories class loader so that its CREATOR can be found.
        categories = in.readParcelable(ReservationCategories.class.getClassLoader());
        serverId = in.readInt();
        // MultiLang values travel by Java serialization here, while MusicChannelModel parcels
        // them, so MultiLang is both Serializable and Parcelable.
        name = (MultiLang) in.readSerializable();
        description = (MultiLang) in.readSerializable();
        longDescription = (MultiLang) in.readSerializable();
        serviceType = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        phoneNumber = in.readString();
        emailAddress = in.readString();
        imageUrl = in.readString();
        patternUrl = in.readString();
        reservationTypes = in.readParcelable(ReservationTypes.class.getClassLoader());
        // The flag travels as 1 or 0, and any non-zero int reads back as true.
        reservationsAvailable = in.readInt() != 0;
        // readValue restores null as well as a number, which a plain int could not do.
        restaurantMenuId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * ActiveAndroid needs this no-argument constructor when it loads a row. Every field keeps its
     * default until the row is read.
     */
    public ReservationServiceModel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable calls the container's own writeToParcel. A null categories or
        // reservationTypes value is written as a null marker and reads back as null.
        dest.writeParcelable(categories, flags);
        dest.writeInt(serverId);
        dest.writeSerializable(name);
        dest.writeSerializable(description);
        dest.writeSerializable(longDescription);
        dest.writeString(serviceType);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(phoneNumber);
        dest.writeString(emailAddress);
        dest.writeString(imageUrl);
        dest.writeString(patternUrl);
        dest.writeParcelable(reservationTypes, flags);
        // Booleans have no direct write call here, so the flag is stored as an int.
        dest.writeInt(reservationsAvailable ? 1 : 0);
        // writeValue tags the value's type, so a null menu id survives the round trip.
        dest.writeValue(restaurantMenuId);
    }

    public int getServerId() {
        return serverId;
    }

    public MultiLang getName() {
        return name;
    }

    public MultiLang getDescription() {
        return description;
    }

    public MultiLang getLongDescription() {
        return longDescription;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPatternUrl() { return patternUrl; }

    public ReservationTypes getReservationTypes() {
        return reservationTypes;
    }

    public ReservationCategories getCategories() { return categories; }

    public Integer getRestaurantMenuId() {
        return restaurantMenuId;
    }

    /**
     * True only when reservations are flagged as available and at least one type exists. Example:
     * a service flagged available but with an empty or null type list gives false.
     */
    public boolean isReservationPossible() {
        return reservationsAvailable && reservationTypes != null && reservationTypes.size() > 0;
    }

    public void setCategories(ReservationCategories categories) { this.categories = categories; }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setName(MultiLang name) {
        this.name = name;
    }

    public void setDescription(MultiLang description) {
        this.description = description;
    }

    public void setLongDescription(MultiLang longDescription) {
        this.longDescription = longDescription;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPatternUrl(String patternUrl) {
        this.patternUrl = patternUrl;
    }

    public void setReservationsAvailable(boolean reservationsAvailable) {
        this.reservationsAvailable = reservationsAvailable;
    }

    public void setReservationTypes(ReservationTypes reservationTypes) {
        this.reservationTypes = reservationTypes;
    }

    public void setRestaurantMenuId(Integer restaurantMenuId) {
        this.restaurantMenuId = restaurantMenuId;
    }
}
