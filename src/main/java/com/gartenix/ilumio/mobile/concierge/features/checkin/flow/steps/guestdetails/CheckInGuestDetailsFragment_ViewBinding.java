/*
 * Connects the guest details check-in screen's views to the fields of CheckInGuestDetailsFragment
 * and later releases them. The constructor, meant for the UI thread, finds each view by id under
 * source with Butter Knife's Utils, checks its class and assigns it to the fragment. unbind() then
 * nulls the same seven fields, so the fragment must not use them after that, and one binding can
 * be unbound only once.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.base.StepCounterView;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class CheckInGuestDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind() has run, which is how a second call is caught.
   */
  private CheckInGuestDetailsFragment target;

  @UiThread
  public CheckInGuestDetailsFragment_ViewBinding(CheckInGuestDetailsFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception thrown when the id is missing under
    // source or the view has another class.
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.checkin_carousel_view, "field 'carouselView'", CarouselView.class);
    target.differentCheckbox = Utils.findRequiredViewAsType(source, R.id.checkin_different_checkbox, "field 'differentCheckbox'", AppCompatCheckBox.class);
    target.numberOfGuestsView = Utils.findRequiredViewAsType(source, R.id.numberOfGuestsView, "field 'numberOfGuestsView'", TextView.class);
    // This is a plain View lookup, so numberContainer accepts any view class.
    target.numberContainer = Utils.findRequiredView(source, R.id.numberContainer, "field 'numberContainer'");
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'actionButton'", Button.class);
    target.personCounter = Utils.findRequiredViewAsType(source, R.id.personCounter, "field 'personCounter'", StepCounterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInGuestDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carouselView = null;
    target.differentCheckbox = null;
    target.numberOfGuestsView = null;
    target.numberContainer = null;
    target.navigationView = null;
    target.actionButton = null;
    target.personCounter = null;
  }
}
