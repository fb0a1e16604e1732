/*
 * Binds the label and value text views of a ReadOnlyDataCarouselFragment from its inflated layout
 * and clears them again on unbind; the constructor runs once per view, and each binding can be
 * unbound only once.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class ReadOnlyDataCarouselFragment_ViewBinding implements Unbinder {
	private ReadOnlyDataCarouselFragment target;

	public ReadOnlyDataCarouselFragment_ViewBinding(ReadOnlyDataCarouselFragment target, View source) {
		this.target = target;

		target.labelView = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelView'", TextView.class);
		target.valueView = Utils.findRequiredViewAsType(source, R.id.value, "field 'valueView'", TextView.class);
	}

	@Override
	public void unbind() {
		ReadOnlyDataCarouselFragment target = this.target;
		// A second unbind finds the target already null and throws, so a binding is never cleared
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.labelView = null;
		target.valueView = null;
	}
}
