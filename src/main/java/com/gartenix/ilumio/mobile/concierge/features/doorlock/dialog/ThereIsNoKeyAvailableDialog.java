/*
 * Builds a warning dialog saying no key is available; its message, title and icon go into an
 * arguments Bundle under "ConfirmDialog:" keys.
 */
package com.gartenix.ilumio.mobile.concierge.features.doorlock.dialog;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

public class ThereIsNoKeyAvailableDialog extends WarningDialog {

    public static ThereIsNoKeyAvailableDialog newInstance(Context context) {
        Bundle args = new Bundle();
        // Only the message differs from MobileKeyIsProcessingDialog; the title, icon and keys are
        // the same.
        args.putString("ConfirmDialog:message", context.getString(R.string.door_lock_there_is_no_key_available));
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        ThereIsNoKeyAvailableDialog dialog = new ThereIsNoKeyAvailableDialog();
        dialog.setArguments(args);
        return dialog;
    }

}
