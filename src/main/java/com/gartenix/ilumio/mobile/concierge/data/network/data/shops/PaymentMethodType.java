/*
 * Maps payment kinds to integer codes, and Gson matches the JSON strings 0, 1 and 2 through
 * SerializedName.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.shops;

import com.google.gson.annotations.SerializedName;

public enum PaymentMethodType {

    @SerializedName("0")
    CARD(0),
    @SerializedName("1")
    CASH(1),
    @SerializedName("2")
    ROOM(2);

    private int value;

    PaymentMethodType(int val) {
        this.value = val;
    }

    /**
     * Scans the constants in order and returns null for an unknown key such as 3.
     */
    public static PaymentMethodType fromKey(int key) {
        for (PaymentMethodType val : PaymentMethodType.values()) {
            if (val.value == key) {
                return val;
            }
        }
        return null;
    }
}
