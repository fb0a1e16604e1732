/*
 * Butter Knife binding for SpinnerDialog. The constructor looks up the wheel_options view in the
 * given root and assigns it to wheelView, failing if it is missing. unbind clears that field and
 * then delegates to the parent binding.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.wheel.WheelView;

public class SpinnerDialog_ViewBinding extends Dialog_ViewBinding {
  private SpinnerDialog target;

  public SpinnerDialog_ViewBinding(SpinnerDialog target, View source) {
    super(target, source);

    this.target = target;

    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheel_options, "field 'wheelView'", WheelView.class);
  }

  @Override
  public void unbind() {
    SpinnerDialog target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelView = null;

    super.unbind();
  }
}
