/*
 * Builds a warning dialog fragment whose arguments carry a localized title, a warning icon and one
 * of two messages, picked by the caller's flow.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkout.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

public class PaymentFailedGoToReceptionDeskDialog extends WarningDialog {
  public static PaymentFailedGoToReceptionDeskDialog newInstance(Context context, boolean isCheckOut) {

    Bundle args = new Bundle();

    args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
    // True selects the check-out failure text; false selects the check-in payments-required text.
    if (isCheckOut) {
      args.putString("ConfirmDialog:message", context.getString(R.string.check_out_check_out_failed_go_to_reception_desk));
    } else {
      args.putString("ConfirmDialog:message", context.getString(R.string.check_in_payments_required));
    }
    args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

    PaymentFailedGoToReceptionDeskDialog fragment = new PaymentFailedGoToReceptionDeskDialog();
    // Because the values travel as fragment arguments, Android can restore them when it recreates
    // the fragment.
    fragment.setArguments(args);
    return fragment;
  }

}
