/*
 * Builds a warning dialog telling the user a payment failed, with all of its content packed into
 * fragment arguments rather than set on the instance.
 */
package com.gartenix.ilumio.mobile.concierge.view.payment;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

public class PaymentFailedDialog extends WarningDialog {

    public static final int PAYMENT_REQUEST_CODE = 124;

    /**
     * Strings are resolved from the given context at creation time, so the arguments hold finished
     * text; the image is stored as a drawable resource id.
     */
    public static PaymentFailedDialog newInstance(final Context context) {
        final Bundle bundle = new Bundle();
        bundle.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        bundle.putString("ConfirmDialog:message", context.getString(R.string.payment_failed_check));
        bundle.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        final PaymentFailedDialog dialog = new PaymentFailedDialog();
        dialog.setArguments(bundle);

        return dialog;
    }
}
