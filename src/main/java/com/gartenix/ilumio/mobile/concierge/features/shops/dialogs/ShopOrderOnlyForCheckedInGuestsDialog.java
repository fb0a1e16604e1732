/*
 * Warning dialog telling a guest who is not checked in that ordering is closed to them.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Tells the guest that only checked-in guests can order.
 */
public class ShopOrderOnlyForCheckedInGuestsDialog extends WarningDialog {

    /**
     * The title, message and icon go into the arguments; the strings are resolved once here, so a
     * fragment recreated later shows the same text even if the locale has changed.
     */
    public static ShopOrderOnlyForCheckedInGuestsDialog newInstance(Context context) {
        Bundle args = new Bundle();
        args.putString("ConfirmDialog:message", context.getString(R.string.shop_order_only_for_checked_in_guests));
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        ShopOrderOnlyForCheckedInGuestsDialog dialog = new ShopOrderOnlyForCheckedInGuestsDialog();
        dialog.setArguments(args);
        return dialog;
    }
}
