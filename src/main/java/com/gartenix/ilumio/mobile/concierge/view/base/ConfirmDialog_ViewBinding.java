/*
 * Binds the ConfirmDialog message, image and title views after the base Dialog bindings, and
 * clears them on unbind.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class ConfirmDialog_ViewBinding extends Dialog_ViewBinding {
  private ConfirmDialog target;

  public ConfirmDialog_ViewBinding(ConfirmDialog target, View source) {
    super(target, source);

    this.target = target;

    // The message and title lookups are required and fail if the layout lacks them.
    target.messageView = Utils.findRequiredViewAsType(source, R.id.confirmation_message, "field 'messageView'", TextView.class);
    // The image lookup is optional, so a missing view leaves imageView null, which
    // setUpConfirmImageView checks for.
    target.imageView = Utils.findOptionalViewAsType(source, R.id.confirmation_image, "field 'imageView'", ColorImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.confirmation_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmDialog target = this.target;
    // Nulling the target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.imageView = null;
    target.titleView = null;

    // The base fields are cleared after this class's own fields.
    super.unbind();
  }
}
