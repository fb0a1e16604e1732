/*
 * Wires the payment fragment's cancel and next buttons, found by id under the given root view, to
 * the fragment's click handlers, and removes those listeners on unbind. A missing button throws
 * during binding, and a second unbind throws as well.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class AdyenPaymentFragment_ViewBinding implements Unbinder {
  private AdyenPaymentFragment target;

  /**
   * Kept so that unbind can remove the listeners.
   */
  private View cancelButtonView;
  private View nextButtonView;

  public AdyenPaymentFragment_ViewBinding(final AdyenPaymentFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.adyen_cancel, "method 'onCancelButtonClick'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.adyen_next, "method 'onNextButtonClick'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
