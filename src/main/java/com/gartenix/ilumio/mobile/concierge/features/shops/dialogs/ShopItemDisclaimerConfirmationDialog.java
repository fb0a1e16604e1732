/*
 * Shows a disclaimer for one shop item and reports back to the target fragment whether the user
 * accepted it. `newInstance` packs the message, image URL and item id into the arguments, and
 * `onViewCreated` reads the id back and arms the checkbox. Ticking the box closes the dialog at
 * once. `onDismiss` then sends `CONFIRMED` or `CONFIRMED_NOT`, with the item id as an extra, to
 * the fragment set as target.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.ConfirmDialog;

public class ShopItemDisclaimerConfirmationDialog extends ConfirmDialog {
    /**
     * Result codes sent to the target fragment; -1 and 0 are the same values as Android's
     * `Activity.RESULT_OK` and `RESULT_CANCELED`.
     */
    public static final int CONFIRMED = -1;
    public static final int CONFIRMED_NOT = 0;
    public static final String ITEM_ID = "itemId";

    @BindView(R.id.confirmation_checkbox) CheckBox checkBox;

    private int itemId;

    public static ShopItemDisclaimerConfirmationDialog newInstance(String text, int itemId, String imageUrl) {
        Bundle args = new Bundle();
        // Same literal argument keys that `ShopOrderFailedDialog` uses for its message.
        args.putString("ConfirmDialog:message", text);
        args.putString("ConfirmDialog:imageUrl", imageUrl);
        args.putInt(ITEM_ID, itemId);

        ShopItemDisclaimerConfirmationDialog fragment = new ShopItemDisclaimerConfirmationDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.dialog_shop_order_item_disclaimer_confirmation;
    }

    @Override protected boolean isCancelButtonEnabled() {
        return false;
    }

    @Override protected boolean isSaveButtonEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        itemId = getArguments().getInt(ITEM_ID);

        // Only a change to checked closes the dialog; unchecking does nothing.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Runs on every dismissal, so the target always gets a result. The code is `CONFIRMED` only
     * when the box is ticked, otherwise `CONFIRMED_NOT`. A target fragment must have been set
     * before showing.
     */
    @Override public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Intent intent = new Intent();
        intent.putExtra(ITEM_ID, itemId);
        getTargetFragment().onActivityResult(getTargetRequestCode(), checkBox.isChecked() ? CONFIRMED : CONFIRMED_NOT, intent);
    }
}
