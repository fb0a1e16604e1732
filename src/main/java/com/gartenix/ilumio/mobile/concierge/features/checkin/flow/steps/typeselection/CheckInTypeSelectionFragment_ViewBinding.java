/*
 * Connects the fragment's three view fields and its action-button handler to the inflated layout,
 * and later disconnects them. The constructor finds each view by id under the source view and
 * fails with a message naming the field if a view is missing or of the wrong type. The action
 * button gets a debouncing click listener that calls setActionButtonClicked. unbind clears the
 * fields and the listener and can run only once.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class CheckInTypeSelectionFragment_ViewBinding implements Unbinder {
  private CheckInTypeSelectionFragment target;

  private View actionButtonView;

  public CheckInTypeSelectionFragment_ViewBinding(
      final CheckInTypeSelectionFragment target, View source) {
    this.target = target;

    View view;
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.check_in_type_selection_navigation_view, "field 'navigationView'", NavigationView.class);
    view = Utils.findRequiredView(source, R.id.bt_action, "field 'actionButton' and method 'setActionButtonClicked'");
    target.actionButton = Utils.castView(view, R.id.bt_action, "field 'actionButton'", Button.class);
    // Keeps the button view so unbind can remove its listener after the fragment's field has been
    // cleared.
    actionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setActionButtonClicked();
      }
    });
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel, "field 'carouselView'", CarouselView.class);
  }

  @Override
  public void unbind() {
    CheckInTypeSelectionFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.actionButton = null;
    target.carouselView = null;

    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
  }
}
