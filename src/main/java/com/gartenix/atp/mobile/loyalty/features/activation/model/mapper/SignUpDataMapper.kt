/*
 * Turns the activation wizard's SignUpViewModel into the request bodies for quick and full
 * sign-up, both built from the same guid, prefixed phone and email. The full body also carries the
 * names, birth date and gender. The guid must already be set before either method is called.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.model.mapper

import com.gartenix.atp.mobile.loyalty.data.network.signUp.request.FullSignUpRequestBody
import com.gartenix.atp.mobile.loyalty.data.network.signUp.request.QuickSignUpRequestBody
import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpViewModel

object SignUpDataMapper {

    fun mapQuickSignIn(model: SignUpViewModel): QuickSignUpRequestBody {
        // The non-null assertion throws a NullPointerException if the guid is still null when
        // mapping.
        val guid = model.guid!!
        val phoneNumber = addPrefixToPhone(model.phoneNumber)
        val email = model.email.orEmpty()

        return QuickSignUpRequestBody(
            guid = guid,
            phoneNumber = phoneNumber,
            email = email
        )
    }

    fun mapFullSignIn(model: SignUpViewModel): FullSignUpRequestBody {
        val guid = model.guid!!
        val firstName = model.firstName.orEmpty()
        val familyName = model.familyName.orEmpty()
        val birthDate = model.birthDate
        val phoneNumber = addPrefixToPhone(model.phoneNumber)
        // A missing gender is sent as "M" rather than left empty.
        val gender = model.gender?.code ?: "M"
        val email = model.email.orEmpty()

        // Arguments are positional, so this order must match the FullSignUpRequestBody
        // constructor; the last field is always sent as null.
        return FullSignUpRequestBody(
            guid,
            firstName,
            familyName,
            birthDate,
            phoneNumber,
            gender,
            email,
            null
        )
    }

    private fun addPrefixToPhone(phoneNumber: String?): String {
        // The prefix is joined to the number exactly as entered, e.g. "501234567" becomes
        // "971501234567".
        return "971" + phoneNumber
    }
}
