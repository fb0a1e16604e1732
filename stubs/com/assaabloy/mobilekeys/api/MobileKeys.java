// Stand-in for the ASSA ABLOY Mobile Keys SDK (a vendor SDK not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.assaabloy.mobilekeys.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The device's endpoint: set up once with an invitation code, then updated to receive the keys
 * issued to it. The stand-in keeps the endpoint in its own preferences file; an update gives a set
 * up endpoint the key its invitation was made for. Results are delivered on the main thread.
 */
public class MobileKeys {

    private static final String PREFERENCES = "com.assaabloy.mobilekeys.standin";
    private static final String INVITATION = "invitation";
    private static final String KEY = "key";

    private final SharedPreferences preferences;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    MobileKeys(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void applicationStartup(MobileKeysCallback callback) {
        completed(callback);
    }

    public boolean isEndpointSetupComplete() throws MobileKeysException {
        return preferences.contains(INVITATION);
    }

    public void endpointSetup(MobileKeysCallback callback, String invitationCode) {
        if (invitationCode == null || invitationCode.trim().isEmpty()) {
            failed(callback, MobileKeysApiErrorCode.INVALID_INVITATION_CODE);
            return;
        }
        preferences.edit().putString(INVITATION, invitationCode).remove(KEY).apply();
        completed(callback);
    }

    public void endpointUpdate(MobileKeysCallback callback) {
        String invitation = preferences.getString(INVITATION, null);
        if (invitation == null) {
            failed(callback, MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP);
            return;
        }
        preferences.edit().putString(KEY, "key-" + invitation).apply();
        completed(callback);
    }

    public void unregisterEndpoint(MobileKeysCallback callback) {
        preferences.edit().clear().apply();
        completed(callback);
    }

    public List<MobileKey> listMobileKeys() throws MobileKeysException {
        if (!isEndpointSetupComplete()) {
            throw new MobileKeysException(MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP);
        }
        String key = preferences.getString(KEY, null);
        return key == null ? Collections.<MobileKey>emptyList() : new ArrayList<>(Collections.singletonList(new MobileKey()));
    }

    private void completed(final MobileKeysCallback callback) {
        mainHandler.post(callback::handleMobileKeysTransactionCompleted);
    }

    private void failed(final MobileKeysCallback callback, final MobileKeysApiErrorCode code) {
        mainHandler.post(() -> callback.handleMobileKeysTransactionFailed(new MobileKeysException(code)));
    }
}
