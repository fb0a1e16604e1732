/*
 * Answers whether the OS is Android O (API 26) or later.
 */
package com.gartenix.ilumio.mobile.concierge.utils

import android.os.Build

object NotificationUtils {


    fun areNotificationsSettingsPresent() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

}
