/*
 * Stores an instant advert as a row of the ActiveAndroid "InstantAdvertMessage" table: server id,
 * localized title and body, image URLs, shown and visible flags, and a creation time. Instances
 * come from network AdvertisingMessageData, from the builder, or from the empty constructor with
 * setters. The data constructor has a side effect: it saves one AdvertDateModel row per advert
 * date at once, whether or not this message is ever saved. Readers pick an image with
 * getRandomImageUrl and check isValid to see whether any image exists.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.messages;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gartenix.ilumio.mobile.concierge.data.database.model.adverts.AdvertDateModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.campaign.AdvertisingMessageData;

import java.io.Serializable;
import java.util.Random;

import org.joda.time.DateTime;

@Table(name = "InstantAdvertMessage")
public class InstantAdvertMessageModel extends Model implements Serializable {
    @Column
    private int serverId;
    @Column
    private MultiLang title;
    @Column
    private MultiLang body;
    @Column
    private String[] imageUrls;
    @Column
    private boolean wasShown;
    /**
     * These initializers apply only to the empty constructor. The other constructors overwrite
     * both fields.
     */
    @Column
    private boolean isVisible = true;
    @Column
    private DateTime createdTime = DateTime.now();

    public InstantAdvertMessageModel() {
    }

    public InstantAdvertMessageModel(int serverId, MultiLang title, MultiLang body, String[] imageUrls, boolean wasShown, boolean isVisible, DateTime createdTime) {
        this.serverId = serverId;
        this.title = title;
        this.body = body;
        this.imageUrls = imageUrls;
        this.wasShown = wasShown;
        this.isVisible = isVisible;
        this.createdTime = createdTime;
    }

    public InstantAdvertMessageModel(AdvertisingMessageData data) {
        serverId = data.getServerId();
        title = data.getTitle();
        body = data.getBody();
        // A null URL list becomes an empty array, so after this constructor imageUrls is never
        // null, though isValid may still be false.
        imageUrls = data.getImageUrls() != null ? data.getImageUrls().toArray(new String[data.getImageUrls().size()]) : new String[0];
        wasShown = false;
        isVisible = true;
        // The creation time is taken from the data's update time.
        createdTime = data.getUpdatedAt();

        // Store each advert date normalized to the start of its day
        for (DateTime date : data.getDates()) {
            // Each date row is saved right away, keyed by serverId. For example, a date at 14:30
            // is stored as 00:00 of the same local date in the default time zone.
            new AdvertDateModel(serverId, date.toLocalDate().toDateTimeAtStartOfDay()).save();
        }
    }

    public static InstantAdvertMessageModelBuilder builder() {
        return new InstantAdvertMessageModelBuilder();
    }

    public int getServerId() {
        return serverId;
    }

    public MultiLang getTitle() {
        return title;
    }

    public MultiLang getBody() {
        return body;
    }

    /**
     * A new Random is made on each call and picks an index from 0 to length-1, so with three URLs
     * each call returns one of the three. With no URLs it returns null.
     */
    public String getRandomImageUrl() {
        if (imageUrls != null && imageUrls.length > 0) {
            return imageUrls[new Random().nextInt(imageUrls.length)];
        }

        return null;
    }

    /**
     * Validity depends only on having at least one image URL; title and body are not checked.
     */
    public boolean isValid() {
        return imageUrls != null && imageUrls.length > 0;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public DateTime getCreatedTime() {
        return createdTime;
    }

    public String[] getImageUrls() {
        return imageUrls;
    }

    public boolean isWasShown() {
        return wasShown;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setTitle(MultiLang title) {
        this.title = title;
    }

    public void setBody(MultiLang body) {
        this.body = body;
    }

    public void setImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setWasShown(boolean wasShown) {
        this.wasShown = wasShown;
    }

    public void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public void setCreatedTime(DateTime createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Unset builder fields keep Java defaults: isVisible false and createdTime null. This differs
     * from the entity's field initializers, which give true and the current time.
     */
    public static class InstantAdvertMessageModelBuilder {
        private int serverId;
        private MultiLang title;
        private MultiLang body;
        private String[] imageUrls;
        private boolean wasShown;
        private boolean isVisible;
        private DateTime createdTime;

        InstantAdvertMessageModelBuilder() {
        }

        public InstantAdvertMessageModelBuilder serverId(int serverId) {
            this.serverId = serverId;
            return this;
        }

        public InstantAdvertMessageModelBuilder title(MultiLang title) {
            this.title = title;
            return this;
        }

        public InstantAdvertMessageModelBuilder body(MultiLang body) {
            this.body = body;
            return this;
        }

        public InstantAdvertMessageModelBuilder imageUrls(String[] imageUrls) {
            this.imageUrls = imageUrls;
            return this;
        }

        public InstantAdvertMessageModelBuilder wasShown(boolean wasShown) {
            this.wasShown = wasShown;
            return this;
        }

        public InstantAdvertMessageModelBuilder isVisible(boolean isVisible) {
            this.isVisible = isVisible;
            return this;
        }

        public InstantAdvertMessageModelBuilder createdTime(DateTime createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        /**
         * Builds through the all-arguments constructor, so no AdvertDateModel rows are saved here.
         */
        public InstantAdvertMessageModel build() {
            return new InstantAdvertMessageModel(serverId, title, body, imageUrls, wasShown, isVisible, createdTime);
        }
    }
}
