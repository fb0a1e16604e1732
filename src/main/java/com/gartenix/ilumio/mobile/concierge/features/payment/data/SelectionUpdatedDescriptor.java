/*
 * Carries a single key name and value pair as an InputDescriptor, stored through the setters and
 * replaceable or left null later, since nothing checks them.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.data;

import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor;

public class SelectionUpdatedDescriptor implements InputDescriptor {
    private String mKeyName;
    private String mKeyValue;

    public SelectionUpdatedDescriptor(String keyName, String keyValue)
    {
        this.setKeyName(keyName);
        this.setKeyValue(keyValue);
    }

    public String getKeyName() {
        return mKeyName;
    }

    public void setKeyName(String mKeyName) {
        this.mKeyName = mKeyName;
    }

    public String getKeyValue() {
        return mKeyValue;
    }

    public void setKeyValue(String mKeyValue) {
        this.mKeyValue = mKeyValue;
    }
}
