/*
 * Reports errors to the user as short toasts, from either raw text or a string resource id.
 */
package com.gartenix.ilumio.mobile.concierge.logic.error;

import android.content.Context;
import android.widget.Toast;

public class ToastErrorHandler implements ErrorHandler {
    private final Context context;

    public ToastErrorHandler(final Context context) {
        this.context = context;
    }

    @Override
    public void onError(final String errorMessageString) {
        Toast.makeText(context, errorMessageString, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(final int errorMessageId) {
        // Android resolves the id through the context's resources, so it must be a valid string
        // resource.
        Toast.makeText(context, errorMessageId, Toast.LENGTH_SHORT).show();
    }
}
