/*
 * The outcome of CardValidator.validate, where only InvalidField carries a field and the other
 * cases leave cardModelField null.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.validators

sealed class CardValidatorResult(val cardModelField: CardModelField? = null) {
    object EmptyField: CardValidatorResult()
    class InvalidField(cardModelField: CardModelField): CardValidatorResult(cardModelField)
    object Valid: CardValidatorResult()
}
