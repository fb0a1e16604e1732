/*
 * Attaches the six views of a product row (photo, name, description, price, quantity button and
 * tag cloud) to ShopItemsBaseAdapter.ViewHolder. findRequiredViewAsType finds each view by id and
 * casts it to the given class. It fails if the id is missing or the view has a different type.
 * unbind reverses this: it clears the stored target and nulls every field, and a second call
 * throws because the target is already gone.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.shops.views.ShopItemTagCloudView;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;
import com.gartenix.ilumio.mobile.concierge.view.base.ShopNumberButton;

public class ShopItemsBaseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ShopItemsBaseAdapter.ViewHolder target;

    public ShopItemsBaseAdapter$ViewHolder_ViewBinding(ShopItemsBaseAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each field is set from the row passed in as source. These ids must match the @BindView
        // ids declared on ViewHolder.
        target.photoView = Utils.findRequiredViewAsType(source, R.id.shop_item_list_product_photo, "field 'photoView'", ImageView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.shop_item_list_product_name, "field 'nameView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.shop_item_list_product_description, "field 'descriptionView'", TextView.class);
        target.priceView = Utils.findRequiredViewAsType(source, R.id.shop_item_list_product_price, "field 'priceView'", TextView.class);
        target.quantityView = Utils.findRequiredViewAsType(source, R.id.shop_item_list_product_quantity, "field 'quantityView'", ShopNumberButton.class);
        target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.shop_item_list_product_tags, "field 'tagCloudView'", ShopItemTagCloudView.class);
    }

    @Override
    public void unbind() {
        ShopItemsBaseAdapter.ViewHolder target = this.target;
        // The null target is the only marker that unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the holder from keeping references to the row's views after
        // unbinding.
        target.photoView = null;
        target.nameView = null;
        target.descriptionView = null;
        target.priceView = null;
        target.quantityView = null;
        target.tagCloudView = null;
    }
}
