/*
 * Carries a checkout message resource id, an optional local time and an integer offset through
 * Android parcels; the builder starts from zero and null defaults, and the creator reads fields
 * back in the order writeToParcel writes them.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkout.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalTime

class CheckOutTime(val messageResInt: Int, val checkoutTime: LocalTime?, val offset: Int) : Parcelable {
    data class Builder(var messageResInt: Int = 0, var checkoutTime: LocalTime? = null, var offset: Int = 0) {
        fun messageResInt(resInt: Int) = apply { this.messageResInt = resInt }
        fun checkoutTime(checkoutTime: LocalTime) = apply { this.checkoutTime = checkoutTime }
        fun offsetHours(offset: Int) = apply { this.offset = offset }
        fun build() = CheckOutTime(messageResInt, checkoutTime, offset)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(messageResInt)
        // A null time is written too, and comes back as null through the nullable cast on read.
        parcel.writeSerializable(checkoutTime)
        parcel.writeInt(offset)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CheckOutTime> {
        override fun createFromParcel(parcel: Parcel) = CheckOutTime(
                parcel.readInt(),
                parcel.readSerializable() as LocalTime?,
                parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<CheckOutTime>(size)
    }

    companion object {
        /**
         * Android finds the creator through this static field when unparceling.
         */
        @JvmField val CREATOR: Parcelable.Creator<CheckOutTime> = Creator()
    }
}
