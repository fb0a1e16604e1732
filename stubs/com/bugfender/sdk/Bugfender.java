// Stand-in for the Bugfender SDK (its logging service cannot be reached here): plain replacement of the members the app calls.
package com.bugfender.sdk;

import android.util.Log;

/**
 * Plain stand-in for the Bugfender remote logging SDK (it cannot start here): the calls the app
 * makes write to the device log instead of a remote service.
 */
public final class Bugfender {

    private Bugfender() {
    }

    public static void d(String tag, String text) {
        Log.d(tag, String.valueOf(text));
    }

    public static void i(String tag, String text) {
        Log.i(tag, String.valueOf(text));
    }

    public static void w(String tag, String text) {
        Log.w(tag, String.valueOf(text));
    }

    public static void e(String tag, String text) {
        Log.e(tag, String.valueOf(text));
    }
}
