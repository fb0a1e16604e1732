/*
 * Builds a thread row in code rather than from XML, then maps a ThreadModel onto the setters it
 * inherits. The constructor sets full-width layout params and inflates view_message into the row.
 * It then calls onFinishInflate so the inherited child fields are bound before any setter runs.
 */
package com.gartenix.ilumio.mobile.concierge.view.messages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadOrderModel;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;

/**
 * A chat thread row of the messages list (layout view_message): the reception (or the shop order)
 * as title, the last message, its date and the unread dot.
 */
public class ThreadItemView extends BaseMessageItemView {

    public ThreadItemView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.view_message, this, true);
        // A view created in code is not finished by the inflater, so the lookup is called by hand;
        // without it, every setter would hit null fields.
        onFinishInflate();
    }

    public void setThread(ThreadModel thread, Drawable placeholder) {
        ThreadOrderModel order = thread.getOrder();
        // A thread tied to an order is titled with the order's name; any other thread is titled as
        // the reception.
        setTitle(order != null ? order.getName() : getContext().getString(R.string.messages_reception));
        setMessageText(thread.getLastMessageText());
        // A missing timestamp shows an empty date instead of being formatted.
        setDate(thread.getLastMessageTimestamp() != null ? DateTimeUtils.dateMessageFormat(thread.getLastMessageTimestamp()) : "");
        setUnreadVisibility(!thread.isRead());
        setBaseMessageType(thread.getBaseType());
        // The row always shows the passed placeholder drawable as its image.
        setImage(placeholder);
    }
}
