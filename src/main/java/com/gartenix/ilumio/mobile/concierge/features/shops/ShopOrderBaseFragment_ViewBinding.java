/*
 * Connects the order wizard view from an inflated layout to a ShopOrderBaseFragment and later
 * disconnects it. The constructor looks the view up by id and casts it to ShopOrderWizardView.
 * unbind clears the stored target before the field, so a second unbind throws instead of silently
 * passing.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.shops.views.ShopOrderWizardView;

public class ShopOrderBaseFragment_ViewBinding implements Unbinder {
    private ShopOrderBaseFragment target;

    public ShopOrderBaseFragment_ViewBinding(ShopOrderBaseFragment target, View source) {
        this.target = target;

        target.shopOrderWizardView = Utils.findRequiredViewAsType(source, R.id.order_wizard_view, "field 'shopOrderWizardView'", ShopOrderWizardView.class);
    }

    @Override
    public void unbind() {
        ShopOrderBaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopOrderWizardView = null;
    }
}
