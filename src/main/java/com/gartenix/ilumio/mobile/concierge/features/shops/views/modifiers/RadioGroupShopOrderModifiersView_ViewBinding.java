/*
 * Binds the label and radio group from the inflated layout into the radio view's fields, after the
 * base binding has filled the base class's label field. unbind clears these two before the base
 * clears its own.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.views.modifiers;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class RadioGroupShopOrderModifiersView_ViewBinding extends ShopOrderSingleModifierView_ViewBinding {
    private RadioGroupShopOrderModifiersView target;

    @UiThread
    public RadioGroupShopOrderModifiersView_ViewBinding(RadioGroupShopOrderModifiersView target) {
        this(target, target);
    }

    @UiThread
    public RadioGroupShopOrderModifiersView_ViewBinding(RadioGroupShopOrderModifiersView target, View source) {
        super(target, source);

        this.target = target;

        // The subclass declares its own labelView, so the same view is assigned both here and, by
        // super, to the base field.
        target.labelView = Utils.findRequiredViewAsType(source, R.id.modifiers_label, "field 'labelView'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.modifiers_radio_group, "field 'radioGroup'", RadioGroup.class);
    }

    @Override public void unbind() {
        RadioGroupShopOrderModifiersView target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelView = null;
        target.radioGroup = null;

        super.unbind();
    }
}
