/*
 * Opens a door lock through the lock SDK's MasterDeviceManagerApi with the code of the stored
 * digital key. It shows a toast for the outcome and posts DoorLockOpenedEvent when access is
 * granted. Callers open a retry window with startProgress and close it with finishLockOpening.
 * While the window is open, a rejection or a no-device failure starts another attempt. The api
 * object is created on first use and then reused.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.data.digitalkey.DigitalKey;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.events.DoorLockOpenedEvent;
import com.oblevex.justinmobile.sdk.ble.IMasterDeviceManagerResultCallback;
import com.oblevex.justinmobile.sdk.ble.MasterDeviceManagerApi;
import com.oblevex.justinmobile.sdk.exceptions.SaltoException;
import com.oblevex.justinmobile.sdk.model.SaltoAccessKey;

public class SaltoDoorLockHelper {

    public static final String TAG = SaltoDoorLockHelper.class.getName();
    /**
     * SDK error code read as "no device in range"; only this failure code leads to a retry.
     */
    private static final int NO_DEVICE_ERROR_NUMBER = 408;
    private MasterDeviceManagerApi api;
    private Context context;
    /**
     * Read once when the helper is built, so this instance does not see a key stored later.
     */
    private DigitalKey digitalKey = PairHelper.getInstance().getDigitalKey();
    /**
     * Retry flag: false until startProgress, and finishLockOpening sets it false again to end the
     * retries.
     */
    private boolean inProgress;

    public SaltoDoorLockHelper(Context context) {
        this.context = context;
    }

    public void openSaltoDoorLock() {
        try {
            if (api == null) api = new MasterDeviceManagerApi(context);
            // With no stored key, an empty code is sent to the SDK.
            String code = digitalKey != null ? digitalKey.getCode() : "";
            final SaltoAccessKey accessKey = new SaltoAccessKey(code);
            api.startLockOpening(accessKey,
                    new IMasterDeviceManagerResultCallback() {
                        @Override
                        public void onSuccess(int i) {
                            // 2: access rejected, 1: access granted
                            if (i == 2) {
                                showToast(context.getString(R.string.door_lock_access_rejected));
                                // Tried again only while inProgress is true, as for a lock too far.
                                if (inProgress) {
                                    openSaltoDoorLock();
                                }
                            } else if (i == 1) {
                                showToast(context.getString(R.string.door_lock_access_granted));
                                new DoorLockOpenedEvent().post();
                            }
                        }

                        @Override
                        public void onFailure(SaltoException e) {
                            // Retries only on the no-device code and only while in progress; the
                            // retry starts before the toast appears. Other failures show nothing.
                            if (e.getErrorCode() == NO_DEVICE_ERROR_NUMBER && inProgress) {
                                openSaltoDoorLock();
                                showToast(context.getString(R.string.door_lock_device_too_far));
                            }
                        }
                    });
        } catch (SaltoException ex) {
            // Errors raised while starting are only logged, with no toast and no retry.
            Log.d(TAG, ex.toString());
        }
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void finishLockOpening() {
        inProgress = false;
    }

    public void startProgress() {
        inProgress = true;
    }

    public Context getContext() {
        return context;
    }
}
