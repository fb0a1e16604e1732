/*
 * Extends the base option binding. The parent constructor binds the inherited fields first, then
 * this class binds the option text, description and click container of
 * TextSelectableOptionFragment, failing when any id is missing. Unbind reverses the order, nulling
 * its own three fields before passing on to the parent's unbind.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class TextSelectableOptionFragment_ViewBinding extends CarouselSelectableOptionFragment_ViewBinding {
	private TextSelectableOptionFragment target;

	public TextSelectableOptionFragment_ViewBinding(TextSelectableOptionFragment target, View source) {
		super(target, source);

		this.target = target;

		target.optionTextView = Utils.findRequiredViewAsType(source, R.id.carousel_selectable_text, "field 'optionTextView'", TextView.class);
		target.optionDescriptionView = Utils.findRequiredViewAsType(source, R.id.carousel_selectable_description, "field 'optionDescriptionView'", TextView.class);
		// The click container is bound as a plain View, so no type check is made for it.
		target.clickViewGroup = Utils.findRequiredView(source, R.id.rl_click_container, "field 'clickViewGroup'");
	}

	@Override
	public void unbind() {
		TextSelectableOptionFragment target = this.target;
		// Throws on a second call before it reaches super.unbind, so through this path the parent
		// is unbound only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.optionTextView = null;
		target.optionDescriptionView = null;
		target.clickViewGroup = null;

		super.unbind();
	}
}
