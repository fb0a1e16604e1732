/*
 * Binds the check-in, check-out and room-number fields of CommonPartSignInCarouselFragment to
 * their views by id, each as a required view of the stated type. unbind nulls those fields once
 * and throws IllegalStateException if it is called again.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.global.options;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.login.global.DateSignInEditText;
import com.gartenix.ilumio.mobile.concierge.view.base.EditText;

public class CommonPartSignInCarouselFragment_ViewBinding implements Unbinder {
    private CommonPartSignInCarouselFragment target;

    public CommonPartSignInCarouselFragment_ViewBinding(CommonPartSignInCarouselFragment target, View source) {
        this.target = target;

        // The date views must be DateSignInEditText in the layout, or the lookup throws and names
        // the field.
        target.checkInDateView = Utils.findRequiredViewAsType(source, R.id.check_in_date, "field 'checkInDateView'", DateSignInEditText.class);
        target.checkOutDateView = Utils.findRequiredViewAsType(source, R.id.check_out_date, "field 'checkOutDateView'", DateSignInEditText.class);
        target.roomNumberEditText = Utils.findRequiredViewAsType(source, R.id.room_number, "field 'roomNumberEditText'", EditText.class);
    }

    @Override
    public void unbind() {
        CommonPartSignInCarouselFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any second unbind fail at the check above.
        this.target = null;

        target.checkInDateView = null;
        target.checkOutDateView = null;
        target.roomNumberEditText = null;
    }
}
