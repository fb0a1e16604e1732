package com.gartenix.ilumio.mobile.concierge.config.login;

/**
 * The build's sign-in setup: which sign-in flow it uses and which stay fields the forms ask for.
 */
public abstract class LoginConfigProvider {

    public enum LoginType {
        /** Sign-in against the content server by stay data. */
        CMS,
        /** PMS sign-in by reservation number and last name. */
        PMS_RESERVATION,
        /** The guest chooses between reservation number and stay data. */
        PMS_SELECTION,
        /** PMS sign-in by stay data at the hotel. */
        PMS_AT_HOTEL,
        /** PMS sign-in by reservation, with the hotel picked first. */
        MULTI_PMS_RESERVATION
    }

    public abstract LoginType getLoginType();

    public abstract boolean isRoomNumberVisible();

    public abstract boolean isCheckInVisible();

    public abstract boolean isCheckOutVisible();

    public abstract boolean isFirstNameVisible();

    public abstract boolean isSecondNameVisible();
}
