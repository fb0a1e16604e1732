/*
 * Signs a guest in through the PMS REST service using one of two requests: a reservation request
 * (resort id, reservation id, login) or a stay request (dates, birth date, room, last name). The
 * protected login overload subscribes to either stream, and the private overload accepts only a
 * response with exactly one reservation that has a main guest. processSingleReservation then
 * rebuilds credentials from that reservation, stores any token and calls LoginLogoutHelper. Each
 * rejection maps to a hotel-not-supported dialog, a multiple-reservation contact dialog recorded
 * in preferences, or a generic failure dialog, and every outcome is reported to analytics.
 * showLoginForm picks the first form fragment from the configured login type.
 */
package com.gartenix.ilumio.mobile.concierge.logic.login.providers;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.login.LoginFormHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.PmsSignInData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.PmsSignInStayData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.ReservationData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.ReservationGuestData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.login.PmsSignInResponse;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.login.pms.SignInTypeSelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.login.pms.SignInTypeSelectionHelper;
import com.gartenix.ilumio.mobile.concierge.features.login.pms.hotel.PMSSignInStayFormFragment;
import com.gartenix.ilumio.mobile.concierge.features.login.pms.reservation.PMSHotelSelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.login.pms.reservation.PMSSignInFormFragment;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;
import com.gartenix.ilumio.mobile.concierge.logic.login.SharedSignInProvider;
import com.gartenix.ilumio.mobile.concierge.logic.login.SignInProvider;
import com.gartenix.ilumio.mobile.concierge.utils.PreferencesUtils;

import rx.Observable;

import timber.log.Timber;

public class PmsSignInProvider extends SharedSignInProvider {

    /**
     * Set once in the constructor and used to report the outcome of every PMS attempt.
     */
    private AnalyticsService analyticsService;

    public PmsSignInProvider(SignInProvider.SignInProviderListener listener) {
        super(listener);
        analyticsService = Singleton.analyticsService();
    }

    @Override
    protected void showLoginForm() {
        // Each of the four handled login types maps to exactly one first form step. Any other type
        // returns without showing a form.
        switch (LoginFormHelper.getInstance().getLoginType()) {
            case PMS_RESERVATION:
                listener.showNextLoginFragmentStep(PMSSignInFormFragment.newInstance());
                return;
            case PMS_SELECTION:
                listener.showNextLoginFragmentStep(new SignInTypeSelectionFragment());
                return;
            case PMS_AT_HOTEL:
                listener.showNextLoginFragmentStep(new PMSSignInStayFormFragment());
                return;
            case MULTI_PMS_RESERVATION:
                listener.showNextLoginFragmentStep(PMSHotelSelectionFragment.newInstance());
                return;
            default:
                return;
        }
    }

    @Override
    public void login(SignInProvider.SignInCredentials credentials, boolean isReservationLogin) {
        Observable<PmsSignInResponse> responseObservable;
        // The reservation request is used when the flag is set or the chosen PMS type is
        // RESERVATION. For example, a false flag with a non-RESERVATION type builds the stay
        // request instead.
        if (isReservationLogin || (credentials.getPmsType() == SignInTypeSelectionHelper.PmsReservationTypes.RESERVATION)) {
            PmsSignInData data = new PmsSignInData(credentials.getPmsResortId(), credentials.getReservationId(), credentials.getLogin());
            responseObservable = ConciergeApplication.getPmsRestService().signIn(data);
        } else {
            PmsSignInStayData data = new PmsSignInStayData();
            data.setArrivalDate(credentials.getArrivalDate());
            data.setDepartureDate(credentials.getDepartureDate());
            data.setDateOfBirth(credentials.getDateOfBirth());
            data.setRoomNumber(credentials.getRoomNumber());
            data.setLastName(credentials.getLastName());
            responseObservable = ConciergeApplication.getPmsRestService().signInStay(data);
        }

        // The PMS type is forwarded so that processSingleReservation can copy it into the rebuilt
        // credentials.
        login(isReservationLogin, responseObservable, credentials.getPmsType());
    }

    /**
     * No schedulers are applied here, so threading is whatever the passed observable already uses.
     * The loader is shown on subscribe and hidden when the stream completes.
     */
    protected void login(boolean isReservationLogin, Observable<PmsSignInResponse> responseObservable, SignInTypeSelectionHelper.PmsReservationTypes type) {
        responseObservable.doOnSubscribe(() -> listener.showLoader())
                .compose(listener.getActivity().bindToLifecycle())
                .doOnCompleted(() -> listener.hideLoader())
                .subscribe(response -> {
                    // When validation fails, the response itself is passed on so that
                    // showLoginFailedDialog can pick the dialog that matches the reason.
                    if (!login(response, isReservationLogin, type)) {
                        showLoginFailedDialog(response);
                        analyticsService.failedPmsAuthentication(isReservationLogin);
                        return;
                    }
                    showNextView(true);
                    analyticsService.successfulPmsAuthentication(isReservationLogin);
                }, error -> {
                    analyticsService.failedPmsAuthentication(isReservationLogin);
                    handleLoginFailed(isReservationLogin, error);
                });
    }

    /**
     * The checks run in order and return false at the first failure: null response, hotel not
     * supported, not found on a reservation login, no reservation list, then a reservation count
     * other than one.
     */
    private boolean login(PmsSignInResponse response, boolean isReservationLogin, SignInTypeSelectionHelper.PmsReservationTypes type) {
        if (response == null) {
            return false;
        }

        if (response.getStatus() == BasePmsResponse.PmsResponseStatus.HotelNotSupported) {
            return false;
        }

        // NotFound logs the user out only on a reservation login. With the flag false, the same
        // status falls through to the reservation checks below.
        if (response.getStatus() == BasePmsResponse.PmsResponseStatus.NotFound
                && isReservationLogin) {
            LoginLogoutHelper.getInstance().logout();
            return false;
        }

        if (response.getReservations() == null) {
            return false;
        }

        // Both zero and two or more reservations return false. The two-or-more case is told apart
        // later by showLoginFailedDialog.
        int numberOfReservations = response.getReservations().size();
        if (numberOfReservations == 0) {
            return false;
        }

        if (numberOfReservations == 1) {
            ReservationData reservation = response.getReservations().get(0);
            ReservationGuestData mainGuest = reservation.getMainGuest();
            if (reservation != null && mainGuest != null) {
                // The request data is built from the reservation's own resort, confirmation number
                // and main-guest last name, not from the values the guest typed.
                PmsSignInData requestData = new PmsSignInData(reservation.getResort(), reservation.getConfirmationNumber(), mainGuest.getLastName());
                return processSingleReservation(requestData, response, isReservationLogin, type);
            }
        }

        return false;
    }

    private void showLoginFailedDialog(PmsSignInResponse response) {
        // The order matters: HotelNotSupported wins first. Otherwise a list with more than one
        // reservation gets the contact dialog, and every other case gets the generic failure
        // dialog.
        if (response.getStatus() == BasePmsResponse.PmsResponseStatus.HotelNotSupported)
            listener.showHotelNotSupportedDialog();
        else if (response.getReservations() != null && response.getReservations().size() > 1)
            processMultipleReservationForFirstLoginAttempt();
        else
            showLoginFailedDialog(false);
    }

    private void processMultipleReservationForFirstLoginAttempt() {
        Timber.v("PMS notified about multiple reservations");
        // The flag is saved to preferences before the contact dialog is shown.
        PreferencesUtils.getInstance().storeBoolean(PreferencesUtils.PreferenceKey.MULTIPLE_RESERVATION_NOTIFIED, true);
        listener.showContactDialogOnMultipleReservations();
    }

    /**
     * Reads the first reservation again and builds fresh credentials from requestData. As a
     * result, LoginLogoutHelper receives the PMS-confirmed resort, reservation id and last name
     * together with the original PMS type.
     */
    private boolean processSingleReservation(PmsSignInData requestData, PmsSignInResponse pmsSignInResponse, boolean isReservationLogin, SignInTypeSelectionHelper.PmsReservationTypes type) {
        ReservationData reservation = pmsSignInResponse.getReservations().get(0);
        SignInProvider.ReservationDTO reservationDTO = new SignInProvider.ReservationDTO(reservation);
        SignInProvider.SignInCredentials signInCredentials = new SignInProvider.SignInCredentials();
        signInCredentials.setLogin(requestData.getLastName());
        signInCredentials.setReservationId(requestData.getReservationId());
        signInCredentials.setPmsType(type);
        signInCredentials.setPmsResortId(requestData.getPmsResortId());

        String token = pmsSignInResponse.getToken();
        // A token is stored only when the response carries one, and this happens before
        // LoginLogoutHelper.login runs.
        if (token != null) {
            LoginLogoutHelper.getInstance().storeToken(token);
        }

        if (!LoginLogoutHelper.getInstance().login(reservationDTO, signInCredentials, isReservationLogin)) {
            Timber.w("Processing single reservation failed: cause - login failed.");
            return false;
        }

        return true;
    }

    @Override
    protected boolean selectHotel() {
        // The hotel is chosen from the stored guest reservation, and the boolean result of
        // HotelHelper is returned to the shared flow.
        return selectHotelBasedOnReservation();
    }

    protected boolean selectHotelBasedOnReservation() {
        GuestReservationModel guestReservation = GuestsManager.getInstance().getGuestReservation();
        return HotelHelper.getInstance().selectHotelByReservation(guestReservation);
    }
}
