/*
 * Compares two Bundles by content: null and empty count as equal, nested Bundles are compared
 * recursively, and any other values are compared with equals.
 */
package com.gartenix.ilumio.mobile.concierge.utils

import android.os.Bundle

import java.util.HashSet

object BundleUtils {
    fun equal(one: Bundle?, two: Bundle?): Boolean {
        // A match is declared when each side is null or empty, so null against an empty Bundle
        // gives true.
        if ((one?.isEmpty != false) && two?.isEmpty ?: true) {
            return true
        }

        if ((one == null && two != null) || (one != null && two == null)) {
            return false
        }

        // The sizes are equal and every key in the union must be in both, so the two key sets are
        // identical.
        if (one!!.size() != two!!.size()) {
            return false
        }

        val check: MutableSet<String> = HashSet()
        check.addAll(one.keySet())
        check.addAll(two.keySet())
        for (key in check) {
            if (one.containsKey(key) && two.containsKey(key)) {
                val o1 = one[key]
                val o2 = two[key]
                // Bundle does not override equals, so nested Bundles need this recursive call to
                // be compared by content.
                if (o1 is Bundle && o2 is Bundle) {
                    if (!equal(o1, o2)) {
                        return false
                    }
                } else {
                    // A null value matches only another null. Arrays stored as values compare by
                    // reference here.
                    if(o1!=null) {
                        if (o1 != o2) {
                            return false
                        }
                    } else {
                        if (o2!=null) {
                            return false
                        }
                    }
                }
            } else {
                return false
            }
        }

        return true
    }
}
