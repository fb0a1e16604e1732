/*
 * Builds the warning dialog shown when the profile is opened without signing in, combining the
 * generic warning title, the sign-in-required message and the warning icon.
 */
package com.gartenix.ilumio.mobile.concierge.view.guests;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Warning shown when the guest opens the profile without being signed in.
 */
public class ProfileUserNotLoggedInConfirmationDialog extends WarningDialog {

    public static ProfileUserNotLoggedInConfirmationDialog newInstance(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        // Both strings are read from the given context at creation, so the bundle carries finished
        // text.
        bundle.putString("ConfirmDialog:message", context.getString(R.string.profile_you_need_to_be_logged_in));
        bundle.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        ProfileUserNotLoggedInConfirmationDialog dialog = new ProfileUserNotLoggedInConfirmationDialog();
        // Setting them as arguments keeps them when the system recreates the dialog.
        dialog.setArguments(bundle);
        return dialog;
    }
}
