/*
 * Keeps one Context in a static field; get returns null until set has run.
 */
package com.gartenix.ilumio.mobile.concierge.di;

import android.content.Context;

@Deprecated
public final class AppContext {
    private static Context ctx;

    @Deprecated
    public static void set(Context context) {
        // Later calls cannot replace a stored context.
        if (ctx == null) {
            ctx = context;
        }
    }

    @Deprecated
    public static Context get() {
        return ctx;
    }
}
