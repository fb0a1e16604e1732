/*
 * Binds the optional background image of every order step. findOptionalViewAsType leaves the field
 * null when the layout has no such view, and setBackgroundDrawableIfConfigured relies on that.
 * unbind nulls the field and throws if called twice; subclass bindings call it last from their own
 * unbind.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class ShopOrderStepBaseFragment_ViewBinding implements Unbinder {
  private ShopOrderStepBaseFragment target;

  @UiThread
  public ShopOrderStepBaseFragment_ViewBinding(ShopOrderStepBaseFragment target, View source) {
    this.target = target;

    target.backgroundImageView = Utils.findOptionalViewAsType(source, R.id.order_background, "field 'backgroundImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderStepBaseFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.backgroundImageView = null;
  }
}
