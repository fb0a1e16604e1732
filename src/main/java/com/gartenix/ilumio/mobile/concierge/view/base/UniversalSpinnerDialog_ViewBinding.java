/*
 * Binds a UniversalSpinnerDialog's wheelView field to the wheel_options view, which must exist and
 * be a WheelView. The parent binding does its own setup first, and unbind clears this field before
 * handing teardown back to it.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.wheel.WheelView;

public class UniversalSpinnerDialog_ViewBinding extends Dialog_ViewBinding {
  private UniversalSpinnerDialog target;

  public UniversalSpinnerDialog_ViewBinding(UniversalSpinnerDialog target, View source) {
    super(target, source);
    this.target =target;
    target.wheelView=Utils.findRequiredViewAsType(source, R.id.wheel_options, "field 'wheelView'", WheelView.class);
  }

  @Override
  public void unbind() {
    UniversalSpinnerDialog target=this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    this.target=null;
    target.wheelView=null;
    super.unbind();
  }
}
