/*
 * Keeps the guest's session state: the auth token, the logged-in flag, the sign-in credentials and
 * the reservation ids, all persisted in preferences. login branches on the reservation status. For
 * reserved, no-show and checked-in guests it saves the reservation, credentials and ids, selects
 * the reservation's hotel through HotelHelper and marks the user logged in, pairing the device
 * only before check-in. logout undoes this, clearing preferences, messages and threads and
 * returning to the default hotel. refreshSignInData repeats the PMS sign-in with the stored
 * credentials and saves the first returned reservation and the new token.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.PmsSignInData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.ReservationData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.ReservationStatus;
import com.gartenix.ilumio.mobile.concierge.data.network.response.login.PmsSignInResponse;
import com.gartenix.ilumio.mobile.concierge.features.sidebar.events.PairedEvent;
import com.gartenix.ilumio.mobile.concierge.logic.login.SignInProvider;
import com.gartenix.ilumio.mobile.concierge.utils.PreferencesUtils;
import com.assaabloy.mobilekeys.api.MobileKeysException;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;

import timber.log.Timber;

public class LoginLogoutHelper implements LoginLogoutHelperMethods {

    /**
     * Created lazily by the deprecated getInstance; instances built through injection are separate
     * objects holding their own token copy.
     */
    private static LoginLogoutHelper instance;

    /**
     * Resort code of the reservation used at login. Empty means it is not yet known in this
     * object, and isSelectedReservationResort then loads it from the stored guest reservation.
     */
    private String guestReservationResortCode = "";
    /**
     * In-memory copy of the TOKEN preference, loaded in the constructor and updated by storeToken
     * and clearToken. getToken reads only this field, so it does not see a change made through
     * another instance.
     */
    private String token;
    private CampaignHelper campaignHelper;

    @Inject
    LoginLogoutHelper(CampaignHelper campaignHelper) {
        this.campaignHelper = campaignHelper;
        token = PreferencesUtils.getInstance().restoreString(PreferencesUtils.PreferenceKey.TOKEN, "");
    }

    @Deprecated
    public static LoginLogoutHelper getInstance() {
        synchronized (LoginLogoutHelper.class) {
            if (instance == null) {
                instance = new LoginLogoutHelper(CampaignHelper.getInstance());
            }
            return instance;
        }
    }

    @Override
    public void storeToken(String newToken) {
        Timber.d("token set new");
        token = newToken;
        PreferencesUtils.getInstance().storeString(PreferencesUtils.PreferenceKey.TOKEN, newToken);
    }

    @Override
    public void clearToken() {
        Timber.d("token clear");
        token = "";
        PreferencesUtils.getInstance().storeString(PreferencesUtils.PreferenceKey.TOKEN, "");
    }

    @Override
    public String getToken() {
        return token;
    }

    public void storeLogged(boolean logged) {
        PreferencesUtils.getInstance().storeBoolean(PreferencesUtils.PreferenceKey.IS_LOGGED, logged);
    }

    @Override
    public boolean isLogged() {
        return PreferencesUtils.getInstance().restoreBoolean(PreferencesUtils.PreferenceKey.IS_LOGGED, false);
    }

    /**
     * @return whether it is success
     */
    @Override
    public boolean login(SignInProvider.ReservationDTO reservationDTO, SignInProvider.SignInCredentials nextSignInCredentials, boolean dropLocalData) {
        boolean isSuccess = true;

        // Reserved and no-show guests are logged in with device pairing, and checked-in guests
        // without it. Checked-out, cancelled and any other status fail without storing anything.
        if (reservationDTO.getResvStatus() == ReservationStatus.RESERVED || reservationDTO.getResvStatus() == ReservationStatus.NO_SHOW) {
            login(reservationDTO, nextSignInCredentials, true, dropLocalData);

        } else if (reservationDTO.getResvStatus() == ReservationStatus.CHECKED_IN) {
            login(reservationDTO, nextSignInCredentials, false, dropLocalData);

        } else if (reservationDTO.getResvStatus() == ReservationStatus.CHECKED_OUT) {
            Timber.w("Guest checked out");
            isSuccess = false;

        } else if (reservationDTO.getResvStatus() == ReservationStatus.CANCELLED) {
            Timber.w("Reservation cancelled");
            isSuccess = false;

        } else {
            Timber.w("Unsupported reservation status. Login failed");
            isSuccess = false;
        }

        // Runs for every status, including the failed ones, so a checked-out or cancelled
        // reservation still reaches the check-out follow-up.
        checkInAfterLogin(reservationDTO);

        return isSuccess;
    }

    private void checkInAfterLogin(SignInProvider.ReservationDTO reservationDTO) {
        // Only a checked-in reservation starts the check-in follow-up with its PMS id; every other
        // status goes to the check-out follow-up.
        if (reservationDTO.getResvStatus() == ReservationStatus.CHECKED_IN) {
            CheckInHelper.getInstance().checkInAfterLogin(reservationDTO.getPmsReservationID());
        } else {
            WsPayCheckOutHelper.getInstance().checkOutAfterLogin();
        }
    }

    private void login(SignInProvider.ReservationDTO reservationDTO, SignInProvider.SignInCredentials signInCredentials, boolean pairDevice, boolean dropLocalData) {

        // When dropLocalData is false, the previous guest's messages, reservation, threads and
        // advert messages are deleted before the new reservation is saved. When it is true, they
        // are left in place.
        if (!dropLocalData) {
            MessagesManager.getInstance().deleteLocalUserMessages();
            GuestsManager.getInstance().deleteGuestReservation();
            MessagesManager.getInstance().deleteAllMessagesFromServer();
            ThreadsManager.getInstance().deleteAll();
            MessagesManager.getInstance().deleteLocalUserAdvertMessages();
        }

        // The reservation is saved before hotel selection, and selectHotelByReservation uses its
        // resort code to pick the hotel, its parent or the default.
        GuestReservationModel guestReservationModel = new GuestReservationModel(reservationDTO);
        GuestsManager.getInstance().saveGuestReservation(guestReservationModel);

        PreferencesUtils.getInstance().storeObject(PreferencesUtils.PreferenceKey.LOGIN_DATA, signInCredentials);
        PreferencesUtils.getInstance().storeString(PreferencesUtils.PreferenceKey.PMS_RESERVATION_ID, reservationDTO.getPmsReservationID());
        PreferencesUtils.getInstance().storeString(PreferencesUtils.PreferenceKey.GUEST_ID, reservationDTO.getGuestId());
        guestReservationResortCode = reservationDTO.getResort();

        HotelHelper.getInstance().selectHotelByReservation(guestReservationModel);

        // The logged flag is set only after the reservation, credentials and ids have been stored.
        storeLogged(true);

        if (pairDevice) {
            PairHelper.getInstance().reportDevice();
        }
    }

    @Override
    public void logout() {
        // A failure to remove the lock endpoint is only printed, and logout goes on with the
        // remaining steps.
        try {
            AssaAbloyLockHelper.getInstance().removeEndPoint();
        } catch (MobileKeysException e) {
            e.printStackTrace();
        }
        clearToken();

        // KEY_ISSUED is kept per guest, with the guest id appended to the key name, and "0" is the
        // fallback id. The id must be read here, before GUEST_ID is removed below.
        String guestId = PreferencesUtils.getInstance().restoreString(PreferencesUtils.PreferenceKey.GUEST_ID, "0");
        PreferencesUtils.getInstance().removeKey(PreferencesUtils.PreferenceKey.KEY_ISSUED.name() + guestId);
        PreferencesUtils.getInstance().removeKey(PreferencesUtils.PreferenceKey.LOGIN_DATA);
        PreferencesUtils.getInstance().removeKey(PreferencesUtils.PreferenceKey.PMS_RESERVATION_ID);
        PreferencesUtils.getInstance().removeKey(PreferencesUtils.PreferenceKey.GUEST_ID);
        guestReservationResortCode = "";

        storeEmail("");
        storeLogged(false);
        WsPayCheckOutHelper.getInstance().checkOutAfterLogin();

        GuestsManager.getInstance().deleteGuestReservation();
        // Returns the selection to the default hotel. If no hotel is flagged default, the previous
        // hotel stays selected.
        HotelHelper.getInstance().selectDefaultHotel();
        MessagesManager.getInstance().deleteAllMessagesFromServer();
        MessagesManager.getInstance().deleteLocalUserMessages();

        ThreadsManager.getInstance().deleteAll();

        PairHelper.getInstance().reportDeviceOnly();
        clearAnalyticsData();

        // Posted last, after all local state has been cleared.
        new PairedEvent().post();
    }

    public void clearAnalyticsData() {
        campaignHelper.clearCampaigns();
        MessagesManager.getInstance().deleteLocalUserAdvertMessages();
    }

    @Override
    public boolean isSelectedReservationResort() {
        // When the code is unknown, it is loaded from the stored reservation and true is returned
        // without any comparison. Later calls compare it with the selected hotel's code,
        // case-sensitively.
        if (guestReservationResortCode == null || guestReservationResortCode.isEmpty()) {
            guestReservationResortCode = GuestsManager.getInstance().getGuestReservationResortCode();
            return true;
        }
        return guestReservationResortCode.equals(HotelHelper.getInstance().getSelectedHotelCode());
    }

    //storage

    public void storeEmail(String eMail) {
        PreferencesUtils.getInstance().storeString(PreferencesUtils.PreferenceKey.E_MAIL, eMail);
    }

    public String getEmail() {
        return PreferencesUtils.getInstance().restoreString(PreferencesUtils.PreferenceKey.E_MAIL, "");
    }

    //reservation data

    @Override
    public SignInProvider.SignInCredentials getLoginData() {
        return PreferencesUtils.getInstance().restoreObject(PreferencesUtils.PreferenceKey.LOGIN_DATA, SignInProvider.SignInCredentials.class);
    }

    public String getPmsReservationId() {
        return PreferencesUtils.getInstance().restoreString(PreferencesUtils.PreferenceKey.PMS_RESERVATION_ID, "");
    }

    public String getGuestId() {
        return PreferencesUtils.getInstance().restoreString(PreferencesUtils.PreferenceKey.GUEST_ID, "");
    }

    @Override
    public void refreshSignInData() {
        getPmsSignInObservable()
                .subscribe((saved) -> {
                    // A false result means the response lacked reservations or a token. Errors,
                    // including missing stored credentials, go to the second handler.
                    if (!saved) {
                        Timber.e(new Throwable("failed guest reservation save"));
                    }
                }, Timber::e);
    }

    @Override
    public Single<Boolean> refreshSignInDataObservable() {
        // The Single fails if the chain emits no item or more than one.
        return getPmsSignInObservable().toSingle();
    }

    public Observable saveGuestReservation(PmsSignInResponse response) {
        return Observable.fromCallable(() -> {
            // Only the first reservation in the response is saved, and only when a token is
            // present; the token is stored after the reservation.
            if (response != null && response.getReservations() != null &&
                    response.getReservations().size() > 0 && response.getToken() != null) {
                ReservationData data = response.getReservations().get(0);

                SignInProvider.ReservationDTO reservationDTO = new SignInProvider.ReservationDTO(data);

                GuestReservationModel guestReservationModel = new GuestReservationModel(reservationDTO);
                GuestsManager.getInstance().saveGuestReservation(guestReservationModel);
                storeToken(response.getToken());

                return true;
            } else {
                return false;
            }
        });
    }

    public Observable<Boolean> getPmsSignInObservable() {
        // Without stored credentials, the chain fails at once with an error instead of calling the
        // sign-in service.
        SignInProvider.SignInCredentials loginData = getInstance().getLoginData();
        if (loginData != null) {
            PmsSignInData signInData = new PmsSignInData(loginData.getPmsResortId(), loginData.getReservationId(), loginData.getLogin());

            Observable<PmsSignInResponse> signIn = ConciergeApplication.getPmsRestService().signIn(signInData);
            return signIn.flatMap(this::saveGuestReservation);
        }

        return Observable.error(new Throwable("Can't sign in - observable is null"));
    }
}
