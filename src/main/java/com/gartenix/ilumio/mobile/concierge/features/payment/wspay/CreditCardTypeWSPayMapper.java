/*
 * Translates a card brand name into the card code sent to the WSPay gateway. The codes differ for
 * preauthorization payments, while every other payment type uses the brand names unchanged. Any
 * input that is not one of the six known brands maps to CARD_UNSUPPORTED. Maestro uses the same
 * string in both sets.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.wspay;

import androidx.annotation.StringDef;

import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CreditCardTypeWSPayMapper {

    public static final String CARD_MASTERCARD = "MASTERCARD";
    public static final String CARD_VISA = "VISA";
    public static final String CARD_AMERICAN_EXPRESS = "AMEX";
    public static final String CARD_MAESTRO = "MAESTRO";
    public static final String CARD_DINERS = "DINERS";
    public static final String CARD_DISCOVER = "DISCOVER";
    public static final String CARD_UNSUPPORTED = "UNSUPPORTED";

    public static final String CARD_MASTERCARD_PREAUTH = "MMASTERCAR";
    public static final String CARD_VISA_PREAUTH = "MVISA";
    public static final String CARD_AMERICAN_EXPRESS_PREAUTH = "MAMEX";
    public static final String CARD_MAESTRO_PREAUTH = "MAESTRO";
    public static final String CARD_DINERS_PREAUTH = "MDINERS";
    public static final String CARD_DISCOVER_PREAUTH = "MDISCOVER";

    /**
     * Source retention means this list of allowed strings is only checked by lint at build time
     * and is not present at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({CARD_MASTERCARD,
            CARD_VISA,
            CARD_AMERICAN_EXPRESS,
            CARD_MAESTRO,
            CARD_DINERS,
            CARD_DISCOVER,
            CARD_MASTERCARD_PREAUTH,
            CARD_VISA_PREAUTH,
            CARD_AMERICAN_EXPRESS_PREAUTH,
            CARD_MAESTRO_PREAUTH,
            CARD_DINERS_PREAUTH,
            CARD_DISCOVER_PREAUTH,
            CARD_UNSUPPORTED})
    public @interface CreditCardWSPayProvider {

    }

    /**
     * The empty check returns early, which also keeps a null name out of the string switch, where
     * it would throw. paymentType must not be null, because a switch on a null enum throws.
     * Matching is exact and case-sensitive, so "visa" gives CARD_UNSUPPORTED. For example,
     * ("VISA", PREAUTH) gives CARD_VISA_PREAUTH, and ("VISA", any other type) gives "VISA".
     */
    public static String map(String type, PaymentType paymentType) {
        if (StringUtils.isEmpty(type)) return CARD_UNSUPPORTED;
        switch (paymentType) {
            case PREAUTH:
                switch (type) {
                    case CARD_MASTERCARD:
                        return CARD_MASTERCARD_PREAUTH;
                    case CARD_VISA:
                        return CARD_VISA_PREAUTH;
                    case CARD_AMERICAN_EXPRESS:
                        return CARD_AMERICAN_EXPRESS_PREAUTH;
                    case CARD_MAESTRO:
                        return CARD_MAESTRO_PREAUTH;
                    case CARD_DINERS:
                        return CARD_DINERS_PREAUTH;
                    case CARD_DISCOVER:
                        return CARD_DISCOVER_PREAUTH;
                    default:
                        return CARD_UNSUPPORTED;
                }
            // Every payment type other than PREAUTH lands here, where only known brands pass
            // through unchanged.
            default:
                switch (type) {
                    case CARD_MASTERCARD:
                        return CARD_MASTERCARD;
                    case CARD_VISA:
                        return CARD_VISA;
                    case CARD_AMERICAN_EXPRESS:
                        return CARD_AMERICAN_EXPRESS;
                    case CARD_MAESTRO:
                        return CARD_MAESTRO;
                    case CARD_DINERS:
                        return CARD_DINERS;
                    case CARD_DISCOVER:
                        return CARD_DISCOVER;
                    default:
                        return CARD_UNSUPPORTED;
                }
        }
    }

}
