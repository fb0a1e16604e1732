/*
 * Renders an order chat message. After the base class sets the text and date, this view may
 * replace the text with an order summary built from the message details. It also shows at most one
 * action button below a divider. The text is built by setMessageText, which calls
 * showOrderModified, formatChangedItems, showStatusSummaryDetails and formatItem; these all append
 * to one StringBuilder. A click on the action posts a ThreadEvents.Action carrying the order id.
 */
package com.gartenix.ilumio.mobile.concierge.view.messages.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ChatMessageActions;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ChatMessageDetailsModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ChatMessageModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.OrderItemModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.OrderModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.OrderStatus;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ChatMessageActionData;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.ThreadEvents;
import com.gartenix.ilumio.mobile.concierge.helpers.CurrencyHelper;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.HtmlUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;

import java.math.BigDecimal;
import java.util.List;

public class OrderMessageView extends BaseChatMessageView {
    @BindView(R.id.action_divider) View dividerView;
    @BindView(R.id.action) TextView actionView;
    /**
     * Holds the thread from the latest setMessage call. isOrderCancelActionAvailable reads it, so
     * it must be assigned before setAction runs.
     */
    private ThreadModel thread;

    public OrderMessageView(Context context) {
        super(context);
    }

    public OrderMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_order_message;
    }

    @Override
    public void setMessage(int adapterPosition, ChatMessageModel message, ThreadModel thread) {
        // Assigned first so that the action check later in this call sees this thread, not the one
        // from a previous message.
        this.thread = thread;
        super.setMessage(adapterPosition, message, thread);

        final ChatMessageDetailsModel details = message.getDetailsData();
        // Without details or a status only the base text and date are set; the method returns
        // before setAction, so the action views are hidden.
        if(details == null) {
            showActionView(false);
            return;
        }
        final OrderStatus orderStatus = details.getStatus();
        if(orderStatus == null) {
            showActionView(false);
            return;
        }

        setMessageText(message, details, orderStatus);
        setAction(details.getActions(), details.getOrderId());
    }

    /**
     * Uses the same precedence as the base class: own text first, then the localized details
     * message. The early returns skip the built summary. Only when both are empty does the order
     * status decide the text.
     */
    private void setMessageText(ChatMessageModel message, ChatMessageDetailsModel details, OrderStatus orderStatus) {
        final String messageText = message.getText();
        if (StringUtils.isNotEmpty(messageText)) {
            chatMessageText.setText(HtmlUtils.parseHtml(messageText));
            return;
        }

        String multiLangText = MultiLang.getValue(details.getMessage());
        if (StringUtils.isNotEmpty(multiLangText)) {
            chatMessageText.setText(HtmlUtils.parseHtml(multiLangText));
            return;
        }
        switch (orderStatus) {
            case CREATED:
                StringBuilder builder = new StringBuilder();
                // A CREATED order shows a header followed by the item list and total, with no
                // added or removed sections.
                showStatusSummaryDetails(getContext().getString(R.string.order_created), builder, details);
                break;
            case MODIFIED:
                showOrderModified(details);
                break;
            default:
                // Any other status shows only its own description, set as plain text rather than
                // parsed HTML.
                multiLangText = orderStatus.getStatusDescription(getContext());
                chatMessageText.setText(multiLangText);
                break;
        }
    }

    /**
     * Builds the modified header and a blank line, then the added and removed sections when the
     * order has such items, then the summary header with the full item list and total.
     */
    private void showOrderModified(ChatMessageDetailsModel details) {
        final StringBuilder builder = new StringBuilder();
        builder.append(getContext().getString(R.string.order_modified));
        builder.append(System.getProperty("line.separator"));
        builder.append(System.getProperty("line.separator"));

        if(details.getOrder() != null) {
            final OrderModel order = details.getOrder();
            formatChangedItems(getContext().getString(R.string.order_added), builder, order.getAdded());
            formatChangedItems(getContext().getString(R.string.order_removed), builder, order.getRemoved());
        }

        showStatusSummaryDetails(getContext().getString(R.string.order_modified_summary), builder, details);
    }

    private void formatChangedItems(String action, StringBuilder builder, List<OrderItemModel> items) {
        // Null or empty lists add nothing, not even the heading. Numbering restarts at 1 in each
        // section.
        if (items != null && items.size() > 0) {
            builder.append(action);
            builder.append(System.getProperty("line.separator"));
            builder.append(System.getProperty("line.separator"));

            for(int i = 0 ; i < items.size(); i++) formatItem(i, builder, items.get(i));

            builder.append(System.getProperty("line.separator"));
        }
    }

    private void showStatusSummaryDetails(String statusDescription, StringBuilder builder, ChatMessageDetailsModel details) {
        builder.append(statusDescription);
        builder.append(System.getProperty("line.separator"));
        builder.append(System.getProperty("line.separator"));

        if(details.getOrder() != null) {
            final List<OrderItemModel> items = details.getOrder().getItems();
            // The total is the sum of price × quantity in BigDecimal. For example, items at 3 × 2
            // and 4 × 1 give 6 + 4 = 10, which CurrencyHelper formats into the sunbeds_sum string.
            BigDecimal sum = BigDecimal.ZERO;
            for(int i = 0; i < items.size(); i++) {
                final OrderItemModel item = items.get(i);
                formatItem(i, builder, item);
                sum = sum.add(new BigDecimal(item.getPrice()).multiply(new BigDecimal(item.getQuantity())));
            }
            builder.append(System.getProperty("line.separator"));
            builder.append(getContext().getString(R.string.sunbeds_sum, CurrencyHelper.getInstance().format(sum)));
        }

        // The text is set even when there is no order; it then holds only the header.
        chatMessageText.setText(builder.toString());
    }

    private void formatItem(int index, StringBuilder builder, OrderItemModel item) {
        // Writes one line per item, numbered from 1. For example, index 0, name Tea, quantity 2
        // and price 3 give "1. Tea: 2 x " followed by the currency-formatted 3.
        builder.append(index + 1);
        builder.append(". ");
        builder.append(item.getName());
        builder.append(": ");
        builder.append(item.getQuantity());
        builder.append(" x ");
        builder.append(CurrencyHelper.getInstance().format(item.getPrice()));
        builder.append(System.getProperty("line.separator"));
    }

    /**
     * Only the first action is considered. Divider and button are shown only when that action
     * exists and isActionAvailable accepts it; otherwise both are hidden.
     */
    private void setAction(ChatMessageActions actions, String orderId) {
        boolean visible = actions != null && !actions.isEmpty();
        if(visible) {
            final ChatMessageActionData action = actions.get(0);
            visible = isActionAvailable(action);
            if(visible) {
                setActionView(action, orderId);
            }
        }
        showActionView(visible);
    }

    private void showActionView(boolean visible) {
        if(!visible) {
            ViewUtils.hide(dividerView);
            ViewUtils.hide(actionView);
            return;
        }
        ViewUtils.show(dividerView);
        ViewUtils.show(actionView);
    }

    private boolean isActionAvailable(ChatMessageActionData action) {
        // Only CANCEL_ORDER can be available; every other type returns false, which hides the
        // button.
        switch (action.getType()) {
            case CANCEL_ORDER:
                return isOrderCancelActionAvailable();
        }
        return false;
    }

    /**
     * Checks the thread's order status, not the status in this message's details. The cancel
     * button therefore shows only while the thread's order is ACCEPTED or CREATED.
     */
    private boolean isOrderCancelActionAvailable() {
        return thread != null
                && thread.getOrder() != null
                && (thread.getOrder().getStatus() == OrderStatus.ACCEPTED
                || thread.getOrder().getStatus() == OrderStatus.CREATED);
    }

    private void setActionView(ChatMessageActionData action, String orderId) {
        actionView.setText(MultiLang.getValue(action.getLabel()));
        // The lambda captures this action and order id, so binding a new message replaces the
        // listener with one for that message.
        actionView.setOnClickListener(v -> new ThreadEvents.Action(action, orderId).post());
    }
}
