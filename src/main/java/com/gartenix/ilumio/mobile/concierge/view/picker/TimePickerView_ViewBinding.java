/*
 * Binds TimePickerView's label and time text views by id and nulls them on unbind.
 */
package com.gartenix.ilumio.mobile.concierge.view.picker;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class TimePickerView_ViewBinding implements Unbinder {
    private TimePickerView target;

    public TimePickerView_ViewBinding(TimePickerView target) {
        this(target, target);
    }

    public TimePickerView_ViewBinding(TimePickerView target, View source) {
        this.target = target;

        target.labelView = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelView'", TextView.class);
        // The time text is looked up under R.id.date, the same id the date picker uses; a missing
        // or non-TextView view fails with the quoted field name.
        target.timeView = Utils.findRequiredViewAsType(source, R.id.date, "field 'timeView'", TextView.class);
    }

    @Override
    public void unbind() {
        TimePickerView target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelView = null;
        target.timeView = null;
    }
}
