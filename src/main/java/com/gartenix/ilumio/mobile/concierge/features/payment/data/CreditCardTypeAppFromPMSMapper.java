/*
 * Maps a PMS card type code to the app's provider name, mirroring CreditCardTypePMSMapper in
 * reverse.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.data;

import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

public class CreditCardTypeAppFromPMSMapper {
    public static String map(String pmsType) {
        if(StringUtils.isEmpty(pmsType)) {
            return CreditCardModel.CARD_UNSUPPORTED;
        }

        // Codes match exactly and case-sensitively: "VI" gives "VISA", while "vi", "VISA" or any
        // unlisted code falls to UNSUPPORTED. The literals repeat CreditCardTypePMSMapper's
        // constants, so both must change together.
        switch (pmsType) {
            case "MC" : {
                return CreditCardModel.CARD_PROVIDER_MASTERCARD;
            }

            case "AMEX" : {
                return CreditCardModel.CARD_PROVIDER_AMERICAN_EXPRESS;
            }

            case "VI" : {
                return CreditCardModel.CARD_PROVIDER_VISA;
            }

            case "DI" : {
                return CreditCardModel.CARD_PROVIDER_DINERS;
            }

            case "MAESTRO" : {
                return CreditCardModel.CARD_PROVIDER_MAESTRO;
            }

            case "MDISCOVER" : {
                return CreditCardModel.CARD_PROVIDER_DISCOVER;
            }

            default:
                return CreditCardModel.CARD_UNSUPPORTED;
        }
    }
}
