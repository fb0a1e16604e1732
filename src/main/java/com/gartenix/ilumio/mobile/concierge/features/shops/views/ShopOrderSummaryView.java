/*
 * Summary bar for a shop order. It inflates its own layout, binds the summary text and two
 * buttons, and starts at count 0 with no price. Callers push new totals through setOrderSummary;
 * the buttons do nothing locally and only post Cancel and Summary events for listeners elsewhere.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.shops.events.ShopEvents;
import com.gartenix.ilumio.mobile.concierge.helpers.CurrencyHelper;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.DoubleUtils;

public class ShopOrderSummaryView extends FrameLayout {
    @BindView(R.id.order_summary)
    TextView orderSummary;

    public ShopOrderSummaryView(Context context) {
        super(context);
        init();
    }

    public ShopOrderSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShopOrderSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_shop_order_summary, this);
        ButterKnife.bind(this);
        // Runs after binding because it writes to the bound text view.
        setOrderSummary(0, 0);
    }

    public void setOrderSummary(int count, double totalPrice) {
        // count is passed twice: once to choose the plural form and once as the format argument,
        // so 1 and 3 can pick different wordings.
        String quantityString = getContext().getResources().getQuantityString(R.plurals.shop_order_order_summary_header_quantity, count, count);

        String orderSummary = quantityString;

        // When DoubleUtils treats the total as zero, only the quantity text is shown; otherwise
        // the formatted amount string is appended directly after it.
        if (DoubleUtils.INSTANCE.isZero(totalPrice)) {
            // Price is zero - do not show price summary
        } else {
            String amountString = getContext().getString(R.string.shop_order_order_summary_header_amount,
                    CurrencyHelper.getInstance().format(totalPrice));

            orderSummary += amountString;
        }

        this.orderSummary.setText(orderSummary);
    }

    @OnClick(R.id.cancel_button)
    public void onCancelClicked() {
        new ShopEvents.Cancel().post();
    }

    @OnClick(R.id.summary_button)
    public void onSummaryClicked() {
        new ShopEvents.Summary().post();
    }
}
