package com.gartenix.ilumio.mobile.concierge.data.database.manager.messages;

import android.text.TextUtils;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.adverts.AdvertDateModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessageType;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageType;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import rx.Single;

public class MessagesManager extends BaseManager<MessageModel> {

    public static int LOCAL_MESSAGES_STARTING_ID = -1;

    private static MessagesManager instance;


    @Deprecated
    public static MessagesManager getInstance() {
        synchronized (MessagesManager.class) {
            if (instance == null) instance = new MessagesManager();
        }

        return instance;
    }

    public List<MessageModel> getMessages() {
        return ConciergeApplication.getDatabase().getMessagesDao().getMessages();
    }

    public List<MessageModel> getMessagesByBaseType(BaseMessageType... baseTypes) {
        return ConciergeApplication.getDatabase().getMessagesDao().getMessagesByBaseType(baseTypes);
    }

    public List<MessageModel> getMessagesByNotBaseType(BaseMessageType... baseTypes) {
        return ConciergeApplication.getDatabase().getMessagesDao().getMessagesByNotBaseType(baseTypes);
    }

    public List<MessageModel> getAdverts() {
        return ConciergeApplication.getDatabase().getMessagesDao().getAdverts();
    }

    public MessageModel getMessage(int serverId) {
        return ConciergeApplication.getDatabase().getMessagesDao().getMessage(serverId);
    }

    public MessageModel getMessageByAdvertId(int advertId) {
        return ConciergeApplication.getDatabase().getMessagesDao().getMessageByAdvertId(advertId);
    }

    public void deleteMessage(int serverId) {
        ConciergeApplication.getDatabase().getMessagesDao().deleteMessage(serverId);
    }

    public void setAsRead(int serverId) {
        ConciergeApplication.getDatabase().getMessagesDao().setAsRead(serverId);
    }

    public void setAdvertAsRead(int advertId) {
        ConciergeApplication.getDatabase().getMessagesDao().setAdvertAsRead(advertId);
    }

    public void updateAdvertCreatedTime(int advertId) {
        ConciergeApplication.getDatabase().getMessagesDao().updateAdvertCreatedTime(advertId);
    }

    public void hideAdvert(int advertId) {
        ConciergeApplication.getDatabase().getMessagesDao().hideAdvert(advertId);
    }

    public void deleteAllMessagesFromServer() {
        ConciergeApplication.getDatabase().getMessagesDao().deleteAllMessagesFromServer();
    }

    public void deleteLocalUserMessages() {
        ConciergeApplication.getDatabase().getMessagesDao().deleteLocalUserMessages();
    }

    public void deleteLocalUserAdvertMessages() {
        ConciergeApplication.getDatabase().getMessagesDao().deleteLocalUserAdvertMessages();
    }

    public void deleteAdvert(int advertId) {
        ConciergeApplication.getDatabase().getMessagesDao().deleteAdvert(advertId);
    }

    public int getLocalServerId() {
        return ConciergeApplication.getDatabase().getMessagesDao().getLocalServerId();
    }

    public List<DateTime> getAdvertDates(int advertId) {
        return ConciergeApplication.getDatabase().getMessagesDao().getAdvertDates(advertId);
    }

    public MessageModel getAdvert(int advertId) {
        return ConciergeApplication.getDatabase().getMessagesDao().getAdvert(advertId);
    }

    public int getUnreadMessagesCount() {
        return ConciergeApplication.getDatabase().getMessagesDao().getUnreadMessagesCount();
    }

    public int getMessagesCount() {
        return ConciergeApplication.getDatabase().getMessagesDao().getMessagesCount();
    }

    public void save(MessageModel model) {
        ConciergeApplication.getDatabase().getMessagesDao().save(model);
    }

    public Single<MessageModel> getMessageDetailsSingle(int messageId) {
        return Single.fromCallable(() -> getMessage(messageId));
    }

    public Single<MessageModel> getAdvertDetailsSingle(int messageId) {
        return Single.fromCallable(() -> getAdvert(messageId));
    }

    public static class MessagesDao {

        public List<MessageModel> getMessages() {
            return new Select()
                    .from(MessageModel.class)
                    .where("isVisible = ?", true)
                    .orderBy("createdTime desc")
                    .execute();
        }

        public List<MessageModel> getMessagesByBaseType(BaseMessageType... baseTypes) {
            return new Select()
                    .from(MessageModel.class)
                    .where(String.format("isVisible = ? AND baseMessageType IN ('%s')", TextUtils.join("','", baseTypes)),
                            true)
                    .orderBy("createdTime desc")
                    .execute();
        }

        public List<MessageModel> getMessagesByNotBaseType(BaseMessageType... baseTypes) {
            return new Select()
                    .from(MessageModel.class)
                    .where(String.format("isVisible = ? AND baseMessageType NOT IN ('%s')", TextUtils.join("','", baseTypes)),
                            true)
                    .orderBy("createdTime desc")
                    .execute();
        }

        public List<MessageModel> getAdverts() {
            return new Select()
                    .from(MessageModel.class)
                    .where("advertId != ?", 0)
                    .execute();
        }

        public MessageModel getMessage(int serverId) {
            return new Select()
                    .from(MessageModel.class)
                    .where("serverId = ?", serverId)
                    .executeSingle();
        }

        public MessageModel getMessageByAdvertId(int advertId) {
            return new Select()
                    .from(MessageModel.class)
                    .where("advertId = ?", advertId)
                    .executeSingle();
        }

        public void deleteMessage(int serverId) {
            new Delete().from(MessageModel.class)
                    .where("serverId = ?", serverId)
                    .execute();
        }

        public void setAsRead(int serverId) {
            MessageModel message = new Select()
                    .from(MessageModel.class)
                    .where("serverId = ?", serverId)
                    .executeSingle();

            if (message != null) {
                message.setReadTime(DateTime.now());
                message.setUnread(false);
                message.save();
            }
        }

        public void setAdvertAsRead(int advertId) {
            MessageModel advert = getAdvert(advertId);

            if (advert != null) {
                advert.setReadTime(DateTime.now());
                advert.setUnread(false);
                advert.save();
            }
        }

        public void updateAdvertCreatedTime(int advertId) {
            MessageModel advert = getAdvert(advertId);

            if (advert != null) {
                advert.setCreatedTime(DateTime.now());
                advert.save();
            }
        }

        public void hideAdvert(int advertId) {
            MessageModel advert = getAdvert(advertId);

            if (advert != null) {
                advert.setReadTime(null);
                advert.setDeleteTime(DateTime.now());
                advert.setUnread(true);
                advert.setVisible(false);
                advert.save();
            }
        }

        public void deleteAllMessagesFromServer() {
            String clause = "type = '" + MessageType.NORMAL + "' OR type = '" + MessageType.ALERT + "'";
            new Delete().from(MessageModel.class)
                    .where(clause)
                    .execute();
        }

        public void deleteLocalUserMessages() {
            String clause = "type = '" + MessageType.DIGITAL_KEY + "' OR type = '" + MessageType.REMINDER + "' ";
            new Delete().from(MessageModel.class)
                    .where(clause)
                    .execute();
        }

        public void deleteLocalUserAdvertMessages() {
            String clause = "type = '" + MessageType.ADVERT + "' OR type = '" + MessageType.REMINDER + "' ";
            new Delete().from(MessageModel.class)
                    .where(clause)
                    .execute();
        }

        public void deleteAdvert(int advertId) {
            new Delete().from(MessageModel.class)
                    .where("advertId = ?", advertId)
                    .execute();
        }

        public int getLocalServerId() {
            MessageModel message = new Select()
                    .from(MessageModel.class)
                    .where("serverId < ?", 0)
                    .orderBy("serverId")
                    .executeSingle();

            if (message != null) {
                return (message.getServerId() - 1);
            }

            return LOCAL_MESSAGES_STARTING_ID;
        }

        public List<DateTime> getAdvertDates(int advertId) {
            List<DateTime> advertDates = new ArrayList<>();

            List<AdvertDateModel> dates = new Select()
                    .from(AdvertDateModel.class)
                    .where("advertId = ?", advertId)
                    .execute();

            for (AdvertDateModel dateModel : dates) {
                advertDates.add(dateModel.getDate());
            }

            return advertDates;
        }

        public MessageModel getAdvert(int advertId) {
            return new Select()
                    .from(MessageModel.class)
                    .where("advertId = ?", advertId)
                    .executeSingle();
        }

        public int getUnreadMessagesCount() {
            return new Select()
                    .from(MessageModel.class)
                    .where("isVisible = ? AND unread = ?", true, true)
                    .execute().size();
        }

        public int getMessagesCount() {
            return new Select()
                    .from(MessageModel.class)
                    .count();
        }

        public void save(MessageModel model) {
            model.save();
        }

    }
}
