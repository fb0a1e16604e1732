/*
 * Renders a shop order's review screen as a RecyclerView list. Category header rows and item rows
 * come from a prepared element list and are followed by a single summary row. The Adapter picks
 * the row type from the position and the element's class, inflates one of three layouts, and fills
 * each holder from the element, the ShopOrder and the ShopDetails. Most clicks only post
 * ShopEvents; the horizontal payment picker instead writes the chosen method straight into the
 * shared order.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopDetails;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopCategory;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItem;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrder;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPosition;
import com.gartenix.ilumio.mobile.concierge.features.shops.events.ShopEvents;
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopUtils;
import com.gartenix.ilumio.mobile.concierge.helpers.CurrencyHelper;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;
import com.gartenix.ilumio.mobile.concierge.utils.DoubleUtils;
import com.gartenix.ilumio.mobile.concierge.utils.NumberFormatUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;
import com.gartenix.ilumio.mobile.concierge.view.payment.HorizontalPaymentMethodPicker;

import java.util.List;

public class ShopOrderSummaryAdapter {
    /**
     * Holds the order, shop details and element list used by all bind methods; the summary row
     * reads the same order object and, through the picker, changes it.
     */
    public static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int ITEM_VIEW_TYPE = 0;
        private static final int SUMMARY_VIEW_TYPE = 1;
        private static final int CATEGORY_HEADER_VIEW_TYPE = 2;

        private final Context context;
        private final ShopOrder order;
        private final ShopDetails details;
        /**
         * Stored as given, not copied, so the caller's list decides the rows; it may be null,
         * which leaves only the summary row.
         */
        private final List<OrderItemListElement> items;

        public Adapter(Context context,
                       ShopOrder order,
                       ShopDetails details,
                       List<OrderItemListElement> items) {
            this.context = context;
            this.order = order;
            this.details = details;
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
            View view;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            if (viewType == SUMMARY_VIEW_TYPE) {
                view = inflater.inflate(R.layout.view_shop_order_summary_sum, parent, false);

                return new SummaryViewHolder(view);
            } else if (viewType == CATEGORY_HEADER_VIEW_TYPE) {
                view = inflater.inflate(R.layout.view_shop_order_category_header, parent, false);

                return new HeaderViewHolder(view);
            }

            view = inflater.inflate(R.layout.view_shop_order_summary_item, parent, false);

            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof SummaryViewHolder) {
                onBindSummaryViewHolder((SummaryViewHolder) holder);
            } else if (holder instanceof HeaderViewHolder) {
                onBindHeaderViewHolder((HeaderViewHolder) holder, position);
            } else {
                onBindItemViewHolder((ItemViewHolder) holder, position);
            }
        }

        private void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
            // The cast holds because getItemViewType returns the header type only for positions
            // whose element is an OrderItemListElementHeader.
            OrderItemListElementHeader elementHeader = (OrderItemListElementHeader ) items.get(position);

            holder.categoryHeaderView.setText(MultiLang.getValue(elementHeader.getTitle()));
        }

        private void onBindItemViewHolder(ItemViewHolder holder, int position) {
            OrderItemListElement element = items.get(position);
            ShopItem item = element.getItem();

            // The listener captures this element, so re-binding a recycled holder replaces it and
            // clicks report the element currently shown.
            holder.itemView.setOnClickListener(v ->
                new ShopEvents.ShowDetails(element.category, element.item).post());

            holder.nameView.setText(MultiLang.getValue(item.getName()));
            holder.descriptionView.setText(MultiLang.getValue(item.getDescription()));

            // The position's chosen modifiers are formatted against the item's modifier
            // definitions; the line's visibility then follows whether that text is empty.
            String formattedModifiers = ShopUtils.formatModifiers(element.position.getModifiers(), element.item.getModifiers());

            holder.modifiersView.setText(formattedModifiers);

            ViewUtils.showIfNotEmpty(holder.modifiersView, formattedModifiers);

            String photoUrl = item.getImageUrl();
            holder.photoView.setImageUrl(photoUrl);
            ViewUtils.showIfNotEmpty(holder.photoView, photoUrl);

            // The price comes from the order position's total rather than from the ShopItem.
            setPrice(holder, element.position.getTotalPrice());

            String quantity = NumberFormatUtils.INSTANCE.format(element.position.getQuantity(), 0);

            holder.quantityView.setText(quantity + "x");
            // Deleting only posts an event carrying the order position; the adapter itself changes
            // neither the order nor the list here.
            holder.closeView.setOnClickListener(v -> new ShopEvents.DeletePosition(element.getPosition()).post());
        }

        /**
         * Passes the free-item string resource to ShopUtils.formatItemPrice together with the
         * price. If the formatter returns empty text, the price view is hidden; otherwise the
         * result is wrapped in the item-price template.
         */
        private void setPrice(ItemViewHolder holder, double orderItemPrice) {
            String defaultFree = getDefaultPrice(holder.priceView);
            String priceFormatted = ShopUtils.formatItemPrice(defaultFree, orderItemPrice);

            if (TextUtils.isEmpty(priceFormatted)) {
                holder.priceView.setVisibility(View.GONE);
            } else {
                holder.priceView.setVisibility(View.VISIBLE);
                holder.priceView.setText(holder.itemView.getContext().getString(
                        R.string.shop_order_item_details_price,
                        priceFormatted));
            }
        }

        private static String getDefaultPrice(View priceView) {
            return priceView.getContext().getResources().getString(R.string.shop_free_item);
        }

        private void onBindSummaryViewHolder(SummaryViewHolder holder) {
            // When DoubleUtils judges the order sum to be zero, the total, payment method and
            // service fee sections are hidden and none of their setters run.
            if (DoubleUtils.INSTANCE.isZero(order.getOrderSum())) {
                holder.priceContainer.setVisibility(View.GONE);
                holder.paymentMethodContainer.setVisibility(View.GONE);
                holder.serviceFeeContainerView.setVisibility(View.GONE);
            } else {
                // setPrice must run before setServiceFee: setPrice makes the fee container
                // visible, and setServiceFee then hides it again when there is no fee label.
                setPrice(holder);
                setPaymentMethod(holder);
                setServiceFee(holder);
            }

            setDeliveryTime(holder);

            // init attaches fresh click listeners on each bind, capturing the current order and
            // details.
            holder.init(order, details);
        }

        private void setDeliveryTime(SummaryViewHolder holder) {
            // Starts from the as-soon-as-possible text and switches to the formatted date and time
            // only when the order has a delivery time; either text then goes into the
            // delivery-time template.
            String deliveryTimeText = context.getString(R.string.shop_order_confirm_summary_delivery_time_asap);

            if (order.getDeliveryTime() != null) {
                deliveryTimeText = DateTimeUtils.dateTimeFormat(order.getDeliveryTime());
            }

            String deliveryInformation = context.getString(
                    R.string.shop_order_confirm_summary_delivery_time, deliveryTimeText);

            holder.deliveryTimeView.setText(deliveryInformation);
            // The container's visibility follows the shop's delivery-time-selection flag, which
            // the click handler in init checks again.
            ViewUtils.showIf(holder.deliveryTimeContainer, details.isDeliveryTimeSelectionEnabled());
        }

        private void setServiceFee(SummaryViewHolder holder) {
            // An empty fee-type label hides the whole fee section regardless of the service-fee
            // flag. Otherwise the label and the formatted calculated fee fill the fee template,
            // and the section's visibility follows isServiceFeeEnabled.
            String serviceFeeInformation = ShopUtils.getServiceFeeTypeLabel(context, details);

            if (!TextUtils.isEmpty(serviceFeeInformation)) {
                String formattedServiceFeeValue = CurrencyHelper.getInstance().format(order.getCalculatedServiceFeeValue());
                serviceFeeInformation =
                        context.getString(R.string.shop_order_confirm_summary_fee, serviceFeeInformation, formattedServiceFeeValue);
                holder.serviceFeeValueView.setText(serviceFeeInformation);
                ViewUtils.showIf(holder.serviceFeeContainerView, details.isServiceFeeEnabled());
            } else {
                holder.serviceFeeContainerView.setVisibility(View.GONE);
            }
        }

        private void setPaymentMethod(SummaryViewHolder holder) {
            // Both payment views are hidden first, so a recycled holder keeps no picker from an
            // earlier bind; at most one of them is shown again below.
            holder.paymentMethodContainer.setVisibility(View.GONE);
            holder.horizontalPaymentMethodPicker.setVisibility(View.GONE);

            if (!ShopUtils.isPaymentMethodSelectionAvailable(details)) {
                return;
            }

            // A setting from HotelSettingsHelper chooses between the horizontal picker and the
            // tappable dialog row; the dialog flag only matters for the dialog row.
            boolean horizontalSelectionString = HotelSettingsHelper.getInstance().showHorizontalOrderSummaryPaymentOptions();
            boolean paymentMethodSelectionAvailableAsDialog = ShopUtils.isPaymentMethodSelectionDialogAvailable(details);

            if (!horizontalSelectionString) {
                showDialogPicker(holder, paymentMethodSelectionAvailableAsDialog);
            } else {
                showHorizontalPicker(holder);
            }
        }

        private void showHorizontalPicker(SummaryViewHolder holder) {
            if (ShopUtils.isPaymentMethodSelectionAvailable(details)) {
                holder.horizontalPaymentMethodPicker.setVisibility(View.VISIBLE);
                // The picker gets the shop's methods and the order's current method id. A pick
                // writes the method straight into the order, and null is returned because the
                // callback type expects a return value.
                holder.horizontalPaymentMethodPicker.setPaymentMethods(details.getPaymentMethods(), order.getPaymentMethodId(), (method) -> {
                    order.setPaymentMethod(method);

                    return null;
                });
            }
        }

        private void showDialogPicker(SummaryViewHolder holder, boolean paymentMethodSelectionAvailableAsDialog) {
            // The row is shown even when no method is chosen yet; the "pay by" text is set only
            // when the order already has a payment method.
            holder.paymentMethodContainer.setVisibility(View.VISIBLE);

            if (order.getPaymentMethod() != null) {
                String methodName = MultiLang.getValue(order.getPaymentMethod().getName());

                String formattedValue = context.getString(
                        R.string.shop_order_confirm_summary_pay_by,
                        methodName);

                holder.paymentMethodView.setText(formattedValue);
            }

            if (paymentMethodSelectionAvailableAsDialog) {
                holder.paymentMethodContainer.setOnClickListener(v -> new ShopEvents.PaymentMethodSelectionClicked().post());
            }
        }

        /**
         * Formats the order sum with CurrencyHelper into the summary-sum template, and also shows
         * the fee container, which setServiceFee may hide again.
         */
        private void setPrice(SummaryViewHolder holder) {
            String currencyValue = CurrencyHelper.getInstance().format(order.getOrderSum());
            String formattedValue = context.getString(R.string.shop_order_confirm_summary_sum, currencyValue);
            holder.totalView.setText(formattedValue);
            holder.serviceFeeContainerView.setVisibility(View.VISIBLE);
        }

        // One extra row for the summary after the list elements.
        @Override
        public int getItemCount() {
            // A null list still yields one row, the summary.
            if (items != null) {
                return items.size() + 1;
            }

            return 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions below items.size() map to header or item rows by the element's class, and
            // the position equal to items.size() is the summary. With 3 elements, positions 0 to 2
            // are list rows and 3 is the summary; with a null list, position 0 is the summary.
            if (items != null && !(items.size() == position)) {
                if(items.get(position) instanceof OrderItemListElementHeader) {
                    return CATEGORY_HEADER_VIEW_TYPE;
                }

                return ITEM_VIEW_TYPE;
            }

            return SUMMARY_VIEW_TYPE;
        }
    }

    /**
     * One row of the order list: an order position with its shop item and category. All three may
     * stay null when the no-argument constructor is used. The Adapter reads these fields directly
     * for the details event and for modifier formatting.
     */
    public static class OrderItemListElement {
        private ShopOrderPosition position;
        private ShopItem item;
        private ShopCategory category;

        public OrderItemListElement(ShopOrderPosition position, ShopItem item, ShopCategory category) {
            this.position = position;
            this.item = item;
            this.category = category;
        }

        public OrderItemListElement() {

        }

        public ShopOrderPosition getPosition() {
            return position;
        }

        public ShopItem getItem() {
            return item;
        }

        public ShopCategory getCategory() {
            return category;
        }

        public void setPosition(ShopOrderPosition position) {
            this.position = position;
        }

        public void setItem(ShopItem item) {
            this.item = item;
        }

        public void setCategory(ShopCategory category) {
            this.category = category;
        }
    }

    /**
     * Header rows reuse the element type so that they can sit in the same list. They carry only a
     * title and leave position, item and category null; getItemViewType detects them with
     * instanceof.
     */
    public static class OrderItemListElementHeader extends OrderItemListElement {

        private MultiLang title;

        public OrderItemListElementHeader(MultiLang title) {
            this.title = title;
        }

        public OrderItemListElementHeader() {
        }

        public MultiLang getTitle() {
            return title;
        }

        public void setTitle(MultiLang title) {
            this.title = title;
        }

    }

    /**
     * ButterKnife fills the annotated fields during construction, so they are usable as soon as
     * the holder exists.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_item_photo)
        ImageView photoView;
        @BindView(R.id.order_item_name)
        TextView nameView;
        @BindView(R.id.order_item_description)
        TextView descriptionView;
        @BindView(R.id.order_item_modifiers)
        TextView modifiersView;
        @BindView(R.id.order_item_price)
        TextView priceView;
        @BindView(R.id.order_item_quantity)
        TextView quantityView;
        @BindView(R.id.order_item_close_icon)
        View closeView;

        public ItemViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_category_header)
        TextView categoryHeaderView;

        public HeaderViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public static class SummaryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_total_price_container)
        View priceContainer;
        @BindView(R.id.order_item_name)
        TextView totalView;
        @BindView(R.id.order_delivery_time)
        TextView deliveryTimeView;
        @BindView(R.id.order_delivery_time_container)
        View deliveryTimeContainer;
        @BindView(R.id.order_delivery_time_edit_icon)
        View deliveryTimeEditIconView;
        @BindView(R.id.order_payment_method)
        TextView paymentMethodView;
        @BindView(R.id.order_payment_method_container)
        View paymentMethodContainer;
        @BindView(R.id.order_payment_method_edit_icon)
        View paymentMethodEditIconView;
        @BindView(R.id.order_payment_method_horizontal_picker)
        HorizontalPaymentMethodPicker horizontalPaymentMethodPicker;
        @BindView(R.id.order_service_fee)
        TextView serviceFeeValueView;
        @BindView(R.id.order_service_fee_container)
        View serviceFeeContainerView;
        @BindView(R.id.order_confirm)
        Button confirmOrderButton;
        @BindView(R.id.order_cancel)
        Button cancelOrderButton;
        @BindView(R.id.special_request_container)
        EditText specialRequestContainer;

        public SummaryViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Called on every summary bind, so each listener is replaced rather than added.
         */
        public void init(ShopOrder order, ShopDetails details) {
            specialRequestContainer.setVisibility(details.isEnableSpecialRequest() ? View.VISIBLE : View.GONE);

            cancelOrderButton.setOnClickListener(v -> new ShopEvents.Cancel().post());

            confirmOrderButton.setOnClickListener(v -> {
                // The typed special request is copied into the order before Confirm is posted, so
                // the order already holds the current text when the event goes out.
                order.setSpecialRequest(specialRequestContainer.getText().toString());

                new ShopEvents.Confirm().post();
          });

            deliveryTimeContainer.setOnClickListener(v -> {
                // The flag is checked at click time, so a tap while selection is disabled does
                // nothing.
                if (details.isDeliveryTimeSelectionEnabled()) {
                    new ShopEvents.DeliverySelectionClicked().post();
                }
            });
        }
    }

}
