/*
 * A header layout for a filter screen that inflates its own content and shows a clear-filters
 * button, forwarding its clicks to an optional listener. Every constructor funnels into init,
 * which inflates the layout into this view and then binds the button field. The caller shows or
 * hides the button with setClearFilterEnabled and registers the listener with
 * setClearFiltersListener.
 */
package com.gartenix.ilumio.mobile.concierge.view.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.CloseButton;

public class FilterHeaderView extends RelativeLayout {

    public FilterHeaderView(Context context) {
        super(context);
        init(context);
    }

    public FilterHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Binding must follow inflation, because the required button lookup fails if the layout has
     * not been added to this view yet.
     */
    private void init(Context context) {
        inflate(context, R.layout.view_filter_header, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.button_clear_filters)
    public void onClearFilterClicked() {
        // With no listener registered, a click does nothing.
        if (clearFiltersListener != null) {
            clearFiltersListener.onClearFilters();
        }
    }

    public void setClearFilterEnabled(boolean enabled) {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the header.
        clearFiltersButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setClearFiltersListener(ClearFiltersListener clearFiltersListener) {
        this.clearFiltersListener = clearFiltersListener;
    }

    @BindView(R.id.button_clear_filters)
    CloseButton clearFiltersButton;

    /**
     * Null until set; passing null to the setter turns click forwarding off again.
     */
    private ClearFiltersListener clearFiltersListener;

    public interface ClearFiltersListener {
        void onClearFilters();
    }
}
