/*
 * Looks up the options container in the bound view and assigns it to the checkbox view's field,
 * after the base binding has filled the label. unbind clears the field before handing over to the
 * base unbind.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.views.modifiers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class CheckBoxShopOrderModifiersView_ViewBinding extends ShopOrderSingleModifierView_ViewBinding {
    private CheckBoxShopOrderModifiersView target;

    @UiThread
    public CheckBoxShopOrderModifiersView_ViewBinding(CheckBoxShopOrderModifiersView target) {
        // With one argument, the view itself is the tree searched for its children.
        this(target, target);
    }

    @UiThread
    public CheckBoxShopOrderModifiersView_ViewBinding(CheckBoxShopOrderModifiersView target, View source) {
        super(target, source);

        this.target = target;

        target.modifiersValuesContainerView = Utils.findRequiredViewAsType(source, R.id.modifiers_values_container, "field 'modifiersValuesContainerView'", LinearLayout.class);
    }

    @Override public void unbind() {
        CheckBoxShopOrderModifiersView target = this.target;
        // A second unbind fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.modifiersValuesContainerView = null;

        super.unbind();
    }
}
