package com.gartenix.ilumio.mobile.concierge.features.messages.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * This class handles shop
 * order cancellation failed dialog data.
 */
public class ShopOrderCancellationFailedDialog extends WarningDialog {

  /**
   * This method creates shop order cancellation failed dialog.
   *
   * @param context context object used to resolve the default message and title strings
   * @param message shop order cancellation failed message
   * @return created dialog
   */
  public static ShopOrderCancellationFailedDialog newInstance(Context context, String message) {
    // The texts and icon go into the arguments bundle rather than fields, so they survive the
    // system recreating the fragment.
    Bundle args = new Bundle();
    // An empty message is replaced by the default cancellation-failed text.
    args.putString("ConfirmDialog:message",
        StringUtils.ifEmpty(message, context.getString(R.string.shop_cancel_order_failed_message)));
    args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
    args.putInt("ConfirmDialog:image", R.drawable.warning_icon);
    ShopOrderCancellationFailedDialog frag = new ShopOrderCancellationFailedDialog();
    frag.setArguments(args);
    return frag;
  }
}
