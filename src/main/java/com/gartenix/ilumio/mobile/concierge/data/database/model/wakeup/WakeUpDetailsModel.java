/*
 * An ActiveAndroid Model that keeps one wake-up entry's details as column fields and passes
 * between Android components as a Parcelable. The response constructor copies each value from a
 * WakeUpDetailsResponse and wraps the image URLs in a new ObjectImages. writeToParcel and the
 * Parcel constructor share one field order, and CREATOR routes unparceling to that constructor, so
 * a field added to one must be added at the same place in the other.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.wakeup;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.gartenix.ilumio.mobile.concierge.data.database.model.ObjectImages;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.response.wakeup.WakeUpDetailsResponse;

public class WakeUpDetailsModel extends Model implements Parcelable {

    public WakeUpDetailsModel() {
    }

    /**
     * The response must be non-null, since each field is read from it with no check.
     */
    public WakeUpDetailsModel(WakeUpDetailsResponse wakeUpDetailsResponse) {
        serverId = wakeUpDetailsResponse.getServerId();
        title = wakeUpDetailsResponse.getTitle();
        subtitle = wakeUpDetailsResponse.getSubtitle();
        description = wakeUpDetailsResponse.getDescription();
        imageUrls = new ObjectImages(wakeUpDetailsResponse.getImageUrls());
        emailAddress = wakeUpDetailsResponse.getEmailAddress();
        phoneNumber = wakeUpDetailsResponse.getPhoneNumber();
        timePeriod = wakeUpDetailsResponse.getTimePeriod();
        restaurantMenuId = wakeUpDetailsResponse.getRestaurantMenuId();
    }

    @Column
    private int serverId;

    @Column
    private MultiLang title;

    @Column
    private MultiLang subtitle;

    @Column
    private MultiLang description;

    @Column
    private String emailAddress;

    @Column
    private String phoneNumber;

    @Column
    private ObjectImages imageUrls;

    @Column
    private int timePeriod;

    /**
     * An Integer rather than an int, so it can hold null; getRestaurantMenuId passes that null
     * straight to callers.
     */
    @Column
    private Integer restaurantMenuId;

    public int getServerId() {
        return serverId;
    }

    public MultiLang getTitle() {
        return title;
    }

    public MultiLang getSubtitle() {
        return subtitle;
    }

    public MultiLang getDescription() {
        return description;
    }

    public ObjectImages getImageUrls() {
        return imageUrls;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getTimePeriod() {
        return timePeriod;
    }

    public Integer getRestaurantMenuId() {
        return restaurantMenuId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setTitle(MultiLang title) {
        this.title = title;
    }

    public void setSubtitle(MultiLang subtitle) {
        this.subtitle = subtitle;
    }

    public void setDescription(MultiLang description) {
        this.description = description;
    }

    public void setImageUrls(ObjectImages imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTimePeriod(int timePeriod) {
        this.timePeriod = timePeriod;
    }

    public void setRestaurantMenuId(Integer restaurantMenuId) {
        this.restaurantMenuId = restaurantMenuId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(serverId);
        // Here MultiLang values are written as Parcelables, so the reader uses readParcelable with
        // the MultiLang class loader to match.
        dest.writeParcelable(title, flags);
        dest.writeParcelable(subtitle, flags);
        dest.writeParcelable(description, flags);
        dest.writeString(emailAddress);
        dest.writeString(phoneNumber);
        dest.writeParcelable(imageUrls, flags);
        dest.writeInt(timePeriod);
        // writeValue stores a type tag with the value, which lets a null menu id survive the round
        // trip; readValue gives back either null or an Integer.
        dest.writeValue(restaurantMenuId);
    }

    /**
     * Reads back the fields in the order writeToParcel wrote them: id, three texts, email, phone,
     * images, time period, menu id.
     */
    protected WakeUpDetailsModel(Parcel in) {
        serverId = in.readInt();
        title = in.readParcelable(MultiLang.class.getClassLoader());
        subtitle = in.readParcelable(MultiLang.class.getClassLoader());
        description = in.readParcelable(MultiLang.class.getClassLoader());
        emailAddress = in.readString();
        phoneNumber = in.readString();
        imageUrls = in.readParcelable(ObjectImages.class.getClassLoader());
        timePeriod = in.readInt();
        restaurantMenuId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this field by name to rebuild a WakeUpDetailsModel from a Parcel; newArray
     * gives typed arrays for parcelled arrays.
     */
    public static final Creator<WakeUpDetailsModel> CREATOR = new Creator<WakeUpDetailsModel>() {
        @Override
        public WakeUpDetailsModel createFromParcel(Parcel in) {
            return new WakeUpDetailsModel(in);
        }

        @Override
        public WakeUpDetailsModel[] newArray(int size) {
            return new WakeUpDetailsModel[size];
        }
    };
}
