/*
 * Finds the carousel, navigation view and action button by id in the layout the transaction type
 * fragment inflates, assigns them to its fields, and clears them in unbind. The ids are those of
 * the shared preferences layout.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class CheckInTransactionTypeSelectionFragment_ViewBinding implements Unbinder {
  private CheckInTransactionTypeSelectionFragment target;

  public CheckInTransactionTypeSelectionFragment_ViewBinding(
      CheckInTransactionTypeSelectionFragment target, View source) {
    this.target = target;

    // Fails, naming the quoted field, if an id is missing from the layout or the view has another
    // type.
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel, "field 'carouselView'", CarouselView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.check_in_preferences_navigation_view, "field 'navigationView'", NavigationView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.bt_action, "field 'actionButton'", Button.class);
  }

  @Override
  public void unbind() {
    CheckInTransactionTypeSelectionFragment target = this.target;
    // unbind is single-use: target is nulled below, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carouselView = null;
    target.navigationView = null;
    target.actionButton = null;
  }
}
