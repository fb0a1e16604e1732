/*
 * Shows a modifier whose options exclude each other as a radio group. setModifier appends one
 * radio button per option after the layout's "nothing" button, and checks that button when no
 * stored option is checked. Each change of the checked button becomes one listener call per
 * option: true for the checked option and false for the others. This lets the parent add one
 * option and remove the rest.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.views.modifiers;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemModifier;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemModifierOption;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPositionModifier;
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopUtils;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

public class RadioGroupShopOrderModifiersView extends ShopOrderSingleModifierView {
    private static final int ID_NOTHING_RADIO_BUTTON = R.id.modifiers_radio_button_nothing;
    /**
     * RadioGroup reports -1 as its checked id when no button is checked.
     */
    private static final int ID_CLEAN_SELECTION = -1;

    @BindView(R.id.modifiers_label) TextView labelView;
    @BindView(R.id.modifiers_radio_group) RadioGroup radioGroup;

    public RadioGroupShopOrderModifiersView(Context context) {
        super(context);
    }

    public RadioGroupShopOrderModifiersView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioGroupShopOrderModifiersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This runs from the base constructor, so super.init has bound radioGroup before the listener
     * is attached here.
     */
    @Override protected void init(int layoutRes, int padding) {
        super.init(layoutRes, padding);

        radioGroup.setOnCheckedChangeListener((group, checkedRadioButtonId) -> {
            // Example with three options, ids 1 to 3: checking id 2 sends (option 0, false),
            // (option 1, true), (option 2, false). Checking the "nothing" button sends false for
            // all three, as long as its id differs from 1 to 3.
            if (checkedRadioButtonId != ID_CLEAN_SELECTION && listener != null) {
                // child 0 is the "nothing" button; option buttons have ids equal to their child index
                for (int index = 1; index < group.getChildCount(); index++) {
                    listener.onOptionSelectionChange(modifier, modifier.getOptions().get(index - 1), index == checkedRadioButtonId);
                }
            }
        });
    }

    @Override protected int getLayout() {
        return R.layout.view_shop_item_modifier_radio;
    }

    @Override public void setModifier(ShopItemModifier modifier, ShopOrderPositionModifier positionModifier) {
        super.setModifier(modifier, positionModifier);

        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);

        CollectionUtils.forEachWithIndex(modifier.getOptions(), (option, index) -> {
            RadioButton radioButton = new RadioButton(getContext());
            // The one-argument setTextAppearance exists only from API 23; older versions need the
            // Context form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                radioButton.setTextAppearance(R.style.TextView_ModifierOption);
            } else {
                radioButton.setTextAppearance(getContext(), R.style.TextView_ModifierOption);
            }

            radioButton.setText(ShopUtils.formatSingleModifier(option));
            // Checking before addView lets RadioGroup take this button as its checked one when it
            // is added. This also fires the group's listener, which reaches the parent only if a
            // listener was already set.
            radioButton.setChecked(isSelected(positionModifier, option));
            radioButton.setId(index + 1);
            radioButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            radioButton.setLayoutParams(params);
            radioGroup.addView(radioButton);
        });
        if (radioGroup.getCheckedRadioButtonId() == ID_CLEAN_SELECTION) {
            radioGroup.check(ID_NOTHING_RADIO_BUTTON);
        }
    }
}
