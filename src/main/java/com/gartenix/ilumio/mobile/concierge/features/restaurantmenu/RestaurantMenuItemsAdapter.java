/*
 * Feeds a RecyclerView with restaurant menu rows, or with a single empty-state row when there are
 * no items. setData replaces the whole list and records whether any item in the restaurant has a
 * picture, then refreshes everything. onCreateViewHolder and onBindViewHolder both branch on
 * getItemViewType, so the holder class created always matches the cast made when binding. Each row
 * holder fills its text, price and image from one menu item and shows or hides each view based on
 * that item's data and the shared picture flag.
 */
package com.gartenix.ilumio.mobile.concierge.features.restaurantmenu;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.R2;
import com.gartenix.ilumio.mobile.concierge.adapter.BaseViewHolder;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.restaurantmenu.RestaurantMenuItem;
import com.gartenix.ilumio.mobile.concierge.helpers.CurrencyHelper;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class RestaurantMenuItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both view-type values are used only inside this adapter to pick the row layout and its
     * holder class.
     */
    private static final int NORMAL_VIEW_TYPE = 1;
    private static final int EMPTY_VIEW_TYPE = 2;

    /**
     * The adapter keeps its own list and copies entries into it, so later changes to the caller's
     * list do not reach the displayed rows.
     */
    private List<RestaurantMenuItem> menuItemList = new ArrayList<>();

    /**
     * Shared by every row holder: when true, rows without an image URL still show the image view,
     * filled with the placeholder colour.
     */
    private boolean imageDetected = false;

    public void setData(List<RestaurantMenuItem> menuItemList, boolean imageDetectedInRestaurant) {
        // Clearing before addAll makes this a full replacement, and notifyDataSetChanged then
        // rebinds every visible row.
        this.menuItemList.clear();
        this.menuItemList.addAll(menuItemList);
        this.imageDetected = imageDetectedInRestaurant;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case NORMAL_VIEW_TYPE:
                return new RestaurantMenuItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_list_with_photo, parent, false));
            case EMPTY_VIEW_TYPE:
            default:
                // Unknown view types fall through to the empty-state layout as well.
                return new BaseViewHolder.EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_empty, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is computed again here instead of being read from the holder; it agrees
        // with the creation branch because both depend only on whether the list is empty.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case EMPTY_VIEW_TYPE:
                ((BaseViewHolder.EmptyViewHolder) holder).emptyBind();
                break;
            case NORMAL_VIEW_TYPE:
                ((RestaurantMenuItemViewHolder) holder).bindView(menuItemList.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row, so the empty-state view is displayed; for example,
        // zero items gives a count of 1 and type EMPTY_VIEW_TYPE at position 0.
        if (menuItemList.size() == 0) {
            return 1;
        }
        return menuItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored: when the list is empty the only position is 0, and otherwise
        // every row is a normal item.
        if (menuItemList.size() == 0) {
            return EMPTY_VIEW_TYPE;
        }
        return NORMAL_VIEW_TYPE;
    }

    /**
     * Inner (non-static) class, so bindView can read the adapter's imageDetected flag.
     */
    public class RestaurantMenuItemViewHolder extends BaseViewHolder {

        /**
         * One placeholder drawable per holder, built from a color resource and reused for failed
         * loads and items without a URL.
         */
        ColorDrawable colorDrawable;
        @BindView(R2.id.image_restaurant_item)
        ImageView image;
        @BindView(R2.id.textview_restaurant_item_title)
        TextView title;
        @BindView(R2.id.textview_restaurant_item_description)
        TextView description;
        @BindView(R2.id.textview_restaurant_item_price)
        TextView price;
        @BindView(R2.id.textview_restaurant_item_value)
        TextView priceValue;

        public RestaurantMenuItemViewHolder(@NonNull View itemView) {
            super(itemView);
            colorDrawable = new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.restaurant_menu_placeholder));
        }

        /**
         * Holders are recycled, so a view whose text is not overwritten here may keep a previous
         * item's text; the showIf calls at the end hide those views in exactly those cases.
         */
        public void bindView(RestaurantMenuItem menuItem) {
            title.setText(MultiLang.getValue(menuItem.getName()));
            // Only set when a price exists; otherwise price and priceValue are hidden below.
            if (menuItem.getPrice() != null) {
                priceValue.setText(CurrencyHelper.getInstance().format(menuItem.getPrice()));
            }
            String descriptionString = MultiLang.getValue(menuItem.getDescription());
            if (!TextUtils.isEmpty(descriptionString)) {
                description.setText(descriptionString);
            }
            if (menuItem.getUrl() != null) {
                image.loadImageGlide(menuItem.getUrl(), new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        image.setImageDrawable(colorDrawable);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded drawable into the image view
                        // as usual.
                        return false;
                    }
                });
            } else {
                // Cancels any load still pending for this recycled view, so an earlier item's
                // picture cannot arrive after the placeholder is set.
                Glide.with(image).clear(image);
                image.setImageDrawable(colorDrawable);
            }
            // Example: an item with no URL in a restaurant where another item has a picture shows
            // the placeholder block; with no pictures anywhere the image view is hidden.
            ViewUtils.showIf(image, menuItem.getUrl() != null || imageDetected);
            ViewUtils.showIf(price, menuItem.getPrice() != null);
            ViewUtils.showIf(priceValue, menuItem.getPrice() != null);
            ViewUtils.showIf(description, !TextUtils.isEmpty(descriptionString));
        }
    }
}
