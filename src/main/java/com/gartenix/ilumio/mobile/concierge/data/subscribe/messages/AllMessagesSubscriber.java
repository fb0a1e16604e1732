/*
 * Wraps the REST messages call with ServerRequestWrapper, writes chat users, server messages and
 * threads from the response in one transaction, then reads the combined list back through
 * AllMessagesManager and emits it in an AllMessagesContainer. Request failures go straight to the
 * subscriber's onError. Exceptions thrown while storing or reading back are caught and sent to
 * onError as well.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.messages;

import com.activeandroid.ActiveAndroid;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.AllMessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ChatUsersManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ChatUserModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadModel;
import com.gartenix.ilumio.mobile.concierge.data.network.ServerRequestWrapper;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ChatUserData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.MessageData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ThreadData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.messages.MessageResponse;

import rx.Observable;
import rx.Subscriber;

/**
 * Fetches the guest's messages and chat threads, replaces the stored server messages, chat users
 * and threads with them, and emits everything stored, sorted. A failed fetch is reported as an
 * error and leaves the store as it was.
 */
public class AllMessagesSubscriber implements Observable.OnSubscribe<AllMessagesContainer> {

    @Override
    public void call(Subscriber<? super AllMessagesContainer> subscriber) {
        ServerRequestWrapper.wrap(ConciergeApplication.getRestService().getMessages())
                .subscribe(response -> {
                    try {
                        store(response);
                        // Reads back from the database rather than using the response, so the list
                        // holds whatever AllMessagesManager combines from the stored tables.
                        subscriber.onNext(new AllMessagesContainer(AllMessagesManager.getInstance().getAllMessages()));
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                }, subscriber::onError);
    }

    private void store(MessageResponse response) {
        try {
            ActiveAndroid.beginTransaction();
            // Chat users come first: a thread marks the participant matching the current user.
            if (response.getChatUsers() != null) {
                // Users are cleared only when the response carries a user list; a null list keeps
                // the previous users.
                ChatUsersManager.getInstance().deleteAll();
                for (ChatUserData user : response.getChatUsers()) {
                    ChatUsersManager.getInstance().save(new ChatUserModel(user));
                }
            }
            // Runs even when getMessages is null, unlike the chat-user delete, so a response
            // without messages still removes what deleteAllMessagesFromServer deletes.
            MessagesManager.getInstance().deleteAllMessagesFromServer();
            if (response.getMessages() != null) {
                for (MessageData message : response.getMessages()) {
                    MessagesManager.getInstance().save(new MessageModel(message));
                }
            }
            // Threads are cleared before the null check as well, so a response without threads
            // leaves none stored.
            ThreadsManager.getInstance().deleteAll();
            if (response.getThreads() != null) {
                for (ThreadData thread : response.getThreads()) {
                    ThreadsManager.getInstance().save(new ThreadModel(thread));
                }
            }
            // All three tables commit together; a throw anywhere in store rolls them all back and
            // reaches the catch in call, which reports it through onError.
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
