/*
 * Binds the congratulation dialog's title, message, amount text and image from the inflated view,
 * and nulls them all on `unbind` before the base class clears its own bindings.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.dialogs;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.ColorImageView;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog_ViewBinding;

public class ShopOrderCreatedCongratsDialog_ViewBinding extends Dialog_ViewBinding {
    private ShopOrderCreatedCongratsDialog target;

    public ShopOrderCreatedCongratsDialog_ViewBinding(ShopOrderCreatedCongratsDialog target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups throw if the layout lacks the view, so the dialog's layout must contain
        // these three ids.
        target.message = Utils.findRequiredViewAsType(source, R.id.congrats_message, "field 'message'", TextView.class);
        // Optional lookup: `image` stays null when the layout has no `congrats_image`, so code
        // using it must check for null.
        target.image = Utils.findOptionalViewAsType(source, R.id.congrats_image, "field 'image'", ColorImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.congrats_title, "field 'title'", TextView.class);
        target.amountView = Utils.findRequiredViewAsType(source, R.id.congrats_amount_message, "field 'amountView'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopOrderCreatedCongratsDialog target = this.target;
        // Fails fast when `unbind` is called twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.message = null;
        target.image = null;
        target.title = null;
        target.amountView = null;

        super.unbind();
    }
}
