/*
 * Builds the warning dialog for an unreachable or refusing service from a generic warning title,
 * the unavailability message and the warning icon.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;


/**
 * Warning shown when the hotel's service cannot be reached or refuses a request.
 */
public class ServiceUnavailableDialog extends WarningDialog {

    public static ServiceUnavailableDialog newInstance(Context context) {
        // Strings are resolved from the given context now, so the bundle holds finished text; only
        // the icon travels as a resource id.
        Bundle bundle = new Bundle();
        bundle.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        bundle.putString("ConfirmDialog:message", context.getString(R.string.global_service_is_unavailable));
        bundle.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        ServiceUnavailableDialog dialog = new ServiceUnavailableDialog();
        // Arguments are kept when the system recreates the dialog, which plain fields would not
        // be.
        dialog.setArguments(bundle);
        return dialog;
    }
}
