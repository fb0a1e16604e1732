/*
 * Binds ActionButtonsContainerView's actionButtonsContainer field to the
 * view_action_buttons_container LinearLayout, failing at bind time if that view is absent or of
 * another type. Unbind nulls the field and throws if it runs twice.
 */
package com.gartenix.ilumio.mobile.concierge.view.buttons;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class ActionButtonsContainerView_ViewBinding implements Unbinder {
  private ActionButtonsContainerView target;

  public ActionButtonsContainerView_ViewBinding(ActionButtonsContainerView target) {
    // Searches from the container view itself, since it inflates its layout into its own children.
    this(target, target);
  }

  public ActionButtonsContainerView_ViewBinding(ActionButtonsContainerView target, View source) {
    this.target =target;
    target.actionButtonsContainer=Utils.findRequiredViewAsType(source, R.id.view_action_buttons_container, "field 'actionButtonsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActionButtonsContainerView target=this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    this.target=null;
    target.actionButtonsContainer=null;
  }
}
