/*
 * Builds a warning dialog saying the mobile key is still being processed; its message, title and
 * icon go into an arguments Bundle under "ConfirmDialog:" keys.
 */
package com.gartenix.ilumio.mobile.concierge.features.doorlock.dialog;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

public class MobileKeyIsProcessingDialog extends WarningDialog {

    public static MobileKeyIsProcessingDialog newInstance(Context context) {
        Bundle args = new Bundle();
        // Strings are resolved here through the given Context, so the bundle holds text, while the
        // icon is kept as a drawable id.
        args.putString("ConfirmDialog:message", context.getString(R.string.door_lock_mobile_key_is_processing));
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        MobileKeyIsProcessingDialog dialog = new MobileKeyIsProcessingDialog();
        dialog.setArguments(args);
        return dialog;
    }

}
