/*
 * Applies a text appearance style to a TextView, using the context-free setter from API 23 and the
 * application-context overload before that.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import android.os.Build;
import android.widget.TextView;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;

public class StyleUtils {

    public static void applyTextAppearance(TextView textView, int style) {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(style);
        } else {
            textView.setTextAppearance(ConciergeApplication.getContext(), style);
        }
    }

}
