/*
 * Binds the alertMessage text view of an AlertDialog on top of the base Dialog bindings, and
 * clears it again on unbind.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class AlertDialog_ViewBinding extends Dialog_ViewBinding {
  private AlertDialog target;

  public AlertDialog_ViewBinding(AlertDialog target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup, so a layout without alertMessage fails here instead of leaving the field
    // null.
    target.alertMessage = Utils.findRequiredViewAsType(source, R.id.alertMessage, "field 'alertMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    AlertDialog target = this.target;
    // The target is nulled before any field is cleared, so a second unbind call fails at this
    // check instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertMessage = null;

    // The subclass field is cleared first, then the base class clears the shared dialog fields.
    super.unbind();
  }
}
