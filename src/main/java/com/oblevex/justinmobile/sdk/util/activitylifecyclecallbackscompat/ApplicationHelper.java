/*
 * Passes the registration straight to the application; the callbacks then get the lifecycle events
 * of each of its activities.
 */
package com.oblevex.justinmobile.sdk.util.activitylifecyclecallbackscompat;

import android.app.Application;

public final class ApplicationHelper {

    private ApplicationHelper() {
    }

    public static void registerActivityLifecycleCallbacks(Application application,
                                                          Application.ActivityLifecycleCallbacks callbacks) {
        application.registerActivityLifecycleCallbacks(callbacks);
    }
}
