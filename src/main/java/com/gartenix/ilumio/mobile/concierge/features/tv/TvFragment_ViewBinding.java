/*
 * Binds TvFragment's views from an inflated layout and routes clicks from its thirteen remote
 * buttons into TvFragment.buttonClick, using ButterKnife view binding. The constructor looks up
 * the navigation view and each button by id, keeps each button in its own field and attaches a
 * debouncing click listener to it; unbind reverses these steps. The target field also serves as
 * the bound flag: the constructor sets it and unbind clears it, so each binding can be unbound
 * only once.
 */
package com.gartenix.ilumio.mobile.concierge.features.tv;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;
import com.gartenix.ilumio.mobile.concierge.view.tv.TvButton;

public class TvFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment that receives the bindings; it becomes null once unbind has run.
   */
  private TvFragment target;

  /**
   * Each button view is kept here so unbind can remove its listener, because the fragment holds no
   * field for these buttons.
   */
  private View powerButtonView;

  private View muteButtonView;

  private View volUpButtonView;

  private View volDownButtonView;

  private View chUpButtonView;

  private View chDownButtonView;

  private View homeButtonView;

  private View backButtonView;

  private View okButtonView;

  private View upButtonView;

  private View leftButtonView;

  private View rightButtonView;

  private View downButtonView;

  /**
   * Every lookup is a required find, so a layout missing any of these ids fails here instead of
   * leaving a null view. The string argument names the field or method in that error message.
   */
  public TvFragment_ViewBinding(final TvFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for each button before it is copied into that button's own
    // field.
    View view;
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_tv, "field 'navigationView'", NavigationView.class);
    view = Utils.findRequiredView(source, R.id.button_power, "method 'buttonClick'");
    powerButtonView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After one click,
    // further clicks on any debounced view are ignored until the main thread re-enables the flag,
    // so quick taps on several buttons do not all fire at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // castParam checks that the clicked view is a TvButton and casts it. The remaining
        // arguments only describe the listener and method for the error raised if that check
        // fails.
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    // Each remaining button repeats this pattern: find it, store it, and attach a listener that
    // forwards the clicked view to the same handler.
    view = Utils.findRequiredView(source, R.id.button_mute, "method 'buttonClick'");
    muteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_vol_up, "method 'buttonClick'");
    volUpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_vol_down, "method 'buttonClick'");
    volDownButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ch_up, "method 'buttonClick'");
    chUpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ch_down, "method 'buttonClick'");
    chDownButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_home, "method 'buttonClick'");
    homeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_back, "method 'buttonClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok, "method 'buttonClick'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    // The four direction buttons follow. Their listeners are identical to the others, and only the
    // TvButton's action tells them apart.
    view = Utils.findRequiredView(source, R.id.button_up, "method 'buttonClick'");
    upButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_left, "method 'buttonClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_right, "method 'buttonClick'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_down, "method 'buttonClick'");
    downButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(Utils.castParam(clickedView, "doClick", 0, "buttonClick", 0, TvButton.class));
      }
    });
  }

  /**
   * Clears the fragment's view reference and detaches and forgets every button listener, so the
   * fragment and the views can be released separately.
   */
  @Override
  public void unbind() {
    TvFragment target = this.target;
    // Calling unbind a second time on the same binding throws, because the target has already been
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;

    // The listener is removed before the reference is dropped, because each anonymous listener
    // captures target and would otherwise keep the fragment reachable from the button.
    powerButtonView.setOnClickListener(null);
    powerButtonView = null;
    muteButtonView.setOnClickListener(null);
    muteButtonView = null;
    volUpButtonView.setOnClickListener(null);
    volUpButtonView = null;
    volDownButtonView.setOnClickListener(null);
    volDownButtonView = null;
    chUpButtonView.setOnClickListener(null);
    chUpButtonView = null;
    chDownButtonView.setOnClickListener(null);
    chDownButtonView = null;
    homeButtonView.setOnClickListener(null);
    homeButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    upButtonView.setOnClickListener(null);
    upButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    downButtonView.setOnClickListener(null);
    downButtonView = null;
  }
}
