/*
 * Orders chat messages by timestamp, earliest first: 10:00 against 11:00 gives a negative result.
 * A null message or timestamp counts as equal.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.messages

import java.util.Comparator

class ChatMessagesComparator : Comparator<ChatMessageModel> {

    override fun compare(lhs: ChatMessageModel?, rhs: ChatMessageModel?): Int = if (lhs != null && rhs != null && rhs.timestamp != null && lhs.timestamp != null) {
            rhs.timestamp!!.compareTo(lhs.timestamp!!) * -1
        } else {
            0
        }
}
