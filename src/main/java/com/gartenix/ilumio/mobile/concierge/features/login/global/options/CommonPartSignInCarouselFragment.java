/*
 * Shared base for login carousel pages that ask for a check-in date, a check-out date and a room
 * number. Focusing a date field opens a DatePickerDialog aimed at this fragment with request code
 * 200 or 201. The result returns through onActivityResult, is checked against the other date and
 * written into the field. Focus then moves to the next field, or the login is attempted when there
 * is no next field. validateCommonParts stops at the first empty visible field, and the visibility
 * hooks let subclasses drop a field from both the empty checks and the cross-date checks.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.global.options;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.login.global.DateSignInEditText;
import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.EditText;
import com.gartenix.ilumio.mobile.concierge.view.date.DatePickerDialog;

import org.joda.time.DateTime;

public abstract class CommonPartSignInCarouselFragment extends SignInCarouselOptionFragment {

    protected static final int DATE_PICKER_OK_RESPONSE = DatePickerDialog.RESPONSE_OK;
    @BindView(R.id.check_in_date)
    public DateSignInEditText checkInDateView;
    @BindView(R.id.check_out_date)
    public DateSignInEditText checkOutDateView;
    @BindView(R.id.room_number)
    public EditText roomNumberEditText;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setDateEditTextsListeners();
        setRoomNumberEditText();
    }

    private void setRoomNumberEditText() {
        roomNumberEditText.setOnEditorActionListener((v, id, event) -> {
            // Only Done and Next are forwarded; any other action returns false and is left to the
            // default handling.
            if ((id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_ACTION_NEXT)) {
                return onRoomNumberEdited(id);
            }
            return false;
        });
    }

    /**
     * The return value reports whether the editor action was consumed.
     */
    protected abstract boolean onRoomNumberEdited(int actionId);

    // Request codes: 200 for the check-in picker, 201 for the check-out picker
    private void setDateEditTextsListeners() {
        // The titles are read once here and captured by the listener lambdas.
        String checkInDatePickerTitle = getResources().getString(R.string.login_check_in_date_date_picker_title);
        checkInDateView.setListener(date -> showDatePickerDialog(200, checkInDatePickerTitle, date));

        String checkOutDatePickerTitle = getResources().getString(R.string.login_check_out_date_date_picker_title);
        checkOutDateView.setListener(date -> showDatePickerDialog(201, checkOutDatePickerTitle, date));
    }

    public void showDatePickerDialog(int requestCode, String title, String date) {
        // When the field text does not parse (the result is null), the picker starts at the
        // current date and time.
        DateTime dateTime = OffsetDateTimeUtils.parseDayMonthYear(date);
        showDatePickerDialog(requestCode, title, dateTime != null ? dateTime : new DateTime());
    }

    protected void showDatePickerDialog(int requestCode, String title, DateTime initDate) {
        DatePickerDialog dialog = DatePickerDialog.newInstance(title, initDate);
        dialog.setTargetFragment(this, requestCode);
        // A detached fragment has no manager, so the dialog is not shown then.
        if (getFragmentManager() != null) {
            dialog.show(getFragmentManager(), "DatePickerDialog");
        }
    }

    protected DateTime parseToDateTime(String date) {
        return OffsetDateTimeUtils.parseDayMonthYear(date);
    }

    protected String formatDateTime(DateTime date) {
        return OffsetDateTimeUtils.formatDayMonthYear(date);
    }

    /**
     * Dates are checked before the room number, and && stops at the first failure, so only one
     * message is shown.
     */
    protected boolean validateCommonParts() {
        return validateCheckInOutDates() && validateRoomNumber();
    }

    private boolean validateCheckInOutDates() {
        if (TextUtils.isEmpty(checkInDateView.getText()) && isCheckInVisible()) {
            showValidationMessage(checkInDateView, R.string.login_check_in_date_is_empty);
            return false;
        }

        if (TextUtils.isEmpty(checkOutDateView.getText()) && isCheckOutVisible()) {
            showValidationMessage(checkOutDateView, R.string.login_check_out_date_is_empty);
            return false;
        }
        return true;
    }

    protected boolean validateRoomNumber() {
        boolean roomNumberEmpty = TextUtils.isEmpty(roomNumberEditText.getText());
        if (roomNumberEmpty && isRoomNumberVisible()) {
            showValidationMessage(roomNumberEditText, R.string.login_room_number_is_empty);
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code other than OK, cancel included, is treated as a dismissal.
        if (resultCode == DATE_PICKER_OK_RESPONSE) {
            if (data == null) {
                return;
            }
            // The picker returns the chosen DateTime as a serializable extra under dateValue. A
            // missing extra or a null value is ignored.
            DateTime dateTime = (DateTime) data.getSerializableExtra("dateValue");
            if (dateTime != null) {
                switch (requestCode) {
                    case 200:
                        onCheckInDateResult(dateTime);
                        break;
                    case 201:
                        onCheckOutDateResult(dateTime);
                        break;
                    default:
                        break;
                }
            }
        } else {
            switch (requestCode) {
                case 200:
                    // Clearing focus lets a later tap on the same field gain focus again and
                    // reopen the picker.
                    clearEditTextFocus(checkInDateView);
                    break;
                case 201:
                    clearEditTextFocus(checkOutDateView);
                    break;
                default:
                    break;
            }
        }
    }

    protected void clearEditTextFocus(EditText view) {
        view.clearFocus();
    }

    /**
     * By default a valid check-in moves focus on to the check-out field.
     */
    protected void onCheckInDateResult(DateTime dateTime) {
        onCheckInDateResult(dateTime, checkOutDateView);
    }

    protected void onCheckInDateResult(DateTime dateTime, EditText requestFocusOnNextOne) {
        if (isCheckOutVisible()) {
            // The check-out text acts as the max bound, and an empty check-out skips the check. On
            // failure, isDateValid has already shown a toast and the field stays unchanged.
            if (checkInDateView.isDateValid(dateTime, checkOutDateView.getText().toString(), null)) {
                onValidCheckInDateChosen(dateTime, requestFocusOnNextOne);
            }
        } else {
            onValidCheckInDateChosen(dateTime, requestFocusOnNextOne);
        }
    }

    private void onValidCheckInDateChosen(DateTime dateTime, EditText requestFocusOnNextOne) {
        onValidDateChosen(dateTime, requestFocusOnNextOne, checkInDateView);
    }

    /**
     * By default a valid check-out moves focus on to the room number.
     */
    protected void onCheckOutDateResult(DateTime dateTime) {
        onCheckOutDateResult(dateTime, roomNumberEditText);
    }

    protected void onCheckOutDateResult(DateTime dateTime, EditText requestFocusOnNextOne) {
        if (isCheckInVisible()) {
            // The check-in text acts as the min bound, so a check-out one day before check-in is
            // rejected with the min toast, while the same day passes.
            if (checkOutDateView.isDateValid(dateTime, null, checkInDateView.getText().toString())) {
                onValidCheckOutDateChosen(dateTime, requestFocusOnNextOne);
            }
        } else {
            onValidCheckOutDateChosen(dateTime, requestFocusOnNextOne);
        }
    }

    private void onValidCheckOutDateChosen(DateTime dateTime, EditText requestFocusOnNextOne) {
        onValidDateChosen(dateTime, requestFocusOnNextOne, checkOutDateView);
    }

    protected void onValidDateChosen(DateTime dateTime, EditText requestFocusOnNextOne, DateSignInEditText targetEditText) {
        targetEditText.setText(formatDateTime(dateTime));
        // A null next field marks the last step: the field is filled, its focus is cleared and
        // tryLogin runs through finalStep.
        if (requestFocusOnNextOne != null) {
            // Clearing focus before moving on lets a later tap re-focus this field and reopen the
            // picker.
            clearEditTextFocus(targetEditText);
            requestFocusOnNextOne.requestFocus();
        } else {
            finalStep(targetEditText);
        }
    }

    /**
     * Clears focus, starts the login attempt and returns true.
     */
    protected boolean finalStep(EditText targetEditText) {
        clearEditTextFocus(targetEditText);
        tryLogin();
        return true;
    }

    /**
     * All three hooks default to true. Returning false for a field skips its empty check and its
     * use as a bound for the other date.
     */
    protected boolean isCheckInVisible() {
        return true;
    }

    protected boolean isCheckOutVisible() {
        return true;
    }

    protected boolean isRoomNumberVisible() {
        return true;
    }
}
