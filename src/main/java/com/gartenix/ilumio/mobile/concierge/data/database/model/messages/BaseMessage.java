package com.gartenix.ilumio.mobile.concierge.data.database.model.messages;

import org.joda.time.DateTime;

/**
 * An entry of the message list: a server message or a chat thread.
 */
public interface BaseMessage {
    String getTitle();

    boolean isRead();

    DateTime getTimestamp();

    BaseMessageType getBaseType();

    int getUnreadCount();
}
