/*
 * Warning dialog shown for an order that has no items, built with a fixed text and icon.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Tells the guest that the order has no items yet.
 */
public class EmptyShopOrderConfirmationDialog extends WarningDialog {

    /**
     * The keys are the literal ConfirmDialog: strings rather than constants, and the strings are
     * read from the context when the dialog is built, so its text follows the locale at that
     * moment.
     */
    public static EmptyShopOrderConfirmationDialog newInstance(Context context) {
        Bundle args = new Bundle();
        args.putString("ConfirmDialog:message", context.getString(R.string.shop_order_empty_order));
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        EmptyShopOrderConfirmationDialog dialog = new EmptyShopOrderConfirmationDialog();
        dialog.setArguments(args);
        return dialog;
    }
}
