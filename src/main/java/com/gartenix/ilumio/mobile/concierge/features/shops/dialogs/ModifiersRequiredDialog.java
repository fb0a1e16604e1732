/*
 * Warns that a shop item still has required modifiers left unselected, naming the item and the
 * missing modifier labels. The item and category ids given at creation travel in the argument
 * bundle and are read back once the view exists. They are returned to the target fragment with
 * result code 0 when the dialog is dismissed.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopItemModifierUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

import java.util.List;

public class ModifiersRequiredDialog extends WarningDialog {

    public static final String TAG = "ModifiersRequiredDialog";
    public static final String PARAM_SHOP_ITEM_ID = "shopId";
    public static final String PARAM_SHOP_CATEGORY_ID = "categoryId";

    private int shopItemId;
    private int categoryId;

    public static ModifiersRequiredDialog newInstance(Context context, List<MultiLang> modifiersLabels, MultiLang shopItemName, int shopItemId, int categoryId) {
        String modifiersLabel = ShopItemModifierUtils.mapModifiersLabels(modifiersLabels);

        // TextUtils.isEmpty is true for null as well as an empty string, so either case falls back
        // to the generic modifiers label.
        if (TextUtils.isEmpty(modifiersLabel)) {
            modifiersLabel = context.getResources().getString(R.string.shop_modifiers);
        }

        // The resource string receives the item name as its first argument and the modifier label
        // as its second.
        String message = String.format(
                context.getResources().getString(R.string.shop_required_modifiers_not_selected),
                MultiLang.getValue(shopItemName),
                modifiersLabel
        );

        Bundle bundle = new Bundle();
        bundle.putString("ConfirmDialog:message", message);
        // No title key is set, unlike the other warning dialogs in this package.
        bundle.putInt("ConfirmDialog:image", R.drawable.warning_icon);
        bundle.putInt(PARAM_SHOP_ITEM_ID, shopItemId);
        bundle.putInt(PARAM_SHOP_CATEGORY_ID, categoryId);

        ModifiersRequiredDialog confirmDialog = new ModifiersRequiredDialog();
        confirmDialog.setArguments(bundle);

        return confirmDialog;
    }

    /**
     * Uses -1 for both ids, the same value onViewCreated falls back to when an id is missing.
     */
    public static ModifiersRequiredDialog newInstance(Context context, List<MultiLang> modifiersLabels, MultiLang shopItemName) {
        return newInstance(context, modifiersLabels, shopItemName, -1, -1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // callTargetFragmentOnDismiss sends these fields, so they are filled here from the
        // arguments; -1 marks an id that was never supplied.
        shopItemId = getArguments().getInt(PARAM_SHOP_ITEM_ID, -1);
        categoryId = getArguments().getInt(PARAM_SHOP_CATEGORY_ID, -1);
    }

    @Override
    protected String getSaveButtonText() {
        return getContext().getResources().getString(R.string.global_ok);
    }

    @Override
    protected boolean isSaveButtonEnabled() {
        return true;
    }

    /**
     * Sends the stored ids in the result Intent so the target fragment can tell which item and
     * category the warning was about.
     */
    @Override
    protected void callTargetFragmentOnDismiss() {
        Intent dismissResult = new Intent();
        dismissResult.putExtra(PARAM_SHOP_ITEM_ID, shopItemId);
        dismissResult.putExtra(PARAM_SHOP_CATEGORY_ID, categoryId);
        // 0 is the "canceled" result code
        getTargetFragment().onActivityResult(getTargetRequestCode(), 0, dismissResult);
    }
}
