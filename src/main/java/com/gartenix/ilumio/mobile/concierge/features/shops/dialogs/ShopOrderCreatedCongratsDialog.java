/*
 * Congratulates the user after a shop order is created and, when the amount is positive, shows the
 * formatted order amount. `newInstance` stores the amount in the arguments, and `onViewCreated`
 * loads it before filling the views. Destroying the view posts a `BackEvent`, so closing the
 * dialog also triggers whatever back navigation listens for that event.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.dialogs;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.reservations.events.BackEvent;
import com.gartenix.ilumio.mobile.concierge.helpers.CurrencyHelper;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.ColorImageView;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;

public class ShopOrderCreatedCongratsDialog extends Dialog {

    private static final String AMOUNT = "ShopOrderCreatedCongratsDialog:amount";

    @BindView(R.id.congrats_message) TextView message;
    @BindView(R.id.congrats_image) ColorImageView image;
    @BindView(R.id.congrats_title) TextView title;
    @BindView(R.id.congrats_amount_message) TextView amountView;

    private double amount;

    public static ShopOrderCreatedCongratsDialog newInstance(double amount) {
        Bundle args = new Bundle();
        args.putDouble(AMOUNT, amount);
        ShopOrderCreatedCongratsDialog fragment = new ShopOrderCreatedCongratsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.dialog_shop_order_congrats;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadParams();
        setupViews();
    }

    /**
     * Posted after the base teardown, each time the view is destroyed, including on configuration
     * changes.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        new BackEvent().post();
    }

    private void loadParams() {
        // Missing argument falls back to 0, which hides the amount line.
        amount = getArguments().getDouble(AMOUNT, 0);
    }

    private void setupViews() {
        title.setText(R.string.reservation_congrats_title_greetings);
        message.setText(R.string.shop_order_order_success_congrats_message);
        // For example, an amount of 12.5 is formatted through `CurrencyHelper` into the amount
        // message, while 0 or a negative value hides it.
        if(amount > 0) {
            amountView.setText(getString(R.string.shop_order_success_congrats_amount_message, CurrencyHelper.getInstance().format(amount)));
        } else {
            // `GONE` also removes the line's space from the layout.
            amountView.setVisibility(View.GONE);
        }
    }

}
