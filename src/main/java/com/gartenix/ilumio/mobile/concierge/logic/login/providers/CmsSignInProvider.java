/*
 * Signs a guest in through the CMS REST service. The public login copies the form credentials into
 * a SignInData request and hands it to the protected overload, which sends it on an IO thread and
 * drives the listener's loader. The private overload turns the response into a checked-in
 * ReservationDTO for LoginLogoutHelper. A successful login leads to showNextView and a success
 * analytics event, while a rejected login or a stream error leads to a failure dialog or
 * handleLoginFailed plus a failure event. Hotel selection for the shared flow is read from the
 * guest reservation held by GuestsManager.
 */
package com.gartenix.ilumio.mobile.concierge.logic.login.providers;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.cms.SignInData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.cms.SignInResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.ReservationStatus;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.login.cms.CMSSignInStayFormFragment;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;
import com.gartenix.ilumio.mobile.concierge.logic.login.SharedSignInProvider;
import com.gartenix.ilumio.mobile.concierge.logic.login.SignInProvider;
import com.gartenix.ilumio.mobile.concierge.utils.NetworkUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CmsSignInProvider extends SharedSignInProvider {

    /**
     * Set once in the constructor from the Singleton holder, and used to report the outcome of
     * every CMS attempt.
     */
    private AnalyticsService analyticsService;

    public CmsSignInProvider(SignInProvider.SignInProviderListener listener) {
        super(listener);
        analyticsService = Singleton.analyticsService();
    }

    @Override
    public void login(SignInProvider.SignInCredentials credentials, boolean isReservationLogin) {
        // Only these five credential fields go into the request; other credential fields are not
        // sent on the CMS path.
        SignInData data = new SignInData();
        data.setFirstName(credentials.getFirstName());
        data.setLastName(credentials.getLastName());
        data.setArrivalDate(credentials.getArrivalDate());
        data.setDepartureDate(credentials.getDepartureDate());
        data.setRoomNumber(credentials.getRoomNumber());

        // The device id comes from NetworkUtils for the application context, not from anything the
        // guest entered.
        data.setDeviceUniqueId(NetworkUtils.INSTANCE.getMacAddress(ConciergeApplication.getContext()));

        login(credentials, isReservationLogin, data);
    }

    /**
     * The request stream runs on an IO thread and delivers on the main thread, so the listener and
     * dialog calls below touch the UI safely. bindToLifecycle ties the subscription to the
     * listener's activity. The loader is shown on subscribe and hidden when the stream completes.
     */
    protected void login(SignInProvider.SignInCredentials credentials, boolean isReservationLogin, SignInData signInData) {
        ConciergeApplication.getRestService().signIn(signInData)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoader())
                .compose(listener.getActivity().bindToLifecycle())
                .doOnCompleted(() -> listener.hideLoader())
                .subscribe(signInResponse -> {
                    // A response arrived but LoginLogoutHelper rejected the reservation built from
                    // it, so this counts as a failed authentication, not a network error.
                    if (!login(signInResponse, credentials, isReservationLogin)) {
                        showLoginFailedDialog(true);
                        analyticsService.failedCmsAuthentication(isReservationLogin);
                        return;
                    }

                    showNextView(true);
                    analyticsService.successfulCmsAuthentication(isReservationLogin);
                }, error -> {
                    // Transport or parsing errors end up here and are logged as failed CMS
                    // authentication before the shared failure handling runs.
                    analyticsService.failedCmsAuthentication(isReservationLogin);
                    handleLoginFailed(isReservationLogin, error);
                });
    }

    /**
     * Returns the boolean from LoginLogoutHelper.login unchanged, and logs a warning only when it
     * is false.
     */
    private boolean login(SignInResponse response, SignInProvider.SignInCredentials credentials, boolean isReservationLogin) {
        SignInProvider.ReservationDTO reservationDTO = new SignInProvider.ReservationDTO(response);
        // The status is always forced to CHECKED_IN rather than taken from the response.
        reservationDTO.setResvStatus(ReservationStatus.CHECKED_IN);
        if (!LoginLogoutHelper.getInstance().login(reservationDTO, credentials, isReservationLogin)) {
            Timber.w("Processing single reservation failed: cause - login failed.");
            return false;
        }
        return true;
    }

    @Override
    protected void showLoginForm() {
        listener.showNextLoginFragmentStep(new CMSSignInStayFormFragment());
    }

    @Override
    protected boolean selectHotel() {
        // The hotel is chosen from the stored guest reservation, and the boolean result of
        // HotelHelper is passed straight back to the shared flow.
        return selectHotelBasedOnReservation();
    }

    protected boolean selectHotelBasedOnReservation() {
        GuestReservationModel guestReservation = GuestsManager.getInstance().getGuestReservation();
        return HotelHelper.getInstance().selectHotelByReservation(guestReservation);
    }
}
