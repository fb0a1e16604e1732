/*
 * Tells whether the running platform is at or above the Lollipop API level.
 */
package com.oblevex.commons.util;

import android.os.Build;

public final class UIUtils {

    private UIUtils() {
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
