/*
 * Connects ProfileFragment's three view fields to views found by id in the given layout and routes
 * clicks on the action button to setActionButtonClicked. A missing view, or one of the wrong type,
 * makes the constructor throw with a message naming the field. unbind reverses every step.
 */
package com.gartenix.ilumio.mobile.concierge.features.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  private View actionButtonView;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    target.navigationView = Utils.findRequiredViewAsType(source, R.id.profile_navigation_view, "field 'navigationView'", NavigationView.class);
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel, "field 'carouselView'", CarouselView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_action, "field 'actionButton' and method 'setActionButtonClicked'");
    target.actionButton = Utils.castView(view, R.id.bt_action, "field 'actionButton'", Button.class);
    // The raw view is kept so unbind can remove its listener.
    actionButtonView = view;
    // Debouncing drops repeat clicks that come in quick succession, so a double tap does not
    // toggle edit mode or start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setActionButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.carouselView = null;
    target.actionButton = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
  }
}
