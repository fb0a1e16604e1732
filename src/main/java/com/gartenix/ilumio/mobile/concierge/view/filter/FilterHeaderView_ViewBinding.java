/*
 * Connects FilterHeaderView's clearFiltersButton field and click handler to the button in the
 * view's own inflated layout. The one-argument constructor uses the view itself as the lookup
 * source, which matches ButterKnife.bind(this) in init. The found view is stored both as the typed
 * field and as a plain reference, so unbind can detach its listener. unbind can be called only
 * once.
 */
package com.gartenix.ilumio.mobile.concierge.view.filter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.CloseButton;

public class FilterHeaderView_ViewBinding implements Unbinder {
    private FilterHeaderView target;

    private View clearFiltersButtonView;

    public FilterHeaderView_ViewBinding(FilterHeaderView target) {
        this(target, target);
    }

    public FilterHeaderView_ViewBinding(final FilterHeaderView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.button_clear_filters, "field 'clearFiltersButton' and method 'onClearFilterClicked'");
        // castView fails if the view with this id is not a CloseButton.
        target.clearFiltersButton = Utils.castView(view, R.id.button_clear_filters, "field 'clearFiltersButton'", CloseButton.class);
        clearFiltersButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because onClearFilterClicked takes no
                // parameter.
                target.onClearFilterClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FilterHeaderView target = this.target;
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // There is no base binding here, so unbind clears only this field and the listener.
        target.clearFiltersButton = null;


        clearFiltersButtonView.setOnClickListener(null);
        clearFiltersButtonView = null;

    }
}
