package com.gartenix.ilumio.mobile.concierge.features.payment.dialog;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog_ViewBinding;
import com.gartenix.ilumio.mobile.concierge.view.wheel.WheelView;

/**
 * Links the dialog's wheel field to the view with id wheel_options in source, on top of the base
 * dialog's bindings, and clears the field again on unbind.
 */
public class CardTypePickerDialog_ViewBinding extends Dialog_ViewBinding {
  private CardTypePickerDialog target;

  public CardTypePickerDialog_ViewBinding(CardTypePickerDialog target, View source) {
    super(target, source);

    this.target = target;

    target.wheel = Utils.findRequiredViewAsType(source, R.id.wheel_options, "field 'wheel'", WheelView.class);
  }

  @Override
  public void unbind() {
    CardTypePickerDialog target = this.target;
    // Unbinding works only once. Because target is set to null first, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheel = null;

    super.unbind();
  }
}
