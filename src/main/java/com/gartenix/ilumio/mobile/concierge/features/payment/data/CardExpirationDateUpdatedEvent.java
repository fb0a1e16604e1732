/*
 * Carries a chosen card expiry month and year, each as a display value plus its position index, as
 * an InputDescriptor.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.data;

import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor;

public class CardExpirationDateUpdatedEvent implements InputDescriptor {
    private String monthName;
    private String yearValue;
    /**
     * Indexes are stored as given with no range check, and the class never derives them from the
     * names.
     */
    private int monthIndex;
    private int yearIndex;

    /**
     * Arguments come year first, then month, unlike the field order; swapping them at a call site
     * still compiles because both pairs share types.
     */
    public CardExpirationDateUpdatedEvent(String yearValue, int yearIndex, String monthName, int monthIndex){
        this.setMonthName(monthName);
        this.setMonthIndex(monthIndex);
        this.setYearValue(yearValue);
        this.setYearIndex(yearIndex);
    }


    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public String getYearValue() {
        return yearValue;
    }

    public void setYearValue(String yearValue) {
        this.yearValue = yearValue;
    }

    public int getMonthIndex() {
        return monthIndex;
    }

    public void setMonthIndex(int monthIndex) {
        this.monthIndex = monthIndex;
    }

    public int getYearIndex() {
        return yearIndex;
    }

    public void setYearIndex(int yearIndex) {
        this.yearIndex = yearIndex;
    }
}
