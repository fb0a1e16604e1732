/*
 * Binds ActionButtonView's background and icon fields to the background_lay and icon views.
 * Binding fails if either view is missing or has the wrong type, and unbind nulls both fields.
 */
package com.gartenix.ilumio.mobile.concierge.view.buttons;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.ColorImageView;

public class ActionButtonView_ViewBinding implements Unbinder {
  private ActionButtonView target;

  /**
   * Uses the view itself as the search root, since a custom view binds children it inflated into
   * itself.
   */
  public ActionButtonView_ViewBinding(ActionButtonView target) {
    this(target, target);
  }

  public ActionButtonView_ViewBinding(ActionButtonView target, View source) {
    this.target =target;
    target.background=Utils.findRequiredViewAsType(source, R.id.background_lay, "field 'background'", RelativeLayout.class);
    target.icon=Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ColorImageView.class);
  }

  @Override
  public void unbind() {
    ActionButtonView target=this.target;
    // A second unbind throws here.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    this.target=null;
    target.background=null;
    target.icon=null;
  }
}
