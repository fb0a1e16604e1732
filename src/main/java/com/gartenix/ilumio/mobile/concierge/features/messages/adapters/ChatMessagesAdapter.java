/*
 * Shows one chat thread's messages in a RecyclerView, using one of three custom message views per
 * row. setThread loads the thread's message list, gives each message the sender id of the message
 * before it, and finds the current user's server id among the participants. getItemViewType uses
 * that id to tell the user's own messages from reception messages. Messages that carry an order id
 * get the order view whatever their sender. Binding hands each row its position, its message and
 * the whole thread.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartenix.ilumio.mobile.concierge.adapter.BaseViewHolder;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ChatMessageModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ChatUserModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadModel;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.view.messages.chat.BaseChatMessageView;
import com.gartenix.ilumio.mobile.concierge.view.messages.chat.OrderMessageView;
import com.gartenix.ilumio.mobile.concierge.view.messages.chat.ReceptionMessageView;
import com.gartenix.ilumio.mobile.concierge.view.messages.chat.UserMessageView;

import java.util.List;

public class ChatMessagesAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Row view types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_ORDER_STATUS = 0;
    private static final int VIEW_TYPE_RECEPTION = 1;
    private static final int VIEW_TYPE_USER = 2;

    private List<ChatMessageModel> messages;
    private ThreadModel thread;
    /**
     * Server id of the participant flagged as current user. It stays null until setThread finds
     * one, and while it is null every non-order message is a reception row.
     */
    private String currentUserId;

    public ChatMessagesAdapter(ThreadModel thread) {
        setThread(thread);
    }

    public void setThread(ThreadModel thread) {
        this.thread = thread;
        // The messages are updated in place: setPrevMessageSenderId is called on the objects
        // returned by getChatMessages.
        this.messages = thread.getChatMessages();
        // Index 0 is skipped because it has no predecessor, so its previous-sender id is left as
        // it was. For example, senders A, A, B give message 1 the value A and message 2 the value
        // A.
        for (int i = 0; i < messages.size(); i++) {
            if (i == 0)
                continue;
            messages.get(i).setPrevMessageSenderId(messages.get(i - 1).getSenderId());
        }
        // search for current user id in thread participants
        for (ChatUserModel participant : thread.getParticipants()) {
            // Null entries in the participant list are skipped, not dereferenced.
            if (participant == null)
                continue;
            if (participant.isCurrentUser()) {
                currentUserId = participant.getServerId();
                // The first participant flagged as current user wins, and any later ones are
                // ignored.
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessageModel message = messages.get(position);
        // Order details are checked before the sender, so an order message sent by the current
        // user still gets the order view.
        if (message.getDetailsData() != null && StringUtils.isNotEmpty(message.getDetailsData().getOrderId())) {
            return VIEW_TYPE_ORDER_STATUS;
        }
        if (message.getSenderId().equals(currentUserId)) {
            return VIEW_TYPE_USER;
        }
        return VIEW_TYPE_RECEPTION;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseChatMessageView v;
        switch (viewType) {
            case VIEW_TYPE_ORDER_STATUS:
                v = new OrderMessageView(parent.getContext());
                break;
            case VIEW_TYPE_RECEPTION:
                v = new ReceptionMessageView(parent.getContext());
                break;
            case VIEW_TYPE_USER:
                v = new UserMessageView(parent.getContext());
                break;
            // Fallback for any type code besides the three returned by getItemViewType.
            default:
                v = new ReceptionMessageView(parent.getContext());
                break;
        }
        return new ChatMessageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ChatMessageViewHolder
        // instances.
        ChatMessageModel message = messages.get(position);
        ((ChatMessageViewHolder) holder).setMessage(position, message, thread);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    private static class ChatMessageViewHolder extends BaseViewHolder {

        private BaseChatMessageView messageView;

        ChatMessageViewHolder(View itemView) {
            super(itemView);
            // The cast relies on onCreateViewHolder always passing a BaseChatMessageView as the
            // item view.
            this.messageView = (BaseChatMessageView) itemView;
        }

        public void setMessage(int position, ChatMessageModel message, ThreadModel thread) {
            messageView.setMessage(position, message, thread);
        }
    }
}
