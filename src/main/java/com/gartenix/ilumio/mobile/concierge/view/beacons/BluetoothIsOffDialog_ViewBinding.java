/*
 * Wires BluetoothIsOffDialog's yes and no buttons to its onYesClick and onNoClick handlers,
 * keeping both views so unbind can detach the listeners. Each lookup fails at bind time if its
 * view is absent. Each click passes the clicked view on, cast to the project's Button type.
 */
package com.gartenix.ilumio.mobile.concierge.view.beacons;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog_ViewBinding;

public class BluetoothIsOffDialog_ViewBinding extends Dialog_ViewBinding {
  private BluetoothIsOffDialog target;

  private View yesButtonView;

  private View noButtonView;

  public BluetoothIsOffDialog_ViewBinding(final BluetoothIsOffDialog target, View source) {
    super(target, source);
    this.target =target;
    View view;
    view=Utils.findRequiredView(source, R.id.dialog_bluetooth_off_yes_button, "method 'onYesClick'");
    this.yesButtonView =view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so a double tap
    // arriving before then calls onYesClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onYesClick(Utils.castParam(clickedView, "doClick", 0, "onYesClick", 0, Button.class));
      }
    });
    view=Utils.findRequiredView(source, R.id.dialog_bluetooth_off_no_button, "method 'onNoClick'");
    this.noButtonView =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNoClick(Utils.castParam(clickedView, "doClick", 0, "onNoClick", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    // Clearing target first makes a second unbind throw; detaching the listeners stops the views
    // from calling into the dialog afterwards.
    this.target =null;
    this.yesButtonView.setOnClickListener(null);
    this.yesButtonView =null;
    this.noButtonView.setOnClickListener(null);
    this.noButtonView =null;
    super.unbind();
  }
}
