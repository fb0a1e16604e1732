/*
 * Sorts messages into date buckets counted back from today and flattens them into one list with a
 * title header before each bucket that has messages. START_RECEPTION_CHAT messages come first with
 * no header. Other messages without a timestamp are dropped. Within a bucket the input order is
 * kept.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.adapters;

import android.content.Context;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessage;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessageType;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class MessageDateFilter {

    private Context context;
    private List<? extends BaseMessage> messagesToFilter;

    public MessageDateFilter(Context context, List<? extends BaseMessage> messagesToFilter) {
        this.context = context;
        this.messagesToFilter = messagesToFilter;
    }

    public List<BaseMessage> filterMessages() {
        // Every boundary is midnight in the default zone, and each message date is also cut to
        // midnight before comparing, so only the calendar day counts.
        DateTime currentDate = DateTime.now().withTimeAtStartOfDay();
        DateTime yesterday = currentDate.minusDays(1);
        // Joda's day-of-week 1 is Monday. If today is Thursday the 11th, startWeek is Monday the
        // 8th.
        DateTime startWeek = currentDate.withDayOfWeek(1);
        DateTime startMonth = currentDate.withDayOfMonth(1);

        List<BaseMessage> startChatMessages = new ArrayList<>();
        List<BaseMessage> currentDateMessages = new ArrayList<>();
        List<BaseMessage> yesterdayMessages = new ArrayList<>();
        List<BaseMessage> startWeekMessages = new ArrayList<>();
        List<BaseMessage> startMonthMessages = new ArrayList<>();
        List<BaseMessage> monthsAgoMessages = new ArrayList<>();

        for (BaseMessage message : messagesToFilter) {
            if (message.getBaseType() == BaseMessageType.START_RECEPTION_CHAT) {
                startChatMessages.add(message);
                continue;
            }
            if (message.getTimestamp() == null) {
                continue;
            }
            // The timestamp is moved into the same zone as currentDate before truncating, so the
            // day boundaries match the local day.
            DateTime messageDate = message.getTimestamp().withZone(currentDate.getZone()).withTimeAtStartOfDay();
            if (currentDate.equals(messageDate)) {
                currentDateMessages.add(message);
            } else if (yesterday.equals(messageDate)) {
                yesterdayMessages.add(message);
            } else if (startWeek.isBefore(messageDate) || startWeek.equals(messageDate)) {
                startWeekMessages.add(message);
            } else if (startMonth.isBefore(messageDate) || startMonth.equals(messageDate)) {
                startMonthMessages.add(message);
            } else {
                monthsAgoMessages.add(message);
            }
        }

        // Output order: start-chat entries, then today, yesterday, this week, this month and
        // older.
        List<BaseMessage> messages = new ArrayList<>();
        messages.addAll(startChatMessages);
        addFilteredMessages(R.string.messages_today_filter, currentDateMessages, messages);
        addFilteredMessages(R.string.messages_yesterday_filter, yesterdayMessages, messages);
        addFilteredMessages(R.string.messages_this_week_filter, startWeekMessages, messages);
        addFilteredMessages(R.string.messages_this_month_filter, startMonthMessages, messages);
        addFilteredMessages(R.string.messages_older_filter, monthsAgoMessages, messages);
        return messages;
    }

    private void addFilteredMessages(int titleId, List<BaseMessage> source, List<BaseMessage> destination) {
        // Empty buckets add neither a header nor messages.
        if (source.size() > 0) {
            destination.add(new BaseMessageDateHeader(context.getString(titleId)));
            destination.addAll(source);
        }
    }

}
