/*
 * Connects ShopOrderSummaryView to its layout. The constructor looks up the summary text view and
 * both buttons by id, failing with an exception that names the field or method if one is missing,
 * and routes button clicks to the view's handler methods. unbind undoes this once, nulling the
 * field and detaching the listeners; a second call throws IllegalStateException.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class ShopOrderSummaryView_ViewBinding implements Unbinder {
    private ShopOrderSummaryView target;

    private View cancelButtonView;
    private View summaryButtonView;

    public ShopOrderSummaryView_ViewBinding(ShopOrderSummaryView target) {
        // The view is its own layout root, so it serves as both the target and the lookup source.
        this(target, target);
    }

    public ShopOrderSummaryView_ViewBinding(final ShopOrderSummaryView target, View source) {
        this.target = target;

        View view;
        target.orderSummary = Utils.findRequiredViewAsType(source, R.id.order_summary, "field 'orderSummary'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelClicked'");
        cancelButtonView = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap posts one
        // event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.summary_button, "method 'onSummaryClicked'");
        summaryButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSummaryClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ShopOrderSummaryView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the null check above.
        this.target = null;

        target.orderSummary = null;

        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        summaryButtonView.setOnClickListener(null);
        summaryButtonView = null;
    }
}
