/*
 * Fills the row's label and checkbox fields by id and clears them on unbind. ButterKnife.bind in
 * the row's init reaches this class for the row.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.views.modifiers;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class ShopOrderSingleModifierValueView_ViewBinding implements Unbinder {
    private ShopOrderSingleModifierValueView target;

    @UiThread
    public ShopOrderSingleModifierValueView_ViewBinding(ShopOrderSingleModifierValueView target) {
        this(target, target);
    }

    @UiThread
    public ShopOrderSingleModifierValueView_ViewBinding(ShopOrderSingleModifierValueView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the tree or the view has another type, so a
        // layout without these two ids fails at bind time rather than on first use.
        target.optionLabelView = Utils.findRequiredViewAsType(source, R.id.shop_item_modifier_option_label, "field 'optionLabelView'", TextView.class);
        target.optionSelectionView = Utils.findRequiredViewAsType(source, R.id.shop_item_modifier_option_selection, "field 'optionSelectionView'", AppCompatCheckBox.class);
    }

    @Override public void unbind() {
        ShopOrderSingleModifierValueView target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.optionLabelView = null;
        target.optionSelectionView = null;
    }
}
