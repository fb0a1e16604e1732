/*
 * Computes order totals exactly with BigDecimal: each item's price string is rounded to two
 * decimals and multiplied by its quantity, and these products are summed over a list of
 * ItemPriceModel.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import com.gartenix.ilumio.mobile.concierge.logic.payment.ItemPriceModel;

import java.math.BigDecimal;
import java.util.List;

public class BigDecimalUtils {
    private static final int PRICE_SCALE = 2;
    private static final int ROUNDING_MODE = BigDecimal.ROUND_HALF_EVEN;

    public static BigDecimal getItemPrice(String price, int quantity) {
        // Rounding happens before multiplying: "12.345" rounds half-even to 12.34, and quantity 3
        // gives 37.02. A non-numeric price throws NumberFormatException.
        return new BigDecimal(price)
                .setScale(PRICE_SCALE, ROUNDING_MODE)
                .multiply(new BigDecimal(quantity));
    }

    public static BigDecimal getTotalSum(List<? extends ItemPriceModel> items) {
        // An empty list yields zero.
        BigDecimal totalSum = BigDecimal.ZERO;
        for (ItemPriceModel item : items) {
            BigDecimal sum = getItemPrice(item.getPrice(), item.getQuantity());
            totalSum = totalSum.add(sum);
        }
        return totalSum;
    }
}
