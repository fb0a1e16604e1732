/*
 * Keeps a single socket.io connection to the server and turns server notifications into database
 * updates, UI events and system notifications. connect() stores url, token and mac, drops any
 * previous socket and opens a new one. When the socket connects, the client emits AUTHENTICATE
 * with the token. When the server answers with authenticated, the client fetches messages so that
 * any missed while offline appear. Each incoming notification is parsed with a Gson configured for
 * the type enum and DateTime, then dispatched by type to a handler or to the registered
 * guest-issue listeners. Emits are synchronized and dropped while the socket is not connected.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.socket;

import android.text.TextUtils;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.dashboard.DashboardManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.AllMessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ChatUsersManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessage;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ChatUserModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageType;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadModel;
import com.gartenix.ilumio.mobile.concierge.data.network.converter.DateTimeConverter;
import com.gartenix.ilumio.mobile.concierge.data.network.converter.SocketNotificationTypeConverter;
import com.gartenix.ilumio.mobile.concierge.data.network.data.commands.CommandNotificationData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.dashboard.ContentChanged;
import com.gartenix.ilumio.mobile.concierge.data.network.data.dashboard.ContentType;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ChatMessageNotification;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.MessageNotification;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.PaymentCompletedData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ThreadData;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.messages.AllMessagesContainer;
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.guestIssueNotification.GuestIssueNotificationData;
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.listener.GuestIssueChangeListener;
import com.gartenix.ilumio.mobile.concierge.features.infopages.events.InfoPageEvents;
import com.gartenix.ilumio.mobile.concierge.features.messages.data.MessageNotificationPayload;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.MessageBadgeEvent;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.MessageEvent;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.MessagesListUpdatedEvent;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.NewChatMessageEvent;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.ThreadOpenedEvent;
import com.gartenix.ilumio.mobile.concierge.features.sidebar.events.PairedEvent;
import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInStatusChangeCheck;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.MessagesHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.NotificationHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.joda.time.DateTime;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implementation of socket.io protocol.
 */
public class SocketIOClient {

    /**
     * Setting the initial and the maximum reconnection delay to the same 60000 ms keeps the wait
     * between retries at about a minute instead of letting it grow.
     */
    private static final long RECONNECTION_DELAY = 60000;
    private static final long RECONNECTION_DELAY_MAX = 60000;
    /**
     * Null before the first connect and after disconnect(). Each connect() builds a new instance
     * with its own event handlers.
     */
    private Socket socket;
    /**
     * url, token and mac are kept from the last connect() so that reconnect() can reuse them. The
     * token goes into the AUTHENTICATE payload, and the mac is the extra argument of device
     * notifications.
     */
    private String url;
    private String token;
    private String mac;
    /**
     * Copy-on-write lists let listeners attach or detach on other threads while notification()
     * iterates them, without a ConcurrentModificationException.
     */
    private List<GuestIssueChangeListener.Update> guestIssueUpdateListeners = new CopyOnWriteArrayList<>();
    private List<GuestIssueChangeListener.Delete> guestIssueDeleteListeners = new CopyOnWriteArrayList<>();
    private CheckInStatusChangeCheck checkInStatusChangeCheck;
    private CampaignHelper campaignHelper;
    private Gson gson;

    public SocketIOClient(CampaignHelper campaignHelper, CheckInStatusChangeCheck checkInStatusChangeCheck) {
        this.checkInStatusChangeCheck = checkInStatusChangeCheck;
        this.campaignHelper = campaignHelper;
        GsonBuilder builder = new GsonBuilder();
        // Transient and static fields are left out of parsing. The two adapters handle the
        // notification type enum and Joda DateTime values found in incoming JSON.
        builder.excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC);
        builder.registerTypeAdapter(SocketNotificationType.class, new SocketNotificationTypeConverter());
        builder.registerTypeAdapter(DateTime.class, new DateTimeConverter());
        gson = builder.create();
    }

    /**
     * Connects to the server using specified arguments.
     * If connection is already established, it connects to server again.
     *
     * @param url   url of the socket server
     * @param token token
     * @param mac   mac address of the device
     */
    public void connect(String url, String token, String mac) {
        this.url = url;
        this.token = token;
        this.mac = mac;
        // Drops any existing socket first, so two connect() calls leave only the newest
        // connection.
        disconnect();
        IO.Options options = new IO.Options();
        options.reconnection = true;
        options.reconnectionDelay = RECONNECTION_DELAY;
        options.reconnectionDelayMax = RECONNECTION_DELAY_MAX;
        // forceNew makes IO.socket create a new manager instead of reusing a cached one for the
        // same url, so these options apply.
        options.forceNew = true;
        connect(url, options);
    }

    /**
     * Connects to the server using specified url and options.
     *
     * @param url     url of the socket server
     * @param options connection options
     */
    private void connect(String url, final IO.Options options) {
        Timber.d("CONNECT %s", url);
        try {
            socket = IO.socket(url, options);
            // All handlers are registered before socket.connect() is called, so the connect event
            // cannot fire before its handler exists.
            socket.on("connect", args -> {
                Timber.d("EVENT_CONNECT");
                connected(args);
            })
                    .on("disconnect", args -> Timber.d("EVENT_DISCONNECT"))
                    .on("error", args -> Timber.d("EVENT_ERROR"))
                    .on("message", args -> Timber.d("EVENT_MESSAGE"))
                    .on("connect_error", args -> Timber.d("EVENT_CONNECT_ERROR"))
                    .on("connect_timeout", args -> Timber.d("EVENT_CONNECT_TIMEOUT"))
                    .on("reconnect", args -> Timber.d("EVENT_RECONNECT"))
                    .on("reconnect_error", args -> Timber.d("EVENT_RECONNECT_ERROR"))
                    .on("reconnect_failed", args -> Timber.d("EVENT_RECONNECT_FAILED"))
                    .on("reconnect_attempt", args -> Timber.d("EVENT_RECONNECT_ATTEMPT"))
                    .on("reconnecting", args -> Timber.d("EVENT_RECONNECTING"))
                    .on(SocketEventType.NOTIFICATION.name().toLowerCase(Locale.ROOT), args -> {
                        Timber.d("NOTIFICATION");
                        // A failure while parsing or handling one notification is logged here and
                        // does not propagate into the socket library's event dispatch.
                        try {
                            notification(args);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }).on(SocketEventType.AUTHENTICATED.name().toLowerCase(Locale.ROOT), args -> {
                Timber.d("AUTHENTICATED");
                authenticated(args);
            }).on(SocketEventType.INVALIDATE.name().toLowerCase(Locale.ROOT), args -> Timber.d("INVALIDATE - ignored"));
            socket.connect();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Disconnects the socket.
     * Reconnection to server is off when socket is disconnected.
     * After calling this method it is necessary to call method connect() to start connection again.
     */
    public void disconnect() {
        if (socket != null) {
            Timber.d("DISCONNECT");
            socket.disconnect();
            // Clearing the reference makes isConnected() false and lets the next connect() build a
            // new socket.
            socket = null;
        }
    }

    /**
     * Disconnects all connections and connects again using url, token and mac set previously
     */
    public void reconnect() {
        if (isConnected()) {
            disconnect();
        }
        // Reuses the values from the last connect(); before any connect() they are all null.
        connect(url, token, mac);
    }

    /**
     * @return true if socket is connected to the server, false otherwise.
     */
    public boolean isConnected() {
        // The null check comes first because socket is null before connect() and after
        // disconnect().
        return socket != null && socket.connected();
    }

    /**
     * Invoked when socket is connected.
     * This method will send authentication token to the server.
     *
     * @param args event arguments
     */
    private void connected(Object... args) {
        // Sends only the token. The server's authenticated reply calls authenticated(), which
        // starts the message fetch.
        JSONObject jsonObject = SocketJSONFactory.authenticate(token);
        emit(SocketEventType.AUTHENTICATE, jsonObject);
    }

    /**
     * Invoked when socket is authenticated.
     * This method will fetch all messages, in order to be sure that all messages arrive.
     *
     * @param args event arguments
     */
    protected void authenticated(Object... args) {
        fetchMessages();
    }

    /**
     * Handles a notification received from the server.
     */
    protected void notification(Object... args) {
        // args[0] carries the payload. Its string form is parsed into a SocketNotification, and
        // the extras are parsed a second time below into a class chosen by type.
        SocketNotification socketNotification = gson.fromJson(args[0].toString(), SocketNotification.class);
        Timber.d("Received notification: %s", socketNotification);

        // Notifications without a type are ignored. So are types with no case here, such as
        // ROOM_NOTIFICATION, ORDER_CREATED or CHAT_MESSAGE_READ.
        if (socketNotification.getType() != null) {
            switch (socketNotification.getType()) {
                case NEW_MESSAGE:
                    newMessageNotification(gson.fromJson(socketNotification.getExtras(), MessageNotification.class));
                    break;
                case DELETE_MESSAGE:
                    deleteMessageNotification(gson.fromJson(socketNotification.getExtras(), MessageNotification.class));
                    break;
                case MESSAGE_READ:
                    readMessageNotification(gson.fromJson(socketNotification.getExtras(), MessageNotification.class));
                    break;
                case CONTENT_CHANGED:
                    contentChanged(gson.fromJson(socketNotification.getExtras(), ContentChanged.class));
                    break;
                case NEW_CHAT_MESSAGE:
                    newChatMessage(gson.fromJson(socketNotification.getExtras(), ChatMessageNotification.class));
                    break;
                case THREAD_OPENED:
                    newThread(gson.fromJson(socketNotification.getExtras(), ThreadData.class));
                    break;
                case THREAD_CLOSED:
                    threadClosed(gson.fromJson(socketNotification.getExtras(), ThreadData.class));
                    break;
                case COMMANDS:
                    handleCommands(gson.fromJson(socketNotification.getExtras(), CommandNotificationData.class));
                    break;
                case PAYMENT_COMPLETED:
                    PaymentCompletedData data = gson.fromJson(socketNotification.getExtras(), PaymentCompletedData.class);
                    MessagesHelper.getInstance().createPaymentCompletedMessage(data);
                    break;
                case GUEST_ISSUE_UPDATED:
                case GUEST_ISSUE_CREATED:
                    // Created and updated issues both go to the update listeners. Extras are
                    // parsed again for each listener, so each listener gets its own data object;
                    // with no listeners attached, the notification is dropped.
                    for (GuestIssueChangeListener.Update guestIssueUpdateListener : guestIssueUpdateListeners) {
                        guestIssueUpdateListener.onUpdateStatus(gson.fromJson(socketNotification.getExtras(),
                                GuestIssueNotificationData.class));
                    }
                    break;
                case GUEST_ISSUE_DELETED:
                    for (GuestIssueChangeListener.Delete guestIssueDeleteListener : guestIssueDeleteListeners) {
                        guestIssueDeleteListener.onDelete(gson.fromJson(socketNotification.getExtras(),
                                GuestIssueNotificationData.class));
                    }
                    break;
            }
        }

    }

    private void handleCommands(CommandNotificationData commandNotificationData) {
        if (commandNotificationData != null && commandNotificationData.getCommand() != null) {
            String commandName = commandNotificationData.getCommand().getName();
            // Only CHECK_IN and CHECK_OUT trigger a re-check of the check-in status. Other command
            // names, a null command and null data are ignored.
            if ("CHECK_OUT".equals(commandName) || "CHECK_IN".equals(commandName)) {
                checkInStatusChangeCheck.checkIfChanged();
            }
        }
    }

    private void threadClosed(ThreadData threadData) {
        // Marks the stored thread closed, then posts NewChatMessageEvent so chat views refresh.
        ThreadsManager.getInstance().closeThread(threadData.getThreadId());
        new NewChatMessageEvent().post();
    }

    private void newThread(ThreadData threadData) {
        ThreadModel threadModel = new ThreadModel(threadData);
        // The thread is saved before ThreadOpenedEvent is posted, so subscribers that reload find
        // it stored.
        ThreadsManager.getInstance().save(threadModel);
        new ThreadOpenedEvent().post();
    }

    private void newChatMessage(ChatMessageNotification chatMessageNotification) {
        // createChatMessage reports whether the message was stored. When it returns false, no
        // events are posted and no notification is shown.
        boolean messageCreated = ThreadsManager.getInstance().createChatMessage(chatMessageNotification.getThreadId(), chatMessageNotification.getMessage());
        if (messageCreated) {
            new NewChatMessageEvent().post();
            new MessageBadgeEvent().post();

            ChatUserModel chatUserModel = ChatUsersManager.getInstance().getCurrentChatUser();
            // A system notification is shown only for messages from someone else. If the sender id
            // equals the current chat user's server id, the user sent the message.
            if (!chatMessageNotification.getMessage().getSenderId().equals(chatUserModel.getServerId())) {
                NotificationHelper.getInstance().createMessageNotification(
                        ConciergeApplication.getContext(),
                        MessageNotificationPayload.from(chatMessageNotification)
                );
            }
        }
    }

    /**
     * Sends new device notification to a server.
     * List of possible notification types is defined in {@link SocketNotificationType}
     *
     * @param type notification type
     */
    public void sendDeviceNotification(SocketNotificationType type) {
        // No extras are sent. The mac is passed as its own argument ahead of the JSON object, so
        // emit uses the three-argument form unless mac is empty.
        JSONObject extras = SocketJSONFactory.deviceNotification(type, null);
        emit(SocketEventType.DEVICE_NOTIFICATION, mac, extras);
    }

    private void fetchMessages() {
        // The unread count is read before the fetch so it can be compared with the count read once
        // the fetch emits.
        final int unreadMessagesCount = AllMessagesManager.getInstance().getUnreadMessagesCount();

        // Flattens all fetched messages, keeps the unread ones and takes the first. first()
        // signals an error when there is no unread message, and the error branch still posts
        // MessageBadgeEvent so the badge is refreshed.
        ConciergeApplication.getDataService().getMessages()
                .flatMapIterable(AllMessagesContainer::getAllMessagesSorted)
                .filter(baseMessage -> !baseMessage.isRead())
                .first()
                .subscribe(
                        baseMessage -> {
                            new MessageBadgeEvent().post();
                            new MessagesListUpdatedEvent().post();

                            playNotificationSoundIfNewUnreadMessagesAreFetched(unreadMessagesCount, baseMessage);
                        }, throwable -> new MessageBadgeEvent().post());
    }

    private void playNotificationSoundIfNewUnreadMessagesAreFetched(int unreadMessagesCount, BaseMessage baseMessage) {
        // With 2 unread before the fetch and 3 after, a notification is built from the first
        // unread message. With 3 before and 3 after, nothing is shown.
        if (unreadMessagesCount < AllMessagesManager.getInstance().getUnreadMessagesCount()) {
            NotificationHelper.getInstance().createMessageNotification(
                    ConciergeApplication.getContext(),
                    MessageNotificationPayload.from(baseMessage)
            );
        }
    }

    private void newMessageNotification(MessageNotification messageNotification) {
        // PUSH_ONLY messages go to createNotification; every other type goes to createMessage.
        if (messageNotification.getMessage().getType().equals(MessageType.PUSH_ONLY)) {
            MessagesHelper.getInstance().createNotification(messageNotification.getMessage());
        } else {
            MessagesHelper.getInstance().createMessage(messageNotification.getMessage());
        }
    }

    private void deleteMessageNotification(MessageNotification messageNotification) {
        // The message is removed first, then the list and badge events are posted so views reload
        // without it.
        MessagesManager.getInstance().deleteMessage(messageNotification.getMessageId());
        new MessageEvent().post();
        new MessageBadgeEvent().post();
    }

    private void readMessageNotification(MessageNotification messageNotification) {
        // Same order as deletion: the read flag is stored before the list and badge events are
        // posted.
        MessagesManager.getInstance().setAsRead(messageNotification.getMessageId());
        new MessageEvent().post();
        new MessageBadgeEvent().post();
    }

    private void contentChanged(ContentChanged contentChangedNotification) {
        // Content types are compared case-insensitively with the string forms of ContentType. A
        // dashboard change counts only if that dashboard exists locally, and an info-page change
        // only for the selected hotel. An advertising change always refreshes campaigns, and any
        // other type is ignored.
        if (ContentType.DASHBOARD.toString().equalsIgnoreCase(contentChangedNotification.getContentType())) {
            if (changedDashboardIsAppDashboard(contentChangedNotification)) {
                new PairedEvent().post();
            }
        } else if (ContentType.INFO_PAGES.toString().equalsIgnoreCase(contentChangedNotification.getContentType())) {
            if (changedHotelIsSelectedHotelInApp(contentChangedNotification)) {
                new InfoPageEvents.Updated().post();
                new PairedEvent().post();
            }
        } else if (ContentType.ADVERTISING_MESSAGE.toString().equalsIgnoreCase(contentChangedNotification.getContentType())) {
            campaignHelper.updateCampaigns();
        }
    }

    private boolean changedHotelIsSelectedHotelInApp(ContentChanged contentChangedNotification) {
        // Missing data counts as a different hotel. Otherwise the ids must be equal: hotel 7 in
        // the notification matches selected hotel 7 and nothing else.
        return contentChangedNotification.getContentChangedData() != null
                && contentChangedNotification.getContentChangedData().getHotelId() == HotelHelper.getInstance().getSelectedHotelId();
    }

    private boolean changedDashboardIsAppDashboard(ContentChanged contentChangedNotification) {
        if (contentChangedNotification.getContentChangedData() != null) {
            // The dashboard id from the notification is looked up in the local database; a
            // dashboard not stored there is ignored.
            int changedDashboardId = contentChangedNotification.getContentChangedData().getId();
            return DashboardManager.getInstance().exists(changedDashboardId);
        }
        return false;
    }

    /**
     * Sends event to a socket channel if it is connected.
     * Event is not sent when socket channel is not connected.
     *
     * @param event event type
     * @param args  event arguments
     */
    private synchronized void emit(SocketEventType event, Object args) {
        emit(event, null, args);
    }

    /**
     * Sends event to a socket channel if it is connected. Event is not sent when socket
     * channel is not connected.
     *
     * @param event event type
     * @param mac   mac address
     * @param args  event arguments
     */
    private synchronized void emit(SocketEventType event, String mac, Object args) {
        // Emits made while disconnected are dropped, not queued. synchronized makes emit calls
        // from different threads run one at a time.
        if (isConnected()) {
            // arguments are not logged, they may contain the authentication token
            Timber.d("Emitting: " + event + " mac:" + mac);
            // An empty or null mac selects the two-argument emit (event, payload). Otherwise the
            // mac is sent first, as in emit("device_notification", mac, extras).
            if (TextUtils.isEmpty(mac)) {
                socket.emit(event.name().toLowerCase(Locale.ROOT), args);
            } else {
                socket.emit(event.name().toLowerCase(Locale.ROOT), mac, args);
            }
        }
    }

    public void attachGuestIssueUpdateListener(GuestIssueChangeListener.Update guestIssueUpdateListener) {
        // Adding the same listener twice makes it receive each notification twice.
        this.guestIssueUpdateListeners.add(guestIssueUpdateListener);
    }

    public void detachGuestIssueUpdateListener(GuestIssueChangeListener.Update guestIssueUpdateListener) {
        // List.remove removes only the first matching entry, so a listener added twice must be
        // detached twice.
        this.guestIssueUpdateListeners.remove(guestIssueUpdateListener);
    }

    public void attachGuestIssueDeleteListener(GuestIssueChangeListener.Delete guestIssueDeleteListener) {
        this.guestIssueDeleteListeners.add(guestIssueDeleteListener);
    }

    public void detachGuestIssueDeleteListener(GuestIssueChangeListener.Delete guestIssueDeleteListener) {
        this.guestIssueDeleteListeners.remove(guestIssueDeleteListener);
    }
}
