/*
 * Builds the localized HTML text that lists cart positions which cannot be delivered at the chosen
 * time. `buildMessage` formats the requested date, turns each invalid position into a numbered
 * line with product name, quantity and the category's available hours, and inserts both into one
 * string resource.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.utils;

import android.content.Context;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.InvalidCartPosition;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;

import java.util.List;

import org.joda.time.DateTime;

public class ErrorMessageBuilder {
    public static String buildMessage(Context context, DateTime date, List<InvalidCartPosition> positions) {
        String dateStr = DateTimeUtils.dateTimeFormat(date);
        String positionsStr = formatPositions(positions);

        return context.getString(R.string.shop_order_delivery_time_validation_message, positionsStr, dateStr);
    }

    /**
     * Returns an empty string for an empty list.
     */
    private static String formatPositions(final List<InvalidCartPosition> positions) {
        final StringBuilder message = new StringBuilder();

        CollectionUtils.forEach(positions, position -> {
            String productName = MultiLang.getValue(position.getProduct().getName());
            double quantity = position.getPosition().getQuantity();
            DateTime since = ShopUtils.getDate(position.getCategory().getAvailableHours().getSince());
            DateTime till = ShopUtils.getDate(position.getCategory().getAvailableHours().getTill());

            // Numbering comes from `indexOf` plus one, e.g. the third position gets "3.". `%.0f`
            // prints the quantity without decimals, so 2.0 shows as "2".
            message.append(String.format("%d. <strong>%s x %.0f</strong> (%s - %s)",
                    positions.indexOf(position) + 1, //number
                    productName,
                    quantity,
                    DateTimeUtils.formatTime(since),
                    DateTimeUtils.formatTime(till)));
            // HTML line break, so the result is meant to be rendered as HTML.
            message.append("<br />");
        });

        return message.toString();
    }
}
