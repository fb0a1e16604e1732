/*
 * Builds the warning dialog sending the guest to the reception desk because a refund is due, with
 * the shared warning title and icon.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkout.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Warning dialog: a refund is due, the guest must go to the reception desk.
 */
public class PaymentRefundGoToReceptionDeskDialog extends WarningDialog {
    /**
     * The arguments Bundle, not fields, holds the texts, so Android can rebuild the dialog with
     * the same message after re-creating the fragment.
     */
    public static PaymentRefundGoToReceptionDeskDialog newInstance(Context context) {
        Bundle args = new Bundle();
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putString("ConfirmDialog:message", context.getString(R.string.payment_refund_go_to_reception_desk_message));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        PaymentRefundGoToReceptionDeskDialog fragment = new PaymentRefundGoToReceptionDeskDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
