/*
 * Connects the filter dialog's layout to its code. It finds the categories list and wires the
 * apply button to onApplyButtonClicked, and unbind undoes both. findRequiredView fails at bind
 * time if either id is missing from the layout.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog_ViewBinding;

public class ShopCategoriesFilterDialog_ViewBinding extends Dialog_ViewBinding {

    private ShopCategoriesFilterDialog target;

    private View applyButtonView;

    public ShopCategoriesFilterDialog_ViewBinding(ShopCategoriesFilterDialog target, View view) {
        super(target, view);

        this.target = target;

        View applyButton;
        target.categoriesView = Utils.findRequiredViewAsType(view, R.id.filter_categories, "field 'categoriesView'", RecyclerView.class);
        applyButton = Utils.findRequiredView(view, R.id.apply_button, "method 'onApplyButtonClicked'");
        applyButtonView = applyButton;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap applies only once.
        applyButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onApplyButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ShopCategoriesFilterDialog target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoriesView = null;

        applyButtonView.setOnClickListener(null);
        applyButtonView = null;

        super.unbind();
    }
}
