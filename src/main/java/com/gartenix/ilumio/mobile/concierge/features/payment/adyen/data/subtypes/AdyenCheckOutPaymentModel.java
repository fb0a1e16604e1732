/*
 * Payment model for a checkout payment that adds a reservation id, a checkout time and an email to
 * the base Adyen payment model. Instances are built through CheckOutBuilder, which collects both
 * base and checkout fields before build() passes itself to the builder constructor, or are
 * recreated from a Parcel via CREATOR. writeToParcel and the Parcel constructor must keep the same
 * field order, after the base class's own fields.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.subtypes;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartenix.ilumio.mobile.concierge.features.checkout.model.CheckOutTime;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenPaymentModel;

public class AdyenCheckOutPaymentModel extends AdyenPaymentModel {
    public static final Parcelable.Creator<AdyenCheckOutPaymentModel> CREATOR = new Parcelable.Creator<AdyenCheckOutPaymentModel>() {
        @Override
        public AdyenCheckOutPaymentModel createFromParcel(Parcel source) {
            return new AdyenCheckOutPaymentModel(source);
        }

        @Override
        public AdyenCheckOutPaymentModel[] newArray(int size) {
            return new AdyenCheckOutPaymentModel[size];
        }
    };
    private String reservationId;
    private String email;
    private CheckOutTime checkOutTime;


    public AdyenCheckOutPaymentModel(CheckOutBuilder builder) {
        super(builder);
        reservationId = builder.reservationId;
        checkOutTime = builder.checkOutTime;
        email = builder.email;
    }


    /**
     * Sets only the checkout fields, so the base-class fields stay as the base no-arg constructor
     * leaves them.
     */
    public AdyenCheckOutPaymentModel(String reservationId, CheckOutTime checkOutTime, String email) {
        this.reservationId = reservationId;
        this.checkOutTime = checkOutTime;
        this.email = email;

    }

    public AdyenCheckOutPaymentModel() {

    }

    @Override
    public boolean isValid() {
        // Valid only when the base checks pass, the reservation id is non-null and non-empty, and
        // a checkout time is set; email is not checked, so a model with a null email still passes.
        return super.isValid() && reservationId != null && !reservationId.isEmpty() && checkOutTime != null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, then reservationId, checkOutTime and email; the Parcel constructor
        // reads them back in this order, so reordering either side corrupts every field that
        // follows.
        super.writeToParcel(dest, flags);
        dest.writeString(this.reservationId);
        dest.writeParcelable(this.checkOutTime, flags);
        dest.writeString(this.email);
    }

    protected AdyenCheckOutPaymentModel(Parcel in) {
        super(in);
        this.reservationId = in.readString();
        // The CheckOutTime class loader is passed so the nested Parcelable class can be found when
        // unparcelling.
        this.checkOutTime = in.readParcelable(CheckOutTime.class.getClassLoader());
        this.email = in.readString();
    }

    public String getReservationId() {
        return reservationId;
    }

    public CheckOutTime getCheckOutTime() {
        return checkOutTime;
    }

    public String getEmail() {
        return email;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public void setCheckOutTime(CheckOutTime checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static class CheckOutBuilder extends AdyenPaymentModel.Builder<AdyenCheckOutPaymentModel> {
        private String reservationId;
        private String email;
        private CheckOutTime checkOutTime;

        public CheckOutBuilder setReservationId(String reservationId) {
            this.reservationId = reservationId;
            return this;
        }

        /**
         * Stores the CheckOutTime that build() copies into the model's checkOutTime field.
         */
        public CheckOutBuilder setLeaveOptionSelected(CheckOutTime checkOutTime) {
            this.checkOutTime = checkOutTime;
            return this;
        }

        public CheckOutBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        @Override
        public AdyenCheckOutPaymentModel build() {
            return new AdyenCheckOutPaymentModel(this);
        }
    }

}
