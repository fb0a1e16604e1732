/*
 * Connects BillCarouselFragment to its layout. The constructor looks up four required views by id,
 * stores them in the fragment's fields and routes clicks on the bill button to onShowBillClicked
 * through a debouncing listener. unbind reverses this by clearing the fields and the click
 * listener, and it may run only once.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;

public class BillCarouselFragment_ViewBinding implements Unbinder {
  private BillCarouselFragment target;

  private View showBillView;

  public BillCarouselFragment_ViewBinding(final BillCarouselFragment target, View source) {
    this.target = target;

    View view;
    target.amountToPayView = Utils.findRequiredViewAsType(source, R.id.amount_to_pay, "field 'amountToPayView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_bill, "field 'showBillButton' and method 'onShowBillClicked'");
    target.showBillButton = Utils.castView(view, R.id.show_bill, "field 'showBillButton'", Button.class);
    // The button view is kept here so unbind can still detach its listener after the fragment's
    // own field has been cleared.
    showBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShowBillClicked(clickedView);
      }
    });
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.billTitle = Utils.findRequiredViewAsType(source, R.id.bill_title, "field 'billTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BillCarouselFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountToPayView = null;
    target.showBillButton = null;
    target.emptyView = null;
    target.billTitle = null;

    // Detaching the listener drops the anonymous listener's reference to the fragment.
    showBillView.setOnClickListener(null);
    showBillView = null;
  }
}
