/*
 * Connects TvDialog's buttonClick method to thirteen remote buttons. The base Dialog_ViewBinding
 * constructor binds first. Then each id is looked up as a required view, kept in a field, and
 * given a debouncing click listener that casts the clicked view to TvButton before calling
 * buttonClick. The fields exist only so that unbind can detach those listeners before it delegates
 * to the base unbind. A missing id fails in the constructor, while a view that is not a TvButton
 * fails only when it is clicked.
 */
package com.gartenix.ilumio.mobile.concierge.view.tv;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog_ViewBinding;

public class TvDialog_ViewBinding extends Dialog_ViewBinding {
  /**
   * A separate reference from the base class's; unbind uses it as the already-cleared guard.
   */
  private TvDialog target;

  /**
   * Each field keeps the view that received a listener so unbind can remove that listener;
   * TvDialog never reads them.
   */
  private View buttonPower;
  private View buttonMute;
  private View buttonVolUp;
  private View buttonVolDown;
  private View buttonChUp;
  private View buttonChDown;
  private View buttonHome;
  private View buttonBack;
  private View buttonOk;
  private View buttonUp;
  private View buttonLeft;
  private View buttonRight;
  private View buttonDown;

  public TvDialog_ViewBinding(TvDialog target, View source) {
    // The base binding runs first, so its own bindings are in place before these listeners attach.
    super(target, source);

    this.target = target;

    // Reused for every lookup; only the matching field keeps each view.
    View view;
    // findRequiredView throws if the id is absent, and the description string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.button_power, "method 'buttonClick'");
    buttonPower = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not send two notifications.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The castParam arguments name the listener and the parameter position for the error
        // raised when the clicked view is not a TvButton.
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    // Every block below repeats this pattern and differs only in the id and the field.
    view = Utils.findRequiredView(source, R.id.button_mute, "method 'buttonClick'");
    buttonMute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_vol_up, "method 'buttonClick'");
    buttonVolUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_vol_down, "method 'buttonClick'");
    buttonVolDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ch_up, "method 'buttonClick'");
    buttonChUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ch_down, "method 'buttonClick'");
    buttonChDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_home, "method 'buttonClick'");
    buttonHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_back, "method 'buttonClick'");
    buttonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok, "method 'buttonClick'");
    buttonOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_up, "method 'buttonClick'");
    buttonUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_left, "method 'buttonClick'");
    buttonLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_right, "method 'buttonClick'");
    buttonRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    // Last of the thirteen blocks; a button added to TvDialog's @OnClick list needs a matching
    // block here and a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.button_down, "method 'buttonClick'");
    buttonDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, and the check comes before anything is released.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any repeated call hits the guard above.
    target = null;

    // Removing the listeners drops the anonymous listeners, which hold the dialog, so the views no
    // longer keep the dialog reachable.
    buttonPower.setOnClickListener(null);
    buttonPower = null;
    buttonMute.setOnClickListener(null);
    buttonMute = null;
    buttonVolUp.setOnClickListener(null);
    buttonVolUp = null;
    buttonVolDown.setOnClickListener(null);
    buttonVolDown = null;
    buttonChUp.setOnClickListener(null);
    buttonChUp = null;
    buttonChDown.setOnClickListener(null);
    buttonChDown = null;
    buttonHome.setOnClickListener(null);
    buttonHome = null;
    buttonBack.setOnClickListener(null);
    buttonBack = null;
    buttonOk.setOnClickListener(null);
    buttonOk = null;
    buttonUp.setOnClickListener(null);
    buttonUp = null;
    buttonLeft.setOnClickListener(null);
    buttonLeft = null;
    buttonRight.setOnClickListener(null);
    buttonRight = null;
    buttonDown.setOnClickListener(null);
    buttonDown = null;

    // The base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
