/*
 * Adapts the messages screen list for a RecyclerView. Position 0 is always a main header row
 * filled from MessagesHeaderData; the other rows come from items. update runs incoming messages
 * through MessageDateFilter, so items becomes a mix of start-chat entries, date headers, threads
 * and plain messages. getItemViewType maps each item's base type to a row type. onBindViewHolder
 * sends each row to a create method that fills the holder. Thread and message clicks go to the
 * OnBaseMessageClick callback, and the start-chat row posts a ClickEvent.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.adapter.BaseAdapter;
import com.gartenix.ilumio.mobile.concierge.adapter.BaseViewHolder;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessage;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessageType;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageType;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadModel;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.ClickEvent;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.view.messages.BaseMessageItemView;
import com.gartenix.ilumio.mobile.concierge.view.messages.MessageHeaderItemView;
import com.gartenix.ilumio.mobile.concierge.view.messages.ThreadItemView;

import java.util.List;

public class MessagesAdapter extends BaseAdapter<BaseViewHolder , BaseMessage> {

    /**
     * Mutable values for the main header row, read each time position 0 is bound. Changes show the
     * next time that row is rebound.
     */
    public static class MessagesHeaderData {
        private String title;
        private boolean leftArrowVisible;
        private boolean rightArrowVisible;

        public String getTitle() {
            return title;
        }

        public boolean isLeftArrowVisible() {
            return leftArrowVisible;
        }

        public boolean isRightArrowVisible() {
            return rightArrowVisible;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLeftArrowVisible(boolean leftArrowVisible) {
            this.leftArrowVisible = leftArrowVisible;
        }

        public void setRightArrowVisible(boolean rightArrowVisible) {
            this.rightArrowVisible = rightArrowVisible;
        }
    }

    /**
     * Row view types. MAIN_HEADER is tied to position 0, and the others come from each item's base
     * type.
     */
    private static final int VIEW_MAIN_HEADER = 0;
    private static final int VIEW_MESSAGE = 1;
    private static final int VIEW_THREAD = 2;
    private static final int VIEW_DATE_HEADER = 3;
    private static final int VIEW_START_CHAT = 4;

    /**
     * May be null, in which case createHeaderRowView leaves the header row's contents untouched.
     */
    private final MessagesHeaderData headerData;
    private OnBaseMessageClick onBaseMessageClick;
    private Context context;

    public MessagesAdapter(Context context, MessagesHeaderData headerData, OnBaseMessageClick onBaseMessageClick) {
        super();
        this.context = context;
        this.headerData = headerData;
        this.onBaseMessageClick = onBaseMessageClick;
        // Applied here and again after every update.
        setDefaultMoreItemCount();
    }

    @Override
    public void update(List<? extends BaseMessage> items) {
        // A new filter is built on each call, so the "today" and "yesterday" buckets are fixed
        // against the clock at update time until the next update.
        MessageDateFilter filter = new MessageDateFilter(context, items);
        this.items = filter.filterMessages();
        setDefaultMoreItemCount();
        // A full rebind, because the filtered list, headers included, may differ entirely from the
        // previous one.
        notifyDataSetChanged();
    }

    protected void setDefaultMoreItemCount() {
        setMoreItems(1);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch(viewType) {
            case VIEW_MAIN_HEADER:
                holder = new HeaderViewHolder(inflater.inflate(R.layout.view_message_header_item, parent, false));
                break;
            case VIEW_MESSAGE:
                holder = new MessageViewHolder(inflater.inflate(R.layout.view_message_item, parent, false));
                break;
            case VIEW_THREAD:
                holder = new ThreadViewHolder(new ThreadItemView(parent.getContext()));
                break;
            case VIEW_DATE_HEADER:
                holder = new DateHeaderViewHolder(inflater.inflate(R.layout.view_messages_date_header, parent, false));
                break;
            case VIEW_START_CHAT:
                holder = new StartChatViewHolder(inflater.inflate(R.layout.view_start_reception_chat, parent, false));
                break;
            default:
                holder = new MessageViewHolder(inflater.inflate(R.layout.view_message_item, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 never looks up an item; it is always the main header.
        if (position == 0) {
            return VIEW_MAIN_HEADER;
        }
        // CHAT and ORDER both use the thread row. Any base type not listed falls through to a
        // plain message row.
        switch (getItem(position).getBaseType()) {
            case DATE_HEADER:
                return VIEW_DATE_HEADER;
            case CHAT:
            case ORDER:
                return VIEW_THREAD;
            case START_RECEPTION_CHAT:
                return VIEW_START_CHAT;
                default:
                    return VIEW_MESSAGE;
        }
    }

    /**
     * Checks only items, not the main header row.
     */
    public boolean areMessagesEmpty() {
        return CollectionUtils.isEmpty(items);
    }

    /**
     * MessageDateFilter puts start-chat entries first and adds a header before any dated message.
     * So a one-item list whose only item is start-chat means there are no other messages to show.
     */
    public boolean isOnlyStartChatMessagePresent() {
        return !areMessagesEmpty() && items.size() == 1 && items.get(0).getBaseType() == BaseMessageType.START_RECEPTION_CHAT;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base class bind runs before the row-specific filling.
        super.onBindViewHolder(holder, position);
        int viewType = getItemViewType(position);
        // No default branch: a row type not listed here gets only the base class bind.
        switch (viewType) {
            case VIEW_MAIN_HEADER:
                createHeaderRowView((HeaderViewHolder) holder);
                break;
            case VIEW_MESSAGE:
                createMessageRowView((MessageViewHolder) holder, position);
                break;
            case VIEW_THREAD:
                createThreadRowView((ThreadViewHolder) holder, position);
                break;
            case VIEW_DATE_HEADER:
                createDateHeaderView((DateHeaderViewHolder) holder, position);
                break;
            case VIEW_START_CHAT:
                createStartChatView((StartChatViewHolder) holder);
                break;
        }
    }

    private void createHeaderRowView(HeaderViewHolder holder) {
        if (headerData != null) {
            holder.setTitle(headerData.getTitle());
            holder.headerView.setLeftArrowVisible(headerData.isLeftArrowVisible());
            holder.headerView.setRightArrowVisible(headerData.isRightArrowVisible());
        }
    }

    private void createStartChatView(StartChatViewHolder holder) {
        // The start-chat row posts an event instead of using the OnBaseMessageClick callback.
        holder.setClickListener(v -> {
            new ClickEvent.StartChat().post();
        });
    }

    private void createDateHeaderView(DateHeaderViewHolder holder, int position) {
        // The cast relies on DATE_HEADER items being the BaseMessageDateHeader instances
        // MessageDateFilter inserts.
        BaseMessageDateHeader header = (BaseMessageDateHeader) getItem(position);
        holder.dateText.setText(header.getTitle());
    }

    private void createThreadRowView(ThreadViewHolder holder, int position) {
        // Reached for both CHAT and ORDER base types, and both are cast to ThreadModel.
        ThreadModel item = (ThreadModel) getItem(position);
        holder.setItem(item);
        // The listener is set on every bind, so a recycled view always reports the item it
        // currently shows.
        holder.threadItemView.setOnClickListener(v -> onBaseMessageClick.onThreadClick(item));
    }

    private void createMessageRowView(MessageViewHolder holder, int position) {
        // Every base type not matched in getItemViewType ends here and is cast to MessageModel.
        MessageModel item = (MessageModel) getItem(position);
        holder.setItem(item);
        holder.messageView.setOnClickListener(v -> onBaseMessageClick.onMessageClick(item));
    }

    private static class HeaderViewHolder extends BaseViewHolder {

        MessageHeaderItemView headerView;

        HeaderViewHolder(View view) {
            super(view);
            headerView = (MessageHeaderItemView)view;
        }

        public void setTitle(String title) {
            headerView.setTitle(title);
        }
    }

    private static class MessageViewHolder extends BaseViewHolder {

        BaseMessageItemView messageView;

        MessageViewHolder(View itemView) {
            super(itemView);
            messageView = (BaseMessageItemView) itemView;
        }

        public void setItem(MessageModel message) {
            messageView.setTitle(message.getTitle());
            // getCreatedTime is formatted through DateTimeUtils.dateMessageFormat before display.
            messageView.setDate(DateTimeUtils.dateMessageFormat(message.getCreatedTime()));
            messageView.setUnreadVisibility(message.isUnread());
            messageView.setMessageText(message.getBody());
            messageView.setBaseMessageType(message.getBaseType());
            setupImage(messageView, message);
        }

        private void setupImage(BaseMessageItemView messageView, MessageModel message) {
            // Image order: the digital-key drawable for DIGITAL_KEY messages, then the message's
            // image URL if it is not empty, otherwise the placeholder. Each branch sets an image,
            // so a recycled view never keeps the previous row's picture.
            if (message.getType() == MessageType.DIGITAL_KEY) {
                messageView.setImage(ContextCompat.getDrawable(messageView.getContext(), R.drawable.digital_key));
            } else if(!StringUtils.isEmpty(message.getImageUrl())) {
                messageView.setImage(message.getImageUrl());
            } else {
                messageView.setImage(ContextCompat.getDrawable(messageView.getContext(), R.drawable.image_placeholder));
            }
        }
    }

    /**
     * Carries no data; only its click listener is set when bound.
     */
    private static class StartChatViewHolder extends BaseViewHolder {
        StartChatViewHolder(View itemView) {
            super(itemView);
        }

        public void setClickListener(View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
        }
    }

    private static class DateHeaderViewHolder extends BaseViewHolder {
        TextView dateText;

        DateHeaderViewHolder(View itemView) {
            super(itemView);
            // Looks up the header text view once, when the holder is created.
            dateText = itemView.findViewById(R.id.dateHeaderText);
        }
    }

    private static class ThreadViewHolder extends BaseViewHolder {

        ThreadItemView threadItemView;

        ThreadViewHolder(View itemView) {
            super(itemView);
            threadItemView = (ThreadItemView) itemView;
        }

        public void setItem(ThreadModel threadModel) {
            // Passes the thread together with the default thread drawable on every bind.
            threadItemView.setThread(threadModel, ContextCompat.getDrawable(itemView.getContext(), R.drawable.thread_default_image));
        }
    }
}
