package com.gartenix.ilumio.mobile.concierge.data.network.socket;

/**
 * Socket.IO events of the hotel server; the event name is the constant in lower case
 * (e.g. "authenticate").
 */
public enum SocketEventType {
    AUTHENTICATE,
    AUTHENTICATED,
    NOTIFICATION,
    INVALIDATE,
    DEVICE_NOTIFICATION
}
