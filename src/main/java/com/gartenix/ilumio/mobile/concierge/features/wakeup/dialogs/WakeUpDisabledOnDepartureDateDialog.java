/*
 * Creates the warning dialog about ordering a wake-up on the departure day. newInstance resolves
 * the title and message with the given Context and stores them, with the icon's resource id, as
 * fragment arguments, which Android keeps when it recreates the fragment.
 */
package com.gartenix.ilumio.mobile.concierge.features.wakeup.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Warning dialog: a wake-up can no longer be ordered after 11:00 on the departure day.
 */
public class WakeUpDisabledOnDepartureDateDialog extends WarningDialog {

    public static WakeUpDisabledOnDepartureDateDialog newInstance(Context context) {
        Bundle args = new Bundle();
        // The texts are resolved now, so the arguments carry text in the language current at
        // creation rather than resource ids.
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putString("ConfirmDialog:message", context.getString(R.string.wake_up_disabled_on_departure_date));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        WakeUpDisabledOnDepartureDateDialog fragment = new WakeUpDisabledOnDepartureDateDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
