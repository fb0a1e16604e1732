/*
 * Checks that MessageDateFilter turns an unsorted, mixed list into a grouped inbox. message builds
 * minimal BaseMessage objects, and titles flattens the filter's output into strings that can be
 * compared. groupsMessagesByDay passes a shuffled list through filterMessages and compares the
 * whole result, in order, with the expected rows.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessage;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessageType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The inbox grouping: the start-chat row first, then a title row for each non-empty day group
 * (today, yesterday, this week, this month, older) followed by its messages; undated messages are
 * dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageDateFilterTest {

    /**
     * Anonymous BaseMessage that supplies only what the filter and titles read. Its type is always
     * NORMAL, and a null timestamp gives an undated message.
     */
    private static BaseMessage message(String title, DateTime timestamp) {
        return new BaseMessage() {
            @Override public BaseMessageType getBaseType() { return BaseMessageType.NORMAL; }
            @Override public DateTime getTimestamp() { return timestamp; }
            @Override public String getTitle() { return title; }
            @Override public boolean isRead() { return false; }
            @Override public int getUnreadCount() { return 1; }
        };
    }

    private static List<String> titles(List<BaseMessage> messages) {
        List<String> titles = new ArrayList<>();
        for (BaseMessage message : messages) {
            // The start-chat row maps to "<chat>", so the expected list does not depend on the
            // title StartReceptionChatItem returns. Header rows keep their day title, such as
            // "Today".
            titles.add(message.getBaseType() == BaseMessageType.START_RECEPTION_CHAT ? "<chat>" : message.getTitle());
        }
        return titles;
    }

    @Test
    public void groupsMessagesByDay() {
        Context context = ApplicationProvider.getApplicationContext();
        // One shared now keeps "today 1" and the start-of-day "today 2" in the same day as the
        // reference time, even if the clock moves while the test runs.
        DateTime now = DateTime.now();
        // The input order is shuffled on purpose. The chat item is third but must come out first,
        // and the oldest message is listed first but must come out last.
        List<BaseMessage> messages = Arrays.asList(
                message("old", now.minusMonths(3)),
                message("today 1", now),
                new StartReceptionChatItem(),
                message("no date", null),
                message("yesterday", now.minusDays(1)),
                message("today 2", now.withTimeAtStartOfDay()));

        List<BaseMessage> grouped = new MessageDateFilter(context, messages).filterMessages();

        // The undated message appears nowhere. The empty groups (this week, this month) get no
        // header row at all.
        assertEquals(Arrays.asList("<chat>", "Today", "today 1", "today 2", "Yesterday", "yesterday", "Older", "old"),
                titles(grouped));
        // Index 1 is the first header, so this check pins that header rows carry DATE_HEADER and
        // not NORMAL.
        assertEquals(BaseMessageType.DATE_HEADER, grouped.get(1).getBaseType());
    }
}
