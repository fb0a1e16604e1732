/*
 * MVP contract of the newsletter sign-up form: the presenter takes the first name, last name and
 * email on submit and answers with success, a general error, or a validation state for each field.
 */
package com.gartenix.ilumio.mobile.concierge.features.newsletter

import androidx.annotation.StringRes
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface NewsletterContract {

    interface View : MvpContract.View {
        fun onNewsletterError()
        fun onNewsletterSuccess()
        fun onFirstNameValidationError(isError: Boolean, @StringRes messageStringID: Int?)
        fun onLastNameValidationError(isError: Boolean, @StringRes messageStringID: Int?)
        fun onEmailValidationError(isError: Boolean, @StringRes messageStringID: Int?)
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun onSubmitAction(firstName: String, lastName: String, email: String)
    }
}
