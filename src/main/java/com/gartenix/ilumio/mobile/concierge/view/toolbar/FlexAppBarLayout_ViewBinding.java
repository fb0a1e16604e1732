/*
 * Connects FlexAppBarLayout's four view fields to their views by id, and clears them again on
 * unbind. ButterKnife.bind(this) in FlexAppBarLayout uses this class. findRequiredViewAsType fails
 * if an id is missing or has the wrong type, and the field description names the field in that
 * error.
 */
package com.gartenix.ilumio.mobile.concierge.view.toolbar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class FlexAppBarLayout_ViewBinding implements Unbinder {
  private FlexAppBarLayout target;

  public FlexAppBarLayout_ViewBinding(FlexAppBarLayout target) {
    // Searches the target's own view tree for the ids.
    this(target, target);
  }

  public FlexAppBarLayout_ViewBinding(FlexAppBarLayout target, View source) {
    this.target = target;

    target.navigationButton = Utils.findRequiredViewAsType(source, R.id.flex_toolbar_navigation_icon, "field 'navigationButton'", ImageButton.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.flex_toolbar_action_icon, "field 'actionButton'", ImageButton.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.flex_toolbar_title, "field 'titleTextView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.flex_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FlexAppBarLayout target = this.target;
    // A second unbind throws; target is nulled right after the check, so any repeated call reaches
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationButton = null;
    target.actionButton = null;
    target.titleTextView = null;
    target.toolbar = null;
  }
}
