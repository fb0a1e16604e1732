/*
 * Static helpers shared by the shop item list adapters, plus holder classes for category header
 * rows and product rows in an expandable recycler list. onBindChildViewHolder fills a product row
 * and wires its quantity button. Each quantity change first passes handleItemQuantityChange, which
 * can post an event and block the change. An accepted value is written into the element's order
 * position, and OrderUpdated is posted. A row click posts ShowDetails, which ShopOrderFragment
 * handles by opening the details step for that item.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.adapters;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopCategory;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItem;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrder;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPosition;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopProductListElement;
import com.gartenix.ilumio.mobile.concierge.features.shops.events.ShopEvents;
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopCategoryFilter;
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopItemModifierUtils;
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopUtils;
import com.gartenix.ilumio.mobile.concierge.features.shops.views.ShopItemTagCloudView;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;
import com.gartenix.ilumio.mobile.concierge.view.base.ShopNumberButton;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class ShopItemsBaseAdapter {

    /**
     * View type ids that tell category header rows apart from product rows.
     */
    static final int CATEGORY_VIEW_TYPE = 0;
    static final int ITEM_VIEW_TYPE = 1;

    static void onListElementClicked(ShopProductListElement element) {
        new ShopEvents.ShowDetails(element.category, element.item).post();
    }

    /**
     * Null-safe: returns false for a null element, item or modifiers list, and for an empty list.
     */
    static boolean isModifiersListNotEmpty(ShopProductListElement element) {
        return element != null &&
                element.item != null &&
                element.item.getModifiers() != null &&
                !element.item.getModifiers().isEmpty();
    }

    /**
     * Returns true when the quantity change must be blocked. Checks run in order, and the first
     * hit posts its event and stops. An unavailable category at the default delivery time comes
     * first, then an enabled disclaimer note, then required modifiers. The modifiers check applies
     * only while the position's quantity is still 0. For example, a first tap on an item with
     * required modifiers opens the modifiers dialog and keeps quantity 0, while the same item
     * already at quantity 1 passes this check.
     */
    static boolean handleItemQuantityChange(ShopOrder shopOrder, ShopProductListElement element, ShopOrderPosition position) {
        ShopCategory category = element.category;

        if (!ShopCategoryFilter.isCategoryAvailableForShopping(category, ShopUtils.getDefaultDeliveryTime(shopOrder))) {
            new ShopEvents.CategoryNotAvailableNow(category).post();
            return true;
        }

        if (ShopUtils.isDisclaimerNoteEnabled(element)) {
            new ShopEvents.ShowShopItemDisclaimerNote(element.item).post();
            return true;
        }

        if (position.getQuantity() == 0 &&
                isModifiersListNotEmpty(element) &&
                ShopItemModifierUtils.areModifiersRequired(element.item.getModifiers())) {
            new ShopEvents.ShowModifiersDialog(element.item, null, element.category.getId()).post();
            return true;
        }

        return false;
    }

    static void onBindChildViewHolder(ViewHolder holder, ShopOrder shopOrder, boolean limitQuantity, ShopProductListElement element) {
        // The quantity button is set up before the other fields.
        initQuantityView(holder.quantityView, limitQuantity, shopOrder, element);
        ShopItem item = element.item;
        final String photoUrl = item.getImageUrl();
        holder.photoView.setImageUrl(photoUrl);
        ViewUtils.showIfNotEmpty(holder.photoView, photoUrl);
        holder.nameView.setText(MultiLang.getValue(item.getName()));
        holder.descriptionView.setText(MultiLang.getValue(item.getDescription()));
        setPrice(holder, item.getPrice());
        holder.tagCloudView.setTags(item.getTags());

        holder.itemView.setOnClickListener(view -> onListElementClicked(element));
    }

    private static void initQuantityView(ShopNumberButton holder, boolean limitQuantity, ShopOrder shopOrder, ShopProductListElement element) {
        // The minimum is always 0. The maximum is set only when limitQuantity is true, from the
        // item's stock truncated to int, so 3.7 becomes 3.
        holder.setMin(0);

        if (limitQuantity) {
            holder.setMax((int) element.item.getQuantity());
        }

        holder.setTag(MultiLang.getValue(element.item.getName()));
        // The order position's quantity is a double and is truncated to int for display.
        holder.setValue((int) element.position.getQuantity());
        // The predicate negates handleItemQuantityChange, so it returns true when the change may
        // go ahead.
        holder.setExtraPredicate(() -> !handleItemQuantityChange(shopOrder, element, element.position));
        holder.setValueChangedConsumer(value -> {
            // The element shares its position with the order, so the new value changes the order
            // directly before OrderUpdated tells listeners.
            element.position.setQuantity(value);
            new ShopEvents.OrderUpdated().post();
        });
    }

    private static void setPrice(ViewHolder holder, Double price) {
        holder.priceView.setVisibility(View.VISIBLE);
        // The localized free-item string is passed as the default; price is a boxed Double and may
        // be null.
        String formattedPrice = ShopUtils.formatItemPrice(getDefaultPrice(holder.priceView), price);
        holder.priceView.setText(formattedPrice);
    }

    private static String getDefaultPrice(final View view) {
        return view.getContext().getResources().getString(R.string.shop_free_item);
    }

    public static class ViewHolder extends ChildViewHolder {

        @BindView(R.id.shop_item_list_product_photo)
        ImageView photoView;

        @BindView(R.id.shop_item_list_product_name)
        TextView nameView;

        @BindView(R.id.shop_item_list_product_description)
        TextView descriptionView;

        @BindView(R.id.shop_item_list_product_price)
        TextView priceView;

        @BindView(R.id.shop_item_list_product_quantity)
        ShopNumberButton quantityView;

        @BindView(R.id.shop_item_list_product_tags)
        ShopItemTagCloudView tagCloudView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class CategoryViewHolder extends GroupViewHolder {

        @BindView(R.id.shop_item_list_category_background)
        View categoryBackground;

        @BindView(R.id.shop_item_list_category_header)
        TextView categoryHeaderView;

        @BindView(R.id.shop_item_list_category_expanded_state)
        View expandedStateView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void expand() {
            // The activated state tracks expansion, so state-based drawables on the row can show
            // whether the group is open.
            itemView.setActivated(true);
        }

        @Override
        public void collapse() {
            itemView.setActivated(false);
        }
    }
}
