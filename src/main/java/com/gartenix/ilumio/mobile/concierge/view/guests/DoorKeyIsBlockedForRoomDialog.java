/*
 * Builds a warning dialog telling the user that the door key is blocked for the room, by putting a
 * title, a message and an icon into the dialog's arguments.
 */
package com.gartenix.ilumio.mobile.concierge.view.guests;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

public class DoorKeyIsBlockedForRoomDialog extends WarningDialog {

    public static DoorKeyIsBlockedForRoomDialog newInstance(Context context) {

        Bundle bundle = new Bundle();
        // The text is resolved from the given Context now, so the bundle holds strings; the icon
        // stays a resource id.
        bundle.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        bundle.putString("ConfirmDialog:message", context.getString(R.string.door_lock_digital_key_blocked_for_room));
        bundle.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        DoorKeyIsBlockedForRoomDialog dialog = new DoorKeyIsBlockedForRoomDialog();
        dialog.setArguments(bundle);
        return dialog;
    }
}
