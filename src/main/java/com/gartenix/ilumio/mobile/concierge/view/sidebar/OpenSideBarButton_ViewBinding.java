/*
 * Binds OpenSideBarButton's background and icon views by id from a source view and releases them
 * in unbind. Subclasses that call ButterKnife.bind get these fields bound as well.
 */
package com.gartenix.ilumio.mobile.concierge.view.sidebar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.ColorImageView;

public class OpenSideBarButton_ViewBinding implements Unbinder {
  private OpenSideBarButton target;

  public OpenSideBarButton_ViewBinding(OpenSideBarButton target) {
    this(target, target);
  }

  public OpenSideBarButton_ViewBinding(OpenSideBarButton target, View source) {
    this.target = target;

    // The background is bound as a plain View; callers check its real type before casting.
    target.sidebarButtonBg = Utils.findRequiredView(source, R.id.sidebar_button_bg, "field 'sidebarButtonBg'");
    target.iconView = Utils.findRequiredViewAsType(source, R.id.button_bg, "field 'iconView'", ColorImageView.class);
  }

  @Override
  public void unbind() {
    OpenSideBarButton target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sidebarButtonBg = null;
    target.iconView = null;
  }
}
