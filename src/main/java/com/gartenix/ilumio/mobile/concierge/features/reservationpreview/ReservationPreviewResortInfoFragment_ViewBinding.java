/*
 * Binds the resort info page to its layout: the constructor assigns the resort name and
 * reservation number text views from the given root view, and unbind clears both so the fragment
 * keeps no reference to views after its layout is gone.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationpreview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class ReservationPreviewResortInfoFragment_ViewBinding implements Unbinder {
  private ReservationPreviewResortInfoFragment target;

  public ReservationPreviewResortInfoFragment_ViewBinding(
      ReservationPreviewResortInfoFragment target, View source) {
    this.target = target;

    // Throws if either id is absent or its view is not this TextView type.
    target.resortNameView = Utils.findRequiredViewAsType(source, R.id.resort_name, "field 'resortNameView'", TextView.class);
    target.reservationNumberView = Utils.findRequiredViewAsType(source, R.id.reservation_number, "field 'reservationNumberView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationPreviewResortInfoFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resortNameView = null;
    target.reservationNumberView = null;
  }
}
