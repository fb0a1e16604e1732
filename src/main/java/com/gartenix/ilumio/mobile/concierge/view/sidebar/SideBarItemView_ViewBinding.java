/*
 * Binds SideBarItemView's icon, text and badge fields and routes clicks on the layout view to its
 * click method. The layout view is kept so unbind can detach the listener as well as clear the
 * fields; unbind may run only once.
 */
package com.gartenix.ilumio.mobile.concierge.view.sidebar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.ColorImageView;

public class SideBarItemView_ViewBinding implements Unbinder {
  private SideBarItemView target;

  /**
   * Kept only to remove the click listener on unbind, since the target has no field for this view.
   */
  private View layoutView;

  public SideBarItemView_ViewBinding(SideBarItemView target) {
    this(target, target);
  }

  public SideBarItemView_ViewBinding(final SideBarItemView target, View source) {
    this.target = target;

    View view;
    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageViewIcon'", ColorImageView.class);
    target.textViewText = Utils.findRequiredViewAsType(source, R.id.text_text, "field 'textViewText'", TextView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout, "method 'click'");
    layoutView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so rapid repeated taps do not each call click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    SideBarItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewIcon = null;
    target.textViewText = null;
    target.badge = null;

    // Clearing the listener also drops the anonymous listener's reference to target.
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
