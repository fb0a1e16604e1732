/*
 * Lists the kinds of action an info page entry can trigger and parses raw type strings into them,
 * turning any unknown string into UNSUPPORTED instead of throwing.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.infopages;

import timber.log.Timber;

public enum InfoPageActionContentType {
    UNSUPPORTED,
    BUY_PRODUCT,
    INFO_PAGE,
    BUY_VOD,
    CREATE_RESERVATION,
    SURVEY,
    DELETE,
    PLAY,
    LINK,
    MAP,
    PDF,
    WAYFINDER,
    CALENDAR,
    EVENT,
    RESERVATION_SERVICE;

    /**
     * valueOf matches exact, case-sensitive constant names, so "PDF" gives PDF but "pdf" is logged
     * and returns UNSUPPORTED.
     */
    public static InfoPageActionContentType getByValue(String value) {
        try {
            return valueOf(value);
        } catch (IllegalArgumentException e) {
            Timber.e("Unsupported action content type: %s", value);
            return UNSUPPORTED;
        }
    }
}
