/*
 * Builds a WarningDialog with the fixed global_warning title, warning_icon and a message from a
 * string resource. It inherits the disabled buttons and the target-fragment dismiss callback.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.StringRes;

import com.gartenix.ilumio.mobile.concierge.R;

public class WarningMessageDialog extends WarningDialog {
    public static WarningMessageDialog newInstance(Context context, @StringRes int messageRes) {
        Bundle args = new Bundle();
        // Both strings are resolved here from context, so context must be non-null and the text
        // uses its current locale.
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putString("ConfirmDialog:message", context.getString(messageRes));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        WarningMessageDialog dialog = new WarningMessageDialog();
        dialog.setArguments(args);
        return dialog;
    }
}
