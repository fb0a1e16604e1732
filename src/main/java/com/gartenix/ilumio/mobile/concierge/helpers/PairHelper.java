/*
 * Links the device to a room's guests and to the real-time socket. reportDevice sends the device's
 * mac address and firmware version to the server. It stores the returned token and box mac,
 * replaces the cached guests when some come back, connects the socket client, and stores or
 * removes the digital key. pair and unpair connect or disconnect the socket and post PairedEvent.
 * The mac lives both in the field and in preferences, so a new instance starts from the value last
 * stored by setMac.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.bill.BillManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.digitalkey.DigitalKey;
import com.gartenix.ilumio.mobile.concierge.data.network.data.roomtoken.GuestData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.core.DeviceReport;
import com.gartenix.ilumio.mobile.concierge.data.network.response.roomtoken.RoomTokenResponse;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.events.DigitalKeyEvent;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.MessageBadgeEvent;
import com.gartenix.ilumio.mobile.concierge.features.sidebar.events.PairedEvent;
import com.gartenix.ilumio.mobile.concierge.utils.DeviceUtils;
import com.gartenix.ilumio.mobile.concierge.utils.NetworkUtils;
import com.gartenix.ilumio.mobile.concierge.utils.PreferencesUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

import rx.Observable;

import timber.log.Timber;

public class PairHelper {

    public static final String TAG = PairHelper.class.getName();
    /**
     * Shared instance, created lazily by getInstance.
     */
    private static PairHelper instance;
    /**
     * Box mac passed to the socket connect in pair; an empty string until the server returns one.
     */
    private String mac;

    /**
     * Creates the instance under the class lock, so concurrent first calls get one object.
     */
    public static PairHelper getInstance() {
        synchronized (PairHelper.class) {
            if (instance == null) {
                instance = new PairHelper();
            }

            return instance;
        }
    }

    public PairHelper() {
        restoreMacFromPreferences();
    }

    private void restoreMacFromPreferences() {
        // Falls back to an empty string when nothing has been stored, and pair then passes that
        // empty value to connect.
        this.mac = PreferencesUtils.getInstance().restoreString(PreferencesUtils.PreferenceKey.MAC, "");
    }

    /**
     * Only the stored copy is blanked; the mac field keeps its value until the next setMac or a
     * new instance.
     */
    private void clearMacPreferences() {
        PreferencesUtils.getInstance().storeString(PreferencesUtils.PreferenceKey.MAC, "");
    }

    /**
     * Keeps the field and the preference in step, so later pair calls and new instances use the
     * same mac.
     */
    private void setMac(String mac) {
        this.mac = mac;
        PreferencesUtils.getInstance().storeString(PreferencesUtils.PreferenceKey.MAC, mac);
    }

    /**
     * Refreshes the guest cache first, then connects the socket with the login token and the mac
     * field, and finally announces pairing. The socket address comes from preferences, with the
     * hotel settings URL as the fallback.
     */
    public void pair() {
        GuestsManager.getInstance().refreshGuestsCache();
        String token = LoginLogoutHelper.getInstance().getToken();
        String socketAddress = PreferencesUtils.getInstance().restoreString(PreferencesUtils.PreferenceKey.SOCKET_ADDRESS, HotelSettingsHelper.getInstance().getSocketIOUrl());
        ConciergeApplication.getSocketIOClient().connect(socketAddress, token, mac);
        guestsPaired();
    }

    /**
     * Posts PairedEvent and updates campaigns. For a logged-in user it also fetches messages and
     * posts MessageBadgeEvent whether the fetch succeeds or fails.
     */
    private void guestsPaired() {
        new PairedEvent().post();
        CampaignHelper.getInstance().updateCampaigns();

        if (LoginLogoutHelper.getInstance().isLogged()) {
            ConciergeApplication.getDataService().getMessages().subscribe(
                    allMessagesContainer ->
                            new MessageBadgeEvent().post(),
                    throwable -> {
                        new MessageBadgeEvent().post();
                    });
        }
    }

    /**
     * Guests, the stored mac and the token are wiped only when the user is neither checked in nor
     * logged in. The socket is disconnected and bills and messages are cleared in every case.
     */
    public void unpair() {
        if (!CheckInHelper.getInstance().isCheckedIn() && !LoginLogoutHelper.getInstance().isLogged()) {
            GuestsManager.getInstance().deleteAll();
            clearMacPreferences();
            LoginLogoutHelper.getInstance().clearToken();
        }

        ConciergeApplication.getSocketIOClient().disconnect();
        guestsUnpaired();
    }

    /**
     * Bills and server messages are deleted before the badge event is posted, so the badge is
     * redrawn after the data is gone.
     */
    private void guestsUnpaired() {
        new PairedEvent().post();
        BillManager.getInstance().deleteAll();
        MessagesManager.getInstance().deleteAllMessagesFromServer();
        new MessageBadgeEvent().post();
    }

    /**
     * Token and box mac are stored before anything else, so pair, which reads the mac field, uses
     * the new value.
     */
    public void reportDevice() {
        String macAddress = NetworkUtils.INSTANCE.getMacAddress(ConciergeApplication.getContext());
        String firmwareVersion = DeviceUtils.getFirmwareVersion();
        DeviceReport deviceReport = new DeviceReport(macAddress, firmwareVersion);

        // On error the failure is only logged at debug level, and nothing is stored or connected.
        ConciergeApplication.getDataService().reportDevice(deviceReport)
                .subscribe(response -> {
                    LoginLogoutHelper.getInstance().storeToken(response.getAccessToken());
                    setMac(response.getBoxMac());

                    // Guests are replaced only for a non-empty list; a null or empty list keeps
                    // the current cache and skips pair. When pair runs, the socket is connected
                    // inside pair and again just below with the response values.
                    if (response.getGuestItems() != null && !response.getGuestItems().isEmpty()) {
                        GuestsManager.getInstance().deleteAll();

                        for (GuestData guestData : response.getGuestItems()) {
                            GuestsManager.getInstance().save(new GuestModel(guestData));
                        }

                        pair();
                    }

                    // Connects with values taken straight from the response, whether or not guests
                    // came back.
                    String socketAddress = PreferencesUtils.getInstance().restoreString(PreferencesUtils.PreferenceKey.SOCKET_ADDRESS, HotelSettingsHelper.getInstance().getSocketIOUrl());
                    ConciergeApplication.getSocketIOClient().connect(socketAddress, response.getAccessToken(), response.getBoxMac());
                    handleDigitalKey(response);

                }, Timber::d);
    }

    /**
     * Stores the server's key in place of the old one and posts Created only for a real change.
     * Example: the same key received twice gives equals true, so no Created is posted, but Updated
     * still is. A null key removes the stored entry.
     */
    private void handleDigitalKey(RoomTokenResponse response) {
        DigitalKey newKey = response.getDigitalKey();
        if (newKey != null) {
            DigitalKey currentStoredKey = PreferencesUtils.getInstance().restoreObject(PreferencesUtils.PreferenceKey.DIGITAL_KEY, DigitalKey.class);
            PreferencesUtils.getInstance().storeObject(PreferencesUtils.PreferenceKey.DIGITAL_KEY, newKey);
            // The new key is already stored, but the comparison uses the copy read before the
            // store. By the equals contract, a missing previous key counts as different.
            boolean keysAreEqual = newKey.equals(currentStoredKey);
            String digitalKeyType = newKey.getDigitalKeyType();

            // Created is posted only for a changed key with a non-empty type that is not of the
            // kind set up through DigitalKeyUtils below.
            if (!keysAreEqual && StringUtils.isNotEmpty(digitalKeyType) && !newKey.isAssaAbloyKey()) {
                new DigitalKeyEvent.Created().post();
            }

            if (newKey.isAssaAbloyKey()) {
                DigitalKeyUtils.setUpDigitalKeyEndpoint();
            }
        } else {
            PreferencesUtils.getInstance().removeKey(PreferencesUtils.PreferenceKey.DIGITAL_KEY);
        }
        // Updated is posted on every call, including when the key was removed.
        new DigitalKeyEvent.Updated().post();
    }

    /**
     * Fire-and-forget form: the emitted value is ignored and errors are logged at error level.
     */
    public void reportDeviceOnly() {
        reportDeviceObservable()
                .subscribe(aBoolean -> {
                }, Timber::e);
    }

    /**
     * Sends the same request as reportDevice but only stores the token and mac and connects the
     * socket; guests and the digital key are left as they are. The work runs inside map, so
     * nothing happens until a caller subscribes, and each success emits true.
     */
    public Observable<Boolean> reportDeviceObservable() {
        String macAddress = NetworkUtils.INSTANCE.getMacAddress(ConciergeApplication.getContext());
        String firmwareVersion = DeviceUtils.getFirmwareVersion();
        DeviceReport deviceReport = new DeviceReport(macAddress, firmwareVersion);

        return ConciergeApplication.getDataService().reportDevice(deviceReport)
                .map(response -> {
                    LoginLogoutHelper.getInstance().storeToken(response.getAccessToken());
                    setMac(response.getBoxMac());
                    String socketAddress = PreferencesUtils.getInstance().restoreString(PreferencesUtils.PreferenceKey.SOCKET_ADDRESS,
                            HotelSettingsHelper.getInstance().getSocketIOUrl());

                    ConciergeApplication.getSocketIOClient().connect(socketAddress, response.getAccessToken(), response.getBoxMac());

                    return true;
                });
    }

    /**
     * Reads the key that handleDigitalKey last stored under DIGITAL_KEY.
     */
    public DigitalKey getDigitalKey() {
        return PreferencesUtils.getInstance().restoreObject(
                PreferencesUtils.PreferenceKey.DIGITAL_KEY, DigitalKey.class);
    }
}
