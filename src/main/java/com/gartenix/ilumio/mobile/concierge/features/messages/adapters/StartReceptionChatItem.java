package com.gartenix.ilumio.mobile.concierge.features.messages.adapters;

import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessage;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessageType;

import org.joda.time.DateTime;

/**
 * The "start a chat with the reception" row on top of the messages list. It has no date.
 */
public class StartReceptionChatItem implements BaseMessage {

    @Override
    public BaseMessageType getBaseType() {
        return BaseMessageType.START_RECEPTION_CHAT;
    }

    @Override
    public DateTime getTimestamp() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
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
