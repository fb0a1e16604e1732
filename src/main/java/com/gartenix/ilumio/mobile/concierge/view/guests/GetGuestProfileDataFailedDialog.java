/*
 * Builds the warning dialog for a profile that failed to load, from the generic warning title, the
 * load-failure message and the warning icon.
 */
package com.gartenix.ilumio.mobile.concierge.view.guests;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Warning shown when the guest's profile could not be loaded.
 */
public class GetGuestProfileDataFailedDialog extends WarningDialog {

    public static GetGuestProfileDataFailedDialog newInstance(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        // Text is resolved from the context at creation; the icon is stored as a resource id.
        bundle.putString("ConfirmDialog:message", context.getString(R.string.profile_get_guest_data_failed));
        bundle.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        GetGuestProfileDataFailedDialog dialog = new GetGuestProfileDataFailedDialog();
        // Arguments, unlike fields, are restored when the dialog is recreated.
        dialog.setArguments(bundle);
        return dialog;
    }
}
