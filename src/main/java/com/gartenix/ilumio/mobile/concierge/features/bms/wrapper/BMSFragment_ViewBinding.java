/*
 * Connects BMSFragment's error layout and frame fields to the views with matching ids under the
 * given root view, and sets them back to null on unbind.
 */
package com.gartenix.ilumio.mobile.concierge.features.bms.wrapper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class BMSFragment_ViewBinding implements Unbinder {
  private BMSFragment target;

  public BMSFragment_ViewBinding(BMSFragment target, View source) {
    this.target = target;

    target.bmsErrorLayout = Utils.findRequiredViewAsType(source, R.id.bms_control_error_layout, "field 'bmsErrorLayout'", LinearLayout.class);
    target.bmsFrame = Utils.findRequiredViewAsType(source, R.id.bms_frame, "field 'bmsFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BMSFragment target = this.target;
    // A second unbind throws, because the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes any repeat call hit the check above.
    this.target = null;

    target.bmsErrorLayout = null;
    target.bmsFrame = null;
  }
}
