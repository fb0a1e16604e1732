package com.gartenix.ilumio.mobile.concierge.features.messages.adapters;

import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadModel;

/**
 * Taps on the rows of the messages list.
 */
public interface OnBaseMessageClick {
    void onMessageClick(MessageModel messageModel);

    void onThreadClick(ThreadModel threadModel);
}
