/*
 * Builds CreditCardModel instances for payment. createCreditCard takes the card either from the
 * stored token fields of a PaymentModel or from its first person. forCheckIn assembles a card from
 * card data passed in directly plus one person's contact details. Token-based cards carry only the
 * number, the card type as name, and an expiry converted by CardExpirationDateMapper.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.providers

import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel
import com.gartenix.ilumio.mobile.concierge.features.payment.data.CardExpirationDateMapper
import com.gartenix.ilumio.mobile.concierge.features.payment.data.CreditCardModel
import com.gartenix.ilumio.mobile.concierge.helpers.PaymentHelper
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils

import javax.inject.Inject

class CreditCardProvider @Inject constructor() {

    fun createCreditCard(paymentModel: PaymentModel): CreditCardModel {
        // Order matters: a preauthorization-only payment always uses the token fields, even when
        // isTokenAvailable is false; only other payments check for a token before falling back to
        // the first person.
        return when {
            PaymentHelper.isOnlyPreauthorization(paymentModel) -> createCreditCardForOnlyPreauthorizationPayment(paymentModel)
            paymentModel.isTokenAvailable() -> createCreditCardFromToken(paymentModel)
            else -> createCreditCardForStandardPayment(paymentModel)
        }
    }

    private fun createCreditCardForOnlyPreauthorizationPayment(paymentModel: PaymentModel): CreditCardModel {
        return createCreditCardFromToken(paymentModel)
    }

    private fun createCreditCardForStandardPayment(paymentModel: PaymentModel): CreditCardModel {
        // The card comes from the first entry of paymentModel.persons, converted by
        // CreditCardModel.fromPersonModel.
        return CreditCardModel.fromPersonModel(CollectionUtils.first(paymentModel.persons))
    }

    private fun createCreditCardFromToken(paymentModel: PaymentModel): CreditCardModel {
        val creditCardModel = CreditCardModel()
        creditCardModel.creditCardNumber = paymentModel.tokenCardNumber
        creditCardModel.creditCardName = paymentModel.tokenCardType
        // The token's valid date is converted by mapFromWspayToApp into the expiry form the model
        // holds, and the card type is stored as the card name.
        creditCardModel.expirationDate = CardExpirationDateMapper.mapFromWspayToApp(paymentModel.tokenCardValidDate)
        return creditCardModel
    }

    fun forCheckIn(cardModel: String,
                   cardNumber: String,
                   expDate: String,
                   verificationData: String,
                   personModel: PersonModel): CreditCardModel {
        val creditCardModel = CreditCardModel()
        creditCardModel.customerFirstName = personModel.firstName
        creditCardModel.customerLastName = personModel.lastName
        creditCardModel.customerAddress = personModel.address
        creditCardModel.customerCity = personModel.city
        creditCardModel.customerZIP = personModel.postalCode
        creditCardModel.customerPhone = personModel.phoneNumber
        creditCardModel.customerCountry = personModel.country
        creditCardModel.customerEmail = personModel.emailAddress
        creditCardModel.creditCardName = cardModel
        creditCardModel.creditCardNumber = cardNumber
        creditCardModel.expirationDate = expDate
        creditCardModel.cardVerificationData = verificationData
        return creditCardModel
    }
}
