/*
 * Describes the running build's version name, version code, flavor and application id, as supplied
 * by a concrete subclass.
 */
package com.gartenix.ilumio.mobile.concierge.config.application

abstract class ApplicationInfoProvider {

    data class ApplicationInfo(
        val versionName: String,
        val versionCode: Int,
        val currentFlavor: String,
        val applicationId: String
    )

    abstract fun getApplicationInfo(): ApplicationInfo
}
