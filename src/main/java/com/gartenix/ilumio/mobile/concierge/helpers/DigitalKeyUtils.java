/*
 * Sets up and refreshes the mobile-key endpoint of the lock SDK, and records in preferences when
 * the server refuses one. setUpDigitalKeyEndpoint checks for Bluetooth and calls
 * updateAssaAbloyEndpoint. When an endpoint id is stored, that method refreshes the endpoint and
 * asks for a key; otherwise it asks the REST service for a new endpoint covering the guest's
 * reservation dates. The endpoint id and invitation code from the reply go to setupEndpoint. The
 * INVITATION_CODE preference holds either a real code or one of two marker strings, and
 * isLimitReached and isKeyFeatureBlockedForRoom check for those markers.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.digitalkey.EndpointSetupData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.doorlock.EndpointResponse;
import com.gartenix.ilumio.mobile.concierge.utils.DeviceUtils;
import com.gartenix.ilumio.mobile.concierge.utils.HttpErrorResponseParser;
import com.gartenix.ilumio.mobile.concierge.utils.MobileKeyUtils;
import com.gartenix.ilumio.mobile.concierge.utils.PreferencesUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class DigitalKeyUtils {

    /**
     * Marker written in place of an invitation code when setup fails with server error -126;
     * isLimitReached compares against it.
     */
    public static final String INVITATION_CODE_VALUE_LIMIT = "INVITATION_CODE_VALUE_LIMIT_REACHED";
    /**
     * Marker written for server error -127; isKeyFeatureBlockedForRoom compares against it.
     */
    public static final String INVITATION_CODE_VALUE_BLOCKADE = "INVITATION_CODE_VALUE_BLOCKADE";

    /**
     * Refreshes only when the key type is the AssaAbloy one, endpoint setup is complete and a user
     * is logged in; in any other case it does nothing.
     */
    public static void updateEndpoint() {
        if (MobileKeyUtils.isAssaAbloyKey()) {
            if ((AssaAbloyLockHelper.getInstance().isEndpointSetupComplete()) &&
                    LoginLogoutHelper.getInstance().isLogged()) {
                AssaAbloyLockHelper.getInstance().endPointUpdateWithExceptionCheck();
            }
        }
    }

    public static void setUpDigitalKeyEndpoint() {
        try {
            if (!DeviceUtils.hasBluetooth()) {
                Timber.d("Device does not support bluetooth low energy");
                return;
            }
            updateAssaAbloyEndpoint();
        } catch (ApiException e) {
            // An ApiException that reaches this point reruns the whole method after one second.
            // Each new ApiException schedules another attempt, with no limit on retries.
            Observable.timer(1, TimeUnit.SECONDS).subscribe(
                    time -> setUpDigitalKeyEndpoint(), Timber::e);
        } catch (Exception e) {
            // Every other exception is logged only and is not retried.
            Timber.d(e);
        }
    }

    private static void updateAssaAbloyEndpoint() throws MobileKeysException {
        // This refresh runs before the reservation check, so it happens even when no reservation
        // is stored.
        AssaAbloyLockHelper.getInstance().endPointUpdateWithExceptionCheck();
        GuestReservationModel guestReservation = GuestsManager.getInstance().getGuestReservation();
        if (guestReservation == null) {
            Timber.e("Empty guest reservation data");
            return;
        }
        // The "" default makes a missing id fall through to the new-endpoint path below.
        String endpointId = PreferencesUtils.getInstance().restoreString(PreferencesUtils.PreferenceKey.ENDPOINT_ID, "");
        // A stored endpoint id means setup was done before. Refresh it and ask for a key. If the
        // SDK reports the endpoint as not set up, repeat setup with the stored invitation code.
        // Any other ApiException is logged.
        if (StringUtils.isNotEmpty(endpointId)) {
            Timber.d("EndpointID:" + endpointId);
            Timber.d("Endpoint id has been configured already");
            try {
                AssaAbloyLockHelper.getInstance().endPointUpdate();
                AssaAbloyLockHelper.getInstance().handleKeyIssueRequest(0);
            } catch (ApiException e) {
                if (e.getErrorCode() == InternalErrorCode.ENDPOINT_NOT_SETUP) {
                    setupEndpointAgain(endpointId);
                } else {
                    Timber.e(e, "Endpoint update or key issue request failed");
                }
            }
            // Returns in every case, so a stored id never leads to a new REST setup request.
            return;
        }
        if (!AssaAbloyLockHelper.getInstance().isEndpointSetupComplete()) {
            // The requested endpoint covers the reservation's arrival-to-departure window.
            EndpointSetupData endpointSetupData = new EndpointSetupData(guestReservation.getArrivalDate(), guestReservation.getDepartureDate());
            // The request runs on the io scheduler and its result is handled on the main thread;
            // errors go to handleEndpointSetupFailedResponse.
            ConciergeApplication.getRestService().setupAssaAbloyEndpoint(endpointSetupData)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(
                            resp -> handleEndpointSetupResponse(resp),
                            throwable -> handleEndpointSetupFailedResponse(throwable));
        } else {
            Timber.d("Endpoint setup completed earlier");
        }
    }

    private static void setupEndpointAgain(String endpointId) throws MobileKeysException {
        // A missing code, as well as an empty one, only logs an error, so setup is not repeated.
        String invitationCode = PreferencesUtils.getInstance().restoreString(PreferencesUtils.PreferenceKey.INVITATION_CODE, null);
        if (StringUtils.isNotEmpty(invitationCode)) {
            Timber.v("setupEndpointAgain");
            setupEndpoint(endpointId, invitationCode);
        } else {
            Timber.e("Invitation code is empty!");
        }
    }

    private static void handleEndpointSetupResponse(EndpointResponse response) {
        try {
            if (response == null) {
                Timber.e("Endpoint response is null");
                return;
            }
            Timber.d("handleEndpointSetupResponse");
            setupEndpoint(response.getEndpointId(), response.getInvitationCode());

        } catch (MobileKeysException e) {
            Timber.d(e);
        }
    }

    private static void handleEndpointSetupFailedResponse(Throwable throwable) {
        if (throwable instanceof HttpException) {

            HttpException ex = (HttpException) throwable;
            // Only a 400 reply has its body parsed. Other HTTP codes and errors that are not HTTP
            // errors fall through to the log line at the end.
            if (ex.code() == 400) {
                int errorCode = HttpErrorResponseParser.parseErrorResponse(ex.response()).getErrorCode();
                // -126: digital key limit reached, -127: digital key blocked for the room
                switch (errorCode) {
                    case -126:
                        PreferencesUtils.getInstance().storeString(PreferencesUtils.PreferenceKey.INVITATION_CODE, INVITATION_CODE_VALUE_LIMIT);
                        Timber.w(throwable,"Digital key limit reached");
                        return;
                    case -127:
                        PreferencesUtils.getInstance().storeString(PreferencesUtils.PreferenceKey.INVITATION_CODE, INVITATION_CODE_VALUE_BLOCKADE);
                        Timber.w(throwable,"Digital key functionality is blocked for current room");
                        return;
                    // A 400 reply with any other error code returns without logging or storing
                    // anything.
                    default:
                        return;
                }
            }
        }

        Timber.e(throwable, "Could not create endpoint");
    }

    private static void setupEndpoint(String endpointId, String invitationCode) throws MobileKeysException {
        // The code is stored before it is passed to the SDK, so setupEndpointAgain can reuse it
        // later. Storing it also overwrites either marker value.
        PreferencesUtils.getInstance().storeString(PreferencesUtils.PreferenceKey.INVITATION_CODE, invitationCode);
        AssaAbloyLockHelper.getInstance().setUpEndpoints(endpointId, invitationCode);
    }

    public static boolean isLimitReached() {
        String invitationCode = PreferencesUtils.getInstance().restoreString(PreferencesUtils.PreferenceKey.INVITATION_CODE, null);
        // Calling equals on the constant gives false when no code is stored (null).
        return INVITATION_CODE_VALUE_LIMIT.equals(invitationCode);
    }

    public static boolean isKeyFeatureBlockedForRoom() {
        String invitationCode = PreferencesUtils.getInstance().restoreString(PreferencesUtils.PreferenceKey.INVITATION_CODE, null);
        return INVITATION_CODE_VALUE_BLOCKADE.equals(invitationCode);
    }
}
