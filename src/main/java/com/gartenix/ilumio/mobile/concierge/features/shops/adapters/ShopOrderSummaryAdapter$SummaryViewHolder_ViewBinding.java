/*
 * Attaches the fourteen view fields of a SummaryViewHolder to views found in the summary row:
 * total price, delivery time, payment method, service fee, the confirm and cancel buttons and the
 * special-request input. Containers and edit icons are stored as plain Views, while text, button,
 * picker and input fields are checked against their types. unbind releases every field and the
 * holder, and a second call throws.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.adapters;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.payment.HorizontalPaymentMethodPicker;

public class ShopOrderSummaryAdapter$SummaryViewHolder_ViewBinding implements Unbinder {
  private ShopOrderSummaryAdapter.SummaryViewHolder target;

  public ShopOrderSummaryAdapter$SummaryViewHolder_ViewBinding(
      ShopOrderSummaryAdapter.SummaryViewHolder target, View source) {
    this.target = target;

    // Lookups run in the constructor, so the summary layout must contain every one of these ids
    // before the holder is created, or construction fails with an exception naming the field.
    target.priceContainer = Utils.findRequiredView(source, R.id.order_total_price_container, "field 'priceContainer'");
    target.totalView = Utils.findRequiredViewAsType(source, R.id.order_item_name, "field 'totalView'", TextView.class);
    target.deliveryTimeView = Utils.findRequiredViewAsType(source, R.id.order_delivery_time, "field 'deliveryTimeView'", TextView.class);
    target.deliveryTimeContainer = Utils.findRequiredView(source, R.id.order_delivery_time_container, "field 'deliveryTimeContainer'");
    target.deliveryTimeEditIconView = Utils.findRequiredView(source, R.id.order_delivery_time_edit_icon, "field 'deliveryTimeEditIconView'");
    target.paymentMethodView = Utils.findRequiredViewAsType(source, R.id.order_payment_method, "field 'paymentMethodView'", TextView.class);
    target.paymentMethodContainer = Utils.findRequiredView(source, R.id.order_payment_method_container, "field 'paymentMethodContainer'");
    target.paymentMethodEditIconView = Utils.findRequiredView(source, R.id.order_payment_method_edit_icon, "field 'paymentMethodEditIconView'");
    target.horizontalPaymentMethodPicker = Utils.findRequiredViewAsType(source, R.id.order_payment_method_horizontal_picker, "field 'horizontalPaymentMethodPicker'", HorizontalPaymentMethodPicker.class);
    target.serviceFeeValueView = Utils.findRequiredViewAsType(source, R.id.order_service_fee, "field 'serviceFeeValueView'", TextView.class);
    target.serviceFeeContainerView = Utils.findRequiredView(source, R.id.order_service_fee_container, "field 'serviceFeeContainerView'");
    target.confirmOrderButton = Utils.findRequiredViewAsType(source, R.id.order_confirm, "field 'confirmOrderButton'", Button.class);
    target.cancelOrderButton = Utils.findRequiredViewAsType(source, R.id.order_cancel, "field 'cancelOrderButton'", Button.class);
    // The special-request field is checked as a platform EditText, matching the type declared on
    // the holder.
    target.specialRequestContainer = Utils.findRequiredViewAsType(source, R.id.special_request_container, "field 'specialRequestContainer'", EditText.class);
  }

  @Override
  public void unbind() {
    // Reading the holder into a local before nulling this.target lets the fields be cleared after
    // the binding has forgotten the holder.
    ShopOrderSummaryAdapter.SummaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.priceContainer = null;
    target.totalView = null;
    target.deliveryTimeView = null;
    target.deliveryTimeContainer = null;
    target.deliveryTimeEditIconView = null;
    target.paymentMethodView = null;
    target.paymentMethodContainer = null;
    target.paymentMethodEditIconView = null;
    target.horizontalPaymentMethodPicker = null;
    target.serviceFeeValueView = null;
    target.serviceFeeContainerView = null;
    target.confirmOrderButton = null;
    target.cancelOrderButton = null;
    target.specialRequestContainer = null;
  }
}
