/*
 * Names the supported message content types and parses raw strings into them. Any string that is
 * not an exact constant name is logged and returns UNSUPPORTED.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.messages;

import timber.log.Timber;

public enum MessageContentType {
    SURVEY,
    UNSUPPORTED;

    public static MessageContentType getByValue(String value) {
        try {
            return valueOf(value);
        } catch (IllegalArgumentException e) {
            Timber.e("Unsupported MessageContentType: %s", value);
            return UNSUPPORTED;
        }
    }
}
