/*
 * Holds a card payer's contact details and card data in twelve mutable string fields that can
 * travel between Android components as a Parcelable. fromPersonModel seeds the customer fields
 * from a PersonModel, leaving the card fields to be set later through setters or direct field
 * access. getCreditCardNameIndex turns the stored provider name into a fixed index through the
 * nested CreditCardType enum. writeToParcel and the Parcel constructor must list the fields in the
 * same order, because a parcel holds only the values and no names.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CreditCardModel implements Parcelable {

    public static final int NUMBER_OF_FIELDS = 13;

    /**
     * These provider names are what creditCardName holds, what CreditCardTypeAppFromPMSMapper
     * returns and what CreditCardTypePMSMapper switches on, so changing one changes what all of
     * them recognise.
     */
    public final static String CARD_PROVIDER_VISA = "VISA";
    public final static String CARD_PROVIDER_AMERICAN_EXPRESS = "AMEX";
    public final static String CARD_PROVIDER_MAESTRO = "MAESTRO";
    public final static String CARD_PROVIDER_MASTERCARD = "MASTERCARD";
    public final static String CARD_PROVIDER_DINERS = "DINERS";
    public final static String CARD_PROVIDER_DISCOVER = "DISCOVER";
    /**
     * Has no CreditCardType entry, so a model holding it reports index -1.
     */
    public static final String CARD_UNSUPPORTED = "UNSUPPORTED";

    /**
     * Fields are public and also exposed through getters and setters; none of these paths
     * validates or trims values, and any field can be null.
     */
    public String customerFirstName;
    public String customerLastName;
    public String customerAddress;
    public String customerCity;
    public String customerZIP;
    public String customerCountry;
    public String customerEmail;
    public String customerPhone;
    public String creditCardName;
    public String creditCardNumber;
    public String cardVerificationData;
    public String expirationDate;

    public String getCreditCardName() {
        return creditCardName;
    }

    /**
     * Each constant carries its provider name and an explicit index, so reordering the constants
     * does not change the index a name maps to.
     */
    public enum CreditCardType {
        AMERICAN (CARD_PROVIDER_AMERICAN_EXPRESS, 0),
        MASTERCARD (CARD_PROVIDER_MASTERCARD, 1),
        VISA (CARD_PROVIDER_VISA, 2),
        DINERS (CARD_PROVIDER_DINERS, 3),
        MAESTRO (CARD_PROVIDER_MAESTRO, 4),
        DISCOVER (CARD_PROVIDER_DISCOVER, 5);

        String masterCardName;
        int index;

        CreditCardType(String masterCardName, int index) {
            this.masterCardName = masterCardName;
            this.index = index;
        }

        /**
         * Linear, case-sensitive match on the provider name; "visa" or a null name finds nothing
         * and yields null.
         */
        private static CreditCardType byName(String masterCardName) {
            for(CreditCardType c : CreditCardType.values()) {
                if(c.masterCardName.equals(masterCardName)){
                    return c;
                }
            }

            return null;
        }
    }

    /**
     * With a null PersonModel every field stays null; otherwise the eight customer fields are
     * copied with null or empty values turned into "", and the card fields stay null.
     */
    public static CreditCardModel fromPersonModel(PersonModel personModel) {
        CreditCardModel creditCardModel = new CreditCardModel();

        if(personModel != null) {
            creditCardModel.setCustomerFirstName(map(personModel.getFirstName()));
            creditCardModel.setCustomerLastName(map(personModel.getLastName()));
            creditCardModel.setCustomerAddress(map(personModel.getAddress()));
            creditCardModel.setCustomerCity(map(personModel.getCity()));
            creditCardModel.setCustomerZIP(map(personModel.getPostalCode()));
            creditCardModel.setCustomerEmail(map(personModel.getEmailAddress()));
            creditCardModel.setCustomerPhone(map(personModel.getPhoneNumber()));
            creditCardModel.setCustomerCountry(map(personModel.getCountry()));
        }

        return creditCardModel;
    }

    /**
     * TextUtils.isEmpty is true for both null and length zero, so both become "" and
     * fromPersonModel never leaves a copied customer field null.
     */
    private static String map(String str) {
        return (TextUtils.isEmpty(str) ? "" : str);
    }

    /**
     * For example "VISA" gives 2 and "AMEX" gives 0, while null, "UNSUPPORTED" or any unlisted
     * name gives -1.
     */
    public int getCreditCardNameIndex() {
        if(getCreditCardName() != null) {
            CreditCardType creditCardType = CreditCardType.byName(getCreditCardName());

            if(creditCardType != null) {
                return creditCardType.index;
            }
        }

        return -1;
    }

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerCity() {
        return customerCity;
    }

    public String getCustomerZIP() {
        return customerZIP;
    }

    public String getCustomerCountry() {
        return customerCountry;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    public String getCardVerificationData() {
        return cardVerificationData;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setCustomerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
    }

    public void setCustomerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerCity(String customerCity) {
        this.customerCity = customerCity;
    }

    public void setCustomerZIP(String customerZIP) {
        this.customerZIP = customerZIP;
    }

    public void setCustomerCountry(String customerCountry) {
        this.customerCountry = customerCountry;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCreditCardName(String creditCardName) {
        this.creditCardName = creditCardName;
    }

    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public void setCardVerificationData(String cardVerificationData) {
        this.cardVerificationData = cardVerificationData;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    /**
     * Writes the twelve fields in a fixed order that the Parcel constructor reads back one for
     * one; adding a field means adding it at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customerFirstName);
        dest.writeString(this.customerLastName);
        dest.writeString(this.customerAddress);
        dest.writeString(this.customerCity);
        dest.writeString(this.customerZIP);
        dest.writeString(this.customerCountry);
        dest.writeString(this.customerEmail);
        dest.writeString(this.customerPhone);
        dest.writeString(this.creditCardName);
        dest.writeString(this.creditCardNumber);
        dest.writeString(this.cardVerificationData);
        dest.writeString(this.expirationDate);
    }

    /**
     * Leaves all fields null; fromPersonModel starts from this.
     */
    public CreditCardModel() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote, since readString returns the next string in
     * the parcel regardless of which field it belonged to.
     */
    protected CreditCardModel(Parcel in) {
        this.customerFirstName = in.readString();
        this.customerLastName = in.readString();
        this.customerAddress = in.readString();
        this.customerCity = in.readString();
        this.customerZIP = in.readString();
        this.customerCountry = in.readString();
        this.customerEmail = in.readString();
        this.customerPhone = in.readString();
        this.creditCardName = in.readString();
        this.creditCardNumber = in.readString();
        this.cardVerificationData = in.readString();
        this.expirationDate = in.readString();
    }

    public static int getFieldsCount() {
        return NUMBER_OF_FIELDS;
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<CreditCardModel> CREATOR = new Parcelable.Creator<CreditCardModel>() {
        @Override
        public CreditCardModel createFromParcel(Parcel source) {
            return new CreditCardModel(source);
        }

        @Override
        public CreditCardModel[] newArray(int size) {
            return new CreditCardModel[size];
        }
    };

    /**
     * Zero because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Source-retention marker with no members; it is not kept in class files and is not applied
     * anywhere in this class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface  CreditCardProvider{}
}
