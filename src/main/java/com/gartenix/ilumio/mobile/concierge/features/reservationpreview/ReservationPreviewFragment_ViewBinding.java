/*
 * Binds the reservation preview fragment to its layout: the constructor assigns the navigation
 * view and the carousel view found in the given root view, and unbind clears both so the fragment
 * no longer holds them once its layout is released.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationpreview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class ReservationPreviewFragment_ViewBinding implements Unbinder {
  private ReservationPreviewFragment target;

  public ReservationPreviewFragment_ViewBinding(ReservationPreviewFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a NavigationView, so the field is never left
    // null after binding.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.reservation_preview_navigation_view, "field 'navigationView'", NavigationView.class);
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel, "field 'carouselView'", CarouselView.class);
  }

  @Override
  public void unbind() {
    ReservationPreviewFragment target = this.target;
    // unbind nulls the target, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.carouselView = null;
  }
}
