/*
 * Maps the app's provider names from CreditCardModel to the short card type codes used on the PMS
 * side, with UNSUPPORTED for anything unknown.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.data;

import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CreditCardTypePMSMapper {
    /**
     * These codes are the inputs CreditCardTypeAppFromPMSMapper switches on, written there as
     * literals.
     */
    public static final String CARD_MASTERCARD = "MC";
    public static final String CARD_AMERICAN_EXPRESS = "AMEX";
    public static final String CARD_MAESTRO = "MAESTRO";
    public static final String CARD_VISA = "VI";
    public static final String CARD_DINERS = "DI";
    public static final String CARD_DISCOVER = "MDISCOVER";

    /**
     * Same text as CreditCardModel.CARD_UNSUPPORTED, so an UNSUPPORTED provider passes through
     * unchanged via the default branch.
     */
    public static final String CARD_UNSUPPORTED = "UNSUPPORTED";

    public static String map(String creditCardType) {
        if (StringUtils.isEmpty(creditCardType)) {
            return CARD_UNSUPPORTED;
        }

        String pmsType;

        // Case labels are CreditCardModel constants, matched exactly: "MASTERCARD" gives "MC",
        // "DISCOVER" gives "MDISCOVER", and "Visa" gives UNSUPPORTED.
        switch (creditCardType) {
            case CreditCardModel.CARD_PROVIDER_MASTERCARD: {
                pmsType = CARD_MASTERCARD;
                break;
            }
            case CreditCardModel.CARD_PROVIDER_AMERICAN_EXPRESS: {
                pmsType = CARD_AMERICAN_EXPRESS;
                break;
            }

            case CreditCardModel.CARD_PROVIDER_VISA: {
                pmsType = CARD_VISA;
                break;
            }

            case CreditCardModel.CARD_PROVIDER_DINERS: {
                pmsType = CARD_DINERS;
                break;
            }

            case CreditCardModel.CARD_PROVIDER_MAESTRO: {
                pmsType = CARD_MAESTRO;
                break;
            }

            case CreditCardModel.CARD_PROVIDER_DISCOVER: {
                pmsType = CARD_DISCOVER;
                break;
            }

            default: {
                pmsType = CARD_UNSUPPORTED;
                break;
            }
        }

        return pmsType;
    }

    /**
     * Source-retention marker with no members, not applied in this class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CreditCardWSPayProvider{}
}
