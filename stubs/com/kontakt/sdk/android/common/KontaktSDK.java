// Stand-in for the Kontakt.io Android beacon SDK (not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.kontakt.sdk.android.common;

import android.content.Context;

public final class KontaktSDK {

    private static KontaktSDK instance;

    private final Context context;
    private boolean debugLoggingEnabled;

    private KontaktSDK(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized KontaktSDK initialize(Context context) {
        if (instance == null) {
            instance = new KontaktSDK(context);
        }
        return instance;
    }

    public KontaktSDK setDebugLoggingEnabled(boolean enabled) {
        debugLoggingEnabled = enabled;
        return this;
    }

    public boolean isDebugLoggingEnabled() {
        return debugLoggingEnabled;
    }
}
