/*
 * Confirmation dialog for abandoning a shop order, with both buttons on and an event posted when
 * the guest confirms.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.shops.events.ShopEvents;
import com.gartenix.ilumio.mobile.concierge.view.base.ConfirmDialog;

/**
 * Asks before the order is thrown away; on yes it posts ShopEvents.CancelConfirmed.
 */
public class CancelShopOrderDialog extends ConfirmDialog {

    /**
     * The message, the confirmation title and the icon go into the arguments Bundle, which the
     * system keeps when it recreates the fragment; no separate title key is set.
     */
    public static CancelShopOrderDialog newInstance(Context context) {
        Bundle args = new Bundle();
        args.putString(MESSAGE_KEY, context.getString(R.string.shop_order_cancel_confirmation));
        args.putString(CONFIRMATION_TITLE_KEY, context.getString(R.string.global_confirm));
        args.putInt(IMAGE_KEY, R.drawable.question_icon);

        CancelShopOrderDialog dialog = new CancelShopOrderDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected boolean isSaveButtonEnabled() {
        return true;
    }

    @Override
    protected boolean isCancelButtonEnabled() {
        return true;
    }

    @Override
    protected void saveButtonClick() {
        // The base class's save handling runs first, then CancelConfirmed is posted to whoever
        // listens for it.
        super.saveButtonClick();
        new ShopEvents.CancelConfirmed().post();
    }
}
