/*
 * Gives one fixed-length vibration, using the API that suits the device's Android version.
 */
package com.gartenix.ilumio.mobile.concierge.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object VibrationUtils {

    private const val NOTIFY_DURATION_MILLIS = 200L

    /**
     * One short vibration, e.g. when a door opened.
     */
    fun notify(context: Context) {
        // Returns without vibrating when the system gives no vibrator service.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O, vibration takes a VibrationEffect. DEFAULT_AMPLITUDE leaves the
            // strength to the device.
            vibrator.vibrate(VibrationEffect.createOneShot(NOTIFY_DURATION_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(NOTIFY_DURATION_MILLIS)
        }
    }
}
