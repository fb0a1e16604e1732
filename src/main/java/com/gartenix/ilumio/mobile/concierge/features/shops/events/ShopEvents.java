package com.gartenix.ilumio.mobile.concierge.features.shops.events;

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopCategory;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItem;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemTags;
import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.FilterableShopCategory;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoriesFilter;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPosition;

import java.util.List;

/**
 * Events of the shop order wizard, posted by its pages, adapters and dialogs.
 */
public class ShopEvents {

    /** Go one step back. */
    public static class Back extends BaseEvent {
    }

    /** Go one step on. */
    public static class Next extends BaseEvent {
    }

    /** Open the order summary. */
    public static class Summary extends BaseEvent {
    }

    /** The guest wants to leave the order. */
    public static class Cancel extends BaseEvent {
    }

    /** The guest confirmed leaving the order. */
    public static class CancelConfirmed extends BaseEvent {
    }

    /** Send the order. */
    public static class Confirm extends BaseEvent {
    }

    /** The order changed; the pages refresh. */
    public static class OrderUpdated extends BaseEvent {
    }

    public static class DeliverySelectionClicked extends BaseEvent {
    }

    public static class DeliveryTimeSelected extends BaseEvent {
    }

    public static class PaymentMethodSelectionClicked extends BaseEvent {
    }

    public static class PaymentMethodSelected extends BaseEvent {
    }

    /** Remove a position from the order (after confirmation). */
    public static class DeletePosition extends BaseEvent {
        private final ShopOrderPosition position;

        public DeletePosition(ShopOrderPosition position) {
            this.position = position;
        }

        public ShopOrderPosition getPosition() {
            return position;
        }
    }

    public static class DeletePositionConfirmed extends BaseEvent {
    }

    /** Show the details step for an item of a category. */
    public static class ShowDetails extends BaseEvent {
        private final ShopCategory category;
        private final ShopItem item;

        public ShowDetails(ShopCategory category, ShopItem item) {
            this.category = category;
            this.item = item;
        }

        public ShopCategory getCategory() {
            return category;
        }

        public ShopItem getItem() {
            return item;
        }
    }

    /** Show the legend of the allergy tags. */
    public static class ShowLegend extends BaseEvent {
        private final ShopItemTags tags;

        public ShowLegend(ShopItemTags tags) {
            this.tags = tags;
        }

        public ShopItemTags getTags() {
            return tags;
        }
    }

    /** Ask the guest to accept an item's disclaimer before adding it. */
    public static class ShowShopItemDisclaimerNote extends BaseEvent {
        private final ShopItem item;

        public ShowShopItemDisclaimerNote(ShopItem item) {
            this.item = item;
        }

        public ShopItem getItem() {
            return item;
        }
    }

    /** Tell the guest which required modifiers of an item are not chosen yet. */
    public static class ShowModifiersDialog extends BaseEvent {
        private final ShopItem shopItem;
        private final List<MultiLang> modifierNames;
        private final int categoryId;

        public ShowModifiersDialog(ShopItem shopItem, List<MultiLang> modifierNames, int categoryId) {
            this.shopItem = shopItem;
            this.modifierNames = modifierNames;
            this.categoryId = categoryId;
        }

        public ShopItem getShopItem() {
            return shopItem;
        }

        public List<MultiLang> getModifierNames() {
            return modifierNames;
        }

        public int getCategoryId() {
            return categoryId;
        }
    }

    /** The category cannot be ordered at this time of day. */
    public static class CategoryNotAvailableNow extends BaseEvent {
        private final ShopCategory category;

        public CategoryNotAvailableNow(ShopCategory category) {
            this.category = category;
        }

        public ShopCategory getCategory() {
            return category;
        }
    }

    /** The guest applied the categories filter. */
    public static class CategoriesFilterChanged extends BaseEvent {
        private final ShopCategoriesFilter filter;

        public CategoriesFilterChanged(ShopCategoriesFilter filter) {
            this.filter = filter;
        }

        public ShopCategoriesFilter getFilter() {
            return filter;
        }
    }

    /** One category of the filter dialog was switched on or off. */
    public static class CategoryFilterUpdated extends BaseEvent {
        private final FilterableShopCategory category;
        private final boolean on;

        public CategoryFilterUpdated(FilterableShopCategory category, boolean on) {
            this.category = category;
            this.on = on;
        }

        public FilterableShopCategory getCategory() {
            return category;
        }

        public boolean isOn() {
            return on;
        }
    }
}
