/*
 * One checkbox row for a single modifier option: a label formatted by
 * ShopUtils.formatSingleModifier beside an AppCompatCheckBox. A click on the box reports the
 * option, the box's state after the click, and the row's tag to the listener. setChecked lets the
 * owner set or undo that state afterwards.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.views.modifiers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemModifierOption;
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopUtils;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class ShopOrderSingleModifierValueView extends FrameLayout {
    @BindView(R.id.shop_item_modifier_option_label) TextView optionLabelView;
    @BindView(R.id.shop_item_modifier_option_selection) AppCompatCheckBox optionSelectionView;
    private ShopOrderModifierValueSelectionChanged listener;
    private ShopItemModifierOption option;

    public ShopOrderSingleModifierValueView(Context context) {
        super(context);
        init();
    }

    public ShopOrderSingleModifierValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShopOrderSingleModifierValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates into this frame and binds before any setter runs, since the setters use the
        // bound views.
        inflate(getContext(), R.layout.view_shop_item_modifier_option_value, this);
        ButterKnife.bind(this);
    }

    public void setModifierValue(ShopItemModifierOption option) {
        this.option = option;
        String formatSingleModifier = ShopUtils.formatSingleModifier(option);
        optionLabelView.setText(formatSingleModifier);
        // Only clicks are reported; setChecked changes the box without calling the listener.
        optionSelectionView.setOnClickListener(view -> {
            if (listener != null) {
                // The tag is expected to hold the Integer position the owner assigned. A click
                // before a listener is set only toggles the box.
                listener.onOptionSelected(option, optionSelectionView.isChecked(), (Integer) getTag());
            }
        });
    }

    public void setListener(ShopOrderModifierValueSelectionChanged listener) {
        this.listener = listener;
    }

    public void setChecked(boolean checked) {
        optionSelectionView.setChecked(checked);
    }

    public boolean isChecked() {
        return optionSelectionView.isChecked();
    }

    public ShopItemModifierOption getModifierOption() {
        return option;
    }

    /**
     * Implemented by the owner of the rows; selected is the box's state after the click.
     */
    public interface ShopOrderModifierValueSelectionChanged {
        void onOptionSelected(ShopItemModifierOption modifier, boolean selected, Integer index);
    }
}
