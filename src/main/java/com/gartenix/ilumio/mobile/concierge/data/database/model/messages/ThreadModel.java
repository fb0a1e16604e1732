/*
 * Represents a chat thread as a ThreadModel row with ActiveAndroid, holding summary columns such
 * as the last message text and time. Participants and messages live in their own tables, linked by
 * threadId. A thread built from a server payload holds participants and sorted messages in memory
 * until saveModel writes them; a thread loaded from the database fetches those lists lazily and
 * caches them. addChatMessage appends a new message, saves it, refreshes the summary and
 * recomputes the unread count through ThreadsManager, and that cached count answers the
 * BaseMessage read queries.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.messages;

import android.text.TextUtils;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ChatUsersManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ChatMessageData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ChatUserData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ThreadData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ThreadState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

@Table(name = "ThreadModel")
public class ThreadModel extends Model
        implements BaseMessage {

    /**
     * Saving another thread with the same threadId replaces the existing row.
     */
    @Column(name = "threadId", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private String threadId = "";
    @Column
    private int messagesCount;
    @Column
    private String lastMessageText = "";
    @Column
    private DateTime lastMessageTimestamp;
    @Column
    private String lastEventId = "";
    @Column
    private ThreadState state = ThreadState.open;
    @Column(name = "threadOrder")
    private ThreadOrderModel order;
    @Column
    private String orderId = null;

    /**
     * Not a column. Null means the count has not been computed yet, and getUnreadCount then asks
     * ThreadsManager for it.
     */
    private Integer unreadMessages;

    /**
     * Not a column; null after a database load until getParticipants fills it.
     */
    private List<ChatUserModel> participants;

    /**
     * Not a column; null after a database load until getChatMessages fills it.
     */
    private List<ChatMessageModel> chatMessages;

    public ThreadModel() {
    }

    public ThreadModel(ThreadData thread) {
        threadId = thread.getThreadId();
        messagesCount = thread.getMessagesCount();
        lastMessageText = thread.getLastMessageText();
        lastMessageTimestamp = thread.getLastMessageTimestamp();
        // A missing last-message time falls back to the current time, so a thread built here never
        // reports a null timestamp.
        if (lastMessageTimestamp == null) {
            lastMessageTimestamp = new DateTime();
        }
        lastEventId = thread.getLastEventId();
        state = thread.getState();
        orderId = thread.getOrderId();

        if (thread.getOrder() != null) {
            order = new ThreadOrderModel(threadId, thread.getOrder());
        }
        participants = new ArrayList<>();

        // The current user is looked up once. A participant whose server id matches it is flagged
        // as the current user; with no current user, no participant is flagged.
        ChatUserModel currentChatUser = ChatUsersManager.getInstance().getCurrentChatUser();
        if (thread.getParticipants() != null) {
            for (ChatUserData participant : thread.getParticipants()) {
                ChatUserModel chatUserModel = new ChatUserModel(threadId, participant);

                if (currentChatUser != null && currentChatUser.getServerId()
                        .equals(chatUserModel.getServerId())) {
                    chatUserModel.setCurrentUser(true);
                }

                participants.add(chatUserModel);
            }
        }

        chatMessages = new ArrayList<>();
        List<ChatMessageData> messagesFromNetwork = thread.getChatMessages();
        if (messagesFromNetwork != null) {
            for (int i = 0; i < messagesFromNetwork.size(); i++) {
                ChatMessageData messageData = messagesFromNetwork.get(i);
                ChatMessageModel message = new ChatMessageModel(threadId,
                        messageData);
                chatMessages.add(message);
            }
        }
        // Sorted with the same comparator that getChatMessages uses. The last element is what
        // getLastMessageId and addChatMessage treat as the latest message.
        Collections.sort(chatMessages, new ChatMessagesComparator());

    }

    /**
     * Synchronized, so concurrent appends to one thread object do not interleave. A message whose
     * server id ThreadsManager already knows is ignored. The previous sender is read from the
     * current last message before the new one is appended; for example, with two existing
     * messages, the second one's sender id is copied.
     */
    public synchronized void addChatMessage(ChatMessageModel message) {

        if (!ThreadsManager.getInstance().chatMessageExist(message.getServerId())) {
            int chatMessageCount = getChatMessages().size();
            if (chatMessageCount > 0) {
                message.setPrevMessageSenderId(getChatMessages().get(chatMessageCount - 1).getSenderId());
            }
            message.saveModel();
            lastMessageTimestamp = message.getTimestamp();
            if (lastMessageTimestamp == null) {
                lastMessageTimestamp = new DateTime();
            }
            // Order threads summarise a status update by the status enum name; every other message
            // uses its text.
            if (getBaseType() == BaseMessageType.ORDER && message.getDetailsData() != null) {
                lastMessageText = message.getDetailsData().getStatus().name();
            } else {
                lastMessageText = message.getText();
            }
            // The message joins the cached list, and the thread row is saved with the new summary.
            // The unread count is recomputed last so it reflects the saved state.
            getChatMessages().add(message);
            save();
            updateReadMessages();
        }
    }

    /**
     * Builds a NORMAL message from the current chat user, stamped with the current time. It then
     * goes through the same duplicate check and save path as any other message.
     */
    public void addChatMessage(String messageText, String messageId) {
        ChatMessageModel message = new ChatMessageModel();
        message.setText(messageText);
        message.setTimestamp(DateTime.now());
        message.setThreadId(threadId);
        message.setServerId(messageId);
        message.setType(ChatMessageType.NORMAL);
        message.setSenderId(ChatUsersManager.getInstance().getCurrentChatUser().getServerId());

        addChatMessage(message);
    }

    /**
     * The order row is saved before the thread row that references it, followed by participants
     * and messages. The loops read the fields directly, so this expects a thread built from server
     * data or one given its lists through the setters.
     */
    public void saveModel() {
        if (order != null) {
            order.save();
        }
        save();
        for (ChatUserModel chatUser : participants) {
            chatUser.save();
        }
        for (ChatMessageModel chatMessage : chatMessages) {
            chatMessage.saveModel();
        }
    }

    /**
     * Replaces participants with the current user and the reception user, both bound to this
     * thread. The current user is marked as having read up to the last message id, which is an
     * empty string when the thread has no messages.
     */
    public void createReceptionParticipants() {
        participants = new ArrayList<>();
        ChatUserModel currentChatUser = ChatUsersManager.getInstance().getCurrentChatUser().withThreadId(threadId);
        ChatUserModel receptionChatUser = ChatUsersManager.getInstance().getReceptionUser().withThreadId(threadId);
        currentChatUser.setLastReadEventId(getLastMessageId());
        participants.add(currentChatUser);
        participants.add(receptionChatUser);
    }

    public List<ChatUserModel> getParticipants() {
        if (participants == null) {
            // With an empty threadId there is no stored thread to query, so the current and
            // reception users are used as they are. Otherwise the thread's users are read through
            // ThreadsManager and cached.
            if (TextUtils.isEmpty(threadId)) {
                participants = new ArrayList<>();
                participants.add(ChatUsersManager.getInstance().getCurrentChatUser());
                participants.add(ChatUsersManager.getInstance().getReceptionUser());
            } else {
                participants = ThreadsManager.getInstance().getThreadUsers(threadId);
            }
        }
        return participants;
    }

    public List<ChatMessageModel> getChatMessages() {
        if (chatMessages == null) {
            if (!TextUtils.isEmpty(threadId)) {
                // Loads messages by threadId ordered by timestamp, then sorts them again with the
                // comparator the data constructor uses. An empty threadId gives an empty list,
                // which is also cached.
                chatMessages = new Select().from(ChatMessageModel.class)
                        .where("threadId = ?", threadId)
                        .orderBy("timestamp")
                        .execute();

                Collections.sort(chatMessages, new ChatMessagesComparator());
            } else {
                chatMessages = new ArrayList<>();
            }
        }
        return chatMessages;
    }

    @Override
    public boolean isRead() {
        return getUnreadCount() == 0;
    }

    @Override
    public DateTime getTimestamp() {
        return lastMessageTimestamp;
    }

    /**
     * A thread counts as an order thread only when orderId is non-null; an empty string still
     * counts as ORDER.
     */
    @Override
    public BaseMessageType getBaseType() {
        if (orderId == null) {
            return BaseMessageType.CHAT;
        }
        return BaseMessageType.ORDER;
    }

    public boolean isOpen() {
        return state == ThreadState.open;
    }

    @Override
    public int getUnreadCount() {
        // Cached after the first call and refreshed only by updateReadMessages, which
        // addChatMessage runs after each new message.
        if (unreadMessages == null) {
            updateReadMessages();
        }
        return unreadMessages;
    }

    public void updateReadMessages() {
        unreadMessages = ThreadsManager.getInstance().getThreadUnreadCount(this);
    }

    /**
     * Relies on the sorted order of getChatMessages, so the last element is taken as the latest
     * message. Returns an empty string when there are no messages.
     */
    public String getLastMessageId() {
        int msgCount = getChatMessages().size();
        if (msgCount > 0) {
            return getChatMessages().get(msgCount - 1).getServerId();
        }
        return "";
    }

    @Override
    public String getTitle() {
        // Threads carry no title of their own, so null is returned.
        return null;
    }

    public boolean canChat() {
        // Chatting is allowed only while the thread state is open.
        return isOpen();
    }


    public String getThreadId() {
        return threadId;
    }

    public int getMessagesCount() {
        return messagesCount;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public DateTime getLastMessageTimestamp() {
        return lastMessageTimestamp;
    }

    public String getLastEventId() {
        return lastEventId;
    }

    public ThreadState getState() {
        return state;
    }

    public String getOrderId() {
        return orderId;
    }

    public ThreadOrderModel getOrder() {
        return order;
    }

    public Integer getUnreadMessages() {
        return unreadMessages;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public void setMessagesCount(int messagesCount) {
        this.messagesCount = messagesCount;
    }

    public void setLastMessageText(String lastMessageText) {
        this.lastMessageText = lastMessageText;
    }

    public void setLastMessageTimestamp(DateTime lastMessageTimestamp) {
        this.lastMessageTimestamp = lastMessageTimestamp;
    }

    public void setLastEventId(String lastEventId) {
        this.lastEventId = lastEventId;
    }

    public void setState(ThreadState state) {
        this.state = state;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrder(ThreadOrderModel order) {
        this.order = order;
    }

    public void setUnreadMessages(Integer unreadMessages) {
        this.unreadMessages = unreadMessages;
    }

    public void setParticipants(List<ChatUserModel> participants) {
        this.participants = participants;
    }

    public void setChatMessages(List<ChatMessageModel> chatMessages) {
        this.chatMessages = chatMessages;
    }
}
