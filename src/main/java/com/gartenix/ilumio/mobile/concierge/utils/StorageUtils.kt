/*
 * Builds an android.resource URI that names a raw resource in the running app's own package.
 */
package com.gartenix.ilumio.mobile.concierge.utils

import android.content.Context
import android.net.Uri

object StorageUtils {
    fun getRawFileUri(context: Context, fileName: String): Uri {
        return Uri.parse(String.format("android.resource://%s/raw/%s", context.packageName, fileName))
    }
}
