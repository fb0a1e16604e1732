package com.gartenix.ilumio.mobile.concierge.logic.error;

import androidx.annotation.StringRes;

/**
 * Tells the user about an error.
 */
public interface ErrorHandler {

    void onError(String errorMessageString);

    void onError(@StringRes int errorMessageId);
}
