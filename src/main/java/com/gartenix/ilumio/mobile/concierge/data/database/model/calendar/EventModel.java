/*
 * An event from the network becomes a row through the copying constructor, is stored and queried
 * through ActiveAndroid, and travels between Android components as a Parcelable. The same object
 * also feeds the contact action buttons as ContactData and sorts by start through compareTo. The
 * Parcel constructor and writeToParcel must handle the fields in the same order and with the same
 * types, because a Parcel carries no field names.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.Event;
import com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.EventContentType;
import com.gartenix.ilumio.mobile.concierge.view.buttons.ContactActionButtonsView;

import org.joda.time.DateTime;

/**
 * A stored calendar entry (hotel event, reservation or wake-up call), one row per server event.
 * Date columns hold DateTime.toString() (ISO-8601 with offset), which the calendar queries read
 * with SQLite's datetime().
 */
@Table(name = "EventModel")
public class EventModel extends Model implements Parcelable, Comparable<EventModel>, ContactActionButtonsView.ContactData {
    /**
     * The server's id of the event, kept apart from the row id that ActiveAndroid assigns.
     */
    @Column
    private String serverId;
    @Column
    private String recurringEventId;
    /**
     * title is also what getName and getMapTitle give the contact buttons.
     */
    @Column
    private MultiLang title;
    @Column
    private MultiLang subtitle;
    @Column
    private MultiLang description;
    /**
     * Must be set for any event that gets sorted, because compareTo calls compareTo on it without
     * a null check.
     */
    @Column
    private DateTime startDateTime;
    @Column
    private DateTime endDateTime;
    @Column
    private String category;
    @Column
    private int categoryId;
    @Column
    private String emailAddress;
    @Column
    private String phoneNumber;
    @Column
    private String latitude;
    @Column
    private String longitude;
    @Column
    private String imageUrl;
    @Column
    private EventContentType contentType;
    /**
     * Also returned by getContactId, boxed to Integer, so the contact id is never null.
     */
    @Column
    private int contentId;
    @Column
    private boolean recommended;
    @Column
    private String resourceName;
    @Column
    private int guestId;
    @Column
    private int serviceId;
    @Column
    private int serviceTypeId;
    @Column
    private int serviceResourceId;
    /**
     * isAllDay and isSubscribed are the only fields with setters; all others are fixed by the
     * constructors.
     */
    @Column
    private boolean isAllDay;
    @Column
    private boolean isSubscribed;
    @Column
    private int limit;
    /**
     * Boxed so it can be null, which is why it is parcelled with writeSerializable: writeInt could
     * not carry null.
     */
    @Column
    private Integer restaurantMenuId;

    public EventModel() {
    }

    /**
     * Copies every field of the event; nothing is saved until the caller calls save().
     */
    public EventModel(Event event) {
        serverId = event.getId();
        recurringEventId = event.getRecurringEventId();
        title = event.getTitle();
        subtitle = event.getSubtitle();
        description = event.getDescription();
        startDateTime = event.getStartDateTime();
        endDateTime = event.getEndDateTime();
        category = event.getCategory();
        categoryId = event.getCategoryId();
        emailAddress = event.getEmailAddress();
        phoneNumber = event.getPhoneNumber();
        latitude = event.getLatitude();
        longitude = event.getLongitude();
        imageUrl = event.getImageUrl();
        contentType = event.getContentType();
        contentId = event.getContentId();
        recommended = event.isRecommended();
        resourceName = event.getResourceName();
        guestId = event.getGuestId();
        serviceId = event.getServiceId();
        serviceTypeId = event.getServiceTypeId();
        serviceResourceId = event.getServiceResourceId();
        isAllDay = event.isAllDay();
        isSubscribed = event.isSubscribed();
        limit = event.getLimit();
        restaurantMenuId = event.getRestaurantMenuId();
    }

    /**
     * Reached through CREATOR. It must read the fields in exactly the order writeToParcel writes
     * them, or values land in the wrong fields or the read fails.
     */
    private EventModel(Parcel in) {
        serverId = in.readString();
        recurringEventId = in.readString();
        // readSerializable gives back null for a null written by writeSerializable, so missing
        // texts and dates survive the trip.
        title = (MultiLang) in.readSerializable();
        subtitle = (MultiLang) in.readSerializable();
        description = (MultiLang) in.readSerializable();
        startDateTime = (DateTime) in.readSerializable();
        endDateTime = (DateTime) in.readSerializable();
        category = in.readString();
        categoryId = in.readInt();
        emailAddress = in.readString();
        phoneNumber = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        imageUrl = in.readString();
        contentType = (EventContentType) in.readSerializable();
        contentId = in.readInt();
        // Booleans travel as one byte, written as 1 or 0; any nonzero byte reads as true.
        recommended = in.readByte() != 0;
        resourceName = in.readString();
        guestId = in.readInt();
        serviceId = in.readInt();
        serviceTypeId = in.readInt();
        serviceResourceId = in.readInt();
        isAllDay = in.readByte() != 0;
        isSubscribed = in.readByte() != 0;
        limit = in.readInt();
        restaurantMenuId = (Integer) in.readSerializable();
    }

    /**
     * Only the listed fields are written, so the unparcelled copy does not carry this object's
     * ActiveAndroid row id. A new column needs a line here and a matching read at the same
     * position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serverId);
        dest.writeString(recurringEventId);
        dest.writeSerializable(title);
        dest.writeSerializable(subtitle);
        dest.writeSerializable(description);
        dest.writeSerializable(startDateTime);
        dest.writeSerializable(endDateTime);
        dest.writeString(category);
        dest.writeInt(categoryId);
        dest.writeString(emailAddress);
        dest.writeString(phoneNumber);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(imageUrl);
        // Enum constants are Serializable, so contentType can go through writeSerializable, null
        // included.
        dest.writeSerializable(contentType);
        dest.writeInt(contentId);
        dest.writeByte((byte) (recommended ? 1 : 0));
        dest.writeString(resourceName);
        dest.writeInt(guestId);
        dest.writeInt(serviceId);
        dest.writeInt(serviceTypeId);
        dest.writeInt(serviceResourceId);
        dest.writeByte((byte) (isAllDay ? 1 : 0));
        dest.writeByte((byte) (isSubscribed ? 1 : 0));
        dest.writeInt(limit);
        dest.writeSerializable(restaurantMenuId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name to rebuild EventModel objects from a Parcel.
     */
    public static final Creator<EventModel> CREATOR = new Creator<EventModel>() {
        @Override
        public EventModel createFromParcel(Parcel in) {
            return new EventModel(in);
        }

        @Override
        public EventModel[] newArray(int size) {
            return new EventModel[size];
        }
    };

    public String getServerId() {
        return serverId;
    }

    public String getRecurringEventId() {
        return recurringEventId;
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

    public DateTime getStartDateTime() {
        return startDateTime;
    }

    public DateTime getEndDateTime() {
        return endDateTime;
    }

    public String getCategory() {
        return category;
    }

    public int getCategoryId() {
        return categoryId;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public EventContentType getContentType() {
        return contentType;
    }

    public int getContentId() {
        return contentId;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public String getResourceName() {
        return resourceName;
    }

    public int getGuestId() {
        return guestId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getServiceTypeId() {
        return serviceTypeId;
    }

    public int getServiceResourceId() {
        return serviceResourceId;
    }

    public boolean isAllDay() {
        return isAllDay;
    }

    public void setAllDay(boolean value) {
        isAllDay = value;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setSubscribed(boolean value) {
        isSubscribed = value;
    }

    public int getLimit() {
        return limit;
    }

    public Integer getRestaurantMenuId() {
        return restaurantMenuId;
    }

    /**
     * The contact buttons identify this event by contentId, not by serverId.
     */
    @Override
    public Integer getContactId() {
        return contentId;
    }

    @Override
    public MultiLang getName() {
        return title;
    }

    /**
     * The map title is the title resolved through MultiLang.getValue rather than the whole
     * MultiLang.
     */
    @Override
    public String getMapTitle() {
        return MultiLang.getValue(title);
    }

    /** Events sort by their start. */
    @Override
    public int compareTo(EventModel other) {
        // Joda compares the instants, so 10:00+02:00 and 08:00Z count as equal even though their
        // zones differ.
        return startDateTime.compareTo(other.startDateTime);
    }
}
