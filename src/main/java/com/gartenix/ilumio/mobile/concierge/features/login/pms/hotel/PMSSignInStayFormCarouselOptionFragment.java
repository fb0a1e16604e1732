/*
 * Hotel-stay sign-in form page. When the view is created it reads the hotel settings to show only
 * the enabled fields, and wires the birth-date field to a date picker whose result comes back
 * through onActivityResult. A LoginRequestEvent, or finishing the room-number field when it is
 * last, starts the login attempt. That attempt validates the shared parts and then this page's
 * fields. It builds credentials marked HOTEL and passes them to the listener.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.pms.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.features.login.events.LoginCarouselData;
import com.gartenix.ilumio.mobile.concierge.features.login.events.LoginRequestEvent;
import com.gartenix.ilumio.mobile.concierge.features.login.global.DateSignInEditText;
import com.gartenix.ilumio.mobile.concierge.features.login.global.options.CommonPartSignInCarouselFragment;
import com.gartenix.ilumio.mobile.concierge.features.login.pms.SignInTypeSelectionHelper;
import com.gartenix.ilumio.mobile.concierge.logic.login.SignInProvider;
import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtils;
import com.gartenix.ilumio.mobile.concierge.utils.SoftKeyboardUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.EditText;

import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

public class PMSSignInStayFormCarouselOptionFragment extends CommonPartSignInCarouselFragment {
    @BindView(R.id.date_of_birth)
    public DateSignInEditText birthDateView;
    @BindView(R.id.last_name)
    public EditText lastNameView;

    /**
     * Stays null until onViewCreated, so every method that reads the settings needs the view to
     * have been created first.
     */
    private HotelSettingsHelper hotelSettingsHelper;

    public static PMSSignInStayFormCarouselOptionFragment newInstance() {
        Bundle args = new Bundle();

        PMSSignInStayFormCarouselOptionFragment fragment = new PMSSignInStayFormCarouselOptionFragment();
        // The arguments bundle is empty; the fragment is given one but nothing is stored in it.
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_in_stay_carousel_option;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // inject must run before setupView, because setupView reads hotelSettingsHelper.
        inject();
        setupView();
    }

    private void inject() {
        hotelSettingsHelper = HotelSettingsHelper.getInstance();
    }

    private void setupView() {

        setBirthDateViewListener();

        // Each field is shown only when its PMS setting is on; validate checks the same settings
        // for last name and birth date, so a hidden one is not required.
        ViewUtils.showIf(lastNameView, hotelSettingsHelper.isPMSLastNameFieldEnabled());
        ViewUtils.showIf(birthDateView, hotelSettingsHelper.isPMSDateOfBirthFieldEnabled());
        ViewUtils.showIf(checkInDateView, hotelSettingsHelper.isPMSCheckInDateFieldEnabled());
        ViewUtils.showIf(checkOutDateView, hotelSettingsHelper.isPMSCheckOutDateFieldEnabled());
        ViewUtils.showIf(roomNumberEditText, hotelSettingsHelper.isPMSRoomNumberFieldEnabled());
    }

    protected void setBirthDateViewListener() {
        final String hint = getResources().getString(R.string.check_in_edit_hint_birth_date);

        // Request code 6 links the picker result back to this field in onActivityResult; the
        // field's current text, parsed as a birth date, is passed along with the hint.
        birthDateView.setListener(birthDate -> showDatePickerDialog(6, hint, OffsetDateTimeUtils.parseBirthDateTime(birthDate)));
    }

    @Override
    protected boolean onRoomNumberEdited(int imeOptions) {
        // When room number is set as the last field, Next hides the keyboard and submits through
        // finalStep; otherwise Next moves focus to the birth date. Any other IME action returns
        // false and is left unhandled here.
        if (hotelSettingsHelper.isRoomNumberLastField() && imeOptions == EditorInfo.IME_ACTION_NEXT) {
            SoftKeyboardUtils.INSTANCE.hideKeyboard(getView());

            return finalStep(roomNumberEditText);
        } else if (imeOptions == EditorInfo.IME_ACTION_NEXT) {
            clearEditTextFocus(roomNumberEditText);
            birthDateView.requestFocus();

            return true;
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == DATE_PICKER_OK_RESPONSE) {
            // A successful result with no intent, or with no dateValue extra, is ignored.
            if (data == null) {
                return;
            }

            DateTime dateValue = (DateTime) data.getSerializableExtra("dateValue");

            if (dateValue != null) {
                // Only request code 6, the birth-date picker, is acted on here.
                switch (requestCode) {
                    case 6:
                        onValidDateChosen(dateValue, null, birthDateView);
                        break;
                }
            }
        } else if (requestCode == 6) {
            // Any result other than OK for the birth-date picker only takes focus away from the
            // field.
            clearEditTextFocus(birthDateView);
        }
    }

    /**
     * Runs for each posted LoginRequestEvent, which requires the fragment to be registered with
     * EventBus.
     */
    @Subscribe
    public void onLoginClicked(LoginRequestEvent loginRequestEvent) {
        tryLogin();
    }

    @Override
    protected void tryLogin() {
        // Stops at the first failed check; validate has already shown its message.
        if (!validate()) {
            return;
        }

        SignInProvider.SignInCredentials credentials = new SignInProvider.SignInCredentials();
        // Hidden fields are still read, so their current text, which may be empty, goes into the
        // credentials.
        credentials.setArrivalDate(checkInDateView.getText().toString());
        credentials.setDepartureDate(checkOutDateView.getText().toString());
        credentials.setDateOfBirth(birthDateView.getText().toString());
        credentials.setRoomNumber(roomNumberEditText.getTrimmedValue());
        credentials.setLastName(lastNameView.getTrimmedValue());
        // The type is fixed to HOTEL for this page.
        credentials.setPmsType(SignInTypeSelectionHelper.PmsReservationTypes.HOTEL);

        listener.onCarouselDataChange(new LoginCarouselData(false, credentials));
    }

    private boolean validate() {
        // Checks run in order: common parts, last name, empty birth date, then a birth date in the
        // future. The first failure shows its message and returns false.
        if (!validateCommonParts()) {
            return false;
        }

        // An empty last name fails only when the last-name field is enabled.
        if (TextUtils.isEmpty(lastNameView.getText()) && hotelSettingsHelper.isPMSLastNameFieldEnabled()) {
            showValidationMessage(lastNameView, R.string.login_last_name_is_empty);

            return false;
        }

        if (TextUtils.isEmpty(birthDateView.getText()) && hotelSettingsHelper.isPMSDateOfBirthFieldEnabled()) {
            showValidationMessage(birthDateView, R.string.login_birth_date_is_empty);

            return false;
        }

        if (isDateAfterToday()) {
            showValidationMessage(birthDateView, R.string.login_birth_date_is_invalid);

            return false;
        }

        return true;
    }

    /**
     * These overrides report the same PMS settings that setupView uses, so the base class sees the
     * same field visibility.
     */
    @Override
    protected boolean isCheckInVisible() {
        return hotelSettingsHelper.isPMSCheckInDateFieldEnabled();
    }

    @Override
    protected boolean isCheckOutVisible() {
        return hotelSettingsHelper.isPMSCheckOutDateFieldEnabled();
    }

    @Override
    protected boolean isRoomNumberVisible() {
        return hotelSettingsHelper.isPMSRoomNumberFieldEnabled();
    }

    /**
     * Compares the parsed birth date with the current moment; a birth date later than now counts
     * as invalid.
     */
    protected boolean isDateAfterToday() {
        final DateTime birthDate = parseToDateTime(birthDateView.getText().toString());
        return birthDate.isAfter(new DateTime());
    }
}
