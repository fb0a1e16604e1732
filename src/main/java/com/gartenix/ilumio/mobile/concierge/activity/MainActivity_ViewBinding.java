/*
 * Binds MainActivity's bottom menu, sidebar and drawer views and the sidebar button's click
 * handler, on top of the base class's bindings. The constructor looks views up in the source view
 * and stores them in the activity's fields. unbind reverses each of those steps and may be called
 * only once.
 */
package com.gartenix.ilumio.mobile.concierge.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.menu.BottomNavigationView;
import com.gartenix.ilumio.mobile.concierge.view.sidebar.SideBarView;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  private View sidebarButtonView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // The menu is required, and findRequiredViewAsType throws if the id is missing. The sidebar
    // and drawer are optional and stay null on layouts without them.
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", BottomNavigationView.class);
    target.sideBar = Utils.findOptionalViewAsType(source, R.id.sidebar, "field 'sideBar'", SideBarView.class);
    target.containerDrawer = Utils.findOptionalViewAsType(source, R.id.container_drawer, "field 'containerDrawer'", DrawerLayout.class);
    View view = source.findViewById(R.id.sidebar_button);
    if (view != null) {
      sidebarButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.sideBarButtonClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Clearing target before anything else makes a second unbind throw instead of running the
    // cleanup twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu = null;
    target.sideBar = null;
    target.containerDrawer = null;

    if (sidebarButtonView != null) {
      sidebarButtonView.setOnClickListener(null);
      sidebarButtonView = null;
    }

    super.unbind();
  }
}
