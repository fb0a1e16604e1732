/*
 * Adapter that turns a list of tile elements into rows: a plain element becomes one full-width
 * tile, and a group element becomes a horizontal strip of its children in slideshow, carousel or
 * standard style. getItemViewType maps each element to one of four view-type constants,
 * onCreateViewHolder builds the matching view and holder for that constant, and onBindViewHolder
 * fills the row according to the holder class. Both kinds of row report clicks to the one listener
 * given to the constructor. Dashboard elements also get their padding and height set from their
 * margin and height options.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.adapter.BaseAdapter;
import com.gartenix.ilumio.mobile.concierge.adapter.BaseViewHolder;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.data.DashboardListElementData;
import com.gartenix.ilumio.mobile.concierge.utils.GlideImageProvider;
import com.gartenix.ilumio.mobile.concierge.utils.images.ImageProvider;
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.HorizontalTilesView;
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.carousel.CarouselHorizontalTilesView;
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.slideshow.SlideshowHorizontalTilesView;
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElement;
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElementClickListener;
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.base.ListTileView;
import com.gartenix.ilumio.mobile.concierge.view.tile.normal.base.TileView;

public class TilesListAdapter<TElement extends TilesListElement> extends BaseAdapter<BaseViewHolder, TElement> {

    // =========================================================================
    // Constants
    // =========================================================================
	protected static final int SINGLE_ITEM_VIEW_TYPE = 0;
    /**
     * The three aggregated types all use ViewHolderItemsList and differ only in the
     * HorizontalTilesView subclass that onCreateViewHolder creates.
     */
    protected static final int AGGREGATED_SLIDESHOW_ITEMS_VIEW_TYPE = 1;
    protected static final int AGGREGATED_STANDARD_ITEMS_VIEW_TYPE = 2;
    protected static final int AGGREGATED_CAROUSEL_ITEMS_VIEW_TYPE = 3;

    // =========================================================================
    // Fields
    // =========================================================================
    private TilesListElementClickListener itemClickListener;
    protected ImageProvider imageProvider = GlideImageProvider.Companion.getINSTANCE();

    // =========================================================================
    // Constructor
    // =========================================================================
    public TilesListAdapter(TilesListElementClickListener itemClickListener) {
        super(null);
        this.itemClickListener = itemClickListener;
    }

    // =========================================================================
    // Functions
    // =========================================================================
    @Override
    public int getItemViewType(int position) {
        int viewType;

        // Example: a group whose display type is CAROUSEL gives 3, a group with a null display
        // type gives 2, and a non-group element gives 0 whatever its display type.
        TilesListElement element = getItem(position);

        if (element.isGroup()) {
            // The null check is needed because switching on a null enum throws a
            // NullPointerException. A group with no display type falls back to the standard strip.
            if (element.getMenuDisplayType() != null) {
                switch (element.getMenuDisplayType()) {
                    case SLIDESHOW:
                        viewType = AGGREGATED_SLIDESHOW_ITEMS_VIEW_TYPE;
                        break;
                    case CAROUSEL:
                        viewType = AGGREGATED_CAROUSEL_ITEMS_VIEW_TYPE;
                        break;
                    default:
                        viewType = AGGREGATED_STANDARD_ITEMS_VIEW_TYPE;
                        break;
                }
            } else {
                viewType = AGGREGATED_STANDARD_ITEMS_VIEW_TYPE;
            }
        } else {
            viewType = SINGLE_ITEM_VIEW_TYPE;
        }

        return viewType;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case must stay in step with the constants returned by getItemViewType, since that
        // method supplies the viewType for every new holder.
        switch (viewType) {
            case SINGLE_ITEM_VIEW_TYPE:
                ListTileView listTileView = new ListTileView(parent.getContext());
                return new ViewHolderSingleItem(listTileView);
            case AGGREGATED_SLIDESHOW_ITEMS_VIEW_TYPE:
                HorizontalTilesView slideshowScrollView = new SlideshowHorizontalTilesView(parent.getContext());
                return new ViewHolderItemsList(slideshowScrollView);
            case AGGREGATED_STANDARD_ITEMS_VIEW_TYPE:
                HorizontalTilesView itemsScrollView = new HorizontalTilesView(parent.getContext());
                return new ViewHolderItemsList(itemsScrollView);
            case AGGREGATED_CAROUSEL_ITEMS_VIEW_TYPE:
                HorizontalTilesView carouselScrollView = new CarouselHorizontalTilesView(parent.getContext());
                return new ViewHolderItemsList(carouselScrollView);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        // Branches on the holder class, not the view type, so this one branch serves the
        // slideshow, standard and carousel strips alike.
        if (viewHolder instanceof ViewHolderItemsList) {
            TilesListElement element = getItem(position);

            ViewHolderItemsList itemsListVH = (ViewHolderItemsList) viewHolder;
            itemsListVH.itemView.setTileTitle(MultiLang.getValue(element.getName()));
            // The strip gets the parent element as well as its children, and it receives the
            // adapter's click listener so taps on the strip's tiles reach the same listener as
            // single rows.
            itemsListVH.itemView.setSubItems(element, element.getChildren());
            itemsListVH.itemView.setItemClickedListener(itemClickListener);

        } else if (viewHolder instanceof ViewHolderSingleItem) {
            ViewHolderSingleItem singleItemVH = (ViewHolderSingleItem) viewHolder;

            TilesListElement element = getItem(position);

            // Only dashboard elements are adjusted here. Each helper has an else branch that
            // restores the defaults, because a recycled row may still have the zero padding or the
            // tall height set for an earlier element.
            if (element instanceof DashboardListElementData) {
                adjustPadding(singleItemVH.tileView, (DashboardListElementData) element);
                adjustHeight(singleItemVH.tileView, (DashboardListElementData) element);
            }

            singleItemVH.tileView.setTitle(MultiLang.getValue(element.getName()), element.getNameColor(), isTitleBackgroundVisible());
            singleItemVH.tileView.setSubtitle(MultiLang.getValue(element.getDescription()));
            singleItemVH.tileView.setQuantity(element.getShortDescription());
            singleItemVH.tileView.setAllCaps(isAllCaps());
            singleItemVH.tileView.setImage(element.getImageUrl());
            singleItemVH.tileView.setReminder(element.getReminderDateTime());
            // Listener for clicked element
            singleItemVH.tileView.setOnClickListener(v -> itemClickListener.onClick(null, element));
            if (isShadowVisible()) {
                // With the default shadow colour the gradient is white; otherwise it uses the
                // element's title colour, so the shadow matches the title.
                singleItemVH.tileView.setShadowGradient(isDefaultShadowColor() ? Color.WHITE : element.getNameColor());
            }
        }
    }

    private void adjustPadding(final TileView tile, final DashboardListElementData data) {
        // The constant is compared first, so a null margin does not throw and simply selects the
        // default padding. The nested data object itself must not be null.
        if ("NONE".equals(data.getData().getItemMargin())) {
            tile.setPadding(0, 0, 0, 0);
        } else {
            tile.setDefaultPadding();
        }
    }

    private void adjustHeight(final TileView tile, final DashboardListElementData data) {
        if ("HIGH".equals(data.getData().getItemHeight())) {
            // The existing layout params are changed in place and requestLayout then makes the new
            // height take effect. Any value other than "HIGH", null included, restores the default
            // params.
            tile.getLayoutParams().height = tile.getResources().getDimensionPixelSize(R.dimen.global_big_list_item_height);
            tile.requestLayout();
        } else {
            tile.setDefaultLayoutParams();
        }
    }

    /**
     * The tile options are read from HotelSettingsHelper on the first call and stored in
     * adapterOptions. Later calls reuse the stored options and do not read the settings again.
     */
    protected boolean isAllCaps() {
        if (adapterOptions == null) {
            adapterOptions = HotelSettingsHelper.getInstance().getAdapterTileOptions();
        }
        return adapterOptions.isDashboardAllCaps();
    }

    // =========================================================================
    // Classes, enums
    // =========================================================================
    public static class ViewHolderSingleItem extends BaseViewHolder {
        TileView tileView;

        public ViewHolderSingleItem(View itemView) {
            super(itemView);

            // The cast throws ClassCastException unless the row view is a TileView, which holds
            // for the ListTileView that onCreateViewHolder passes in.
            tileView = (TileView) itemView;
        }
    }

    public static class ViewHolderItemsList extends BaseViewHolder {
        HorizontalTilesView itemView;

        public ViewHolderItemsList(View itemView) {
            super(itemView);

            // Keeps a typed reference to the constructor's view so the bind code can call
            // HorizontalTilesView methods without a cast.
            this.itemView = (HorizontalTilesView) itemView;
        }
    }



}
