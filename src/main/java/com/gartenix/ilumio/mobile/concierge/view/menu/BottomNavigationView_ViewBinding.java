/*
 * Binds the container layout and the optional selection bar of a BottomNavigationView by id and
 * clears both on unbind. The container lookup is required and fails if it is missing. The bar
 * lookup may yield null, which is why the view checks menuSelectionView before each use.
 */
package com.gartenix.ilumio.mobile.concierge.view.menu;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class BottomNavigationView_ViewBinding implements Unbinder {
  private BottomNavigationView target;

  @UiThread
  public BottomNavigationView_ViewBinding(BottomNavigationView target) {
    this(target, target);
  }

  @UiThread
  public BottomNavigationView_ViewBinding(BottomNavigationView target, View source) {
    this.target = target;

    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", LinearLayout.class);
    // Optional lookup: returns null instead of failing when the layout has no bar.
    target.menuSelectionView = Utils.findOptionalViewAsType(source, R.id.menu_selection_view, "field 'menuSelectionView'", MenuSelectionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomNavigationView target = this.target;
    // Unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerLayout = null;
    target.menuSelectionView = null;
  }
}
