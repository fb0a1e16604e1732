/*
 * Stores a reminder tied to an order or reservation in the OrderReminderModel table. A row holds
 * its category, its date, the id and multilingual name of the resource it refers to, a photo URL
 * and an enabled flag. fromEvent builds an enabled reminder from a calendar EventModel and picks
 * the resource id with getOrderResourceId. customHashCode fingerprints a reminder by category,
 * date and resource id only, and leaves out the name, photo and flag.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.orderreminder;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.EventContentType;

import java.util.Objects;

import org.joda.time.DateTime;

@Table(name = OrderReminderModel.TABLE_NAME)
public class OrderReminderModel extends Model {
    /**
     * Multiplier applied to each field hash in customHashCode.
     */
    private static final int HASH_PRIME = 739;

    static final String TABLE_NAME = "OrderReminderModel";

    @Column private String category;
    @Column private DateTime date;
    @Column private String orderResourceId;
    @Column private MultiLang orderResourceName;
    @Column private boolean enabled;
    @Column private String photoUrl;

    public OrderReminderModel() {
    }

    /**
     * The parameter order differs from the field order: photoUrl comes before orderResourceName.
     */
    public OrderReminderModel(String category, DateTime date, String orderResourceId, String photoUrl,
                              MultiLang orderResourceName, boolean enabled) {
        this.category = category;
        this.date = date;
        this.orderResourceId = orderResourceId;
        this.orderResourceName = orderResourceName;
        this.enabled = enabled;
        this.photoUrl = photoUrl;
    }

    /**
     * Creates an enabled reminder for the given event.
     *
     * @param eventModel event to convert
     * @param orderResourceName name of resource referenced in event
     */
    public static OrderReminderModel fromEvent(EventModel eventModel, MultiLang orderResourceName) {
        // The event's start time becomes the reminder date, and its image URL becomes the photo.
        return new OrderReminderModel(
                eventModel.getCategory(),
                eventModel.getStartDateTime(),
                getOrderResourceId(eventModel),
                eventModel.getImageUrl(),
                orderResourceName,
                true);
    }

    /**
     * Reservation and external-reservation events use their numeric service id turned into text,
     * so every reminder for that service shares one id. Any other event uses its own server id.
     * Example: a Reservation event with service id 42 yields "42".
     */
    public static String getOrderResourceId(EventModel event) {
        if (isReservation(event)) {
            return String.valueOf(event.getServiceId());
        } else {
            return event.getServerId();
        }
    }

    /**
     * The constant sits on the left of equals, so a null content type gives false instead of an
     * exception.
     */
    private static boolean isReservation(EventModel eventModel) {
        return EventContentType.Reservation.equals(eventModel.getContentType())
                || EventContentType.ExternalReservation.equals(eventModel.getContentType());
    }

    /**
     * Adds each field hash times 739. Objects.hashCode counts a null field as 0. Example: hashes
     * 2, 5 and 0 give 2*739 + 5*739 + 0 = 5173. Integer overflow wraps around.
     */
    public int customHashCode() {
        int hash = 0;
        hash += Objects.hashCode(category) * HASH_PRIME;
        hash += Objects.hashCode(date) * HASH_PRIME;
        hash += Objects.hashCode(orderResourceId) * HASH_PRIME;
        return hash;
    }

    public String getCategory() {
        return category;
    }

    public DateTime getDate() {
        return date;
    }

    public String getOrderResourceId() {
        return orderResourceId;
    }

    public String getPhotoUrl() { return photoUrl; }

    public MultiLang getOrderResourceName() {
        return orderResourceName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public void setOrderResourceId(String orderResourceId) {
        this.orderResourceId = orderResourceId;
    }

    public void setPhotoUrl(String photoUrl) { this.photoUrl = photoUrl; }

    public void setOrderResourceName(MultiLang orderResourceName) {
        this.orderResourceName = orderResourceName;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
