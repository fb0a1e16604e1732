/*
 * Builds a warning dialog that shows a message supplied by the caller. It uses the global warning
 * title and the warning icon, all passed through the dialog's argument bundle.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

public class InvalidShopOrderPositionDialog extends WarningDialog {

    public static InvalidShopOrderPositionDialog newInstance(Context context, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("ConfirmDialog:message", message);
        bundle.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        bundle.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        InvalidShopOrderPositionDialog confirmDialog = new InvalidShopOrderPositionDialog();
        confirmDialog.setArguments(bundle);

        return confirmDialog;
    }
}
