/*
 * Creates the warning dialog telling the guest that wake-ups need a check-in. Its factory fills
 * the same "ConfirmDialog:" title, message and image arguments as the departure-day dialog.
 */
package com.gartenix.ilumio.mobile.concierge.features.wakeup.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Warning dialog: a wake-up can be ordered only by a checked-in guest.
 */
public class WakeUpServiceOnlyForCheckedInGuests extends WarningDialog {

    public static WakeUpServiceOnlyForCheckedInGuests newInstance(Context context) {
        Bundle args = new Bundle();
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putString("ConfirmDialog:message", context.getString(R.string.wake_up_only_for_checked_in_guests));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        // The fragment gets its content only through arguments, so Android can rebuild it with the
        // same texts.
        WakeUpServiceOnlyForCheckedInGuests fragment = new WakeUpServiceOnlyForCheckedInGuests();
        fragment.setArguments(args);
        return fragment;
    }
}
