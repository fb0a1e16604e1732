/*
 * Turns a price given as a Float, Double, BigDecimal or numeric String into two-decimal text and
 * adds the currency symbol of the selected hotel, before or after the number. Every format
 * overload runs through one shared static DecimalFormat, set up once in the static block, and then
 * through formatPrice, which reads the hotel's CurrencyFormat on each call. formatItemPrice
 * returns the global_free string resource for a zero cost and otherwise uses the singleton.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import android.content.Context;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.data.CurrencyPosition;
import com.gartenix.ilumio.mobile.concierge.logic.hotels.CurrencyFormat;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class CurrencyHelper {
    public static final CurrencyPosition DEFAULT_CURRENCY_POSITION = CurrencyPosition.AFTER;
    public static final String DEFAULT_CURRENCY_SYMBOL = "EUR";
    private static volatile CurrencyHelper instance = null;

    /**
     * Starts from the default locale's number format; the static block below replaces its
     * separators and fixes the number of fraction digits.
     */
    private static DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance();

    public static CurrencyHelper getInstance() {
        if (instance == null) {
            synchronized (CurrencyHelper.class) {
                if (instance == null) {
                    instance = new CurrencyHelper();
                }
            }
        }
        return instance;
    }

    static {
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(' ');
        formatter.setDecimalFormatSymbols(symbols);
        // With the minimum and maximum both 2, 5 prints as "5.00" and 1234.567 prints as "1
        // 234.57", using a space for grouping and '.' for decimals.
        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumFractionDigits(2);
    }

    public String format(Float priceValue) {
        return formatPrice(formatter.format(priceValue));
    }

    public String format(Double priceValue) {
        return formatPrice(formatter.format(priceValue));
    }

    public String format(BigDecimal priceValue) {
        return formatPrice(formatter.format(priceValue));
    }

    public String format(String priceValue) {
        // new BigDecimal throws NumberFormatException for text that is not a plain number, so the
        // caller must pass numeric text.
        return formatPrice(formatter.format(new BigDecimal(priceValue)));
    }

    private String formatPrice(String priceFmtValue) {
        CurrencyFormat currencyFormat = HotelHelper.getInstance().getSelectedHotelCurrencyFormat();

        switch (currencyFormat.getCurrencyPosition()) {
            // Any position other than BEFORE falls through to AFTER, so the symbol goes after the
            // number.
            default:
            case AFTER:
                return priceFmtValue + " " + currencyFormat.getCurrencySymbol();
            case BEFORE:
                return currencyFormat.getCurrencySymbol() + " " + priceFmtValue;
        }
    }


    public static String formatItemPrice(final Context context, final String cost) {
        // A zero cost returns the "free" label and never reaches the formatter.
        if (StringUtils.isZero(cost)) {
            return context.getString(R.string.global_free);
        }
        return CurrencyHelper.getInstance().format(cost);
    }
    
}
