/*
 * Maps each TV remote-control button to the SocketNotificationType key that represents it, which
 * callers read through getSocketNotificationType. Most constants map to the key of the same name,
 * but BACK maps to KEY_EXIT and OK maps to KEY_ENTER.
 */
package com.gartenix.ilumio.mobile.concierge.logic.tv;

import com.gartenix.ilumio.mobile.concierge.data.network.socket.SocketNotificationType;

public enum TvButtonAction {
    POWER(SocketNotificationType.KEY_POWER),
    VOL_UP(SocketNotificationType.KEY_VOL_UP),
    VOL_DOWN(SocketNotificationType.KEY_VOL_DOWN),
    MUTE(SocketNotificationType.KEY_MUTE),
    CH_UP(SocketNotificationType.KEY_CH_UP),
    CH_DOWN(SocketNotificationType.KEY_CH_DOWN),
    HOME(SocketNotificationType.KEY_HOME),
    BACK(SocketNotificationType.KEY_EXIT),
    OK(SocketNotificationType.KEY_ENTER),
    LEFT(SocketNotificationType.KEY_LEFT),
    UP(SocketNotificationType.KEY_UP),
    RIGHT(SocketNotificationType.KEY_RIGHT),
    DOWN(SocketNotificationType.KEY_DOWN);

    private final SocketNotificationType socketNotificationType;

    TvButtonAction(SocketNotificationType socketNotificationType) {
        this.socketNotificationType = socketNotificationType;
    }

    public SocketNotificationType getSocketNotificationType() {
        return socketNotificationType;
    }
}
