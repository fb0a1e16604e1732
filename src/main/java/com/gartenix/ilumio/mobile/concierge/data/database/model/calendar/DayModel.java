/*
 * Holds one calendar day and the events that fall on it, and lets the day travel between Android
 * components as a Parcelable. The constructor truncates the given time to midnight, so every
 * instance keys on a whole day. Callers fill the list with addEvent or setEvents, order it with
 * sortEvents and drop entries by server id with removeEvent.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class DayModel implements Parcelable {

    private DateTime date;
    private List<EventModel> events;

    public DayModel(DateTime dateTime) {
        // Truncating to start of day means 14:30 and 09:00 on the same date give equal dates, in
        // the DateTime's own zone.
        this.date = dateTime.withTimeAtStartOfDay();
        this.events = new ArrayList<>();
    }

    public void setEvents(List<EventModel> events) {
        // Keeps the caller's list itself, so later addEvent, sortEvents and removeEvent change
        // that same list.
        this.events = events;
    }

    public DateTime getDate() {
        return date;
    }

    public List<EventModel> getEvents() {
        return events;
    }

    public void addEvent(EventModel event) {
        events.add(event);
    }

    public void sortEvents() {
        // Sorts in place by EventModel's natural order.
        Collections.sort(events);
    }

    /**
     * Matches on server id rather than object identity, removes only the first match and does
     * nothing when none matches; null ids on both sides count as equal.
     */
    public void removeEvent(EventModel toRemove) {
        Iterator<EventModel> iter = events.iterator();
        while (iter.hasNext()) {
            EventModel event = iter.next();
            if (Objects.equals(event.getServerId(), toRemove.getServerId())) {
                iter.remove();
                return;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these two values back in this same order.
        dest.writeSerializable(this.date);
        dest.writeList(this.events);
    }

    protected DayModel(Parcel in) {
        this.date = (DateTime) in.readSerializable();
        this.events = new ArrayList<>();
        in.readList(this.events, EventModel.class.getClassLoader());
    }

    public static final Creator<DayModel> CREATOR = new Creator<DayModel>() {
        @Override
        public DayModel createFromParcel(Parcel source) {
            return new DayModel(source);
        }

        @Override
        public DayModel[] newArray(int size) {
            return new DayModel[size];
        }
    };
}
