/*
 * Collects a guest's last name and reservation number on one carousel page and turns them into
 * reservation-type sign-in credentials for the page's listener. The resort id arrives through the
 * fragment arguments and is read back in getData. Login can start from the keyboard action on the
 * reservation field or from a LoginRequestEvent on the event bus; both go through tryLogin, which
 * validates first. The QR button asks for a scan, and a later QRCodeParsedEvent fills both fields
 * so the guest can then submit them.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.pms.reservation;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.login.events.LoginCarouselData;
import com.gartenix.ilumio.mobile.concierge.features.login.events.LoginRequestEvent;
import com.gartenix.ilumio.mobile.concierge.features.login.events.QRCodeParsedEvent;
import com.gartenix.ilumio.mobile.concierge.features.login.events.QRCodeRequestEvent;
import com.gartenix.ilumio.mobile.concierge.features.login.global.options.SignInCarouselOptionFragment;
import com.gartenix.ilumio.mobile.concierge.features.login.pms.SignInTypeSelectionHelper;
import com.gartenix.ilumio.mobile.concierge.logic.login.SignInProvider;
import com.gartenix.ilumio.mobile.concierge.utils.SoftKeyboardUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.EditText;

import org.greenrobot.eventbus.Subscribe;

public class PMSSignInFormCarouselOptionFragment extends SignInCarouselOptionFragment {

    /**
     * Argument key for the resort id; PMSSignInFormFragment uses the same string for its own
     * arguments.
     */
    private static final String KEY_PMS_RESORT_ID = "PMS_RESORT_ID";

    private String pmsResortId;

    @BindView(R.id.last_name)
    public EditText lastName;
    @BindView(R.id.reservation_number)
    public EditText reservationNumber;

    public static PMSSignInFormCarouselOptionFragment newInstance(String pmsResort) {
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_PMS_RESORT_ID, pmsResort);
        final PMSSignInFormCarouselOptionFragment fragment = new PMSSignInFormCarouselOptionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        // With no arguments the resort id stays null and is passed on as null in the credentials.
        if (bundle != null) {
            pmsResortId = bundle.getString(KEY_PMS_RESORT_ID);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setReservationNumberListener();
    }

    private void setReservationNumberListener() {
        // Any editor action, whatever its id, hides the keyboard, drops focus and attempts login;
        // returning true marks the action as handled.
        reservationNumber.setOnEditorActionListener((v, actionId, event) -> {
            SoftKeyboardUtils.INSTANCE.hideKeyboard(v);
            reservationNumber.clearFocus();
            tryLogin();
            return true;
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_in_form_carousel_option;
    }

    @OnClick(R.id.login_scan_qr_code)
    public void onScanQrCodeClicked(){
        // The listener gets the request only when one is attached, while a second, separate
        // QRCodeRequestEvent is always posted to the event bus; PMSSignInFormFragment answers the
        // listener call by starting a scan.
        if (listener != null) {
            listener.onCarouselDataChange(new QRCodeRequestEvent());
        }
        new QRCodeRequestEvent().post();
    }

    @Subscribe
    public void onQRCodeResult(QRCodeParsedEvent event){
        // Overwrites whatever the guest had typed with the scanned values.
        lastName.setText(event.getLastName());
        reservationNumber.setText(event.getReservationNumber());
    }

    @Subscribe
    public void onLoginClicked(LoginRequestEvent event){
        tryLogin();
    }

    @Override
    protected void tryLogin() {
        if (!validate()) {
            return;
        }

        // Trimmed values are used, matching what validate checked, so leading or trailing spaces
        // never reach the credentials.
        String lastName = this.lastName.getTrimmedValue();
        String reservation = this.reservationNumber.getTrimmedValue();
        SignInProvider.SignInCredentials data = new SignInProvider.SignInCredentials();
        data.setLogin(lastName);
        data.setReservationId(reservation);
        data.setPmsType(SignInTypeSelectionHelper.PmsReservationTypes.RESERVATION);
        data.setPmsResortId(pmsResortId);

        listener.onCarouselDataChange(new LoginCarouselData(false, data));
    }

    private boolean validate() {
        boolean valid = true;
        // Checks stop at the first empty field: with both fields empty, only the last-name message
        // is shown.
        if (lastName.getTrimmedValue().isEmpty()){
            showValidationMessage(lastName, R.string.login_last_name_is_empty);
            valid = false;
        } else if (reservationNumber.getTrimmedValue().isEmpty()){
            showValidationMessage(reservationNumber, R.string.login_reservation_number_is_empty);
            valid = false;
        }
        return valid;
    }
}
