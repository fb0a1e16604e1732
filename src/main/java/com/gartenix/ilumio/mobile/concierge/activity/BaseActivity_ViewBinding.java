/*
 * Binds BaseActivity's loader container and empty-items label from a root view. Both are looked up
 * as optional, so a missing id leaves its field null. unbind clears both fields and may run only
 * once.
 */
package com.gartenix.ilumio.mobile.concierge.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.loader.LoaderContainer;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // Without an explicit root, the window's decor view is used, so the lookup spans the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.loaderContainer = Utils.findOptionalViewAsType(source, R.id.loader_container, "field 'loaderContainer'", LoaderContainer.class);
    target.noItems = Utils.findOptionalViewAsType(source, R.id.no_items, "field 'noItems'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // The first unbind nulls the target, so any later call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderContainer = null;
    target.noItems = null;
  }
}
