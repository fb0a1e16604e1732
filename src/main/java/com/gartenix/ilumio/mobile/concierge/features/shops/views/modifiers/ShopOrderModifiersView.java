/*
 * Builds the modifiers editor for one order position. setModifiers adds one child per modifier: a
 * radio group for SELECT and checkbox rows for any other type, each preloaded with the position's
 * stored entry for that modifier if there is one. Children report option changes back here.
 * onOptionSelectionChange edits the position's modifier list in place and posts
 * ShopEvents.OrderUpdated. The position is read both when building children and when editing.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.views.modifiers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemModifier;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemModifierOption;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPosition;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPositionModifier;
import com.gartenix.ilumio.mobile.concierge.features.shops.events.ShopEvents;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.List;

import timber.log.Timber;

public class ShopOrderModifiersView extends LinearLayout implements ShopOrderSingleModifierView.ShopOrderModifierSelectionChanged {
    private List<ShopItemModifier> modifiers;
    private ShopOrderPosition position;

    public ShopOrderModifiersView(Context context) {
        super(context);
        init();
    }

    public ShopOrderModifiersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShopOrderModifiersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        setOrientation(VERTICAL);
    }

    public void setModifiers(ShopOrderPosition position, List<ShopItemModifier> modifiers) {
        this.modifiers = modifiers;
        this.position = position;
        // Calling setModifiers again replaces the children instead of appending to them.
        removeAllViews();
        CollectionUtils.forEach(modifiers, this::createSingleModifierView);
    }

    private void createSingleModifierView(ShopItemModifier modifier) {
        // Entries are matched by uuid. A modifier with a null uuid matches nothing, so its view
        // starts with no option selected.
        ShopOrderPositionModifier positionModifier = CollectionUtils.firstOrNull(position.getModifiers(), it -> modifier.getUuid() != null && modifier.getUuid().equals(it.uuid));

        ShopOrderSingleModifierView singleModifierView;
        switch (modifier.getType()) {
            case SELECT:
                singleModifierView = new RadioGroupShopOrderModifiersView(getContext());
                break;
            default:
                singleModifierView = new CheckBoxShopOrderModifiersView(getContext());
        }
        singleModifierView.setModifier(modifier, positionModifier);
        // The listener is attached after setModifier, so a check the child makes while restoring
        // the stored selection does not reach onOptionSelectionChange.
        singleModifierView.setListener(this);
        addView(singleModifierView);
    }

    @Override public boolean onOptionSelectionChange(ShopItemModifier modifier, ShopItemModifierOption option, boolean selected) {
        // Returning false makes a checkbox row revert its click.
        if (position == null) {
            Timber.e("Shop order position does not exist");
            return false;
        }
        // Selecting adds the option to the modifier's entry, creating the entry if the position
        // has none. Deselecting removes the option and does nothing when there is no entry.
        if (selected) {
            List<ShopOrderPositionModifier> modifiers = position.getModifiers();
            ShopOrderPositionModifier positionModifier = getPositionModifier(modifier, modifiers);

            addOrCreate(modifier, option, modifiers, positionModifier);
        } else {
            List<ShopOrderPositionModifier> modifiers = position.getModifiers();
            ShopOrderPositionModifier positionModifier = getPositionModifier(modifier, modifiers);
            if (positionModifier != null) positionModifier.options.remove(option);
        }
        // Once a position exists, the event is posted and true is returned for every change,
        // including removal of an option that was not stored.
        new ShopEvents.OrderUpdated().post();
        return true;
    }

    /**
     * A new entry starts with just this option. For example, the first tick on a modifier adds an
     * entry for its uuid holding one option, and a tick on another option of that modifier appends
     * to it.
     */
    private void addOrCreate(ShopItemModifier modifier, ShopItemModifierOption option, List<ShopOrderPositionModifier> modifiers, ShopOrderPositionModifier positionModifier) {
        if (positionModifier == null) {
            modifiers.add(new ShopOrderPositionModifier(modifier.getUuid(), CollectionUtils.asList(option)));
        } else {
            positionModifier.options.add(option);
        }
    }

    private ShopOrderPositionModifier getPositionModifier(ShopItemModifier modifier, List<ShopOrderPositionModifier> modifiers) {
        return CollectionUtils.firstOrNull(modifiers, it -> modifier.getUuid() != null && modifier.getUuid().equals(it.uuid));
    }
}
