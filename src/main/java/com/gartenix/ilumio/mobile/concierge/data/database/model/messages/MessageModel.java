/*
 * Stores one message as a row of the Messages table through ActiveAndroid and exposes it through
 * the BaseMessage contract that chat threads also implement. Instances come from one of two
 * sources. The server-payload constructor derives read state, base type and survey content from
 * the network data, and it saves advert dates as a side effect. The builder passes every field
 * unchanged to the all-fields constructor. The BaseMessage methods answer from stored fields: the
 * unread flag drives both isRead and the unread count, and a missing base type falls back to
 * NORMAL.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.messages;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gartenix.ilumio.mobile.concierge.data.database.model.adverts.AdvertDateModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.MessageData;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;

import org.joda.time.DateTime;

@Table(name = "Messages")
public class MessageModel extends Model implements BaseMessage {

    @Column
    private int serverId;
    @Column
    private MultiLang title;
    @Column
    private MultiLang body;
    @Column
    private String imageUrl;
    /**
     * Defaults to the moment of construction. The no-argument and three-argument constructors keep
     * this default, while the data constructor and the builder overwrite it; the builder writes
     * null if createdTime was never set on it.
     */
    @Column
    private DateTime createdTime = DateTime.now();
    @Column
    private DateTime readTime;
    @Column
    private DateTime deleteTime;
    @Column
    private boolean deletable;
    /**
     * Starts as true, so a message made with the no-argument constructor counts as unread. The
     * builder path does not keep this default, because the builder's own flag starts false.
     */
    @Column
    private boolean unread = true;
    @Column
    private MessageType type;
    @Column
    private MessageContentType contentType;
    @Column
    private String contentValue;
    @Column
    private boolean isAdvert = false;
    @Column
    private int advertId;
    @Column
    private int surveyId;
    /**
     * Defaults to true here, but a builder that never calls isVisible passes false to the
     * all-fields constructor.
     */
    @Column
    private boolean isVisible = true;
    @Column
    private boolean isAdvertRead;
    @Column
    private boolean isLabel;
    /**
     * May stay null; getBaseType then reports NORMAL instead.
     */
    @Column
    private BaseMessageType baseMessageType;

    public MessageModel() {
    }

    /**
     * Leaves every other column at its field default, so the message is visible, not an advert and
     * stamped with the current time.
     */
    public MessageModel(int serverId, MessageType type, boolean unread) {
        this.serverId = serverId;
        this.type = type;
        this.unread = unread;
    }

    /**
     * Copies each argument as given, with no defaults or derivation; within this file its caller
     * is MessageModelBuilder.build().
     */
    public MessageModel(int serverId, MultiLang title, MultiLang body, String imageUrl
            , DateTime createdTime, DateTime readTime, DateTime deleteTime
            , boolean deletable, boolean unread, MessageType type, MessageContentType contentType
            , String contentValue, boolean isAdvert, int advertId, int surveyId, boolean isVisible
            , boolean isAdvertRead, boolean isLabel, BaseMessageType baseMessageType) {
        this.serverId = serverId;
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        this.createdTime = createdTime;
        this.readTime = readTime;
        this.deleteTime = deleteTime;
        this.deletable = deletable;
        this.unread = unread;
        this.type = type;
        this.contentType = contentType;
        this.contentValue = contentValue;
        this.isAdvert = isAdvert;
        this.advertId = advertId;
        this.surveyId = surveyId;
        this.isVisible = isVisible;
        this.isAdvertRead = isAdvertRead;
        this.isLabel = isLabel;
        this.baseMessageType = baseMessageType;
    }

    /**
     * Maps a server payload onto the columns. It also saves one AdvertDateModel row per advert
     * date during construction, before this message itself is ever saved.
     */
    public MessageModel(MessageData messageData) {
        serverId = messageData.getServerId();
        title = messageData.getTitle();
        body = messageData.getBody();
        imageUrl = messageData.getImageUrl();
        createdTime = DateTimeUtils.stringToDate(messageData.getCreatedTime());
        // A non-empty read time marks the message read. A null or empty string leaves readTime
        // null and the message unread.
        if (messageData.getReadTime() != null && !messageData.getReadTime().isEmpty()) {
            readTime = DateTimeUtils.stringToDate(messageData.getReadTime());
            unread = false;
        } else {
            unread = true;
        }
        deletable = messageData.getDeletable();
        type = messageData.getType();
        // Reminder messages are forced to the REMINDER base type whatever the payload says. For
        // any other type the payload's base type is kept, even when it is null.
        baseMessageType = type == MessageType.REMINDER
                ? BaseMessageType.REMINDER
                : messageData.getBaseMessageType();
        isVisible = messageData.isVisible();
        // advertId must be assigned before setAdvertDates runs, because each AdvertDateModel it
        // saves is built from the current advertId.
        advertId = messageData.getAdvertId();
        isAdvertRead = messageData.isAdvertRead();
        if (messageData.getAdvertDates() != null) {
            setAdvertDates(messageData.getAdvertDates());
        }
        surveyId = messageData.getSurveyId();
        // The category is mapped to MessageContentType by constant name, so valueOf throws
        // IllegalArgumentException for a category whose name has no matching constant. The survey
        // id is stored as text; for example, survey id 42 gives "42". With no category, both
        // content fields stay null.
        if (messageData.getCategory() != null) {
            contentType = MessageContentType.valueOf(messageData.getCategory().name());
            contentValue = String.valueOf(messageData.getSurveyId());
        }
        isLabel = messageData.isLabel();
    }

    public static MessageModelBuilder builder() {
        return new MessageModelBuilder();
    }

    @Override
    public String getTitle() {
        // Resolves the multilingual title through MultiLang.getValue instead of returning the raw
        // MultiLang object.
        return MultiLang.getValue(title);
    }

    /**
     * Defined only as the inverse of the unread flag, so readTime plays no part in the answer.
     */
    @Override
    public boolean isRead() {
        return !isUnread();
    }

    @Override
    public DateTime getTimestamp() {
        return createdTime;
    }

    /**
     * Falls back to NORMAL when no base type was stored, so this method never returns null.
     */
    @Override
    public BaseMessageType getBaseType() {
        return baseMessageType == null ? BaseMessageType.NORMAL : baseMessageType;
    }

    /**
     * A single message contributes 1 to an unread total when unread and 0 otherwise, so it can be
     * summed alongside thread counts.
     */
    @Override
    public int getUnreadCount() {
        return !isRead() ? 1 : 0;
    }

    public String getBody() {
        return MultiLang.getValue(body);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public DateTime getCreatedTime() {
        return createdTime;
    }

    public MessageContentType getContentType() {
        return contentType;
    }

    public String getContentValue() {
        return contentValue;
    }

    public int getSurveyId() {
        return surveyId;
    }

    public boolean isDeletable() {
        return deletable;
    }

    /**
     * Immediately saves a new AdvertDateModel row for each date, using the advertId current at
     * call time. Nothing is kept on this model, and a null array throws NullPointerException.
     */
    public void setAdvertDates(DateTime[] advertDates) {
        for (DateTime advertDate : advertDates) {
            AdvertDateModel model = new AdvertDateModel(advertId, advertDate);
            model.save();
        }
    }

    /**
     * True only for SURVEY content with a non-empty value. Because the data constructor fills
     * contentValue whenever a category is present, a survey id of 0 still yields "0" and passes
     * this check.
     */
    public boolean isSurveyType() {
        return contentType == MessageContentType.SURVEY && contentValue != null && !contentValue
                .equals("");
    }

    public int getServerId() {
        return serverId;
    }

    public DateTime getReadTime() {
        return readTime;
    }

    public DateTime getDeleteTime() {
        return deleteTime;
    }

    public boolean isUnread() {
        return unread;
    }

    public MessageType getType() {
        return type;
    }

    public boolean isAdvert() {
        return isAdvert;
    }

    public int getAdvertId() {
        return advertId;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public boolean isAdvertRead() {
        return isAdvertRead;
    }

    public boolean isLabel() {
        return isLabel;
    }

    public BaseMessageType getBaseMessageType() {
        return baseMessageType;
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

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCreatedTime(DateTime createdTime) {
        this.createdTime = createdTime;
    }

    public void setReadTime(DateTime readTime) {
        this.readTime = readTime;
    }

    public void setDeleteTime(DateTime deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    public void setContentType(MessageContentType contentType) {
        this.contentType = contentType;
    }

    public void setContentValue(String contentValue) {
        this.contentValue = contentValue;
    }

    public void setAdvert(boolean advert) {
        isAdvert = advert;
    }

    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }

    public void setSurveyId(int surveyId) {
        this.surveyId = surveyId;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void setAdvertRead(boolean advertRead) {
        isAdvertRead = advertRead;
    }

    public void setLabel(boolean label) {
        isLabel = label;
    }

    public void setBaseMessageType(BaseMessageType baseMessageType) {
        this.baseMessageType = baseMessageType;
    }

    /**
     * Collects fields for the all-fields constructor. Every field starts at the Java default (0,
     * false or null) rather than at the model's own defaults. As a result, unset flags such as
     * unread and isVisible end up false, and createdTime ends up null.
     */
    public static class MessageModelBuilder {
        private int serverId;
        private MultiLang title;
        private MultiLang body;
        private String imageUrl;
        private DateTime createdTime;
        private DateTime readTime;
        private DateTime deleteTime;
        private boolean deletable;
        private boolean unread;
        private MessageType type;
        private MessageContentType contentType;
        private String contentValue;
        private boolean isAdvert;
        private int advertId;
        private int surveyId;
        private boolean isVisible;
        private boolean isAdvertRead;
        private boolean isLabel;
        private BaseMessageType baseMessageType;

        /**
         * Package-private, so code outside this package obtains a builder through
         * MessageModel.builder().
         */
        MessageModelBuilder() {
        }

        public MessageModelBuilder serverId(int serverId) {
            this.serverId = serverId;
            return this;
        }

        public MessageModelBuilder title(MultiLang title) {
            this.title = title;
            return this;
        }

        public MessageModelBuilder body(MultiLang body) {
            this.body = body;
            return this;
        }

        public MessageModelBuilder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public MessageModelBuilder createdTime(DateTime createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public MessageModelBuilder readTime(DateTime readTime) {
            this.readTime = readTime;
            return this;
        }

        public MessageModelBuilder deleteTime(DateTime deleteTime) {
            this.deleteTime = deleteTime;
            return this;
        }

        public MessageModelBuilder deletable(boolean deletable) {
            this.deletable = deletable;
            return this;
        }

        public MessageModelBuilder unread(boolean unread) {
            this.unread = unread;
            return this;
        }

        public MessageModelBuilder type(MessageType type) {
            this.type = type;
            return this;
        }

        public MessageModelBuilder contentType(MessageContentType contentType) {
            this.contentType = contentType;
            return this;
        }

        public MessageModelBuilder contentValue(String contentValue) {
            this.contentValue = contentValue;
            return this;
        }

        public MessageModelBuilder isAdvert(boolean isAdvert) {
            this.isAdvert = isAdvert;
            return this;
        }

        public MessageModelBuilder advertId(int advertId) {
            this.advertId = advertId;
            return this;
        }

        public MessageModelBuilder surveyId(int surveyId) {
            this.surveyId = surveyId;
            return this;
        }

        public MessageModelBuilder isVisible(boolean isVisible) {
            this.isVisible = isVisible;
            return this;
        }

        public MessageModelBuilder isAdvertRead(boolean isAdvertRead) {
            this.isAdvertRead = isAdvertRead;
            return this;
        }

        public MessageModelBuilder isLabel(boolean isLabel) {
            this.isLabel = isLabel;
            return this;
        }

        public MessageModelBuilder baseMessageType(BaseMessageType baseMessageType) {
            this.baseMessageType = baseMessageType;
            return this;
        }

        /**
         * Each call creates a new, unsaved model. The builder can be reused, and later calls
         * reflect any values changed since.
         */
        public MessageModel build() {
            return new MessageModel(serverId, title, body, imageUrl, createdTime, readTime, deleteTime, deletable, unread, type,
                    contentType, contentValue, isAdvert, advertId, surveyId, isVisible, isAdvertRead, isLabel, baseMessageType);
        }
    }
}
