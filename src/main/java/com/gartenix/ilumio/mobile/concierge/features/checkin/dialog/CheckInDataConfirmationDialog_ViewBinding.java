/*
 * Attaches the confirmation dialog's checkbox to its view by id, on top of the parent dialog's
 * bindings, and clears it again on unbind.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.dialog;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.ConfirmDialog_ViewBinding;

public class CheckInDataConfirmationDialog_ViewBinding extends ConfirmDialog_ViewBinding {
    private CheckInDataConfirmationDialog target;

    public CheckInDataConfirmationDialog_ViewBinding(CheckInDataConfirmationDialog target, View source) {
        super(target, source);
        this.target = target;
        // Throws if the layout has no view with this id, or if that view is not a CheckBox.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_in_data_confirmation_checkbox, "field 'checkBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        CheckInDataConfirmationDialog target = this.target;
        // A second unbind throws because the first one cleared target. This class's own field is
        // released before the parent's bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.checkBox = null;
        super.unbind();
    }
}
