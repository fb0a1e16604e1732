/*
 * Creates the warning dialog shown for a reservation at an unsupported hotel, passing its message,
 * title and icon in the fragment arguments under keys prefixed "ConfirmDialog:".
 */
package com.gartenix.ilumio.mobile.concierge.view.login;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Warning dialog for a reservation at a hotel this app does not serve.
 */
public class HotelNotSupportedDialog extends WarningDialog {

    public static HotelNotSupportedDialog newInstance(Context context) {
        Bundle args = new Bundle();
        // The text is resolved here, so the arguments carry finished strings in the current
        // language.
        args.putString("ConfirmDialog:message", context.getString(R.string.login_hotel_not_supported));
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        HotelNotSupportedDialog dialog = new HotelNotSupportedDialog();
        // Arguments, unlike constructor fields, are restored when the system recreates the
        // fragment.
        dialog.setArguments(args);
        return dialog;
    }
}
