/*
 * Builds a warning dialog telling the user that a door key needs them to be checked in, by putting
 * a title, a message and an icon into the dialog's arguments.
 */
package com.gartenix.ilumio.mobile.concierge.view.guests;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

public class DoorKeyUserNotCheckedInConfirmationDialog extends WarningDialog {

    public static DoorKeyUserNotCheckedInConfirmationDialog newInstance(Context context) {

        Bundle bundle = new Bundle();
        // The title, message and image keys all carry the same prefix; the title is the shared
        // global warning text.
        bundle.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        bundle.putString("ConfirmDialog:message", context.getString(R.string.door_lock_you_need_to_be_checked_in));
        bundle.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        DoorKeyUserNotCheckedInConfirmationDialog dialog = new DoorKeyUserNotCheckedInConfirmationDialog();
        dialog.setArguments(bundle);
        return dialog;
    }
}
