/*
 * Builds the warning dialog shown when the guest profile fails to load during check-out, with the
 * shared warning title and icon.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkout.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Warning dialog: the guest profile could not be loaded.
 */
public class FetchingGuestProfileFailedDialog extends WarningDialog {
    /**
     * The same ConfirmDialog: argument keys are used as in the other warning dialogs of this
     * package; only the message string differs.
     */
    public static FetchingGuestProfileFailedDialog newInstance(Context context) {
        Bundle args = new Bundle();
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putString("ConfirmDialog:message", context.getString(R.string.check_out_fetching_guest_profile_failed_message));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        FetchingGuestProfileFailedDialog fragment = new FetchingGuestProfileFailedDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
