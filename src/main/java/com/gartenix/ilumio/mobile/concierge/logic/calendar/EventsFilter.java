/*
 * Holds a calendar event filter: a list of category toggles plus an hour window, and reports
 * whether anything departs from the show-everything default. The main constructor turns every
 * category into an enabled toggle and puts a synthetic "all" entry first. getCategories hands out
 * the list itself, so callers toggle entries in place. The filter can be put in a Bundle through
 * Parcelable, and the Parcel constructor reads fields in the same order writeToParcel writes them.
 */
package com.gartenix.ilumio.mobile.concierge.logic.calendar;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.EventCategory;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventsFilter implements Parcelable, Serializable {
    /**
     * Id given to the synthetic "all" category, so callers can tell it apart from real categories.
     */
    public static final int TOGGLE_ALL = -1;
    private final List<EventCategoryFilterValueWrapper> categories;
    /**
     * The pair 0 to 24 covers the whole day; isEnabled treats any other pair as an active time
     * filter.
     */
    private int fromHour = 0;
    private int toHour = 24;

    public EventsFilter(Context context, List<EventCategoryModel> dataCategories) {
        // Every real category starts switched on, so a freshly built filter hides nothing.
        categories = CollectionUtils.map(dataCategories, eventCategoryModel -> new EventCategoryFilterValueWrapper(eventCategoryModel, true));
        EventCategory EventCategory = com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.EventCategory.all;
        EventCategoryModel AllEventsCategory = new EventCategoryModel(
                TOGGLE_ALL,
                new MultiLang(context.getString(EventCategory.getNameResId())),
                EventCategory.getColorResId(),
                EventCategory.getDrawableId()
        );
        // Inserted at index 0 after mapping, so in a list built here the "all" toggle sits at the
        // head.
        categories.add(0, new EventCategoryFilterValueWrapper(AllEventsCategory, true));
    }

    protected EventsFilter(Parcel in) {
        categories = new ArrayList<>();
        // Must mirror writeToParcel: the list first, then fromHour, then toHour.
        in.readList(categories, EventCategoryFilterValueWrapper.class.getClassLoader());
        fromHour = in.readInt();
        toHour = in.readInt();
    }

    /**
     * Uses the list as given without adding the "all" entry; the hours keep their defaults of 0
     * and 24.
     */
    public EventsFilter(List<EventCategoryFilterValueWrapper> categories) {
        this.categories = categories;
    }

    /**
     * Returns true as soon as the hour window differs from 0–24 or any toggle, including the "all"
     * entry, is off. For example, fromHour 8 returns true at once without scanning the categories.
     */
    public boolean isEnabled() {
        if (fromHour != 0 || toHour != 24) {
            return true;
        }
        for (EventCategoryFilterValueWrapper category : categories) {
            if (!category.isOn()) {
                return true;
            }
        }
        return false;
    }

    public static final Creator<EventsFilter> CREATOR = new Creator<EventsFilter>() {
        @Override
        public EventsFilter createFromParcel(Parcel in) {
            return new EventsFilter(in);
        }

        @Override
        public EventsFilter[] newArray(int size) {
            return new EventsFilter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(categories);
        dest.writeInt(fromHour);
        dest.writeInt(toHour);
    }

    public List<EventCategoryFilterValueWrapper> getCategories() {
        return categories;
    }

    public int getFromHour() {
        return fromHour;
    }

    public int getToHour() {
        return toHour;
    }

    public void setFromHour(int fromHour) {
        this.fromHour = fromHour;
    }

    public void setToHour(int toHour) {
        this.toHour = toHour;
    }

    public static class EventCategoryFilterValueWrapper implements Parcelable, Serializable {

        private EventCategoryModel category;
        private boolean isOn;

        /**
         * Reads the category, then the on flag stored as an int, matching writeToParcel below.
         */
        protected EventCategoryFilterValueWrapper(Parcel in) {
            category = in.readParcelable(EventCategoryModel.class.getClassLoader());
            isOn = in.readInt() != 0;
        }

        public EventCategoryFilterValueWrapper() {

        }

        public EventCategoryFilterValueWrapper(EventCategoryModel category, boolean isOn) {
            this.category = category;
            this.isOn = isOn;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(category, flags);
            dest.writeInt(isOn ? 1 : 0);
        }

        public static final Creator<EventCategoryFilterValueWrapper> CREATOR = new Creator<EventCategoryFilterValueWrapper>() {
            @Override
            public EventCategoryFilterValueWrapper createFromParcel(Parcel in) {
                return new EventCategoryFilterValueWrapper(in);
            }

            @Override
            public EventCategoryFilterValueWrapper[] newArray(int size) {
                return new EventCategoryFilterValueWrapper[size];
            }
        };

        public EventCategoryModel getCategory() {
            return category;
        }

        public boolean isOn() {
            return isOn;
        }

        public void setCategory(EventCategoryModel category) {
            this.category = category;
        }

        public void setOn(boolean on) {
            this.isOn = on;
        }
    }
}
