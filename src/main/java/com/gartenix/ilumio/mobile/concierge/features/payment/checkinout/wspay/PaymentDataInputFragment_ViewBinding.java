/*
 * Binds the change-card button, the tokenize check box and the check-in button of the card input
 * step to the fragment's fields and click handlers, after the base step class makes its own
 * bindings. The clicked views are kept so unbind can remove their listeners. unbind clears the
 * fragment fields before handing over to the base unbind.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;

public class PaymentDataInputFragment_ViewBinding extends PaymentSelectionStepFragment_ViewBinding {
  private PaymentDataInputFragment target;

  private View changeCardView;

  private View checkInView;

  public PaymentDataInputFragment_ViewBinding(final PaymentDataInputFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails with an error naming the field and method when the layout lacks the view, and castView
    // then checks that the view is the custom Button type.
    view = Utils.findRequiredView(source, R.id.bt_action_change_card, "field 'changeCardButton' and method 'onChangeCardButtonClicked'");
    target.changeCardButton = Utils.castView(view, R.id.bt_action_change_card, "field 'changeCardButton'", Button.class);
    changeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChangeCardButtonClicked();
      }
    });
    target.tokenizeCardCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_tokenize_card, "field 'tokenizeCardCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_action_check_in, "method 'onCheckInButtonClicked'");
    checkInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCheckInButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentDataInputFragment target = this.target;
    // A local copy is kept because the target field is cleared before the fragment fields are
    // nulled, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeCardButton = null;
    target.tokenizeCardCheckBox = null;

    changeCardView.setOnClickListener(null);
    changeCardView = null;
    checkInView.setOnClickListener(null);
    checkInView = null;

    super.unbind();
  }
}
