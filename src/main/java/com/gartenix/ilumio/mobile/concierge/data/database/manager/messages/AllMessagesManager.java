package com.gartenix.ilumio.mobile.concierge.data.database.manager.messages;

import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessage;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessagesComparator;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class AllMessagesManager {

    private static AllMessagesManager instance;


    public static AllMessagesManager getInstance() {
        synchronized (AllMessagesManager.class) {
            if (instance == null) instance = new AllMessagesManager();
        }

        return instance;
    }


    public List<BaseMessage> getAllMessages() {
        List<MessageModel> messages = MessagesManager.getInstance().getMessages();
        List<ThreadModel> chats = ThreadsManager.getInstance().getAll();
        List<BaseMessage> allMessages = new ArrayList<>();

        if(messages != null) Observable.from(messages).map(allMessages::add).subscribe();
        if(chats != null) Observable.from(chats).map(allMessages::add).subscribe();
        Collections.sort(allMessages, new BaseMessagesComparator());

        return allMessages;
    }

    public int getAllMessagesCount() {
        int chatThreads = ThreadsManager.getInstance().getMessagesCount();
        int allMessages = MessagesManager.getInstance().getMessagesCount();

        return chatThreads + allMessages;
    }

    private int getUnreadThreadsCount() {
        int threadsUnread = 0;

        List<ThreadModel> threads = ThreadsManager.getInstance().getAll();
        for (ThreadModel thread: threads) {
            int unreadCount = ThreadsManager.getInstance().getThreadUnreadCount(thread);
            if(unreadCount > 0) threadsUnread++;
        }

        return threadsUnread;
    }

    public int getUnreadMessagesCount() {
        return getUnreadThreadsCount() + MessagesManager.getInstance().getUnreadMessagesCount();
    }
}
