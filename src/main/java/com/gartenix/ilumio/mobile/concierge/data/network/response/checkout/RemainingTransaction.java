/*
 * Holds the remaining payment transaction read by Gson. It has the same six keys as the first six
 * of PreauthorizedTransaction, without the order ID, stan or approval code. It is written to and
 * rebuilt from a Parcel in one fixed field order.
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
public class RemainingTransaction implements Parcelable {
    /**
     * This is a boxed Integer, so an absent total_amount stays null rather than becoming 0.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The amount goes first through writeValue so a null survives the round trip. The five
        // strings follow in the same order the constructor reads them.
        dest.writeValue(this.totalAmount);
        dest.writeString(this.signature);
        dest.writeString(this.shoppingCartId);
        dest.writeString(this.shopId);
        dest.writeString(this.returnUrl);
        dest.writeString(this.returnErrorUrl);
    }

    protected RemainingTransaction(Parcel in) {
        // Reads must mirror writeToParcel exactly. For example, swapping the shopId and
        // shoppingCartId reads would silently exchange their values.
        this.totalAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.signature = in.readString();
        this.shoppingCartId = in.readString();
        this.shopId = in.readString();
        this.returnUrl = in.readString();
        this.returnErrorUrl = in.readString();
    }

    public static final Parcelable.Creator<RemainingTransaction> CREATOR = new Parcelable.Creator<RemainingTransaction>() {
        @Override
        public RemainingTransaction createFromParcel(Parcel source) {
            return new RemainingTransaction(source);
        }

        @Override
        public RemainingTransaction[] newArray(int size) {
            return new RemainingTransaction[size];
        }
    };
}
