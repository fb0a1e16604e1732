/*
 * Assembles a checkout payment model from the prepare-checkout response, the guest profile, the
 * reservation, the chosen checkout time, the processing type and the currency format.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.helpers;

import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationPersonModel;
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkout.PrepareCheckOutResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.guests.GuestProfileResponse;
import com.gartenix.ilumio.mobile.concierge.features.checkout.model.CheckOutTime;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.subtypes.AdyenCheckOutPaymentModel;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentProcessingType;
import com.gartenix.ilumio.mobile.concierge.logic.hotels.CurrencyFormat;

public class AdyenPaymentModelMapper {

    /**
     * The checkout setters come first because they return CheckOutBuilder; after any base setter
     * only base methods remain in the chain. The amount comes from the prepare response, the
     * country, language and email from the profile, the currency from the format's currency
     * symbol, and the reservation id from the PMS reservation id. A null argument object throws a
     * NullPointerException when its getter is called.
     */
    public static AdyenCheckOutPaymentModel from(
            PrepareCheckOutResponse prepareCheckOutResponse,
            PaymentProcessingType paymentProcessingType,
            CurrencyFormat currencyFormat,
            GuestProfileResponse profileResponse,
            GuestReservationPersonModel reservationModel,
            CheckOutTime checkOutTime) {

        // The base builder's setters return the raw Builder, so build() is typed by its erasure.
        return (AdyenCheckOutPaymentModel) new AdyenCheckOutPaymentModel.CheckOutBuilder()
                .setLeaveOptionSelected(checkOutTime)
                .setReservationId(reservationModel.getPmsReservationId())
                .setEmail(profileResponse.getEmail())
                .setAmount(prepareCheckOutResponse.getAmountToPay())
                .setCountryCode(profileResponse.getCountry())
                .setPaymentType(paymentProcessingType)
                .setCurrency(currencyFormat.getCurrencySymbol())
                .setUserLanguage(profileResponse.getLanguage())
                .build();
    }
}
