/*
 * Shows reservation types as rows with a title, description, price and image, and passes a row's
 * type to a click listener when it is tapped. setData replaces the held list and redraws all rows.
 * Every position reports the normal view type, so onCreateViewHolder inflates the photo row layout
 * and onBindViewHolder casts to BookerItemViewHolder. BookerListSelectFragment passes itself as
 * the listener.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationservices.booking;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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
import com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices.ReservationType;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.helpers.CurrencyHelper;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;

import java.util.ArrayList;
import java.util.List;

public class BookerRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list. setData copies items into it, so later changes to the caller's
     * list don't appear until setData is called again.
     */
    private List<ReservationType> menuItemList = new ArrayList<>();
    private BookingElementClickListener<ReservationType> itemClickListener;

    public interface BookingElementClickListener<ReservationType> {
        void onClick(ReservationType item);
    }

    private static final int NORMAL_VIEW_TYPE = 1;
    private static final int EMPTY_VIEW_TYPE = 2;

    public BookerRecyclerViewAdapter(BookingElementClickListener<ReservationType> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The argument must be non-null, since addAll throws on null; the fragment's showList checks
     * for null before calling.
     */
    public void setData(List<ReservationType> menuItemList) {
        this.menuItemList.clear();
        this.menuItemList.addAll(menuItemList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == NORMAL_VIEW_TYPE) {
            View normalView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_list_with_photo, parent, false);
            return new BookerItemViewHolder(normalView);
        } else {
            return new BaseViewHolder.EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_empty, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return NORMAL_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        if (menuItemList != null) {
            return menuItemList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because getItemViewType always returns NORMAL_VIEW_TYPE.
        if (menuItemList != null) {
            ((BookerItemViewHolder) holder).bindView(menuItemList.get(position));
        }
    }

    public class BookerItemViewHolder extends BaseViewHolder {

        @BindView(R2.id.image_restaurant_item)
        ImageView image;

        @BindView(R2.id.imageview_restaurant_arrow_next)
        ImageView arrow;

        @BindView(R2.id.textview_restaurant_item_title)
        TextView title;

        @BindView(R2.id.textview_restaurant_item_description)
        TextView description;

        @BindView(R2.id.textview_restaurant_item_price)
        TextView price;

        @BindView(R2.id.textview_restaurant_item_value)
        TextView priceValue;

        Context context;

        /**
         * As a field initializer, this runs after super(view), so itemView is already set. The
         * same placeholder is reused on every bind of this holder.
         */
        ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.restaurant_menu_placeholder));

        public BookerItemViewHolder(View view) {
            super(view);

            // arrow is used right after super(view), so its binding must already be in place by
            // then.
            arrow.setVisibility(View.VISIBLE);
            context = view.getContext();
        }

        public void bindView(ReservationType item) {
            // A new listener is set on every bind so a recycled row reports the item it shows now.
            itemView.setOnClickListener(view -> BookerRecyclerViewAdapter.this.itemClickListener.onClick(item));
            title.setText(MultiLang.getValue(item.getName()));

            if (item.getPrice() != null) {
                priceValue.setText(CurrencyHelper.formatItemPrice(context, item.getPrice()));
                // A price equal to the string "0.0" shows the free label. Any other price is
                // formatted by CurrencyHelper.getInstance().
                if (item.getPrice().equals("0.0"))
                    priceValue.setText(R.string.global_free);
                else
                    priceValue.setText(CurrencyHelper.getInstance().format(item.getPrice()));
            }

            String desc = MultiLang.getValue(item.getDescription());
            // Text is set only when there is a description. An empty one leaves a recycled row's
            // old text in place, but showIf below hides the view in that case.
            if (!TextUtils.isEmpty(desc)){
                description.setText(desc);
            }

            // Without a URL, the placeholder is set directly; showIf below then hides the image.
            if (item.getImageUrl() != null) {
                image.loadImageGlide(item.getImageUrl(), colorDrawable);
            } else {
                image.setImageDrawable(colorDrawable);
            }

            // Visibility is worked out again on each bind so a recycled row doesn't keep another
            // item's shown or hidden parts.
            ViewUtils.showIf(image, item.getImageUrl() != null);
            ViewUtils.showIf(price, item.getPrice() != null);
            ViewUtils.showIf(priceValue, item.getPrice() != null);
            ViewUtils.showIf(description, !TextUtils.isEmpty(desc));
        }
    }
}
