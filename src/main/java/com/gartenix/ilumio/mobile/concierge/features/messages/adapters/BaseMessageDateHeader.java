/*
 * A header row poses as a BaseMessage so one list can mix it with real messages, which are told
 * apart by DATE_HEADER. It counts as read with zero unread, so it never adds to unread totals.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.adapters;

import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessage;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessageType;

import org.joda.time.DateTime;

/**
 * A title row of the messages list that opens a group of days ("Today", "Yesterday", ...).
 */
public class BaseMessageDateHeader implements BaseMessage {

    private final String title;

    public BaseMessageDateHeader(String title) {
        this.title = title;
    }

    @Override
    public BaseMessageType getBaseType() {
        return BaseMessageType.DATE_HEADER;
    }

    @Override
    public DateTime getTimestamp() {
        // This is null, since a header has no time of its own; any code that sorts or formats by
        // timestamp must handle it.
        return null;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isRead() {
        return true;
    }

    @Override
    public int getUnreadCount() {
        return 0;
    }
}
