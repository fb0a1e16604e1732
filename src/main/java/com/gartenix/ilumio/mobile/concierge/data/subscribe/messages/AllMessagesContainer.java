package com.gartenix.ilumio.mobile.concierge.data.subscribe.messages;

import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessage;

import java.util.List;

/**
 * Messages and chat threads together, newest first, as stored after a refresh.
 */
public class AllMessagesContainer {
    private final List<BaseMessage> allMessagesSorted;

    public AllMessagesContainer(List<BaseMessage> allMessagesSorted) {
        this.allMessagesSorted = allMessagesSorted;
    }

    public List<BaseMessage> getAllMessagesSorted() {
        return allMessagesSorted;
    }
}
