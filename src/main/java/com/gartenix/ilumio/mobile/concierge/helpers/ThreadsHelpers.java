/*
 * Marks a chat thread as read on the server and then locally. A thread that is already read is
 * skipped. Otherwise a request with the thread's last message id is sent, the local thread is
 * updated once the server answers, and MessageEvent and MessageBadgeEvent are posted. Errors are
 * ignored, so the thread stays unread locally.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ReadMessageRequest;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.MessageBadgeEvent;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.MessageEvent;

import rx.Observable;

public class ThreadsHelpers {

    public static void markAsRead(ThreadModel threadModel) {
        if (!threadModel.isRead()) {
            ReadMessageRequest request = new ReadMessageRequest(threadModel.getLastMessageId(), threadModel.getThreadId());

            ConciergeApplication.getDataService().readChatMessage(request)
                    .flatMap(baseResponse -> {
                        // Runs before the subscriber sees the response, so the events below
                        // already find the thread marked read.
                        ThreadsManager.getInstance().setThreadAsRead(threadModel);
                        return Observable.just(baseResponse);
                    })
                    .subscribe(
                            baseResponse -> {
                                new MessageEvent().post();
                                new MessageBadgeEvent().post();
                            },
                            error -> {
                            }
                    );
        }
    }
}
