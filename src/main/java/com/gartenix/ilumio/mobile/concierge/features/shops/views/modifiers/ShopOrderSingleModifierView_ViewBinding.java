/*
 * Binds the label field shared by the single-modifier views and clears it on unbind. The checkbox
 * and radio bindings extend this class, calling it first when binding and last when unbinding.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.views.modifiers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class ShopOrderSingleModifierView_ViewBinding implements Unbinder {
    private ShopOrderSingleModifierView target;

    @UiThread
    public ShopOrderSingleModifierView_ViewBinding(ShopOrderSingleModifierView target) {
        this(target, target);
    }

    @UiThread
    public ShopOrderSingleModifierView_ViewBinding(ShopOrderSingleModifierView target, View source) {
        this.target = target;

        // Fails at bind time if the layout has no label view of this type.
        target.labelView = Utils.findRequiredViewAsType(source, R.id.modifiers_label, "field 'labelView'", TextView.class);
    }

    @Override public void unbind() {
        ShopOrderSingleModifierView target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelView = null;
    }
}
