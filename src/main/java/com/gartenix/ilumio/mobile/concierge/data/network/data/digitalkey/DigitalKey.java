/*
 * Holds a digital key's type and code as read from JSON. The getters pass both fields through
 * StringUtils.ifEmpty with "" as the fallback. Equality and hashing use those getters, and
 * isAssaAbloyKey compares the type against the ASSA_ABLOY name.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.digitalkey;

import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

public class DigitalKey {
    @SerializedName("type")
    private String digitalKeyType;
    @SerializedName("code")
    private String code;


    public String getDigitalKeyType() {
        return StringUtils.ifEmpty(digitalKeyType, "");
    }

    public String getCode() {
        return StringUtils.ifEmpty(code, "");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DigitalKey that = (DigitalKey) o;

        // Going through the getters keeps equals consistent with hashCode and avoids dereferencing
        // null fields directly.
        return getDigitalKeyType().equals(that.getDigitalKeyType()) && getCode().equals(that.getCode());
    }

    @Override
    public int hashCode() {
        int result = getDigitalKeyType().hashCode();
        result = 31 * result + getCode().hashCode();
        return result;
    }

    public boolean isAssaAbloyKey() {
        // The comparison ignores case, so "assa_abloy" also matches.
        return getDigitalKeyType().equalsIgnoreCase(DigitalKeyType.ASSA_ABLOY.toString());
    }

    public void setDigitalKeyType(String digitalKeyType) {
        this.digitalKeyType = digitalKeyType;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
