package com.gartenix.ilumio.mobile.concierge.logic;

/**
 * Holds one object that the screens hosted by the owner can share.
 */
public interface SharedState {

    Object getState();

    void setState(Object state);
}
