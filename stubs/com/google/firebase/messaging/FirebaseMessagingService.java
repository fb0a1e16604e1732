// Stand-in for Firebase (it cannot start here without a Firebase project): plain replacement of the members the app calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Plain stand-in for Firebase Cloud Messaging's service base (FCM cannot start here, so no token
 * or message ever arrives by itself); subclasses receive what is handed to these callbacks.
 */
public abstract class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
