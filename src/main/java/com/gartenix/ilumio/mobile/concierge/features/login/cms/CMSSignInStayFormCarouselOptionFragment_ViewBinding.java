/*
 * Adds the two name fields on top of the base form binding. The base constructor binds the shared
 * fields first, then both names are looked up as required views. unbind clears the name fields
 * before the base clears its own, and a second call throws.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.cms;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.login.global.options.CommonPartSignInCarouselFragment_ViewBinding;
import com.gartenix.ilumio.mobile.concierge.view.base.EditText;

public class CMSSignInStayFormCarouselOptionFragment_ViewBinding extends CommonPartSignInCarouselFragment_ViewBinding {
  private CMSSignInStayFormCarouselOptionFragment target;

  @UiThread
  public CMSSignInStayFormCarouselOptionFragment_ViewBinding(
      CMSSignInStayFormCarouselOptionFragment target, View source) {
    super(target, source);

    // A separate typed reference to target, so unbind can null the name fields before handing over
    // to the base binding.
    this.target = target;

    // Required lookups throw when a view is missing, so the layout must contain both name fields
    // even when configuration hides them.
    target.firstNameView = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstNameView'", EditText.class);
    target.lastNameView = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastNameView'", EditText.class);
  }

  @Override
  public void unbind() {
    CMSSignInStayFormCarouselOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameView = null;
    target.lastNameView = null;

    // The base unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}
