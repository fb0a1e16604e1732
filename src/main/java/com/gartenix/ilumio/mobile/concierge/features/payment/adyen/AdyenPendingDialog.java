/*
 * Builds a warning dialog from arguments stored under ConfirmDialog keys: the global warning
 * title, a pending-payment message chosen by processing type, and the warning icon. Resource ids
 * are resolved to strings here with the given context.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentProcessingType;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningMessageDialog;

public class AdyenPendingDialog extends WarningMessageDialog {

    public static AdyenPendingDialog getInstance(Context context, PaymentProcessingType type) {
        Bundle args = new Bundle();

        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));

        // Default message. Only CHECK_OUT has its own text; every other type keeps this one.
        int messageResId = R.string.adyen_payment_pending;
        switch (type) {
            case CHECK_OUT: {
                messageResId = R.string.adyen_payment_pending_check_out;
                break;
            }
        }

        args.putString("ConfirmDialog:message", context.getString(messageResId));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        AdyenPendingDialog confirmDialog = new AdyenPendingDialog();
        confirmDialog.setArguments(args);

        return confirmDialog;
    }
}
