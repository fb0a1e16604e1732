/*
 * Checks a CreditCardModel locally and reports the first problem it finds as a
 * CardValidatorResult. The checks run in a fixed order and return at the first failure, so a card
 * with a blank field and a bad number is reported only as EmptyField. The same card always gives
 * the same result.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.validators

import com.gartenix.ilumio.mobile.concierge.features.payment.data.CreditCardModel
import com.gartenix.ilumio.mobile.concierge.logic.payment.CardType
import com.gartenix.ilumio.mobile.concierge.utils.PaymentUtils
import com.gartenix.ilumio.mobile.concierge.utils.ValidationUtils

import javax.inject.Inject

/**
 * Simple card data validator performing validation on local level.
 */
class CardValidator @Inject constructor() {

    fun validate(card: CreditCardModel): CardValidatorResult {
        // Every one of the twelve fields must be non-null and contain a non-whitespace character.
        // A single blank field ends validation here without naming which field it was.
        if (!isValid(card.customerFirstName) ||
                !isValid(card.customerLastName) ||
                !isValid(card.customerAddress) ||
                !isValid(card.customerCity) ||
                !isValid(card.customerZIP) ||
                !isValid(card.customerCountry) ||
                !isValid(card.customerEmail) ||
                !isValid(card.customerPhone) ||
                !isValid(card.creditCardName) ||
                !isValid(card.creditCardNumber) ||
                !isValid(card.cardVerificationData) ||
                !isValid(card.expirationDate)) {

            return CardValidatorResult.EmptyField
        }
        // Only the length is checked, from 3 to CVV_MAXIMUM_LENGTH inclusive: "12" fails, "1234"
        // passes and "123456" fails.
        if (!isCCVValid(card.cardVerificationData)) {
            return CardValidatorResult.InvalidField(CardModelField.CARD_CCV)
        }
        // The number must both pass the Luhn checksum and be recognised by CardType.detect, and
        // failing either one reports CARD_NUMBER.
        if (!PaymentUtils.isLuhn10(card.creditCardNumber) ||
            CardType.detect(card.creditCardNumber) == CardType.UNKNOWN) {

            return CardValidatorResult.InvalidField(CardModelField.CARD_NUMBER)
        }
        if (!ValidationUtils.isEmailValid(card.customerEmail)) {
            return CardValidatorResult.InvalidField(CardModelField.EMAIL)
        }
        if (card.creditCardName.isNullOrBlank()) {
            return CardValidatorResult.InvalidField(CardModelField.CARD_NAME)
        }

        return CardValidatorResult.Valid
    }

    private fun isValid(string: String?) = !string.isNullOrBlank()

    private fun isCCVValid(ccv: String)
            = ccv.length >= 3 && ccv.length <= CVV_MAXIMUM_LENGTH

    companion object {
        private const val CVV_MAXIMUM_LENGTH = 5
    }
}
