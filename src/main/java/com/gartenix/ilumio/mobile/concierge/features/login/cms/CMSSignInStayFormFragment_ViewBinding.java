/*
 * Adds the carousel field on top of the base form binding. The base constructor runs first, then
 * the carousel is looked up as a required view. unbind clears the carousel before delegating, and
 * a second call throws.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.cms;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.login.global.form.SingInStayFormFragment_ViewBinding;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;

public class CMSSignInStayFormFragment_ViewBinding extends SingInStayFormFragment_ViewBinding {
  private CMSSignInStayFormFragment target;

  @UiThread
  public CMSSignInStayFormFragment_ViewBinding(CMSSignInStayFormFragment target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup, so the CMS form layout must contain R.id.carousel, or construction
    // throws.
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel, "field 'carouselView'", CarouselView.class);
  }

  @Override
  public void unbind() {
    CMSSignInStayFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carouselView = null;

    // The inherited bindings are released only after this class's own field has been cleared.
    super.unbind();
  }
}
