/*
 * Connects LoaderContainer.loader to the child view with id loader and clears that field on
 * unbind. The one-argument constructor searches the container itself for the view.
 */
package com.gartenix.ilumio.mobile.concierge.view.loader;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class LoaderContainer_ViewBinding implements Unbinder {
  private LoaderContainer target;

  @UiThread
  public LoaderContainer_ViewBinding(LoaderContainer target) {
    this(target, target);
  }

  @UiThread
  public LoaderContainer_ViewBinding(LoaderContainer target, View source) {
    this.target = target;

    // Throws if the id is absent or the view found is not a LoaderView.
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", LoaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoaderContainer target = this.target;
    // Unbind is single-use; a second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
  }
}
