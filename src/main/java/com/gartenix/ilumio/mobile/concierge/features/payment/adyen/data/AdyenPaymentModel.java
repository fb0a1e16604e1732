/*
 * Parcelable description of an Adyen payment: amount, processing type, currency, country code and
 * user language. The Builder path multiplies the amount by 100 once, so transactionAmount then
 * holds minor units. The Parcel constructor restores the stored value as it is, so a parcel round
 * trip does not multiply again. isValid and isTransactionEmpty check the fields before use, and
 * getTransactionAmountWithoutMultiplier divides back for display.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentProcessingType;

public class AdyenPaymentModel implements Parcelable {

    private static final int CURRENCY_MULTIPLIER = 100;

    /**
     * Boxed so it can be null; the no-argument constructor leaves it unset, which isValid treats
     * as invalid and isTransactionEmpty as empty.
     */
    private Double transactionAmount;
    private PaymentProcessingType paymentType;
    private String currency;
    private String countryCode;
    private String userLanguage;

    protected AdyenPaymentModel(Parcel in) {
        // Must read in the same order that writeToParcel writes: amount, payment type ordinal,
        // currency, country code, language.
        transactionAmount = (Double) in.readValue(Double.class.getClassLoader());
        int tmpPaymentType = in.readInt();
        // -1 marks a null payment type and any other value is an enum ordinal, so the writer and
        // the reader must share the same constant order.
        paymentType = tmpPaymentType == -1 ? null : PaymentProcessingType.values()[tmpPaymentType];
        currency = in.readString();
        countryCode = in.readString();
        userLanguage = in.readString();
    }

    public AdyenPaymentModel(final Builder builder) {
        // Example: setAmount(12.5) stores 1250.0. A null amount passed to setAmount makes this
        // multiplication throw when unboxed.
        this.transactionAmount = builder.amount * CURRENCY_MULTIPLIER;
        this.paymentType = builder.paymentType;
        this.currency = builder.currency;
        this.countryCode = builder.countryCode;
        this.userLanguage = builder.userLanguage;
    }

    public AdyenPaymentModel() {
    }

    public Double getTransactionAmountWithoutMultiplier() {
        // Needs a non-null amount; for 1250.0 it returns 12.5.
        return transactionAmount / CURRENCY_MULTIPLIER;
    }

    public boolean isValid() {
        // Example: an amount of 0 or -5 fails here, as does an empty currency or country code. The
        // user language is not checked.
        return transactionAmount != null
                && transactionAmount > 0
                && paymentType != null
                && currency != null
                && !currency.isEmpty()
                && countryCode != null
                && !countryCode.isEmpty();
    }

    public boolean isTransactionEmpty() {
        // Unlike isValid, this does not count a negative amount as empty; only null or zero does.
        return transactionAmount == null
                || transactionAmount == 0;
    }

    public Double getTransactionAmount() {
        return transactionAmount;
    }

    public PaymentProcessingType getPaymentType() {
        return paymentType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getUserLanguage() {
        return userLanguage;
    }

    public void setTransactionAmount(Double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setPaymentType(PaymentProcessingType paymentType) {
        this.paymentType = paymentType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setUserLanguage(String userLanguage) {
        this.userLanguage = userLanguage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(transactionAmount);
        dest.writeInt(paymentType == null ? -1 : paymentType.ordinal());
        dest.writeString(currency);
        dest.writeString(countryCode);
        dest.writeString(userLanguage);
    }

    public static final Creator<AdyenPaymentModel> CREATOR = new Creator<AdyenPaymentModel>() {
        @Override
        public AdyenPaymentModel createFromParcel(Parcel in) {
            return new AdyenPaymentModel(in);
        }

        @Override
        public AdyenPaymentModel[] newArray(int size) {
            return new AdyenPaymentModel[size];
        }
    };

    public static class Builder<T extends AdyenPaymentModel> {
        /**
         * Starts at 0.0, so a build without setAmount gives a zero amount, which isValid rejects.
         */
        private Double amount = 0.0;
        private PaymentProcessingType paymentType;
        private String currency;
        private String countryCode;
        private String userLanguage;

        public Builder setAmount(Double amount) {
            this.amount = amount;
            return this;
        }

        public Builder setPaymentType(PaymentProcessingType paymentType) {
            this.paymentType = paymentType;

            return this;
        }

        public Builder setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setUserLanguage(String userLanguage) {
            this.userLanguage = userLanguage;
            return this;
        }


        public T build() {
            // Always creates an AdyenPaymentModel itself; T only sets the declared return type
            // through an unchecked cast.
            return (T) new AdyenPaymentModel(this);
        }
    }
}
