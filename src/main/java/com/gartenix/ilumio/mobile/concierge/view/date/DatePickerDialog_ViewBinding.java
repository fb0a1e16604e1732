/*
 * Binds the date picker dialog's three wheel fields to the wheel views in its layout by id, after
 * the base binding has run, and nulls them again in unbind. findRequiredViewAsType throws when a
 * view is missing or of another type, and a second unbind throws too.
 */
package com.gartenix.ilumio.mobile.concierge.view.date;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog_ViewBinding;
import com.gartenix.ilumio.mobile.concierge.view.wheel.WheelView;

public class DatePickerDialog_ViewBinding extends Dialog_ViewBinding {

	private DatePickerDialog target;

	public DatePickerDialog_ViewBinding(DatePickerDialog target, View source) {
		super(target, source);

		this.target = target;

		target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_primary, "field 'wheelDay'", WheelView.class);
		target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_secondary, "field 'wheelMonth'", WheelView.class);
		target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_tertiary, "field 'wheelYear'", WheelView.class);
	}

	@Override
	public void unbind() {
		DatePickerDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.wheelDay = null;
		target.wheelMonth = null;
		target.wheelYear = null;

		super.unbind();
	}

}
