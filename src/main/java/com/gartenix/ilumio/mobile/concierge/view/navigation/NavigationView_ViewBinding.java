/*
 * Connects a NavigationView to its inflated children: it assigns each bound field by view id, and
 * wires the container_back click to NavigationView.back() through a debouncing listener. The
 * required views fail fast when missing, while the arrow, logo and background views are optional
 * and may be left null. unbind() reverses all of this exactly once: it nulls every field and
 * detaches the click listener.
 */
package com.gartenix.ilumio.mobile.concierge.view.navigation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.ColorImageView;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;

public class NavigationView_ViewBinding implements Unbinder {
  private NavigationView target;

  private View clickableView;

  @UiThread
  public NavigationView_ViewBinding(NavigationView target) {
    // Looks the views up inside the NavigationView itself, which works because the layout is
    // inflated into that view.
    this(target, target);
  }

  @UiThread
  public NavigationView_ViewBinding(final NavigationView target, View source) {
    this.target = target;

    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", RelativeLayout.class);
    target.headerContainerView = Utils.findRequiredView(source, R.id.navigation_header_container, "field 'headerContainerView'");
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'headerTitleView'", TextView.class);
    target.headerSubtitleView = Utils.findRequiredViewAsType(source, R.id.navigation_subtitle, "field 'headerSubtitleView'", TextView.class);
    View view;
    // Looked up once and used for both the field and the click handler, and kept in clickableView
    // so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.container_back, "field 'containerBack' and method 'back'");
    target.containerBack = Utils.castView(view, R.id.container_back, "field 'containerBack'", FrameLayout.class);
    clickableView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // runs back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    target.containerTitle = Utils.findRequiredViewAsType(source, R.id.container_title, "field 'containerTitle'", ViewGroup.class);
    target.navigationBackArrow = Utils.findOptionalViewAsType(source, R.id.navigation_back_arrow, "field 'navigationBackArrow'", ColorImageView.class);
    target.navigationBackArrowDef = Utils.findOptionalViewAsType(source, R.id.navigation_back_arrow_def, "field 'navigationBackArrowDef'", ColorImageView.class);
    target.logoView = Utils.findOptionalViewAsType(source, R.id.navigation_logo, "field 'logoView'", ImageView.class);
    target.actionsContainerView = Utils.findRequiredViewAsType(source, R.id.navigation_header_actions_container, "field 'actionsContainerView'", ViewGroup.class);
    // A plain findViewById lookup, so a layout without a background view leaves the field null
    // with no error, matching the null check in setBackgroundVisible.
    target.navigationBackground = source.findViewById(R.id.navigation_background);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationView target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.headerContainerView = null;
    target.headerTitleView = null;
    target.headerSubtitleView = null;
    target.containerBack = null;
    target.containerTitle = null;
    target.navigationBackArrow = null;
    target.navigationBackArrowDef = null;
    target.logoView = null;
    target.actionsContainerView = null;
    target.navigationBackground = null;

    // Removes the back click handler so that the view no longer calls into the cleared target.
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
