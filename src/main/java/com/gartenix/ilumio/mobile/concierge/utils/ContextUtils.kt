package com.gartenix.ilumio.mobile.concierge.utils

import android.content.Context
import android.content.Intent
import android.os.Build

object ContextUtils {

    /**
     * Starts the service as a foreground service from Android O on (the service then shows its
     * notification, see BackgroundService), as a plain service before.
     */
    fun startService(context: Context, intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }
}
