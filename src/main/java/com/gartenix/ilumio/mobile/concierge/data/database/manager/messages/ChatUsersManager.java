package com.gartenix.ilumio.mobile.concierge.data.database.manager.messages;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.UserRoles;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ChatUserModel;

import java.util.List;

public class ChatUsersManager extends BaseManager<ChatUserModel> {

    private static ChatUsersManager instance;


    @Deprecated
    public static ChatUsersManager getInstance() {
        synchronized (ChatUsersManager.class) {
            if (instance == null) instance = new ChatUsersManager();
        }

        return instance;
    }


    public void deleteAll() {
        ConciergeApplication.getDatabase().getChatUsersDao().deleteAll();
    }

    public List<ChatUserModel> getAll() {
        return ConciergeApplication.getDatabase().getChatUsersDao().getAll();
    }

    public ChatUserModel getCurrentChatUser() {
        return ConciergeApplication.getDatabase().getChatUsersDao().getCurrentChatUser();
    }

    public ChatUserModel getReceptionUser() {
        ChatUserModel user = new ChatUserModel();
        user.setName("Reception");
        user.setRole(UserRoles.RECEPTION.getRoleName());
        user.setServerId("-1");
        return user;
    }

    public void save(ChatUserModel model) {
        ConciergeApplication.getDatabase().getChatUsersDao().save(model);
    }


    public static class ChatUsersDao {

        public void deleteAll() {
            new Delete()
                    .from(ChatUserModel.class)
                    .where("threadId IS NULL")
                    .execute();
        }

        public List<ChatUserModel> getAll() {
            return new Select()
                    .from(ChatUserModel.class)
                    .where("threadId IS NULL")
                    .execute();
        }

        public ChatUserModel getCurrentChatUser() {
            return new Select()
                    .from(ChatUserModel.class)
                    .where("isCurrentUser = ?", true)
                    .executeSingle();
        }

        public void save(ChatUserModel model) {
            model.save();
        }

    }
}
