// Stand-in for the Kontakt.io Android beacon SDK (not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.kontakt.sdk.android.common;

import android.content.Context;

/** The SDK's process-wide set-up; the stand-in needs no API key and writes no log of its own. */
public final class KontaktSDK {

    private static KontaktSDK instance;

    private KontaktSDK() {
    }

    public static synchronized KontaktSDK initialize(Context context) {
        if (instance == null) {
            instance = new KontaktSDK();
        }
        return instance;
    }

    public KontaktSDK setDebugLoggingEnabled(boolean enabled) {
        return this;
    }
}
