/*
 * Builds the warning dialog telling the guest that payments are due before check-out, with the
 * shared warning title and icon.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkout.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Warning dialog: payments are due before check-out.
 */
public class CheckOutPaymentsRequiredDialog extends WarningDialog {
    /**
     * The strings are resolved here from the given Context's resources and stored as fragment
     * arguments, which outlive a re-created fragment.
     */
    public static CheckOutPaymentsRequiredDialog newInstance(Context context) {
        Bundle args = new Bundle();
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putString("ConfirmDialog:message", context.getString(R.string.check_out_payments_required_message));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        CheckOutPaymentsRequiredDialog fragment = new CheckOutPaymentsRequiredDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
