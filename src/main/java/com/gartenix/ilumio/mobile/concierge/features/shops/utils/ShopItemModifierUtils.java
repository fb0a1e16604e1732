/*
 * Orders shop modifiers for display and checks which required modifiers a cart position still
 * lacks. The sort methods walk shop details into categories, items, modifiers and options, sorting
 * each list in place by its `order` value. The required-modifier check zips the selected modifier
 * UUIDs with the item's required modifiers, keeps the required ones not selected, and emits their
 * labels. `mapModifiersLabels` can then join those labels for display.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.utils;

import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopDetails;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopCategory;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItem;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemModifier;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPositionModifier;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Single;

public class ShopItemModifierUtils {

    /**
     * Mutates the lists held by the shop details; nothing is copied.
     */
    public static void sortItemsModifiers(ShopDetails categories) {
        CollectionUtils.forEach(categories.getCategories(), category -> sortItemsModifiers(category));
    }

    private static void sortItemsModifiers(ShopCategory shopCategory) {
        CollectionUtils.forEach(shopCategory.getItems(), item -> sortModifiers(item));
    }

    /**
     * Options are sorted inside each modifier before the modifiers themselves are ordered,
     * ascending by `getOrder()`.
     */
    private static void sortModifiers(ShopItem item) {
        CollectionUtils.forEach(item.getModifiers(), shopItemModifier -> sortModifierOptions(shopItemModifier));
        Collections.sort(item.getModifiers(), (lhs, rhs) -> Integer.compare(lhs.getOrder(), rhs.getOrder()));
    }

    private static void sortModifierOptions(ShopItemModifier shopItemModifier) {
        Collections.sort(shopItemModifier.getOptions(), (lhs, rhs) -> Integer.compare(lhs.getOrder(), rhs.getOrder()));
    }

    /**
     * Each helper emits exactly one list, so the zip fires once. For example, with required
     * modifiers A and B and only A selected with options, the result is a single list holding B's
     * label.
     */
    public static Single<List<MultiLang>> getNotSelectedRequiredModifiers(List<ShopOrderPositionModifier> positionSelectedModifiers, List<ShopItemModifier> allItemModifiers) {
        return Observable.zip(getSelectedModifiersUUIDs(positionSelectedModifiers), getRequiredModifiers(allItemModifiers), ShopItemModifierUtils::getNotSelectedRequiredShopItemModifiers)
                .flatMap(Observable::from)
                .map(ShopItemModifier::getLabel)
                .toList()
                .toSingle();
    }

    /**
     * Membership is checked by UUID with `List.contains`; an empty selection returns every
     * required modifier.
     */
    protected static List<ShopItemModifier> getNotSelectedRequiredShopItemModifiers(List<String> selectedModifiersUUIDs, List<ShopItemModifier> requiredItemModifiers) {
        List<ShopItemModifier> notSelectedRequiredItemModifiers = new ArrayList<>();
        for(ShopItemModifier requiredItemModifier: requiredItemModifiers) {
            if(!selectedModifiersUUIDs.contains(requiredItemModifier.getUuid())) {
                notSelectedRequiredItemModifiers.add(requiredItemModifier);
            }
        }

        return notSelectedRequiredItemModifiers;
    }

    protected static Observable<List<ShopItemModifier>> getRequiredModifiers(List<ShopItemModifier> shopItemModifierList) {
        return Observable.from(shopItemModifierList).filter(ShopItemModifier::isRequired).toList();
    }

    /**
     * A null or empty list counts as not required; the loop stops at the first required modifier.
     */
    public static boolean areModifiersRequired(List<ShopItemModifier> shopItemModifierList) {
        if(shopItemModifierList != null) {
            for(ShopItemModifier requiredItemModifier: shopItemModifierList) {
                if(requiredItemModifier.isRequired()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A modifier counts as selected only if it has at least one chosen option; null or empty
     * options are skipped.
     */
    private static Observable<List<String>> getSelectedModifiersUUIDs(List<ShopOrderPositionModifier> positionSelectedModifiers) {
        return Observable.from(positionSelectedModifiers).filter(shopOrderPositionModifier -> shopOrderPositionModifier.options != null && shopOrderPositionModifier.options.size() > 0)
                .map(shopOrderPositionModifier -> shopOrderPositionModifier.uuid)
                .toList();
    }

    /**
     * Joins labels with ", " and no trailing separator, e.g. [Size, Sauce] gives "Size, Sauce";
     * null gives "".
     */
    public static String mapModifiersLabels(List<MultiLang> modifiersLabels) {
        if(modifiersLabels == null) return "";

        StringBuilder sb = new StringBuilder();
        for(int i=0;i<modifiersLabels.size();i++) {
            sb.append(MultiLang.getValue(modifiersLabels.get(i)));
            if(i != modifiersLabels.size()-1) {
                sb.append(", ");
            }
        }
        return sb.toString();
    }
}
