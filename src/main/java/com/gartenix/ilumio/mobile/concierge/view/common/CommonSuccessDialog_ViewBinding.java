/*
 * Binds CommonSuccessDialog's three text views on top of the fields bound by Dialog_ViewBinding,
 * and clears them on unbind. The superclass binds first in the constructor and unbinds last, so
 * its fields are cleared after these.
 */
package com.gartenix.ilumio.mobile.concierge.view.common;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog_ViewBinding;

public class CommonSuccessDialog_ViewBinding extends Dialog_ViewBinding {
  private CommonSuccessDialog target;

  public CommonSuccessDialog_ViewBinding(CommonSuccessDialog target, View source) {
    super(target, source);
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.dialog_common_title, "field 'title'", TextView.class);
    target.centerText = Utils.findRequiredViewAsType(source, R.id.dialog_common_center_message, "field 'centerText'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.dialog_common_subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonSuccessDialog target = this.target;
    // A repeated unbind throws here, before it reaches super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.centerText = null;
    target.subtitle = null;

    super.unbind();
  }
}
