/*
 * Finds the four child views of a BottomNavigationItemView by id, stores them in its fields, and
 * nulls them again on unbind. Every lookup is required, so the inflated layout must contain
 * image_icon, menu_item_caption, background_view and badge of matching types, or binding fails.
 */
package com.gartenix.ilumio.mobile.concierge.view.menu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.ColorImageView;

public class BottomNavigationItemView_ViewBinding implements Unbinder {
  private BottomNavigationItemView target;

  @UiThread
  public BottomNavigationItemView_ViewBinding(BottomNavigationItemView target) {
    this(target, target);
  }

  @UiThread
  public BottomNavigationItemView_ViewBinding(BottomNavigationItemView target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'icon'", ColorImageView.class);
    target.caption = Utils.findRequiredViewAsType(source, R.id.menu_item_caption, "field 'caption'", TextView.class);
    // Plain View lookup, so any view type with this id is accepted.
    target.backgroundView = Utils.findRequiredView(source, R.id.background_view, "field 'backgroundView'");
    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomNavigationItemView target = this.target;
    // Unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.caption = null;
    target.backgroundView = null;
    target.badge = null;
  }
}
