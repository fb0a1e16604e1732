/*
 * Carries three payment-method flags that Gson reads from JSON and that Android can pass between
 * components as a Parcelable. The flags are private and are read only through accessor functions.
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.hotels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TransactionTypes(
    @SerializedName("InAdvance") private val isInAdvancePaymentAvailable: Boolean,
    @SerializedName("Preauthorized") private val isPreauthorizedPaymentAvailable: Boolean,
    @SerializedName("Tokenized") private val isTokenizedPaymentAvailable: Boolean
) : Parcelable {

    fun isInAdvancePaymentAvailable(): Boolean {
        return isInAdvancePaymentAvailable
    }

    fun isPreauthorizedPaymentAvailable(): Boolean {
        return isPreauthorizedPaymentAvailable
    }

    fun isTokenizedPaymentAvailable(): Boolean {
        return isTokenizedPaymentAvailable
    }

    /**
     * Checks only the in-advance and preauthorized flags and is true when both are set. For
     * example, (true, true, false) gives true and (true, false, true) gives false.
     */
    fun haveMoreThanOneTransactionTypeEnabled(): Boolean {
        return isInAdvancePaymentAvailable && isPreauthorizedPaymentAvailable
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each boolean goes out as an int, 1 or 0, in in-advance, preauthorized, tokenized order.
        // createFromParcel reads them back in that exact order, so reordering either side swaps
        // the flags.
        dest.writeInt(if (isInAdvancePaymentAvailable) 1 else 0)
        dest.writeInt(if (isPreauthorizedPaymentAvailable) 1 else 0)
        dest.writeInt(if (isTokenizedPaymentAvailable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionTypes> = object : Parcelable.Creator<TransactionTypes> {
            override fun createFromParcel(source: Parcel): TransactionTypes {
                // Arguments are evaluated left to right, matching the write order, and any nonzero
                // int counts as true.
                return TransactionTypes(source.readInt() != 0, source.readInt() != 0, source.readInt() != 0)
            }
            override fun newArray(size: Int): Array<TransactionTypes?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a fixed value with only in-advance payment enabled, without going through JSON or
         * a Parcel.
         */
        fun inAdvance(): TransactionTypes {
            return TransactionTypes(true, false, false)
        }
    }
}
