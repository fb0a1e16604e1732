/*
 * Holds one preauthorized payment transaction read by Gson from snake_case keys: amount,
 * signature, cart, shop and order IDs, return URLs, stan and approval code. It is written to and
 * rebuilt from a Parcel field by field, and both sides must use the same order.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@Setter
public class PreauthorizedTransaction implements Parcelable {
    /**
     * This is a boxed Integer, so a missing or null total_amount stays null. The primitive stan
     * and approvalCode instead read as 0 when their keys are absent.
     */
    @SerializedName("total_amount")
    private Integer totalAmount;
    @SerializedName("signature")
    private String signature;
    @SerializedName("shopping_cart_id")
    private String shoppingCartId;
    @SerializedName("shop_id")
    private String shopId;
    @SerializedName("return_url")
    private String returnUrl;
    @SerializedName("return_error_url")
    private String returnErrorUrl;
    @SerializedName("wspay_order_id")
    private String wspayOrderId;
    @SerializedName("stan")
    private int stan;
    @SerializedName("approval_code")
    private int approvalCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value is written with writeValue because it can carry a null, which writeInt cannot.
        dest.writeValue(this.totalAmount);
        dest.writeString(this.signature);
        dest.writeString(this.shoppingCartId);
        dest.writeString(this.shopId);
        dest.writeString(this.returnUrl);
        dest.writeString(this.returnErrorUrl);
        dest.writeString(this.wspayOrderId);
        // These nine writes and the nine reads in the constructor must stay in the same order.
        // Adding a field in only one of them would shift every later value.
        dest.writeInt(this.stan);
        dest.writeInt(this.approvalCode);
    }

    protected PreauthorizedTransaction(Parcel in) {
        // Reads back the value written by writeValue, yielding null when a null was written, and
        // casts it to Integer.
        this.totalAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.signature = in.readString();
        this.shoppingCartId = in.readString();
        this.shopId = in.readString();
        this.returnUrl = in.readString();
        this.returnErrorUrl = in.readString();
        this.wspayOrderId = in.readString();
        this.stan = in.readInt();
        this.approvalCode = in.readInt();
    }

    public static final Parcelable.Creator<PreauthorizedTransaction> CREATOR = new Parcelable.Creator<PreauthorizedTransaction>() {
        @Override
        public PreauthorizedTransaction createFromParcel(Parcel source) {
            return new PreauthorizedTransaction(source);
        }

        @Override
        public PreauthorizedTransaction[] newArray(int size) {
            return new PreauthorizedTransaction[size];
        }
    };
}
