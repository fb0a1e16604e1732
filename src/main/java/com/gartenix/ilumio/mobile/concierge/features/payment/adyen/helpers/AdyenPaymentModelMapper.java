package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.helpers;

import java.util.Currency;
import java.util.Locale;

import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationPersonModel;
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkout.PrepareCheckOutResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.guests.GuestProfileResponse;
import com.gartenix.ilumio.mobile.concierge.features.checkout.model.CheckOutTime;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.subtypes.AdyenCheckOutPaymentModel;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentProcessingType;
import com.gartenix.ilumio.mobile.concierge.logic.hotels.CurrencyFormat;

public class AdyenPaymentModelMapper {

    /**
     * Builds the check-out payment model. Amount comes from the prepared check-out, currency code from
     * the currency format's symbol, and country, language and email from the profile. Every
     * argument except checkOutTime is dereferenced and must be non-null. A null checkOutTime still
     * builds, but the model then fails isValid.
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
                .setCurrency(toCurrencyCode(currencyFormat.getCurrencySymbol()))
                .setUserLanguage(profileResponse.getLanguage())
                .build();
    }

    /**
     * Adyen takes the ISO 4217 code ("EUR"), while the hotel keeps the currency as it is shown
     * ("€"). A code is kept as it is; a symbol becomes the code of the currency shown with it.
     */
    static String toCurrencyCode(String currency) {
        if (currency == null) {
            return null;
        }
        String trimmed = currency.trim();
        for (Currency candidate : Currency.getAvailableCurrencies()) {
            if (candidate.getCurrencyCode().equalsIgnoreCase(trimmed)) {
                return candidate.getCurrencyCode();
            }
        }
        for (Locale locale : new Locale[]{Locale.getDefault(), Locale.US}) {
            for (Currency candidate : Currency.getAvailableCurrencies()) {
                if (trimmed.equals(candidate.getSymbol(locale))) {
                    return candidate.getCurrencyCode();
                }
            }
        }
        return trimmed;
    }
}
