/*
 * Reports whether the context's configuration lays views out left to right; right-to-left gives
 * false.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import android.content.Context;
import android.view.View;

public class RtlHelper {
    public static boolean isLtr(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
    }
}
