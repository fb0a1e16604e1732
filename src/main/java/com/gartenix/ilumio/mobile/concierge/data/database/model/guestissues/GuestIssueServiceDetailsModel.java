/*
 * Holds the details of one guest-issue service as an ActiveAndroid row that can also be passed
 * between Android components as a Parcel. The response constructor flattens a network response
 * into column fields. It turns the location into two strings and copies the issue types into a
 * GuestIssuesType list. writeToParcel and the Parcel constructor are a pair that must write and
 * read the same fields in the same order. Inside that pair, the issue types are spelled out field
 * by field after a leading count. Getters and setters give plain access to the columns.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.guestissues;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.gartenix.ilumio.mobile.concierge.data.database.model.ObjectImages;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guestissues.IssueTypeData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.guestissues.GuestIssueServiceDetailsResponse;

public class GuestIssueServiceDetailsModel extends Model implements Parcelable {

    /**
     * Android finds this public static field named CREATOR by reflection when unparcelling.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls.
     */
    public static final Creator<GuestIssueServiceDetailsModel> CREATOR = new Creator<GuestIssueServiceDetailsModel>() {
        @Override
        public GuestIssueServiceDetailsModel createFromParcel(Parcel in) {
            return new GuestIssueServiceDetailsModel(in);
        }

        @Override
        public GuestIssueServiceDetailsModel[] newArray(int size) {
            return new GuestIssueServiceDetailsModel[size];
        }
    };

    /**
     * Identifier taken from the server response, kept apart from the local row id that
     * ActiveAndroid's Model assigns.
     */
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
    /**
     * Coordinates are stored as text. When the response has no location, the response constructor
     * sets both to empty strings rather than null.
     */
    @Column
    private String latitude;
    @Column
    private String longitude;
    @Column
    private ObjectImages imageUrls;
    /**
     * Null only when set so or when a parcel carried the -1 marker. The response constructor
     * always builds a list, which is empty if the response had no issues.
     */
    @Column
    private GuestIssuesType issuesTypes;
    /**
     * Boxed so that an absent menu stays null through both the database and the parcel.
     */
    @Column
    private Integer restaurantMenuId;

    /**
     * Copies a network response into the columns. The MultiLang values are assigned as they are,
     * while image URLs and issue types are wrapped in new ObjectImages and GuestIssuesType
     * objects.
     */
    public GuestIssueServiceDetailsModel(GuestIssueServiceDetailsResponse model) {
        this.serverId = model.getServerId();
        this.title = model.getTitle();
        this.subtitle = model.getSubtitle();
        this.description = model.getDescription();
        this.imageUrls = new ObjectImages(model.getImageUrls());
        this.emailAddress = model.getEmailAddress();
        this.phoneNumber = model.getPhoneNumber();
        // Each coordinate tests getLocation() separately and is rendered with String.valueOf. A
        // latitude of 52.5 becomes the string "52.5", and a missing location yields "" for both.
        this.latitude = model.getLocation() != null ? String.valueOf(model.getLocation().getLatitude()) : "";
        this.longitude = model.getLocation() != null ? String.valueOf(model.getLocation().getLongitude()) : "";
        // GuestIssuesType copies the list and skips a null one, so issuesTypes is never null after
        // this constructor.
        this.issuesTypes = new GuestIssuesType(model.getIssues());
        this.restaurantMenuId = model.getRestaurantMenuId();
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Any mismatch in order or type
     * shifts every later read.
     */
    protected GuestIssueServiceDetailsModel(Parcel in) {
        serverId = in.readInt();
        title = in.readParcelable(MultiLang.class.getClassLoader());
        subtitle = in.readParcelable(MultiLang.class.getClassLoader());
        description = in.readParcelable(MultiLang.class.getClassLoader());
        emailAddress = in.readString();
        phoneNumber = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        // readValue pairs with writeValue, which records the kind of value before the value
        // itself, so a null image set also comes back as null.
        imageUrls = (ObjectImages) in.readValue(ObjectImages.class.getClassLoader());
        // IssueTypeData is not Parcelable, so the issue types are read field by field; a count of
        // -1 stands for a null list.
        int issuesCount = in.readInt();
        // A count of 0 gives an empty list, not null, so an empty list and a missing one come back
        // as different values.
        if (issuesCount >= 0) {
            issuesTypes = new GuestIssuesType();
            for (int n = 0; n < issuesCount; n++) {
                int id = in.readInt();
                String code = in.readString();
                MultiLang typeTitle = in.readParcelable(MultiLang.class.getClassLoader());
                MultiLang typeDescription = in.readParcelable(MultiLang.class.getClassLoader());
                String iconUrl = in.readString();
                issuesTypes.add(new IssueTypeData(id, code, typeTitle, typeDescription, iconUrl));
            }
        }
        // Reads the boxed menu id with readValue, so a null written by writeValue comes back as
        // null.
        restaurantMenuId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * ActiveAndroid builds instances through this no-argument constructor when loading rows. Every
     * field starts at its default until the columns are filled.
     */
    public GuestIssueServiceDetailsModel() {
    }

    /**
     * Returns 0 because no field written to the parcel carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is passed on unchanged to each nested writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(serverId);
        parcel.writeParcelable(title, i);
        parcel.writeParcelable(subtitle, i);
        parcel.writeParcelable(description, i);
        parcel.writeString(emailAddress);
        parcel.writeString(phoneNumber);
        parcel.writeString(latitude);
        parcel.writeString(longitude);
        parcel.writeValue(imageUrls);
        // Writes the count first. For two issue types it writes 2, followed by two groups of id,
        // code, title, description and icon URL. For a null list it writes -1 and nothing else.
        parcel.writeInt(issuesTypes != null ? issuesTypes.size() : -1);
        if (issuesTypes != null) {
            for (IssueTypeData type : issuesTypes) {
                parcel.writeInt(type.getId());
                parcel.writeString(type.getCode());
                parcel.writeParcelable(type.getTitle(), i);
                parcel.writeParcelable(type.getDescription(), i);
                parcel.writeString(type.getIconUrl());
            }
        }
        // Must stay the last write, matching the last read in the Parcel constructor.
        parcel.writeValue(restaurantMenuId);
    }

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

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public GuestIssuesType getIssuesTypes() {
        return issuesTypes;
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

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setIssuesTypes(GuestIssuesType issuesTypes) {
        this.issuesTypes = issuesTypes;
    }

    public void setRestaurantMenuId(Integer restaurantMenuId) {
        this.restaurantMenuId = restaurantMenuId;
    }
}
