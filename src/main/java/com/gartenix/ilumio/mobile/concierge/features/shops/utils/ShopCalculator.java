package com.gartenix.ilumio.mobile.concierge.features.shops.utils;

import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopServiceFeeType;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrder;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPosition;

/**
 * Money of a shop order: the items (quantity times unit price with the chosen modifier options)
 * plus the shop's service fee.
 */
public final class ShopCalculator {

    private ShopCalculator() {
    }

    /**
     * What the guest pays: the items' value plus the service fee.
     */
    public static double getOrderSum(ShopOrder order) {
        return getItemsValue(order) + getServiceFeeValue(order);
    }

    /**
     * The fee for this order by the shop's fee type: a fixed amount per order, a fixed amount per
     * person, or a fraction of the items' value (0.1 = 10%). An order without items (or without a
     * fee type) has no fee.
     */
    public static double getServiceFeeValue(ShopOrder order) {
        ShopServiceFeeType type = order.getServiceFeeType();
        if (type == null || !hasItems(order)) {
            return 0;
        }
        switch (type) {
            case per_order:
                return order.getServiceFeeValue();
            case per_person:
                return order.getServiceFeeValue() * order.getPersonsCount();
            case from_value:
                return getItemsValue(order) * order.getServiceFeeValue();
            default:
                return 0;
        }
    }

    private static boolean hasItems(ShopOrder order) {
        for (ShopOrderPosition position : order.getPositions()) {
            if (position.getQuantity() > 0) {
                return true;
            }
        }
        return false;
    }

    private static double getItemsValue(ShopOrder order) {
        double sum = 0;
        for (ShopOrderPosition position : order.getPositions()) {
            sum += position.getQuantity() * position.getTotalPrice();
        }
        return sum;
    }
}
