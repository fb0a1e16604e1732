/*
 * Binds the dates page to its layout: the constructor assigns the arrival and departure text views
 * from the given root view, and unbind clears both so the fragment stops referencing views after
 * its layout is gone.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationpreview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class ReservationPreviewDatesFragment_ViewBinding implements Unbinder {
  private ReservationPreviewDatesFragment target;

  public ReservationPreviewDatesFragment_ViewBinding(ReservationPreviewDatesFragment target,
      View source) {
    this.target = target;

    // Throws if either id is absent or the view is not this TextView type.
    target.arrivalDateView = Utils.findRequiredViewAsType(source, R.id.arrival_date, "field 'arrivalDateView'", TextView.class);
    target.departureDateView = Utils.findRequiredViewAsType(source, R.id.departure_date, "field 'departureDateView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationPreviewDatesFragment target = this.target;
    // The first unbind nulls the target, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrivalDateView = null;
    target.departureDateView = null;
  }
}
