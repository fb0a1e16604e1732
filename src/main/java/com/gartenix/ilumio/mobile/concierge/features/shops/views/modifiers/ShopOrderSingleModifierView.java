/*
 * Common base for the per-modifier views. Its constructors inflate the subclass layout, apply a
 * padding taken from resources, and bind the label; setModifier then shows the modifier's label.
 * Subclasses add the option controls and pass option changes to the listener. isSelected tells
 * them which options are already stored for the position.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.views.modifiers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemModifier;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemModifierOption;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPositionModifier;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;

public abstract class ShopOrderSingleModifierView extends LinearLayout {
    private static final String REQUIRED_MODIFIER_POSTFIX = " *";
    @BindView(R.id.modifiers_label) TextView labelView;
    protected ShopItemModifier modifier;
    protected ShopOrderModifierSelectionChanged listener;

    public ShopOrderSingleModifierView(Context context) {
        super(context);
        // getLayout runs from this constructor before subclass fields are initialized, so it must
        // return a value that does not depend on them.
        init(getLayout(), getPaddingPx());
    }

    public ShopOrderSingleModifierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(getLayout(), getPaddingPx());
    }

    public ShopOrderSingleModifierView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(getLayout(), getPaddingPx());
    }

    /**
     * An override must call super first, since the inflated views exist only afterwards.
     */
    protected void init(int layoutRes, int padding) {
        inflate(getContext(), layoutRes, this);
        setOrientation(VERTICAL);
        setPadding(padding, padding, padding, padding);
        ButterKnife.bind(this);
    }

    private int getPaddingPx() {
        return this.getContext().getResources()
                .getDimensionPixelSize(R.dimen.shop_single_modifier_padding);
    }

    public void setModifier(ShopItemModifier modifier, ShopOrderPositionModifier positionModifier) {
        this.modifier = modifier;
        String modifierLabel = getModifierLabel(modifier);
        labelView.setText(modifierLabel);
        // Visibility is left to ViewUtils.showIfNotEmpty, given the label text.
        ViewUtils.showIfNotEmpty(labelView, modifierLabel);
    }

    protected String getModifierLabel(ShopItemModifier modifier) {
        // A required modifier labelled "Sauce" shows "Sauce *".
        return modifier.isRequired() ? MultiLang.getValue(modifier.getLabel()) + REQUIRED_MODIFIER_POSTFIX : MultiLang.getValue(modifier.getLabel());
    }

    protected abstract int getLayout();

    protected boolean isSelected(ShopOrderPositionModifier positionModifier, ShopItemModifierOption modifier) {
        // Options are compared with equals; a null entry means nothing is selected.
        return positionModifier != null && CollectionUtils.any(positionModifier.options, item -> item.equals(modifier));
    }

    public void setListener(ShopOrderModifierSelectionChanged listener) {
        this.listener = listener;
    }

    /**
     * Returns whether the change was accepted; the checkbox view reverts its row when this is
     * false.
     */
    public interface ShopOrderModifierSelectionChanged {
        boolean onOptionSelectionChange(ShopItemModifier modifier, ShopItemModifierOption option, boolean selected);
    }
}
