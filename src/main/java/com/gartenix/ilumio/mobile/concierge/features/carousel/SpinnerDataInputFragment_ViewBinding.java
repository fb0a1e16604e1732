/*
 * Binds SpinnerDataInputFragment's spinner edit text and label from the inflated layout by id,
 * requiring each view to exist with the expected type. On unbind it nulls both fields and drops
 * the target, so a second unbind throws instead of clearing twice.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.SpinnerEditText;

public class SpinnerDataInputFragment_ViewBinding implements Unbinder {
	private SpinnerDataInputFragment target;

	public SpinnerDataInputFragment_ViewBinding(SpinnerDataInputFragment target, View source) {
		this.target = target;

		target.spinnerEditText = Utils.findRequiredViewAsType(source, R.id.sp_data_input, "field 'spinnerEditText'", SpinnerEditText.class);
		target.labelTextView = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'labelTextView'", TextView.class);
	}

	@Override
	public void unbind() {
		SpinnerDataInputFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the fields means the fragment no longer references these views once its layout
		// is gone.
		target.spinnerEditText = null;
		target.labelTextView = null;
	}
}
