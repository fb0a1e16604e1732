/*
 * Binds DoorLockFragment's views with ButterKnife. The constructor looks up the navigation view,
 * the two text views and the FAQ button in the inflated layout, and wires the button to
 * onFaqButtonClicked. unbind later clears all of these.
 */
package com.gartenix.ilumio.mobile.concierge.features.doorlock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class DoorLockFragment_ViewBinding implements Unbinder {
  private DoorLockFragment target;

  /**
   * Kept so that unbind can remove the click listener from the button.
   */
  private View faqButtonView;

  public DoorLockFragment_ViewBinding(final DoorLockFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted description names the field in that error.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_door_lock, "field 'navigationView'", NavigationView.class);
    target.openDoorMessageView = Utils.findRequiredViewAsType(source, R.id.open_door_message, "field 'openDoorMessageView'", TextView.class);
    target.roomNumberView = Utils.findRequiredViewAsType(source, R.id.room_number, "field 'roomNumberView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.faq_btn, "method 'onFaqButtonClicked'");
    faqButtonView = view;
    // DebouncingOnClickListener ignores clicks that follow too soon after one it has handled, so a
    // double tap opens the FAQ only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFaqButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DoorLockFragment target = this.target;
    // A second unbind throws, because the first call sets target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.openDoorMessageView = null;
    target.roomNumberView = null;

    faqButtonView.setOnClickListener(null);
    faqButtonView = null;
  }
}
