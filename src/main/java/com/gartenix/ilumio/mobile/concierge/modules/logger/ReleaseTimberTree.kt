/*
 * Timber tree that sends log calls to Bugfender according to priority and also records any
 * throwable attached to an error in Crashlytics.
 */
package com.gartenix.ilumio.mobile.concierge.modules.logger

import android.util.Log

import com.gartenix.ilumio.mobile.concierge.config.settings.AppVersionUtils
import com.bugfender.sdk.Bugfender
import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class ReleaseTimberTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        when (priority) {
            // Verbose, debug and assert messages go to Bugfender only in non-release versions; a
            // priority outside these cases is dropped.
            Log.VERBOSE, Log.DEBUG, Log.ASSERT -> if (!AppVersionUtils.getInstance().isReleaseVersion) {
                Bugfender.d(tag, message)
            }
            Log.INFO -> Bugfender.i(tag, message)
            Log.WARN -> Bugfender.w(tag, buildMessage(message, t))
            Log.ERROR -> {
                Bugfender.e(tag, buildMessage(message, t))
                if (t != null)
                    FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }

    private fun buildMessage(message: String, t: Throwable?) = message + "  " + t?.toString()
}
