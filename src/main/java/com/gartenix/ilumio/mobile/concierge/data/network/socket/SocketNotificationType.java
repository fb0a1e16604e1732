/*
 * Names the notification types used on the socket: the cases SocketIOClient dispatches on, and the
 * event_type values of device notifications built by SocketJSONFactory. getEventNotificationType
 * maps server event names of the form "Events::Area::Name" to a subset of these constants. Any
 * name it does not list yields UNKNOWN.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.socket;

/**
 * Enumerator of all socket notification.
 */
public enum SocketNotificationType {
    NEW_MESSAGE,
    DELETE_MESSAGE,
    MESSAGE_READ,
    CONTENT_CHANGED,
    ROOM_NOTIFICATION,
    KEY_POWER,
    KEY_EXIT,
    KEY_CH_DOWN,
    KEY_CH_UP,
    KEY_DOWN,
    KEY_LEFT,
    KEY_MUTE,
    KEY_ENTER,
    KEY_RIGHT,
    KEY_UP,
    KEY_VOL_DOWN,
    KEY_VOL_UP,
    KEY_HOME,
    CHANGE_CHANNEL,
    NEW_CHAT_MESSAGE,
    CHAT_MESSAGE_READ,
    /**
     * getEventNotificationType never returns NEW_THREAD; "Events::Chat::ThreadOpened" maps to
     * THREAD_OPENED.
     */
    NEW_THREAD,
    ORDER_CREATED,
    ORDER_ACCEPTED,
    THREAD_CLOSED,
    ORDER_CANCELLED,
    THREAD_OPENED,
    COMMANDS,
    PAYMENT_COMPLETED,
    GUEST_ISSUE_UPDATED,
    GUEST_ISSUE_CREATED,
    GUEST_ISSUE_DELETED,
    /**
     * Returned by getEventNotificationType for any name it does not match.
     */
    UNKNOWN;

    /**
     * Matching is exact and case-sensitive, and type must be non-null because equals is called on
     * it. "Events::Chat::MessageSent" gives NEW_CHAT_MESSAGE, while "events::chat::messagesent"
     * gives UNKNOWN.
     */
    public static SocketNotificationType getEventNotificationType(String type) {
        if (type.equals("Events::Chat::MessageSent")) {
            return SocketNotificationType.NEW_CHAT_MESSAGE;
        } else if (type.equals("Events::Chat::MessageRead")) {
            return SocketNotificationType.CHAT_MESSAGE_READ;
        } else if (type.equals("Events::Chat::ThreadOpened")) {
            return SocketNotificationType.THREAD_OPENED;
        } else if (type.equals("Events::Hotel::OrderCreated")) {
            return SocketNotificationType.ORDER_CREATED;
        } else if (type.equals("Events::Hotel::OrderAccepted")) {
            return SocketNotificationType.ORDER_ACCEPTED;
        } else if (type.equals("Events::Chat::ThreadClosed")) {
            return SocketNotificationType.THREAD_CLOSED;
        } else if (type.equals("Events::Hotel::OrderCancelled")) {
            return SocketNotificationType.ORDER_CANCELLED;
        } else if (type.equals("Events::GuestIssue::Updated")) {
            return GUEST_ISSUE_UPDATED;
        } else if (type.equals("Events::GuestIssue::Created")) {
            return GUEST_ISSUE_CREATED;
        } else if (type.equals("Events::GuestIssue::Deleted")) {
            return GUEST_ISSUE_DELETED;
        }
        return UNKNOWN;
    }

}
