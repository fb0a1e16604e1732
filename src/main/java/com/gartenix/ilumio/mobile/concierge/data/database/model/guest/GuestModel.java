/*
 * Stores a hotel guest as a row of the "Guests" ActiveAndroid table and as a Parcelable. The
 * constructor copies a guest's server id, name, stay dates and main-guest flag from the server
 * data. The model also works out how many stay days are left, counting from today or from arrival,
 * whichever is later. toString returns the name, so list widgets that call toString show the
 * guest's name.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.guest;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gartenix.ilumio.mobile.concierge.data.network.data.roomtoken.GuestData;

import org.joda.time.DateTime;
import org.joda.time.Days;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Table(name = "Guests")
@NoArgsConstructor
@Getter
@Setter
public class GuestModel extends Model implements Parcelable {

    @Column
    private int serverId;

    @Column
    private String name;

    @Column
    private DateTime arrivalDate;

    @Column
    private DateTime departureDate;

    @Column
    private boolean isMainGuest;

    public GuestModel(GuestData guestData) {
        this.serverId = guestData.getServerId();
        this.name = guestData.getName();
        this.arrivalDate = guestData.getArrivalDate();
        this.departureDate = guestData.getDepartureDate();
        this.isMainGuest = guestData.isMainGuest();
    }

    @Override
    public String toString() {
        return name;
    }

    public int getLeftStayDays() {
        // The current time of day is kept, so part days are counted from now.
        DateTime today = new DateTime();
        // Once arrival is in the past, the count starts from now instead. Both dates must be
        // non-null, or this line or daysBetween throws.
        DateTime fromDate = arrivalDate.isBefore(today) ? today : arrivalDate;

        // Only whole days are counted. For example, from today at 15:00 to departure at 12:00 two
        // days later gives 1, and a departure already in the past gives a negative number.
        return Days.daysBetween(fromDate, departureDate)
                .getDays();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.serverId);
        dest.writeString(this.name);
        // Joda DateTime is Serializable, which is why it can be written this way.
        dest.writeSerializable(this.arrivalDate);
        dest.writeSerializable(this.departureDate);
        // The boolean is stored as a byte, 1 or 0. On reading, any nonzero byte counts as true.
        dest.writeByte(this.isMainGuest ? (byte) 1 : (byte) 0);
    }

    protected GuestModel(Parcel in) {
        this.serverId = in.readInt();
        this.name = in.readString();
        this.arrivalDate = (DateTime) in.readSerializable();
        this.departureDate = (DateTime) in.readSerializable();
        this.isMainGuest = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GuestModel> CREATOR = new Parcelable.Creator<GuestModel>() {
        @Override
        public GuestModel createFromParcel(Parcel source) {
            return new GuestModel(source);
        }

        @Override
        public GuestModel[] newArray(int size) {
            return new GuestModel[size];
        }
    };
}
