/*
 * Holds the data of one payment flow (reservation, shop and cart ids, guests, callback URLs,
 * amounts, card and token details, check-in type and check-out data) and carries it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same fields in exactly the same order and with matching write and read methods, because a Parcel
 * stores no field names. Adding a field therefore means adding it at the same position in both
 * methods. CREATOR is what the framework uses to rebuild an instance, and the remaining getters
 * and setters only read and assign fields without validation.
 */
package com.gartenix.ilumio.mobile.concierge.logic.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartenix.ilumio.mobile.concierge.data.network.response.checkout.CheckOutTransactions;
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType;
import com.gartenix.ilumio.mobile.concierge.features.checkout.model.CheckOutTime;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.CreditCardModel;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentModel implements Parcelable {

    public String pmsMasterReservationId;
    public String shopId;
    public String shoppingCartId;
    public List<PersonModel> persons;
    private String successUrl;
    private String errorUrl;
    public String signature;
    /**
     * Boxed, so an amount that was never set (null) stays distinct from 0.0; it is parceled with
     * writeValue for the same reason.
     */
    public Double amount;
    private CreditCardModel creditCard;
    private PaymentPurposeType paymentPurposeType;
    public String token;
    private String tokenNumber;
    public String tokenCardType;
    public String tokenCardNumber;
    public String tokenCardValidDate;
    private boolean generateTokenForCreditCard;
    public CheckOutTransactions transactions;
    /**
     * Primitive, so it defaults to 0.0 and is never null, unlike amount and invoiceBalance.
     */
    private double preauthAmount;
    private CheckInType checkInType;
    private CheckOutTime checkOutTime;

    private Double invoiceBalance;

    /**
     * True only when both token and tokenNumber pass StringUtils.isNotEmpty; the card type, number
     * and valid-date fields play no part in the check.
     */
    public boolean isTokenAvailable() {
        return StringUtils.isNotEmpty(token) && StringUtils.isNotEmpty(tokenNumber);
    }

    public String getTokenCardType() {
        return tokenCardType;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no special contents, such as file descriptors, for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pmsMasterReservationId);
        dest.writeString(this.shopId);
        dest.writeString(this.shoppingCartId);
        // writeList stores the element count followed by each element; the Parcel constructor
        // reads them back into a fresh list.
        dest.writeList(this.persons);
        dest.writeString(this.successUrl);
        dest.writeString(this.errorUrl);
        dest.writeString(this.signature);
        // writeValue tags the value with its type, so a null Double survives the round trip, which
        // writeDouble could not represent.
        dest.writeValue(this.amount);
        dest.writeParcelable(this.creditCard, flags);
        // The enum is stored as its ordinal, with -1 meaning null. The reader indexes
        // PaymentPurposeType.values() with that number, so both sides depend on the same constant
        // order; for example, ordinal 2 reads back as values()[2].
        dest.writeInt(this.paymentPurposeType == null ? -1 : this.paymentPurposeType.ordinal());
        dest.writeString(this.token);
        dest.writeString(this.tokenNumber);
        dest.writeString(this.tokenCardType);
        dest.writeString(this.tokenCardNumber);
        dest.writeString(this.tokenCardValidDate);
        // The flag is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.generateTokenForCreditCard ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.transactions, flags);
        dest.writeDouble(this.preauthAmount);
        // checkInType goes through Java serialization rather than Parcelable and is restored with
        // a cast in the constructor.
        dest.writeSerializable(this.checkInType);
        dest.writeParcelable(this.checkOutTime, flags);
        dest.writeValue(this.invoiceBalance);
    }

    public PaymentModel() {
    }

    /**
     * Restores the fields in the order writeToParcel wrote them; any mismatch in order or type
     * shifts every later read.
     */
    protected PaymentModel(Parcel in) {
        this.pmsMasterReservationId = in.readString();
        this.shopId = in.readString();
        this.shoppingCartId = in.readString();
        // persons is assigned a new list before readList fills it, so the field is never null
        // after unparceling.
        this.persons = new ArrayList<PersonModel>();
        in.readList(this.persons, PersonModel.class.getClassLoader());
        this.successUrl = in.readString();
        this.errorUrl = in.readString();
        this.signature = in.readString();
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.creditCard = in.readParcelable(CreditCardModel.class.getClassLoader());
        int tmpPaymentPurposeType = in.readInt();
        // A written -1 becomes null, and a written 0 becomes the first PaymentPurposeType
        // constant.
        this.paymentPurposeType = tmpPaymentPurposeType == -1 ? null : PaymentPurposeType.values()[tmpPaymentPurposeType];
        this.token = in.readString();
        this.tokenNumber = in.readString();
        this.tokenCardType = in.readString();
        this.tokenCardNumber = in.readString();
        this.tokenCardValidDate = in.readString();
        this.generateTokenForCreditCard = in.readByte() != 0;
        this.transactions = in.readParcelable(CheckOutTransactions.class.getClassLoader());
        this.preauthAmount = in.readDouble();
        this.checkInType = (CheckInType) in.readSerializable();
        this.checkOutTime = in.readParcelable(CheckOutTime.class.getClassLoader());
        this.invoiceBalance = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * The framework calls createFromParcel through this field to rebuild a PaymentModel, and
     * newArray to make typed arrays of them.
     */
    public static final Creator<PaymentModel> CREATOR = new Creator<PaymentModel>() {
        @Override
        public PaymentModel createFromParcel(Parcel source) {
            return new PaymentModel(source);
        }

        @Override
        public PaymentModel[] newArray(int size) {
            return new PaymentModel[size];
        }
    };

    // Get / set

    public CheckInType getCheckInType() {
        return checkInType;
    }

    public String getPmsMasterReservationId() {
        return pmsMasterReservationId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShoppingCartId() {
        return shoppingCartId;
    }

    /**
     * Returns the stored list itself, so changes made by the caller are seen by this model.
     */
    public List<PersonModel> getPersons() {
        return persons;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public String getErrorUrl() {
        return errorUrl;
    }

    public String getSignature() {
        return signature;
    }

    public Double getAmount() {
        return amount;
    }

    public CreditCardModel getCreditCard() {
        return creditCard;
    }

    public PaymentPurposeType getPaymentPurposeType() {
        return paymentPurposeType;
    }

    public String getToken() {
        return token;
    }

    public String getTokenNumber() {
        return tokenNumber;
    }

    public String getTokenCardNumber() {
        return tokenCardNumber;
    }

    public String getTokenCardValidDate() {
        return tokenCardValidDate;
    }

    public boolean isGenerateTokenForCreditCard() {
        return generateTokenForCreditCard;
    }

    public Double getInvoiceBalance() {
        return invoiceBalance;
    }

    public double getPreauthAmount() {
        return preauthAmount;
    }

    public CheckOutTransactions getTransactions() {
        return transactions;
    }

    public CheckOutTime getCheckOutTime() {
        return checkOutTime;
    }

    public void setCheckInType(CheckInType checkInType) {
        this.checkInType = checkInType;
    }

    public void setPmsMasterReservationId(String pmsMasterReservationId) {
        this.pmsMasterReservationId = pmsMasterReservationId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShoppingCartId(String shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    /**
     * Stores the caller's list without copying it; the list stays shared with the caller.
     */
    public void setPersons(List<PersonModel> persons) {
        this.persons = persons;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    public void setErrorUrl(String errorUrl) {
        this.errorUrl = errorUrl;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCreditCard(CreditCardModel creditCard) {
        this.creditCard = creditCard;
    }

    public void setPaymentPurposeType(PaymentPurposeType paymentPurposeType) {
        this.paymentPurposeType = paymentPurposeType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenNumber(String tokenNumber) {
        this.tokenNumber = tokenNumber;
    }

    public void setTokenCardType(String tokenCardType) {
        this.tokenCardType = tokenCardType;
    }

    public void setTokenCardNumber(String tokenCardNumber) {
        this.tokenCardNumber = tokenCardNumber;
    }

    public void setTokenCardValidDate(String tokenCardValidDate) {
        this.tokenCardValidDate = tokenCardValidDate;
    }

    public void setGenerateTokenForCreditCard(boolean generateTokenForCreditCard) {
        this.generateTokenForCreditCard = generateTokenForCreditCard;
    }

    public void setInvoiceBalance(Double invoiceBalance) {
        this.invoiceBalance = invoiceBalance;
    }

    public void setPreauthAmount(double preauthAmount) {
        this.preauthAmount = preauthAmount;
    }

    public void setTransactions(CheckOutTransactions transactions) {
        this.transactions = transactions;
    }

    public void setCheckOutTime(CheckOutTime checkOutTime) {
        this.checkOutTime = checkOutTime;
    }
}
