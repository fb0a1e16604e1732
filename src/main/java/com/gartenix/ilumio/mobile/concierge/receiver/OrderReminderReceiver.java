/*
 * Turns a scheduled order-reminder broadcast into a local reminder message. The broadcast must
 * carry the date, hour and resource name extras, or it is ignored. The reminder body is built from
 * a category-specific template and then wrapped in a default template. The result is stored
 * through MessagesHelper as a REMINDER message, and a reminder-created analytics event is then
 * recorded.
 */
package com.gartenix.ilumio.mobile.concierge.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageType;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.MessageData;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.helpers.MessagesHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.OrderReminderHelper;

import org.joda.time.DateTime;

public class OrderReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The category extra is not required; when it is missing, the inner text is empty and only
        // the default wrapper text remains.
        if (intent.hasExtra(OrderReminderHelper.ORDER_REMINDER_DATE_KEY) &&
                intent.hasExtra(OrderReminderHelper.ORDER_REMINDER_HOUR_KEY) &&
                intent.hasExtra(OrderReminderHelper.ORDER_REMINDER_RESOURCE_NAME_KEY)) {
            String text = getReminderMessageText(
                    context,
                    intent.getStringExtra(OrderReminderHelper.ORDER_REMINDER_DATE_KEY),
                    intent.getStringExtra(OrderReminderHelper.ORDER_REMINDER_HOUR_KEY),
                    intent.getStringExtra(OrderReminderHelper.ORDER_REMINDER_RESOURCE_NAME_KEY),
                    intent.getStringExtra(OrderReminderHelper.ORDER_REMINDER_CATEGORY_KEY)
            );
            // The category-specific text is passed as the format argument of the default reminder
            // template.
            text = context.getString(R.string.order_reminder_default_text, text);

            String picture = intent.getStringExtra(OrderReminderHelper.ORDER_REMINDER_IMAGE_KEY);
            // The id comes from the message manager's local server id, and the message is
            // timestamped with the current time.
            MessageData messageData = new MessageData(
                    MessagesManager.getInstance().getLocalServerId(),
                    new MultiLang(context.getString(R.string.order_reminder_title)),
                    new MultiLang(text),
                    picture,
                    DateTime.now().toString(),
                    null,
                    true,
                    MessageType.REMINDER,
                    null, false, 0, 0, true, false, null);

            MessagesHelper.getInstance().createMessage(messageData);
            analyticsService.messageReminderCreated();
        }
    }


    /**
     * The two templates take their arguments in different orders: the table text takes date, hour
     * and resource, while the event text takes resource, date and hour. Any non-null category
     * other than "tables" gets the hotel event text.
     */
    private String getReminderMessageText(Context context, String date, String hour, String resourceName, String category) {
        if (category == null) {
            return "";
        } else if (category.equals(CATEGORY_NAME)) {
            return context.getString(R.string.order_reminder_table_reservation_text, date, hour, resourceName);
        } else {
            return context.getString(R.string.order_reminder_hotel_event_text, resourceName, date, hour);
        }
    }

    /**
     * Set when the receiver object is constructed, so it is ready before onReceive runs.
     */
    private AnalyticsService analyticsService = Singleton.analyticsService();
    private static final String CATEGORY_NAME = "tables";
}
