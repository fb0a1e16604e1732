/*
 * Wraps the Mobile Keys API as a lazily created singleton that covers a digital key's setup,
 * issuing, syncing and opening. initializeLockHelper must run first, because it sets mobileKeys,
 * readerConnectionController and scanConfiguration, and most other methods return early while
 * mobileKeys is null. setUpEndpoints registers the endpoint with an invitation code, stores its id
 * and starts a retried backend key-issue request, which sets a per-guest issued flag and then
 * calls endPointUpdate. endPointUpdate syncs keys and rebuilds the whole configuration when the
 * endpoint has vanished. startScanning and finishLockOpening open and close BLE and HCE reader
 * sessions, and the listener callbacks turn each result into an opened or failed event.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import android.content.Context;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.network.data.digitalkey.DigitalKey;
import com.gartenix.ilumio.mobile.concierge.data.network.data.digitalkey.DigitalKeyType;
import com.gartenix.ilumio.mobile.concierge.data.network.data.digitalkey.IssueKeyData;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.events.DigitalKeyEvent;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.events.DoorLockOpenFailedEvent;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.events.DoorLockOpenedEvent;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.events.EndPointFailedEvent;
import com.gartenix.ilumio.mobile.concierge.utils.PreferencesUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.utils.VibrationUtils;
import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysApi;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.ReaderConnectionController;
import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType;
import com.assaabloy.mobilekeys.api.ble.OpeningResult;
import com.assaabloy.mobilekeys.api.ble.OpeningStatus;
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionCallback;
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener;
import com.assaabloy.mobilekeys.api.ble.RssiSensitivity;
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;
import com.assaabloy.mobilekeys.api.ble.ScanMode;
import com.assaabloy.mobilekeys.api.ble.TapOpeningTrigger;
import com.assaabloy.mobilekeys.api.hce.HceConnectionCallback;
import com.assaabloy.mobilekeys.api.hce.HceConnectionListener;
import com.assaabloy.mobilekeys.endpointApi.dto.SeosCommand;
import com.assaabloy.mobilekeys.endpointApi.dto.SeosCommandType;
import com.assaabloy.seos.access.apdu.SeosApduFactory;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class AssaAbloyLockHelper implements ReaderConnectionListener, HceConnectionListener {

    /**
     * Example: endpoint setup calls handleKeyIssueRequestAfterDelay(0), and each failure adds one,
     * so requests with counts 0 to 5 run and a count of 6 stops, giving at most six backend
     * requests.
     */
    private static final int MAX_KEY_ISSUE_ATTEMPTS = 5;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile AssaAbloyLockHelper instance = null;

    private final Context context;
    private final PreferencesUtils preferencesUtils;

    private MobileKeys mobileKeys;
    private ReaderConnectionController readerConnectionController;
    private ScanConfiguration scanConfiguration;
    private ReaderConnectionCallback readerConnectionCallback;
    private HceConnectionCallback hceConnectionCallback;
    /**
     * Set before a backend issue request and cleared in both of its result handlers, so
     * overlapping calls return early rather than sending a second request.
     */
    private boolean keyIssueInProgress = false;

    public AssaAbloyLockHelper(final Context context, final PreferencesUtils preferencesUtils) {
        this.context = context;
        this.preferencesUtils = preferencesUtils;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static AssaAbloyLockHelper getInstance() {
        if (instance == null) {
            synchronized (AssaAbloyLockHelper.class) {
                if (instance == null) {
                    instance = new AssaAbloyLockHelper(ConciergeApplication.getContext(), PreferencesUtils.getInstance());
                }
            }
        }
        return instance;
    }

    public void initializeLockHelper(Context context) throws MobileKeysException {
        MobileKeysApi mobileKeysApi = MobileKeysApi.getInstance();
        Timber.w("Attempting to initialize lock helper - is initialized: %s", mobileKeysApi.isInitialized());

        // An early return leaves the fields as they were, which is null on an instance that did
        // not run the initialization itself.
        if (mobileKeysApi.isInitialized()) {
            return;
        }

        int lockServiceCode = HotelSettingsHelper.getInstance().getLockServiceCode();
        final OpeningTrigger[] lockOpeningTriggerArray = {
                new TapOpeningTrigger(context)
        };
        Timber.w("LockServiceCode: %s", lockServiceCode);
        // Builds a tap-to-open trigger keyed by the hotel's lock service code, with a performance
        // scan mode, high RSSI sensitivity and background scanning allowed.
        scanConfiguration = new ScanConfiguration.Builder(lockOpeningTriggerArray, lockServiceCode)
                .setScanMode(ScanMode.OPTIMIZE_PERFORMANCE)
                .setRssiSensitivity(RssiSensitivity.HIGH)
                .setAllowBackgroundScanning(true)
                .build();
        String appId = ConciergeApplication.getApplicationInfoProvider()
                .getApplicationInfo()
                .getApplicationId();
        ApiConfiguration config = new ApiConfiguration.Builder()
                .setApplicationId(appId)
                .setApplicationDescription(HotelSettingsHelper.getInstance().getMobileConcierge())
                .build();
        if (!mobileKeysApi.isInitialized()) {
            Timber.w("Initializing Mobile keys API");

            mobileKeysApi.initialize(context, config, scanConfiguration);
        }
        // Other methods treat a non-null mobileKeys as the sign that initialization has happened.
        readerConnectionController = mobileKeysApi.getReaderConnectionController();
        mobileKeys = mobileKeysApi.getMobileKeys();

        Timber.w("Mobile keys API - applicationStartup");
        // The startup result is only logged; a failure neither throws nor clears the fields set
        // above.
        mobileKeys.applicationStartup(new MobileKeysCallback() {
            @Override
            public void handleMobileKeysTransactionCompleted() {
                Timber.w("Mobile keys API - applicationStartup: handleMobileKeysTransactionCompleted");
            }

            @Override
            public void handleMobileKeysTransactionFailed(MobileKeysException exp) {
                Timber.e(exp, "Mobile keys API - applicationStartup: handleMobileKeysTransactionFailed");
            }
        });
    }

    /**
     * Does nothing before initialization or when an endpoint already exists; otherwise success
     * stores the id and begins key issuing, and failure posts EndPointFailedEvent.
     */
    public void setUpEndpoints(final String endpointId, final String invitationCode) throws MobileKeysException {
        if (mobileKeys == null || mobileKeys.isEndpointSetupComplete()) {
            return;
        }
        Timber.w("Mobile keys API - endpointSetup");
        mobileKeys.endpointSetup(new MobileKeysCallback() {
            @Override
            public void handleMobileKeysTransactionCompleted() {
                Timber.w("Mobile keys API - endpointSetup: handleMobileKeysTransactionCompleted");
                // handleKeyIssueRequest reads this stored id and returns early without it, so it
                // must be saved before the issue request is scheduled.
                preferencesUtils.storeString(PreferencesUtils.PreferenceKey.ENDPOINT_ID, endpointId);

                handleKeyIssueRequestAfterDelay(0);
            }

            @Override
            public void handleMobileKeysTransactionFailed(MobileKeysException exp) {
                Timber.e(exp, "Mobile keys API - endpointSetup: handleMobileKeysTransactionFailed");
                new EndPointFailedEvent().post();
            }
        }, invitationCode);

    }


    /**
     * The delay is a fixed 3 s for every attempt, with no backoff; the timer runs on RxJava's
     * default timer scheduler and the result is not kept, so nothing cancels it.
     */
    private void handleKeyIssueRequestAfterDelay(int retryCount) {
        if (retryCount > MAX_KEY_ISSUE_ATTEMPTS) {
            //Abandon issuing
            return;
        }

        Observable.timer(3, TimeUnit.SECONDS).
                subscribe(aLong -> {
                    handleKeyIssueRequest(retryCount);
                }, Timber::e);
    }


    /**
     * Guards run in order: the endpoint id must be stored, the per-guest issued flag must be
     * unset, and no request may already be in flight.
     */
    public void handleKeyIssueRequest(int retryCount) {
        Timber.w("handleKeyIssueRequest");
        String endPointId = preferencesUtils.restoreString(PreferencesUtils.PreferenceKey.ENDPOINT_ID, null);

        if (StringUtils.isEmpty(endPointId)) {
            Timber.w("handleKeyIssueRequest: Endpoint ID is not configured yet!");
            return;
        }

        if (wasKeyIssued()) {
            Timber.w("handleKeyIssueRequest: Digital key has been requested already!");
            return;
        }

        if (keyIssueInProgress) {
            Timber.w("handleKeyIssueRequest: Key issuing in progress");
            return;
        }

        keyIssueInProgress = true;

        final IssueKeyData issueKeyData = new IssueKeyData();
        issueKeyData.setEndpointId(endPointId);

        // Request Digital Key Issuing from backend server
        Timber.w("handleKeyIssueRequest: Issuing...");
        ConciergeApplication.getRestService().issueAssaAbloyKey(issueKeyData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(issueKeyResponse -> {
                    Timber.w("handleKeyIssueRequest: Key issue request finished with success");
                    // The flag key joins the enum name with the guest id, default "0", so each
                    // guest has a separate flag; for example, guest "42" gives "KEY_ISSUED42".
                    String guestId = preferencesUtils.restoreString(PreferencesUtils.PreferenceKey.GUEST_ID, "0");
                    preferencesUtils.storeBoolean(PreferencesUtils.PreferenceKey.KEY_ISSUED.name() + guestId, true);

                    new DigitalKeyEvent.Created().post();
                    // After the backend issues the key, an endpoint update pulls it onto the
                    // device.
                    endPointUpdateWithExceptionCheck();
                    keyIssueInProgress = false;
                }, throwable -> {
                    Timber.e(throwable, "handleKeyIssueRequest: Key issue request finished with error");
                    // The flag is cleared right after scheduling and before the 3 s timer fires,
                    // so the retry is not blocked by its own predecessor.
                    handleKeyIssueRequestAfterDelay(retryCount + 1);
                    keyIssueInProgress = false;
                });
    }

    /**
     * Lets callers that cannot throw checked exceptions, such as the success lambda above, run an
     * update and only log a MobileKeysException.
     */
    public void endPointUpdateWithExceptionCheck() {
        try {
            endPointUpdate();
        } catch (MobileKeysException e) {
            // Just log the exception
            Timber.e(e, "Mobile keys API - endpointUpdate: MobileKeysException");
        }
    }

    public void endPointUpdate() throws MobileKeysException {
        // Runs only after initialization and when the paired digital key's type is ASSA_ABLOY.
        if (mobileKeys == null || !isConfiguredAssaAbloyDigitalKey()) {
            return;
        }

        if (!isEndpointSetupComplete()) {
            Timber.w("Mobile keys API - endpointUpdate - setup is not completed");
            return;
        }

        // request up-to-date information from the server regarding existing keys
        Timber.w("Mobile keys API - endpointUpdate");
        mobileKeys.endpointUpdate(new MobileKeysCallback() {
            @Override
            public void handleMobileKeysTransactionCompleted() {
                Timber.w("Mobile keys API - endpointUpdate: handleMobileKeysTransactionCompleted");
                Timber.w("endpointUpdate: Endpoint update completed");

                //
                // Special part of code to recreate endpoint configuration, digital key and issue it all over again
                //
                if (!isEndpointSetupComplete()) {
                    Timber.w("Mobile keys API - endpointUpdate: handleMobileKeysTransactionCompleted: \nEndpoint setup was completed and now is not. This means that endpoint was removed remotely in AssaAbloy infrastructure");
                    recreateEndpointConfiguration();
                }
            }

            @Override
            public void handleMobileKeysTransactionFailed(MobileKeysException exp) {
                Timber.e(exp, "Mobile keys API - endpointUpdate: handleMobileKeysTransactionFailed");
                isMobileKeysListEmpty();

                // handle communication, backend or protocol error conditions
                switch (exp.getErrorCode()) {
                    // An ENDPOINT_NOT_SETUP failure also triggers a rebuild; every other error
                    // code is only logged.
                    case ENDPOINT_NOT_SETUP:
                        recreateEndpointConfiguration();
                        break;
                    default:
                        break;
                }

            }
        });
    }

    /**
     * Clears the stored endpoint id and the current guest's issued flag, so that after
     * setUpDigitalKeyEndpoint the guards in handleKeyIssueRequest pass again.
     */
    void recreateEndpointConfiguration() {
        // Remove locally stored endpoint id
        preferencesUtils.removeKey(PreferencesUtils.PreferenceKey.ENDPOINT_ID);
        String guestId = preferencesUtils.restoreString(PreferencesUtils.PreferenceKey.GUEST_ID, "0");
        // Remove stored info about requesting digital key from backend
        preferencesUtils.removeKey(PreferencesUtils.PreferenceKey.KEY_ISSUED.name() + guestId);
        // Reattempt endpoint setup and digital key issuing
        DigitalKeyUtils.setUpDigitalKeyEndpoint();
    }

    private boolean isConfiguredAssaAbloyDigitalKey() {
        // Check if configured digital key is ASSA ABLOY
        DigitalKey digitalKey = PairHelper.getInstance().getDigitalKey();
        // The comparison ignores case, and a missing key or key type gives false.
        String digitalKeyType = DigitalKeyType.ASSA_ABLOY.toString().toLowerCase();

        return (digitalKey != null && digitalKey.getDigitalKeyType() != null && digitalKeyType.equals(digitalKey.getDigitalKeyType().toLowerCase()));
    }

    /**
     * Stored endpoint id and invitation code are removed whenever mobileKeys exists, but the
     * endpoint is unregistered only when its setup is complete.
     */
    public void removeEndPoint() throws MobileKeysException {
        Timber.w("Revoking endpoint");
        if (mobileKeys == null) {
            return;
        }
        new SeosCommand().withSeosCommandType(SeosCommandType.REVOKE);
        SeosApduFactory.clearFileSystemCommand();
        //Revoking settings
        preferencesUtils.removeKey(PreferencesUtils.PreferenceKey.ENDPOINT_ID);
        preferencesUtils.removeKey(PreferencesUtils.PreferenceKey.INVITATION_CODE);

        Timber.w("Mobile keys API: unregisterEndpoint");
        if (mobileKeys.isEndpointSetupComplete()) {

            mobileKeys.unregisterEndpoint(new MobileKeysCallback() {
                @Override
                public void handleMobileKeysTransactionCompleted() {
                    Timber.w("Mobile keys API - unregisterEndpoint: handleMobileKeysTransactionCompleted");
                }

                @Override
                public void handleMobileKeysTransactionFailed(MobileKeysException exp) {
                    Timber.e(exp, "Mobile keys API - unregisterEndpoint: handleMobileKeysTransactionFailed");
                }
            });
        } else {
            Timber.w("Mobile keys API: unregisterEndpoint - endpoint wasn't setup");
        }
    }

    /**
     * Requires initialization, registers this object for reader and HCE events before scanning and
     * HCE start, and vibrates once the start calls return.
     */
    public void startScanning() {
        Timber.w("Start scanning");
        if (mobileKeys == null) {
            return;
        }
        // finishLockOpening empties the root trigger list, so the tap trigger must be restored
        // before scanning again.
        initLockTrigger(context);
        readerConnectionCallback = new ReaderConnectionCallback(context);
        readerConnectionCallback.registerReceiver(this);

        hceConnectionCallback = new HceConnectionCallback(context);
        hceConnectionCallback.registerReceiver(this);
        readerConnectionController.startScanning();
        readerConnectionController.enableHce();
        VibrationUtils.INSTANCE.notify(ConciergeApplication.getContext());
        Timber.w("Start scanning - Phone vibrating - initialization of SDK finished successfully");
    }

    public void initLockTrigger(Context context) {
        if (scanConfiguration != null) {
            final OpeningTrigger lockOpeningTrigger = new TapOpeningTrigger(context);
            // Clearing before adding keeps exactly one tap trigger, so repeated starts do not pile
            // up triggers.
            scanConfiguration.getRootOpeningTrigger().clear();
            scanConfiguration.getRootOpeningTrigger().add(lockOpeningTrigger);
        }

    }

    /**
     * Reverses startScanning step by step, with a null check on each step; any exception is logged
     * and not rethrown, and it skips the steps that follow it.
     */
    public void finishLockOpening() {
        try {
            Timber.w("Finish Lock Opening");
            if (mobileKeys == null) {
                return;
            }
            if (scanConfiguration != null && scanConfiguration.getRootOpeningTrigger() != null) {
                scanConfiguration.getRootOpeningTrigger().clear();
            }
            if (readerConnectionController != null) {
                readerConnectionController.stopScanning();
                readerConnectionController.disableHce();
            }
            if (readerConnectionCallback != null) {
                readerConnectionCallback.unregisterReceiver();
            }
            if (hceConnectionCallback != null) {
                hceConnectionCallback.unregisterReceiver();
            }
        } catch (Exception e) {
            Timber.e(e, "Finish Lock Opening Error");
        }
    }

    @Override
    public void onReaderConnectionOpened(Reader reader, OpeningType openingType) {
        Timber.w("Reader Connection Opened");
    }

    @Override
    public void onReaderConnectionClosed(Reader reader, OpeningResult openingResult) {
        Timber.w("Reader Connection Closed, status: " + (openingResult != null ? openingResult.getOpeningStatus() : null));
        // A null result, or any status other than SUCCESS, counts as a failure; the reason is the
        // status name, or "Other" when there is no status.
        if (openingResult == null || openingResult.getOpeningStatus() != OpeningStatus.SUCCESS) {
            String failureReason = (openingResult != null && openingResult.getOpeningStatus() != null) ? openingResult.getOpeningStatus().name() : "Other";
            new DoorLockOpenFailedEvent(failureReason).post();
        } else {
            new DoorLockOpenedEvent().post();
        }
    }

    @Override
    public void onReaderConnectionFailed(Reader reader, OpeningType openingType, OpeningStatus openingStatus) {
        String failureReason = (openingStatus != null) ? openingStatus.toString() : "Other";
        Timber.w("Reader Connection Failed, status: " + failureReason);
        new DoorLockOpenFailedEvent(failureReason).post();
    }

    @Override
    public void onHceSessionOpened() {
        Timber.w("Hce Connection Opened");
    }

    @Override
    public void onHceSessionClosed(int i) {
        Timber.w("Hce Connection Closed");
    }

    @Override
    public void onHceSessionInfo(ReaderConnectionInfoType readerConnectionInfoType) {
        if (readerConnectionInfoType != null)
            Timber.i("Assa_Abloy: onHceSessionInfo %s", readerConnectionInfoType.toString());
    }

    /**
     * Returns false only when setup is complete and the key list is not empty; not being
     * initialized, incomplete setup or an API exception all give true.
     */
    public boolean isMobileKeysListEmpty() {
        try {
            if (mobileKeys == null) {
                return true;
            }
            if (mobileKeys.isEndpointSetupComplete()) {
                return mobileKeys.listMobileKeys().isEmpty();
            }
        } catch (MobileKeysException e) {
            Timber.e(e);
        }
        return true;

    }

    /**
     * Gives false both before initialization and when the API throws.
     */
    public boolean isEndpointSetupComplete() {
        try {
            if (mobileKeys == null) {
                return false;
            }
            return mobileKeys.isEndpointSetupComplete();
        } catch (MobileKeysException e) {
            Timber.e(e);
            return false;
        }
    }

    /**
     * Reads the current guest's flag, using "0" as the guest id if none is stored, so a new guest
     * id starts with no issued key.
     */
    public boolean wasKeyIssued() {
        String guestId = preferencesUtils.restoreString(PreferencesUtils.PreferenceKey.GUEST_ID, "0");
        return preferencesUtils.restoreBoolean(PreferencesUtils.PreferenceKey.KEY_ISSUED.name() + guestId, false);
    }
}
