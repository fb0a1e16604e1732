/*
 * Decides whether a dotted numeric version is newer than the current one by comparing integer
 * parts left to right.
 */
package com.gartenix.ilumio.mobile.concierge.utils

import java.util.Scanner

class VersionHelper {
    companion object {
        @JvmStatic
        fun isUpdateRequired(newVersion: String, current: String): Boolean {
            return Scanner(newVersion).use { new ->
                Scanner(current).use { old ->
                    new.useDelimiter("\\.")
                    old.useDelimiter("\\.")
                    // The first differing part decides: "1.10.0" vs "1.9.3" compares 1=1, then
                    // 10>9, so true. Comparison stops at the first part in either string that is
                    // not an integer, so "1.2-rc" vs "1.2" compares only the 1.
                    while (new.hasNextInt() && old.hasNextInt()) {
                        val newPart = new.nextInt()
                        val currentPart = old.nextInt()
                        when {
                            newPart < currentPart -> return false
                            newPart > currentPart -> return true
                        }
                    }
                    // Common parts are equal: an update is required only if the new version has a non-zero extra part
                    if (hasAnyNextBiggerThanZero(new)) {
                        true
                    } else {
                        if (old.hasNextInt()) {
                            old.nextInt()
                        }
                        false
                    }
                }
            }
        }

        private fun hasAnyNextBiggerThanZero(newVersion: Scanner): Boolean {
            while (newVersion.hasNextInt()) {
                if (newVersion.nextInt() > 0) {
                    return true
                }
            }
            return false
        }

    }
}
