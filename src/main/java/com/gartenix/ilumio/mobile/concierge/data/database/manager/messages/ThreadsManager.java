package com.gartenix.ilumio.mobile.concierge.data.database.manager.messages;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ChatMessageDetailsModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ChatMessageModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ChatUserModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.OrderItemModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.OrderModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.OrderStatus;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadOrderModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadUserModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ChatMessageData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ThreadState;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.List;

import org.joda.time.DateTime;

public class ThreadsManager extends BaseManager<ThreadModel> {

    private static ThreadsManager instance;


    @Deprecated
    public static ThreadsManager getInstance() {
        synchronized (ThreadsManager.class) {
            if(instance == null) instance = new ThreadsManager();
        }

        return instance;
    }

    public void save(ThreadModel threadModel) {
        ConciergeApplication.getDatabase().getThreadsDao().save(threadModel);
    }

    public void deleteAll() {
        ConciergeApplication.getDatabase().getThreadsDao().deleteAll();
    }

    public ChatMessageModel getMessage(String serverId) {
        return ConciergeApplication.getDatabase().getThreadsDao().getMessage(serverId);
    }

    public int getThreadUnreadCount(ThreadModel threadModel) {
        return ConciergeApplication.getDatabase().getThreadsDao().getThreadUnreadCount(threadModel);
    }

    public void closeThread(String threadId) {
        ConciergeApplication.getDatabase().getThreadsDao().closeThread(threadId);
    }

    public List<ChatMessageModel> getMessagesFromThreadNewerThan(String threadId, DateTime timestamp, String serverId) {
        return ConciergeApplication.getDatabase().getThreadsDao().getMessagesFromThreadNewerThan(threadId, timestamp, serverId);
    }

    public ThreadModel getThread(String threadId) {
        ThreadModel model = ConciergeApplication.getDatabase().getThreadsDao().getThread(threadId);
        if (model != null) model.setOrder(getThreadOrder(threadId));
        return model;
    }

    public ThreadOrderModel getThreadOrder(String threadId) {
        ThreadOrderModel order = ConciergeApplication.getDatabase().getThreadsDao().getThreadOrder(threadId);
        if(order != null) {
            ChatMessageDetailsModel model = ConciergeApplication.getDatabase().getThreadsDao().getLastChatMessageDetails(threadId);
            if(model != null) order.setStatus(model.getStatus());
            else order.setStatus(OrderStatus.CREATED);
        }

        return order;
    }

    public List<ThreadModel> getChats() {
        return ConciergeApplication.getDatabase().getThreadsDao().getChats();
    }

    public List<ChatUserModel> getThreadUsers(String threadId) {
        return ConciergeApplication.getDatabase().getThreadsDao().getThreadUsers(threadId);
    }

    public ChatUserModel getThreadCurrentUser(String threadId) {
        return ConciergeApplication.getDatabase().getThreadsDao().getThreadCurrentUser(threadId);
    }

    public boolean chatMessageExist(String messageId) {
        return ConciergeApplication.getDatabase().getThreadsDao().chatMessageExist(messageId);
    }

    public boolean createChatMessage(String threadId, ChatMessageData data) {
        return ConciergeApplication.getDatabase().getThreadsDao().createChatMessage(threadId, data);
    }

    public String getReceptionChatThreadId() {
        return ConciergeApplication.getDatabase().getThreadsDao().getReceptionChatThreadId();
    }

    public void setThreadAsRead(ThreadModel threadModel) {
        ConciergeApplication.getDatabase().getThreadsDao().setThreadAsRead(threadModel);
    }

    public int getMessagesCount() {
        return ConciergeApplication.getDatabase().getThreadsDao().getMessagesCount();
    }

    public List<ThreadModel> getAll() {
        List<ThreadModel> list = ConciergeApplication.getDatabase().getThreadsDao().getAll();
        CollectionUtils.forEach(list, threadModel -> threadModel.setOrder(getThreadOrder(threadModel.getThreadId())));
        return list;
    }

    public static class ThreadsDao {

        public void save(ThreadModel threadModel) {
            threadModel.saveModel();
        }

        public void deleteAll() {
            new Delete().from(ThreadModel.class).execute();
            new Delete().from(ThreadOrderModel.class).execute();
            new Delete().from(ChatUserModel.class).where("threadId IS NOT NULL").execute();
            new Delete().from(ChatMessageModel.class).execute();
            new Delete().from(ChatMessageDetailsModel.class).execute();
            new Delete().from(OrderModel.class).execute();
            new Delete().from(OrderItemModel.class).execute();
            new Delete().from(ThreadUserModel.class).execute();
        }

        public ChatMessageModel getMessage(String serverId) {
            return new Select()
                    .from(ChatMessageModel.class)
                    .where("serverId = ?", serverId)
                    .executeSingle();
        }

        public int getThreadUnreadCount(ThreadModel threadModel) {
            int unreadCount = 0;

            ThreadsManager manager = ThreadsManager.getInstance();
            ChatUserModel chatUser = manager.getThreadCurrentUser(threadModel.getThreadId());
            if (chatUser != null) {
                if (chatUser.getLastReadEventId() == null) {
                    List<ChatMessageModel> messages = getMessagesNotFromUser(threadModel.getThreadId(), chatUser.getServerId());
                    unreadCount = messages.size();
                } else {
                    ChatMessageModel message = manager.getMessage(chatUser.getLastReadEventId());
                    if (message == null) {
                        unreadCount = threadModel.getMessagesCount();
                    } else {
                        List<ChatMessageModel> messages = manager.getMessagesFromThreadNewerThan(threadModel.getThreadId(), message.getTimestamp(), chatUser.getServerId());
                        unreadCount = messages.size();
                    }
                }
            }

            return unreadCount;
        }

        public void closeThread(String threadId) {
            ThreadModel model = getThread(threadId);
            if (model == null) return;
            model.setState(ThreadState.closed);
            model.save();
        }

        public List<ChatMessageModel> getMessagesFromThreadNewerThan(String threadId, DateTime timestamp, String serverId) {
            return new Select()
                    .from(ChatMessageModel.class)
                    .where("timestamp > ? AND threadId = ? AND (senderId != ? OR senderId IS NULL)", timestamp, threadId, serverId)
                    .execute();
        }

        public List<ChatMessageModel> getMessagesNotFromUser(String threadId, String serverId) {
            return new Select()
                    .from(ChatMessageModel.class)
                    .where("threadId = ? AND (senderId != ? OR senderId IS NULL)", threadId, serverId)
                    .execute();
        }

        public ThreadModel getThread(String threadId) {
            return new Select()
                    .from(ThreadModel.class)
                    .where("threadId = ?", threadId)
                    .executeSingle();
        }

        public List<ThreadModel> getChats() {
            return new Select()
                    .from(ThreadModel.class)
                    .execute();
        }

        public List<ChatUserModel> getThreadUsers(String threadId) {
            return new Select()
                    .from(ChatUserModel.class)
                    .where("threadId = ? ", threadId)
                    .execute();
        }

        public ChatUserModel getThreadCurrentUser(String threadId) {
            return new Select()
                    .from(ChatUserModel.class)
                    .where("threadId = ? AND isCurrentUser = ?", threadId, true)
                    .executeSingle();
        }

        public boolean chatMessageExist(String messageId) {
            return new Select()
                    .from(ChatMessageModel.class)
                    .where("serverId = ?", messageId)
                    .executeSingle() != null;
        }

        public boolean createChatMessage(String threadId, ChatMessageData data) {
            ThreadModel thread = getThread(threadId);

            if (!chatMessageExist(data.getId())) {
                if (thread == null) {
                    thread = new ThreadModel();
                    thread.setThreadId(threadId);
                }

                ChatMessageModel model = new ChatMessageModel(threadId, data);
                thread.addChatMessage(model);
                return true;
            }

            return false;
        }

        public String getReceptionChatThreadId() {
            ThreadModel threadModel = new Select()
                    .from(ThreadModel.class)
                    .where("(orderId IS NULL OR orderId = '') AND ThreadModel.state = 'open'")
                    .executeSingle();

            if (threadModel != null) {
                return threadModel.getThreadId();
            }

            return null;
        }

        public void setThreadAsRead(ThreadModel thread) {

            for (ChatUserModel chatUserModel : thread.getParticipants()) {
                if (chatUserModel.isCurrentUser()) {
                    chatUserModel.setLastReadEventId(thread.getLastMessageId());
                    chatUserModel.save();
                }
            }

            thread.updateReadMessages();
        }

        public int getMessagesCount() {
            return new Select()
                    .from(ChatMessageModel.class)
                    .count();
        }

        public List<ThreadModel> getAll() {
            return new Select().from(ThreadModel.class).execute();
        }

        public ChatMessageDetailsModel getLastChatMessageDetails(String threadId) {
            return SQLiteUtils.rawQuerySingle(
                    ChatMessageDetailsModel.class,
                    "SELECT d.* FROM ChatMessageModel m JOIN ChatMessageDetails d ON m.serverId = d.messageId WHERE m.threadId = ? ORDER BY m.timestamp DESC LIMIT 1",
                    new String[]{threadId});
        }

        public ThreadOrderModel getThreadOrder(String threadId) {
            return new Select().from(ThreadOrderModel.class).where("threadId = ?", threadId).executeSingle();
        }

    }
}
