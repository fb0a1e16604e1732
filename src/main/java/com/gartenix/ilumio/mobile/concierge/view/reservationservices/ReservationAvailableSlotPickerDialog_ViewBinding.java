/*
 * Extends the base dialog binding with the two wheel views of the slot picker.
 */
package com.gartenix.ilumio.mobile.concierge.view.reservationservices;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog_ViewBinding;
import com.gartenix.ilumio.mobile.concierge.view.wheel.WheelView;

public class ReservationAvailableSlotPickerDialog_ViewBinding extends Dialog_ViewBinding {
    private ReservationAvailableSlotPickerDialog target;

    public ReservationAvailableSlotPickerDialog_ViewBinding(ReservationAvailableSlotPickerDialog target, View source) {
        // The base binding runs first, so the base dialog's views are bound before the wheels.
        super(target, source);
        this.target = target;

        target.wheelDates = Utils.findRequiredViewAsType(source, R.id.wheel_primary, "field 'wheelDates'", WheelView.class);
        target.wheelSlots = Utils.findRequiredViewAsType(source, R.id.wheel_secondary, "field 'wheelSlots'", WheelView.class);
    }

    @Override
    public void unbind() {
        ReservationAvailableSlotPickerDialog target = this.target;
        // A second unbind throws before touching the base, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheelDates = null;
        target.wheelSlots = null;

        // The wheels are cleared before the base unbind, in reverse order of binding.
        super.unbind();
    }
}
