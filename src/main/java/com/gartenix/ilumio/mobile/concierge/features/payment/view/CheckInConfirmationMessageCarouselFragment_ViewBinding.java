/*
 * Binds the message TextView of CheckInConfirmationMessageCarouselFragment by id when constructed
 * and clears that field on unbind. The binding holds the fragment until unbind, and a second
 * unbind throws because target is already null.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class CheckInConfirmationMessageCarouselFragment_ViewBinding implements Unbinder {
  private CheckInConfirmationMessageCarouselFragment target;

  public CheckInConfirmationMessageCarouselFragment_ViewBinding(
      CheckInConfirmationMessageCarouselFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks R.id.message or that view is not a
    // TextView.
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckInConfirmationMessageCarouselFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
  }
}
