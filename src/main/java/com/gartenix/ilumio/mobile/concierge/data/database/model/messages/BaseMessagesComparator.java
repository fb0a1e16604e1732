package com.gartenix.ilumio.mobile.concierge.data.database.model.messages;

import java.util.Comparator;

public class BaseMessagesComparator implements Comparator<BaseMessage> {
    // Orders messages newest first; missing messages or timestamps compare as equal
    @Override
    public int compare(BaseMessage msg1, BaseMessage msg2) {
        if (msg1 == null || msg2 == null || msg2.getTimestamp() == null || msg1.getTimestamp() == null) {
            return 0;
        }

        // Comparing msg2 against msg1 reverses the ascending order of timestamps.
        return msg2.getTimestamp().compareTo(msg1.getTimestamp());
    }
}
