/*
 * Detects a card brand by matching the whole number against each brand's pattern in declaration
 * order. The first match wins, and there is UNKNOWN when nothing matches.
 */
package com.gartenix.ilumio.mobile.concierge.logic.payment;

import java.util.regex.Pattern;

/**
 * Card brands told apart by the leading digits (issuer ranges) of the card number.
 */
public enum CardType {
    VISA("^4\\d{12}(\\d{3}){0,2}$"),
    MASTERCARD("^(5[1-5]\\d{4}|2(22[1-9]|2[3-9]\\d|[3-6]\\d{2}|7[01]\\d|720)\\d{2})\\d{10}$"),
    AMERICAN_EXPRESS("^3[47]\\d{13}$"),
    DINERS("^3(0[0-5]|[689]\\d)\\d{11,16}$"),
    DISCOVER("^6(011|5\\d{2}|4[4-9]\\d)\\d{12,15}$"),
    MAESTRO("^(5[06-9]|6\\d)\\d{10,17}$"),
    UNKNOWN(null);

    private final Pattern pattern;

    CardType(String regex) {
        this.pattern = regex == null ? null : Pattern.compile(regex);
    }

    public static CardType detect(String cardNumber) {
        // Order matters. For example, "6011" followed by 12 digits matches DISCOVER and would also
        // match MAESTRO, but DISCOVER is checked first.
        for (CardType type : values()) {
            // A null number, or one containing spaces or dashes, matches nothing and gives
            // UNKNOWN, whose null pattern is skipped.
            if (type.pattern != null && cardNumber != null && type.pattern.matcher(cardNumber).matches()) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
