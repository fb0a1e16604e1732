/*
 * Shows a modifier's options as a list of checkbox rows where several can be on at once.
 * setModifier adds one ShopOrderSingleModifierValueView per option, tags it with its position and
 * registers this view as the row's listener. A click comes back through onOptionSelected, which
 * asks the parent listener whether to accept the change and then sets the row to match.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.views.modifiers;

import android.content.Context;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemModifier;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemModifierOption;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPositionModifier;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

public class CheckBoxShopOrderModifiersView extends ShopOrderSingleModifierView implements ShopOrderSingleModifierValueView.ShopOrderModifierValueSelectionChanged {
    @BindView(R.id.modifiers_values_container)
    LinearLayout modifiersValuesContainerView;

    public CheckBoxShopOrderModifiersView(Context context) {
        super(context);
    }

    @Override protected int getLayout() {
        return R.layout.view_shop_item_modifier_list;
    }

    @Override public void setModifier(ShopItemModifier modifier, ShopOrderPositionModifier positionModifier) {
        super.setModifier(modifier, positionModifier);
        // Rows are added in option order, so each row's tag equals its child position in the
        // container, and onOptionSelected relies on this in getChildAt(index).
        CollectionUtils.forEachWithIndex(modifier.getOptions(), (option, index) -> {
            ShopOrderSingleModifierValueView singleModifierValueView = new ShopOrderSingleModifierValueView(getContext());
            singleModifierValueView.setModifierValue(option);
            // Rows for options already stored on the order position start ticked.
            singleModifierValueView.setChecked(isSelected(positionModifier, option));
            singleModifierValueView.setTag(index);
            singleModifierValueView.setListener(this);
            modifiersValuesContainerView.addView(singleModifierValueView);
        });
    }

    @Override public void onOptionSelected(ShopItemModifierOption option, boolean selected, Integer index) {
        if (listener != null) {
            boolean changeApproved = listener.onOptionSelectionChange(modifier, option, selected);
            ShopOrderSingleModifierValueView shopOrderModifierValueView = (ShopOrderSingleModifierValueView) modifiersValuesContainerView.getChildAt(index);
            // The click has already toggled the box, so a rejected change puts it back. For
            // example, ticking an option while the parent has no order position returns false and
            // the row is unticked again.
            if (changeApproved) {
                shopOrderModifierValueView.setChecked(selected);
            } else {
                shopOrderModifierValueView.setChecked(!selected);
            }
        }
    }
}
