/*
 * Describes an event category as an ActiveAndroid table row, a Parcelable and a Serializable.
 * Server data, the constructors or the fluent builder fill it in. Server id, name, icon URL, color
 * and ordering are database columns. The two resource ids exist only in memory, but they still
 * travel through a Parcel. Instances sort by server id, not by the ordering field.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.EventCategoryData;

import java.io.Serializable;

public class EventCategoryModel extends Model implements Parcelable, Serializable, Comparable<EventCategoryModel> {

    @Column
    private int serverId;
    @Column
    private MultiLang name;
    @Column
    private String iconUrl;
    @Column
    private String color;
    @Column
    private int ordering;

    // Local resources, not stored in the database.
    private int iconRes;
    private int colorRes;

    public EventCategoryModel() {
    }

    /**
     * Leaves iconUrl and color null and ordering at 0, so only the local resources describe how
     * this category looks.
     */
    public EventCategoryModel(int serverId, MultiLang name, int colorRes, int iconRes) {
        this.serverId = serverId;
        this.name = name;
        this.colorRes = colorRes;
        this.iconRes = iconRes;
    }

    /**
     * Copies only the server-side fields, so iconRes and colorRes stay 0 until their setters are
     * called.
     */
    public EventCategoryModel(EventCategoryData data) {
        this.serverId = data.getId();
        this.name = data.getName();
        this.iconUrl = data.getIconUrl();
        this.color = data.getColor();
        this.ordering = data.getOrdering();
    }

    public EventCategoryModel(int serverId, MultiLang name,
                              String iconUrl, String color, int ordering,
                              int iconRes, int colorRes) {
        this.serverId = serverId;
        this.name = name;
        this.iconUrl = iconUrl;
        this.color = color;
        this.ordering = ordering;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }

    /**
     * Fields that are not set on the builder keep Java defaults, which is 0 for the ints and null
     * for the references, when build() is called.
     */
    public static EventCategoryModelBuilder builder() {
        return new EventCategoryModelBuilder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is serverId, name, iconUrl, color, ordering, colorRes, iconRes, and the
        // Parcel constructor must read in exactly this order. Note that colorRes comes before
        // iconRes here, which is the reverse of the seven-argument constructor's parameter order.
        dest.writeInt(this.serverId);
        dest.writeParcelable(this.name, flags);
        dest.writeString(this.iconUrl);
        dest.writeString(this.color);
        dest.writeInt(this.ordering);
        dest.writeInt(this.colorRes);
        dest.writeInt(this.iconRes);
    }

    protected EventCategoryModel(Parcel in) {
        this.serverId = in.readInt();
        // MultiLang's class loader is passed so the nested Parcelable can be rebuilt.
        this.name = in.readParcelable(MultiLang.class.getClassLoader());
        this.iconUrl = in.readString();
        this.color = in.readString();
        this.ordering = in.readInt();
        this.colorRes = in.readInt();
        this.iconRes = in.readInt();
    }

    public static final Parcelable.Creator<EventCategoryModel> CREATOR = new Parcelable.Creator<EventCategoryModel>() {
        @Override
        public EventCategoryModel createFromParcel(Parcel source) {
            return new EventCategoryModel(source);
        }

        @Override
        public EventCategoryModel[] newArray(int size) {
            return new EventCategoryModel[size];
        }
    };

    @Override
    public int compareTo(EventCategoryModel another) {
        // Integer.compare avoids the overflow that subtracting the ids could cause. For example,
        // ids 3 and 7 give a negative result, so 3 sorts first whatever their ordering values are.
        return Integer.compare(serverId, another.serverId);
    }

    public int getServerId() {
        return serverId;
    }

    public MultiLang getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getColor() {
        return color;
    }

    public int getOrdering() {
        return ordering;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getColorRes() {
        return colorRes;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setName(MultiLang name) {
        this.name = name;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    /**
     * Collects values in separate fields and hands them to the seven-argument constructor, so
     * changing that constructor's parameter order must be matched in build().
     */
    public static class EventCategoryModelBuilder {
        private int serverId;
        private MultiLang name;
        private String iconUrl;
        private String color;
        private int ordering;
        private int iconRes;
        private int colorRes;

        EventCategoryModelBuilder() {
        }

        public EventCategoryModelBuilder serverId(int serverId) {
            this.serverId = serverId;
            return this;
        }

        public EventCategoryModelBuilder name(MultiLang name) {
            this.name = name;
            return this;
        }

        public EventCategoryModelBuilder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public EventCategoryModelBuilder color(String color) {
            this.color = color;
            return this;
        }

        public EventCategoryModelBuilder ordering(int ordering) {
            this.ordering = ordering;
            return this;
        }

        public EventCategoryModelBuilder iconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public EventCategoryModelBuilder colorRes(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public EventCategoryModel build() {
            // The argument order iconRes, colorRes here matches the constructor's parameters.
            return new EventCategoryModel(serverId, name, iconUrl, color, ordering, iconRes, colorRes);
        }
    }
}
