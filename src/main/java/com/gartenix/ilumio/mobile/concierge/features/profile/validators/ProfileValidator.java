/*
 * Checks a guest profile and reports only the first failing rule as an invalid result, with a
 * message looked up through the stored Context; otherwise it returns a valid result. The checks
 * run in a fixed order: null model, then document number length, then email.
 */
package com.gartenix.ilumio.mobile.concierge.features.profile.validators;

import android.content.Context;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestProfileModel;
import com.gartenix.ilumio.mobile.concierge.logic.Validator;
import com.gartenix.ilumio.mobile.concierge.utils.ValidationUtils;

public class ProfileValidator implements Validator<GuestProfileModel> {
    private Context context;

    public ProfileValidator(Context context) {
        this.context = context;
    }

    @Override
    public ValidationResult validate(GuestProfileModel model) {

        if(model == null) {
            return ValidationResult.invalid(context.getString(R.string.global_object_is_null));
        }

        if(isDocumentNumberInvalid(model)) {
            return ValidationResult.invalid(context.getString(R.string.check_in_document_number_too_short));
        }

        if(!ValidationUtils.INSTANCE.isEmailValid(model.getEmail())) {
            return ValidationResult.invalid(context.getString(R.string.check_in_invalid_email_address));
        }

        return ValidationResult.valid();
    }

    /**
     * An absent or empty ID number passes, and only lengths 1 to 4 fail: "1234" is rejected, while
     * "" and "12345" pass.
     */
    private boolean isDocumentNumberInvalid(GuestProfileModel model) {
        return (model.getIdNumber() != null && model.getIdNumber().length() > 0 && model.getIdNumber().length() < 5);
    }


}
