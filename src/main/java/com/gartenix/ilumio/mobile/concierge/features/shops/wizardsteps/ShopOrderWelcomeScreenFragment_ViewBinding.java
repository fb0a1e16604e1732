/*
 * Wires the welcome step's fragment to its layout: after the base binding it fills the navigation
 * bar, description and background fields through required id lookups and routes start-button
 * clicks to onStartOrderButtonClicked. The button view is kept so unbind can detach its listener;
 * unbind nulls every field, then defers to the base, and throws if called a second time.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.HtmlTextView;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class ShopOrderWelcomeScreenFragment_ViewBinding extends ShopOrderStepBaseFragment_ViewBinding {
  private ShopOrderWelcomeScreenFragment target;

  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View startOrderButtonView;

  public ShopOrderWelcomeScreenFragment_ViewBinding(final ShopOrderWelcomeScreenFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.navigationView = Utils.findRequiredViewAsType(source, R.id.order_welcome_screen_navigation, "field 'navigationView'", NavigationView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", HtmlTextView.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.order_background, "field 'backgroundImageView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.start_order_button, "method 'onStartOrderButtonClicked'");
    startOrderButtonView = view;
    // DebouncingOnClickListener ignores a rapid repeat tap, so a quick double tap does not post
    // Next twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStartOrderButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShopOrderWelcomeScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.descriptionView = null;
    target.backgroundImageView = null;

    startOrderButtonView.setOnClickListener(null);
    startOrderButtonView = null;

    super.unbind();
  }
}
