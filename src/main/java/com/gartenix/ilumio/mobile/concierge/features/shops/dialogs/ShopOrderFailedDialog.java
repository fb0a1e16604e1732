package com.gartenix.ilumio.mobile.concierge.features.shops.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Warning dialog for a failed shop order, built only through `newInstance`. The caller's message
 * is shown, or a default failure text when that message is empty, under the global warning title
 * and icon.
 */
public class ShopOrderFailedDialog extends WarningDialog {

    public static ShopOrderFailedDialog newInstance(Context context, String message) {
        Bundle args = new Bundle();
        // `StringUtils.ifEmpty` substitutes the default string when the server message is empty.
        args.putString("ConfirmDialog:message", StringUtils.ifEmpty(message, context.getString(R.string.shop_order_failed_message)));
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        ShopOrderFailedDialog fragment = new ShopOrderFailedDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
