/*
 * Binds the disclaimer dialog's checkbox from the inflated view after the base binding has run,
 * and clears it again on `unbind`.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.dialogs;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.ConfirmDialog_ViewBinding;

public class ShopItemDisclaimerConfirmationDialog_ViewBinding extends ConfirmDialog_ViewBinding {
    private ShopItemDisclaimerConfirmationDialog target;

    public ShopItemDisclaimerConfirmationDialog_ViewBinding(ShopItemDisclaimerConfirmationDialog target, View source) {
        super(target, source);

        this.target = target;

        // A required lookup, so ButterKnife throws if the layout has no `confirmation_checkbox`.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.confirmation_checkbox, "field 'checkBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ShopItemDisclaimerConfirmationDialog target = this.target;
        // A second `unbind` fails fast instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
        super.unbind();
    }
}
