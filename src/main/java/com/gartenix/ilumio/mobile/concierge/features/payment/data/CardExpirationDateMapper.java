/*
 * Converts card expiry strings between an MM/yy form, a slash-free MMyy form and a yyMM form by
 * splitting, swapping and rejoining the two-digit halves.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.data;

import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

import timber.log.Timber;

public class CardExpirationDateMapper {
    /**
     * @param pms
     * MM/yy
     * @return
     * yyMM
     */
    public static String mapToWsPay(String pms) {
        String str = StringUtils.ifEmpty(pms, "");

        // Only input with exactly one slash and text after it yields two parts: "12/25" gives
        // "2512", while "1225" or "12/" gives "".
        String[] split = str.split("/");

        if(split != null && split.length == 2) {
            return split[1] + split[0];
        }

        return "";
    }

    /**
     * Performs the same half swap as mapToWsPay, so "12/25" also becomes "2512".
     */
    public static String mapToExpirationDateInputFragment(String str) {
        return mapToWsPay(str);
    }

    /**
     * @param inputFragment
     * MM/yy
     * @return
     * MMyy
     */
    public static String mapToPMS(String inputFragment) {
        String str = StringUtils.ifEmpty(inputFragment, "");

        return str.replace("/", "");
    }

    /**
     * @param wspay yyMM
     * @return MM/yy
     */
    public static String mapFromWspayToApp(String wspay) {
        String str = StringUtils.ifEmpty(wspay, "");

        // Input that is not exactly four characters is logged and returned as is, so "251" comes
        // back unchanged, while "2512" becomes "12/25".
        if(str.length() != 4) {
            Timber.e("Wrong format: " + str);
            return str;
        }

        return str.substring(2, 4) + "/" + str.substring(0, 2);
    }
}
