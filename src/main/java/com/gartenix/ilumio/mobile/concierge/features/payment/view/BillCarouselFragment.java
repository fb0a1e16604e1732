/*
 * Shows one carousel page with an amount to pay or pre-authorise and an optional button that opens
 * the bill dialog. The newInstance methods store the amount, the button flag and the payment type
 * in the arguments bundle. onViewCreated then reads them back in loadArguments and writes them to
 * the bound views in loadData, so the views must already be bound when loadData runs.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.view;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.bill.dialogs.BillDialog;
import com.gartenix.ilumio.mobile.concierge.features.carousel.CarouselFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType;
import com.gartenix.ilumio.mobile.concierge.helpers.CurrencyHelper;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;

public class BillCarouselFragment extends CarouselFragment {

    private static final String AMOUNT_TO_PAY_KEY = "amount_to_pay";
    private static final String BILL_BUTTON_VISIBLE_KEY = "bill_btn_visible";
    private static final String PAYMENT_TYPE = "payment_type";

    private Double amountToPay;
    private boolean billButtonVisible;
    private PaymentType paymentType;

    @BindView(R.id.amount_to_pay) TextView amountToPayView;
    @BindView(R.id.show_bill) Button showBillButton;
    @BindView(R.id.empty_view) View emptyView;
    @BindView(R.id.bill_title) TextView billTitle;

    /**
     * Uses PaymentType.DEFAULT, which gets the amount-to-pay title.
     */
    public static BillCarouselFragment newInstance(double amountToPay, boolean isEnabled) {
        return newInstance(amountToPay, isEnabled, PaymentType.DEFAULT);
    }

    public static BillCarouselFragment newInstance(double amountToPay, boolean isEnabled, PaymentType paymentType) {
        Bundle args = new Bundle();
        args.putDouble(AMOUNT_TO_PAY_KEY, amountToPay);
        args.putBoolean(BILL_BUTTON_VISIBLE_KEY, isEnabled);
        // The type is stored as its enum constant name, which loadArguments turns back into the
        // constant with PaymentType.valueOf.
        args.putString(PAYMENT_TYPE, paymentType.toString());

        BillCarouselFragment fragment = new BillCarouselFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_bill_option;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadArguments();
        loadData();
    }

    private void loadArguments() {
        // The defaults apply only when a key is missing: a zero amount and a visible button.
        amountToPay = getArguments().getDouble(AMOUNT_TO_PAY_KEY, 0);
        billButtonVisible = getArguments().getBoolean(BILL_BUTTON_VISIBLE_KEY, true);
        String paymentTypeString = getArguments().getString(PAYMENT_TYPE);
        paymentType = PaymentType.valueOf(paymentTypeString);
    }

    private void loadData() {
        // Only PREAUTH gets the pre-authorisation title, and every other type, DEFAULT included,
        // falls through to the amount-to-pay title.
        switch (paymentType) {
            case PREAUTH:
                billTitle.setText(
                        getResources().getString(R.string.payment_amount_to_pre_auth));
                break;
            default:
                billTitle.setText(
                        getResources().getString(R.string.payment_amount_to_pay));
        }
        // The amount is formatted by the shared CurrencyHelper instance rather than shown as a raw
        // double.
        amountToPayView.setText(CurrencyHelper.getInstance().format(amountToPay));
        // One flag drives both the bill button and the empty view, so they are shown or hidden
        // together.
        ViewUtils.showIf(showBillButton, billButtonVisible);
        ViewUtils.showIf(emptyView, billButtonVisible);
    }

    @OnClick(R.id.show_bill)
    public void onShowBillClicked(View view) {
        getBaseActivity().showDialog(BillDialog.newInstance());
    }
}
